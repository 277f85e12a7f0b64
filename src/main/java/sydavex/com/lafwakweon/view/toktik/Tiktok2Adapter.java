/*
 * Supplies one pager page per Bizhi entry, showing its small picture as a cover and registering
 * its big picture URL with TikTokPreloader while the page exists. Pages removed by destroyItem go
 * into mRecycledViews and are reused by the next instantiateItem, keeping their ViewHolder in the
 * view tag. The holder's position field is how TikTok2Activity.playAt finds the page for an index.
 */
package sydavex.com.lafwakweon.view.toktik;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.google.android.material.R;

import java.util.ArrayList;
import java.util.List;

import sydavex.com.lafwakweon.entity.Bizhi;

public class Tiktok2Adapter extends PagerAdapter {

    private List<Bizhi> bizhis;
    /**
     * Pool of detached page views: each destroyItem adds one and each instantiateItem takes the
     * first if there is one.
     */
    private List<View> mRecycledViews = new ArrayList<>();

    public Tiktok2Adapter(List<Bizhi> bizhis) {
        this.bizhis = bizhis;
    }

    @Override
    public int getCount() {
        // A null list counts as no pages.
        return bizhis == null ? 0 : bizhis.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Context context = container.getContext();

        View itemView = null;
        //Check if a recycled view exists.
        if (mRecycledViews.size() > 0) {
            itemView = mRecycledViews.get(0);
            mRecycledViews.remove(0);
        }
        //If there is no recyclable View
        ViewHolder tiktokAdapter;
        if (itemView == null) {
            itemView = LayoutInflater.from(context).inflate(2131492972, container, false);
            tiktokAdapter = new ViewHolder(itemView);
        } else {
            // A reused view already carries the holder stored by the ViewHolder constructor.
            tiktokAdapter = (ViewHolder) itemView.getTag();
        }
        Bizhi BannerModel = bizhis.get(position);
        // Preload tasks are added by URL and position but removed by URL alone in destroyItem.
        TikTokPreloader.getInstance(context).addPreloadTask(BannerModel.bigpicture, position);

        Glide.with(context).load(BannerModel.smallpicture).placeholder(android.R.color.white).into(tiktokAdapter.cover);

        // Must be reset on every bind, or a reused view would keep its old index and playAt would
        // match the wrong page.
        tiktokAdapter.position = position;
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        View itemView = (View) object;
        container.removeView((View) object);
        Bizhi videoDataModel = bizhis.get(position);
        TikTokPreloader.getInstance(container.getContext()).removePreloadTask(videoDataModel.bigpicture);
        // The view is kept for reuse after it leaves the container.
        mRecycledViews.add(itemView);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    public static class ViewHolder {
        public int position;
        public ImageView cover;
        public TikTokView videoView;
        public FrameLayout container;

        ViewHolder(View view) {
            videoView  = view.findViewById(2131296834);
            // The cover is looked up inside the page's TikTokView, not the page root.
            cover = videoView.findViewById(2131296528);
            container = view.findViewById(R.id.container);

            view.setTag(this);
        }
    }
}
