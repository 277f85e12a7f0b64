/*
 * Home screen with a banner ad, a keyword search box, a horizontal image strip and a four-column
 * image grid, both filled from one slice of the catalogue loaded on a worker thread. Every action
 * first records a choice and shows a full-screen ad. A text search sets pendingId to 1, a shortcut
 * or "more" view stores its view id, and an image tap stores imageUrl. When the ad closes,
 * handlePending starts the matching activity or image preview, then clears both fields.
 */
package sydavex.com.lafwakweon.fragment;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;

import java.util.List;

import sydavex.com.lafwakweon.R;
import sydavex.com.lafwakweon.activity.SearchActivity;
import sydavex.com.lafwakweon.activity.SimulateActivity;
import sydavex.com.lafwakweon.ad.AdFragment;
import sydavex.com.lafwakweon.adapter.ImageHorAdapter;
import sydavex.com.lafwakweon.adapter.SearchAdapter;
import sydavex.com.lafwakweon.data.Catalogue;
import sydavex.com.lafwakweon.decoration.GridSpaceItemDecoration;
import sydavex.com.lafwakweon.entity.DataModel;

public class HomeFragment extends AdFragment {

    @BindView(R.id.fl)
    FrameLayout flFeed;
    @BindView(R.id.qib_search)
    QMUIAlphaImageButton qibSearch;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.search)
    EditText search;

    private SearchAdapter searchAdapter;
    private ImageHorAdapter imageAdapter;

    private String keyword;
    private String imageUrl;

    /**
     * Stores 1 for a text search or the id of a tapped shortcut view; -1 means none.
     */
    private int pendingId = -1;

    private List<DataModel> dataList;

    /**
     * Splits the loaded slice by index. Entries 0 to 39 fill the horizontal strip and entries 40
     * to 139 fill the grid, so the rest of the slice is not shown.
     */
    private void updateAdapters() {
        imageAdapter.setList(dataList.subList(0, 40));
        searchAdapter.setList(dataList.subList(40, 140));
    }

    private void loadData() {
        // Keeps catalogue entries 150 to 399, 250 in all, so grid item 0 is catalogue entry 190
        // (150 + 40).
        dataList = Catalogue.getDataList().subList(150, 400);
        // The catalogue is read on the worker thread, but adapters may only be touched on the UI
        // thread, so the update is sent back there.
        activity.runOnUiThread(this::updateAdapters);
    }

    private void loadDataAsync() {
        new Thread(this::loadData).start();
    }

    private void startLoading() {
        // Posting to the ad container starts the background load only after the work already
        // queued on the UI thread has run.
        flFeed.post(this::loadDataAsync);
    }

    private void handlePending() {
        // A pending id takes priority over a pending image, so a search or shortcut wins when both
        // were set before the ad closed.
        if (pendingId != -1) {
            switch (pendingId) {
                case 1:
                    SearchActivity.start(context, keyword, 1);
                    break;
                case R.id.hair_bang:
                    SimulateActivity.start(context, 1);
                    break;
                case R.id.hair_bang1:
                    SimulateActivity.start(context, 2);
                    break;
                case R.id.hair_bang2:
                    SimulateActivity.start(context, 3);
                    break;
                case R.id.more:
                case R.id.more1:
                    SearchActivity.start(context, "更多", 3);
                    // An unknown id falls through the switch and opens nothing, but both fields
                    // are still cleared below.
                    break;
            }
        } else if (imageUrl != null) {
            ImagePreview.getInstance()
                    .setContext(context)
                    .setImage(imageUrl)
                    .setEnableClickClose(true)
                    .setShowCloseButton(true)
                    .start();
        }

        // Both fields are reset on every path so the next ad close cannot replay an old action.
        imageUrl = null;
        pendingId = -1;
    }

    private void onSearchClick(View view) {
        keyword = search.getText().toString();
        QMUIKeyboardHelper.hideKeyboard(search);
        // An empty keyword only shows a toast and skips the ad and the search.
        if (TextUtils.isEmpty(keyword)) {
            showToast("未输入关键词");
        } else {
            pendingId = 1;
            showFullScreenAd();
        }
    }

    private void onImageItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the image URL is stored; the preview opens after the ad closes.
        imageUrl = imageAdapter.getItem(position).img;
        showFullScreenAd();
    }

    private void onSearchItemClick(BaseQuickAdapter adapter, View view, int position) {
        imageUrl = searchAdapter.getItem(position).img;
        showFullScreenAd();
    }

    @Override
    protected int getLayoutId() {
        return 2131492948;
    }

    @Override
    protected void initViews() {
        showBannerAd(flFeed);

        qibSearch.setOnClickListener(this::onSearchClick);
        // Handles the keyboard's enter key the same way as the search button.
        search.setOnKeyListener(new View.OnKeyListener() {//输入完后按键盘上的搜索键
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    keyword = search.getText().toString();
                    QMUIKeyboardHelper.hideKeyboard(search);
                    if (TextUtils.isEmpty(keyword)) {
                        showToast("未输入关键词");
                    } else {
                        pendingId = 1;
                        showFullScreenAd();
                    }
                }
                // Returns false, so the key event is not consumed and still reaches the text
                // field's own handling.
                return false;
            }
        });

        imageAdapter = new ImageHorAdapter();
        rv1.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        rv1.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(this::onImageItemClick);

        searchAdapter = new SearchAdapter();
        rv.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // Spaces the four-column grid by 6 dp in both directions.
        rv.addItemDecoration(new GridSpaceItemDecoration(4, QMUIDisplayHelper.dp2px(getContext(), 6), QMUIDisplayHelper.dp2px(getContext(), 6)));
        rv.setAdapter(searchAdapter);
        searchAdapter.setOnItemClickListener(this::onSearchItemClick);

        // Called after both adapters are created, because updateAdapters writes to both.
        startLoading();
    }

    @Override
    protected void onAdClosed() {
        flFeed.post(this::handlePending);
    }

    @OnClick({R.id.hair_bang, R.id.hair_bang1, R.id.hair_bang2, R.id.more, R.id.more1})
    public void onClick(View view) {
        pendingId = view.getId();
        showFullScreenAd();
    }

}
