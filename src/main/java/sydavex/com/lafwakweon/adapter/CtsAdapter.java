/*
 * Shows each string as HTML-formatted text in one view and puts the fixed "保存" label on a second
 * view in every row.
 */
package sydavex.com.lafwakweon.adapter;

import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CtsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CtsAdapter() {
        super(2131492960);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String str) {
        // Html.fromHtml parses the item's markup, so tags in the string are rendered instead of
        // shown as text.
        baseViewHolder.setText(2131296872, Html.fromHtml(str));
        baseViewHolder.setText(2131296347, "保存");
    }
}
