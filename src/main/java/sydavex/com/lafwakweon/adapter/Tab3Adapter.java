/*
 * Shows each TextModel's content as the row title, after removing every occurrence of the "复制"
 * text.
 */
package sydavex.com.lafwakweon.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import sydavex.com.lafwakweon.entity.TextModel;

public class Tab3Adapter extends BaseQuickAdapter<TextModel, BaseViewHolder> {

    public Tab3Adapter(@Nullable List<TextModel> data) {
        super(2131492971, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TextModel item) {
        String txt = item.content;
        // content must be non-null here. replace already removes every occurrence, so the contains
        // check only skips the call when the text is absent.
        if (txt.contains("复制")) txt = txt.replace("复制", "");

        helper.setText(R.id.title, txt);
    }

}
