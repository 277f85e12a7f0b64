package sydavex.com.lafwakweon.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Binds each string in a nullable list to the title view of its row layout; nothing else in the
 * row is set.
 */
public class ScreAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ScreAdapter(@Nullable List<String> data) {
        super(2131492968, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.title, item);
    }
}
