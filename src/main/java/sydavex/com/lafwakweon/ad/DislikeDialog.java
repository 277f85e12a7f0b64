/*
 * A custom dislike dialog for the TTAdSdk library that lists the reasons carried by a DislikeInfo
 * and reports the one the user taps. The constructor flattens nested filter words into one list of
 * leaf entries. The inner FilterAdapter renders that list as centered black text rows in the list
 * view looked up in onCreate. Tapping a row first dismisses the dialog, then passes the tapped
 * FilterWord to the FilterSelectListener given to setListener, if there is one.
 */
package sydavex.com.lafwakweon.ad;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.PersonalizationPrompt;
import com.bytedance.sdk.openadsdk.TTDislikeDialogAbstract;
import com.bytedance.sdk.openadsdk.dislike.TTDislikeListView;

import java.util.ArrayList;
import java.util.List;

public class DislikeDialog extends TTDislikeDialogAbstract {
    final DislikeInfo dislikeInfo;
    /**
     * Holds only leaf words: an entry with second-level options is replaced by those options and
     * is never listed itself.
     */
    final List<FilterWord> filterWords;

    final PersonalizationPrompt personalizationPrompt;
    private FilterSelectListener listener;

    public DislikeDialog(@NonNull Context context, DislikeInfo dislikeInfo) {
        super(context);
        this.dislikeInfo = dislikeInfo;
        // dislikeInfo must be non-null, since its getters are called directly here.
        this.filterWords = flattenFilterWords(dislikeInfo.getFilterWords());
        this.personalizationPrompt = dislikeInfo.getPersonalizationPrompt();
    }

    /**
     * Flattens depth first and keeps the original order, so [A, B{B1, B2}, C] becomes [A, B1, B2,
     * C]. Nested options are flattened the same way at any depth, and a null list yields an empty
     * list.
     */
    private List<FilterWord> flattenFilterWords(List<FilterWord> filterWords) {
        List<FilterWord> words = new ArrayList<>();
        if (filterWords == null) return words;
        for (FilterWord filterWord : filterWords) {
            if (filterWord.hasSecondOptions()) {
                List<FilterWord> options = filterWord.getOptions();
                words.addAll(flattenFilterWords(options));
            } else {
                words.add(filterWord);
            }
        }
        return words;
    }

    public void setListener(FilterSelectListener listener) {
        this.listener = listener;
    }

    public void setDismissCallback(DislikeCallback callback) {
    }

    @Override
    public int getLayoutId() {
        return 2131492944;
    }

    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        return null;
    }

    @Override
    public int[] getTTDislikeListViewIds() {
        // Must match the id passed to findViewById in onCreate, or the list view lookup there
        // finds nothing.
        return new int[]{2131296568};
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list view comes from the layout returned by getLayoutId.
        TTDislikeListView listView = findViewById(2131296568);
        listView.setAdapter(new FilterAdapter());
        listView.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The dialog closes before the listener runs, and it closes even when no listener
                // is set.
                dismiss();
                if (listener != null) {
                    FilterWord filterWord = null;
                    try {
                        // If the lookup or cast throws, filterWord stays null and the listener is
                        // still called, with null.
                        filterWord = (FilterWord) parent.getAdapter().getItem(position);
                    } catch (Throwable t) {
                    }
                    listener.onFilterSelected(filterWord);
                }

            }
        });
    }

    public interface DislikeCallback {

    }

    public interface FilterSelectListener {
        void onFilterSelected(FilterWord filterWord);
    }

    /**
     * Reads the enclosing dialog's filterWords directly, so its count and items always follow that
     * flattened list.
     */
    class FilterAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return filterWords == null ? 0 : filterWords.size();
        }

        @Override
        public Object getItem(int position) {
            return filterWords == null ? null : filterWords.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            FilterWord filterWord = (FilterWord) getItem(position);
            // A new TextView is built for every row, and convertView is never reused.
            TextView textView = new TextView(getContext());
            textView.setPadding(40, 40, 40, 40);
            textView.setTextColor(Color.BLACK);
            textView.setGravity(Gravity.CENTER);
            textView.setText(filterWord.getName());
            return textView;
        }
    }
}
