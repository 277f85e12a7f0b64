package sydavex.com.lafwakweon.adapter;

import android.widget.ImageView;

import androidx.media.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import sydavex.com.lafwakweon.entity.DataModel;

/**
 * Binds DataModel items into rows with an image and a title. Glide loads img into the image view
 * and shows a placeholder drawable until it arrives, and the item's title field fills the text
 * view.
 */
public class TypesAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    public TypesAdapter() {
        super(2131492973);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DataModel dataModel) {
        Glide.with(getContext()).load(dataModel.img).placeholder(2131558882).into((ImageView) baseViewHolder.findView(2131296501));
        baseViewHolder.setText(R.id.title, dataModel.title);
    }
}
