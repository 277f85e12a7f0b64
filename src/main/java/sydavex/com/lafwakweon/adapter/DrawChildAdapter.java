/*
 * Binds Bizhi items into rows. Glide loads smallpicture into the image view and shows a
 * placeholder until the image arrives. The tags field becomes the title, and a third text view
 * shows a number from DateUtils.randomInt.
 */
package sydavex.com.lafwakweon.adapter;

import android.widget.ImageView;

import androidx.media.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import sydavex.com.lafwakweon.utils.DateUtils;
import sydavex.com.lafwakweon.entity.Bizhi;

public class DrawChildAdapter extends BaseQuickAdapter<Bizhi, BaseViewHolder> {

    public DrawChildAdapter() {
        super(2131492961);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Bizhi dataModel) {
        Glide.with(getContext()).load(dataModel.smallpicture).placeholder(2131558882).into((ImageView) baseViewHolder.findView(2131296488));
        baseViewHolder.setText(R.id.title, dataModel.tags);
        // The number does not come from the item; it is computed again on every bind, and
        // concatenation with an empty string turns the int into text.
        baseViewHolder.setText(2131296649, DateUtils.randomInt(100, 1000) + "");
    }
}
