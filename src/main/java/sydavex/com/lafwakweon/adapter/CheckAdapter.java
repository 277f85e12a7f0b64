/*
 * Binds string rows that each have a title and an indicator view. The row whose layout position
 * equals selectedPosition gets a selected title and a visible indicator; every other row gets an
 * unselected title and a hidden one.
 */
package sydavex.com.lafwakweon.adapter;

import android.view.View;

import androidx.media.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class CheckAdapter extends BaseCheckPositionAdapter<String, BaseViewHolder> {

    public CheckAdapter(List<String> lists) {
        super(2131492959, lists);
        // The first row starts selected.
        selectedPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String item) {
        baseViewHolder.setText(R.id.title, item);
        if (this.selectedPosition == baseViewHolder.getLayoutPosition()) {
            baseViewHolder.getView(R.id.title).setSelected(true);
            baseViewHolder.getView(2131296371).setVisibility(View.VISIBLE);
        } else {
            baseViewHolder.getView(R.id.title).setSelected(false);
            // INVISIBLE rather than GONE keeps the indicator's space, so rows keep the same layout
            // whether selected or not.
            baseViewHolder.getView(2131296371).setVisibility(View.INVISIBLE);
        }
    }
}
