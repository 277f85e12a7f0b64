package sydavex.com.lafwakweon.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import sydavex.com.lafwakweon.entity.DataModel;

/**
 * Binds DataModel items as image-only rows: Glide loads the img field into the row's image view
 * and shows a placeholder drawable until the load completes.
 */
public class SearchAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    public SearchAdapter() {
        super(2131492969);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DataModel dataModel) {
        Glide.with(getContext()).load(dataModel.img).placeholder(2131558882).into((ImageView) baseViewHolder.findView(2131296488));
    }
}
