/*
 * A plain dialog holding one list of language titles. Tapping a row passes the dialog and the row
 * index to the listener; the dialog stays open until the listener dismisses it.
 */
package sydavex.com.lafwakweon.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import sydavex.com.lafwakweon.entity.LanguageModel;

public class LanguageDialog extends Dialog {

    public LanguageDialog(Context context) {
        super(context);
    }

    /**
     * Rows follow the order of languages, so the index handed to listener indexes that list.
     */
    public void setLanguages(List<LanguageModel> languages, DialogInterface.OnClickListener listener) {
        List<String> titles = new ArrayList<>();
        for (LanguageModel language : languages) {
            titles.add(language.getTitle());
        }
        ListView listView = new ListView(getContext());
        listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, titles));
        listView.setOnItemClickListener((parent, view, position, id) -> listener.onClick(this, position));
        setContentView(listView);
    }
}
