package sydavex.com.lafwakweon.adapter;

import android.widget.ImageView;

import androidx.media.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import sydavex.com.lafwakweon.entity.ArticleModel;

/**
 * Binds the ArticleModel list given at construction into rows. Glide loads each item's img, with a
 * placeholder, into the image view, and the item's title fills the title text view. No other field
 * of the article is read.
 */
public class ShareAdapter extends BaseQuickAdapter<ArticleModel, BaseViewHolder> {

    public ShareAdapter(List<ArticleModel> lists) {
        super(2131492970, lists);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ArticleModel articleModel) {
        Glide.with(getContext()).load(articleModel.img).placeholder(2131558882).into((ImageView) baseViewHolder.findView(2131296488));
        baseViewHolder.setText(R.id.title, articleModel.title);
    }

}
