package sydavex.com.lafwakweon.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import sydavex.com.lafwakweon.R;

import java.util.List;

/**
 * Binds a nullable list of strings to single-text rows, one row per string. The layout id is fixed
 * in the constructor, and only the title view is filled.
 */
public class HuaShuAdapter1 extends BaseQuickAdapter<String, BaseViewHolder> {

    public HuaShuAdapter1(@Nullable List<String> data) {
        super(2131492963, data);
    }

    /**
     * Sets each item as the row title.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.title, item);
    }
}
