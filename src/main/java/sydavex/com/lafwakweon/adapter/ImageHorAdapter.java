/*
 * Shows one image per DataModel: Glide loads the item's img field into the row's image view and
 * shows a placeholder drawable while the load is pending. No other field of the item is bound.
 */
package sydavex.com.lafwakweon.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import sydavex.com.lafwakweon.entity.DataModel;

public class ImageHorAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    public ImageHorAdapter() {
        super(2131492965);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DataModel dataModel) {
        Glide.with(getContext()).load(dataModel.img).placeholder(2131558882).into((ImageView) baseViewHolder.findView(2131296488));
    }
}
