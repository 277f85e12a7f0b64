/*
 * Binds Integer drawable resource ids to image-only rows through Glide. It passes the row's
 * itemView to Glide.with, not the adapter context, and sets no placeholder.
 */
package sydavex.com.lafwakweon.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class OnlyImgAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public OnlyImgAdapter() {
        super(2131493043);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        Glide.with(helper.itemView)
                .load(item)
                .into((ImageView) helper.getView(2131296501));
    }
}
