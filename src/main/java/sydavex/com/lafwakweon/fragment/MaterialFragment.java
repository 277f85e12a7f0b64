/*
 * Screen with a banner ad, a search box, a horizontal row of tag chips and a two-column grid of
 * catalogue items for the selected tag. Choosing a tag updates currentTag and reloads the grid on
 * a worker thread. Results are shown only if their tag is still the current one. Tapping a grid
 * item or searching records pendingPosition or pendingSearch and shows a full-screen ad. When the
 * ad closes, handlePending opens TikTok2Activity or SearchActivity, then resets both fields.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;

import java.util.Arrays;
import java.util.List;

import sydavex.com.lafwakweon.R;
import sydavex.com.lafwakweon.activity.SearchActivity;
import sydavex.com.lafwakweon.ad.AdFragment;
import sydavex.com.lafwakweon.adapter.CheckAdapter;
import sydavex.com.lafwakweon.adapter.DrawChildAdapter;
import sydavex.com.lafwakweon.data.Catalogue;
import sydavex.com.lafwakweon.decoration.GridSpaceItemDecoration;
import sydavex.com.lafwakweon.view.toktik.TikTok2Activity;

public class MaterialFragment extends AdFragment {

    @BindView(R.id.fl)
    FrameLayout flFeed;
    @BindView(R.id.qib_search)
    QMUIAlphaImageButton qibSearch;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.check_list)
    RecyclerView checkList;
    @BindView(R.id.search)
    EditText search;

    private DrawChildAdapter drawChildAdapter;
    private CheckAdapter checkAdapter;

    private String keyword;

    /**
     * Grid position tapped before the ad was shown; -1 means none.
     */
    private int pendingPosition = -1;
    /**
     * Set to 1 when a non-empty search is waiting for the ad to close.
     */
    private int pendingSearch = -1;

    /**
     * Starts as the first entry of tags, so the first load and the chip list begin on the same
     * tag.
     */
    private String currentTag = "动漫";
    private String[] tags = {"动漫", "明星", "3D", "小清新"};

    private void showItems(List list) {
        drawChildAdapter.setList(list);
    }

    private void loadItems(String tag) {
        // Called on a worker thread. Only the adapter update goes back to the UI thread, and only
        // while the tag is still the current one.
        List listByType = Catalogue.getListByType(tag);
        activity.runOnUiThread(() -> {
            // Example: tapping one tag and then another quickly starts two loads. If the first
            // finishes last, its tag no longer equals currentTag, so its list is dropped.
            if (tag.equals(currentTag)) {
                showItems(listByType);
            }
        });
    }

    /**
     * If the tag is changed quickly, two loads can overlap. Only the current tag's list is shown.
     */
    private void loadItemsAsync(String currentTagNow) {
        new Thread(() -> loadItems(currentTagNow)).start();
    }

    private void handlePending() {
        // A pending grid item takes priority over a pending search.
        if (pendingPosition != -1) {
            // Passes the tapped position and the current tag, so the opened screen uses the same
            // list the grid was showing.
            TikTok2Activity.start(context, pendingPosition, 0, currentTag);
        } else if (pendingSearch != -1) {
            SearchActivity.start(context, keyword, 2);
        }

        pendingPosition = -1;
        pendingSearch = -1;
    }

    private void onSearchClick(View view) {
        keyword = search.getText().toString();
        QMUIKeyboardHelper.hideKeyboard(search);
        if (TextUtils.isEmpty(keyword)) {
            showToast("未输入关键词");
        } else {
            pendingSearch = 1;
            showFullScreenAd();
        }
    }

    private void onCheckItemClick(BaseQuickAdapter adapter, View view, int position) {
        checkAdapter.selectPosition(position);
        // currentTag is updated before the load starts, which lets loadItems tell which results
        // are stale.
        currentTag = checkAdapter.getItem(position);
        loadItemsAsync(currentTag);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        pendingPosition = position;
        showFullScreenAd();
    }

    @Override
    protected int getLayoutId() {
        return 2131492950;
    }

    @Override
    protected void initViews() {
        showBannerAd(flFeed);

        qibSearch.setOnClickListener(this::onSearchClick);
        // The keyboard's enter key does the same as the search button.
        search.setOnKeyListener(new View.OnKeyListener() {//输入完后按键盘上的搜索键
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    keyword = search.getText().toString();
                    QMUIKeyboardHelper.hideKeyboard(search);
                    if (TextUtils.isEmpty(keyword)) {
                        showToast("未输入关键词");
                    } else {
                        pendingSearch = 1;
                        showFullScreenAd();
                    }
                }
                // Returns false so the key event still reaches the text field's own handling.
                return false;
            }
        });

        checkList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        checkAdapter = new CheckAdapter(Arrays.asList(tags));
        checkList.setAdapter(checkAdapter);
        checkAdapter.setOnItemClickListener(this::onCheckItemClick);

        rv.setLayoutManager(new GridLayoutManager(context, 2));
        // Spaces the two-column grid by 10 dp and 15 dp.
        rv.addItemDecoration(new GridSpaceItemDecoration(2, QMUIDisplayHelper.dp2px(context, 10), QMUIDisplayHelper.dp2px(context, 15)));
        drawChildAdapter = new DrawChildAdapter();
        rv.setAdapter(drawChildAdapter);
        drawChildAdapter.setOnItemClickListener(this::onItemClick);

        // Fills the grid with the initial tag once the adapter exists.
        loadItemsAsync(currentTag);
    }

    @Override
    protected void onAdClosed() {
        flFeed.post(this::handlePending);
    }

}
