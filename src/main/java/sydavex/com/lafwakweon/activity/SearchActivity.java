/*
 * Shows a three-column grid of image or video results for a title, or a fixed slice of images,
 * depending on the "type" extra. initView builds the grid and adapter, then loadData runs on a
 * later UI-thread pass and fills dataList from Catalogue, and refreshAdapter hands the list to the
 * adapter 500 ms after that. Clicking an item opens a full-screen image preview for the image
 * types, or the video pager for videos.
 */
package sydavex.com.lafwakweon.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cc.shinichi.library.ImagePreview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

import sydavex.com.lafwakweon.R;
import sydavex.com.lafwakweon.ad.AdActivity;
import sydavex.com.lafwakweon.adapter.SearchAdapter;
import sydavex.com.lafwakweon.data.Catalogue;
import sydavex.com.lafwakweon.decoration.GridSpaceItemDecoration;
import sydavex.com.lafwakweon.entity.DataModel;
import sydavex.com.lafwakweon.view.toktik.TikTok2Activity;

public class SearchActivity extends AdActivity {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.rv1)
    RecyclerView rv1;

    /**
     * 数据列表
     */
    private List<DataModel> dataList = new ArrayList<>();
    /**
     * 标题
     */
    private String title;
    /**
     * 类别：1.图片搜索, 2.视频搜索, 3.更多
     */
    private int type;

    private SearchAdapter adapter;

    @Override
    protected int getLayoutId() {
        return 2131492905;
    }

    @Override
    protected void initView() {
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClicked);
        rv1.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Spacing of 10 dp both horizontally and vertically, given in pixels for the same three
        // columns as the layout manager.
        rv1.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(mContext, 10), QMUIDisplayHelper.dp2px(mContext, 10)));

        this.title = getIntent().getStringExtra("title");
        // Defaults to -1, which matches no branch in loadData, so the list stays empty and the
        // empty view is shown.
        this.type = getIntent().getIntExtra("type", -1);
        topBar.setTitle(title + "搜索结果");
        adapter = new SearchAdapter();
        rv1.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
        // Shown whenever the adapter's list is empty, for example when a search finds nothing.
        adapter.setEmptyView(2131492946);

        loadDataDelayed();
    }

    /**
     * 返回
     *
     * @param view 视图
     */
    private void onBackClicked(View view) {
        finish();
    }

    /**
     * 列表点击事件
     *
     * @param adapter    adapter
     * @param view       view
     * @param position   位置
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Types 1 and 3 both hold images, so they share the preview branch.
        switch (type) {
            case 1:
            case 3:
                // 大图模式
                ImagePreview.getInstance()
                        .setContext(mActivity)
                        .setImage(this.adapter.getItem(position).img) // 当前要显示的图片
                        .setEnableClickClose(true)
                        .setShowCloseButton(true)
                        .start(); // 启动
                break;
            case 2:
                // Opens the video pager at the clicked position and passes the search title along.
                TikTok2Activity.start(mActivity, position, 1, this.title);
        }
    }

    private void refreshAdapter() {
        adapter.setList(dataList);
    }

    private void loadData() {
        switch (type) {
            case 1:
                dataList = Catalogue.searchImages(title);
                break;
            case 2:
                dataList = Catalogue.searchVideos(title);
                break;
            case 3:
                // subList gives a view of 100 items and needs getImages to hold at least 400, or
                // it throws IndexOutOfBoundsException.
                dataList = Catalogue.getImages().subList(300, 400);
                topBar.setTitle("更多");
                break;
        }

        // The adapter receives the list half a second after it is loaded, so the grid first
        // appears empty.
        topBar.postDelayed(this::refreshAdapter, 500);
    }

    private void loadDataDelayed() {
        // post defers loading to a later pass of the UI thread, so initView returns before the
        // catalogue is searched.
        topBar.post(this::loadData);
    }

    public static void start(Context context, String title, int type) {
        Intent starter = new Intent(context, SearchActivity.class);
        starter.putExtra("title", title);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }
}
