/*
 * Displays Integer items as images: each value goes to Glide's load, which takes an Integer as a
 * drawable resource id, and the result is shown in the row's image view, with no placeholder set.
 */
package sydavex.com.lafwakweon.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class HuaShuAdapter2 extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public HuaShuAdapter2(@Nullable List<Integer> data) {
        super(2131492964, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Integer item) {
        Glide.with(getContext())
                .load(item)
                .into((ImageView) helper.findView(2131296338));
    }
}
