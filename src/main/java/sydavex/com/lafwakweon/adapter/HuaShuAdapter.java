/*
 * Binds each string in a nullable list to the title view of a fixed row layout, one row per
 * string, with no other views set.
 */
package sydavex.com.lafwakweon.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class HuaShuAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public HuaShuAdapter(@Nullable List<String> data) {
        super(2131492962, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.title, item);
    }
}
