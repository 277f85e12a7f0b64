/*
 * Lists every stored TextModel row in a two-column grid under a banner ad, and opens CtsActivity
 * from a single entry view after a full-screen ad. The list is read from the LitePal database in
 * initViews and again in every onResume, so it shows the table's current rows each time the
 * fragment comes back to the front. A tap sets pendingViewId and requests the ad; onAdClosed
 * starts the activity and clears the field.
 */
package sydavex.com.lafwakweon.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;

import org.litepal.LitePal;

import sydavex.com.lafwakweon.R;
import sydavex.com.lafwakweon.activity.CtsActivity;
import sydavex.com.lafwakweon.ad.AdFragment;
import sydavex.com.lafwakweon.adapter.Tab3Adapter;
import sydavex.com.lafwakweon.decoration.GridSpaceItemDecoration;
import sydavex.com.lafwakweon.entity.TextModel;

public class Tab3Frament extends AdFragment {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.fl)
    FrameLayout fl;
    private Tab3Adapter adapter;
    private int pendingViewId = -1;  // -1表示无待处理的图标

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_psalms_tab3;
    }

    @Override
    protected void initViews() {
        showBannerAd(fl);
        topbar.setTitle("藏头诗");

        rv.setLayoutManager(new GridLayoutManager(context, 2));
        rv.addItemDecoration(new GridSpaceItemDecoration(2, QMUIDisplayHelper.dp2px(context, 12), QMUIDisplayHelper.dp2px(context, 17)));
        adapter = new Tab3Adapter(null);
        rv.setAdapter(adapter);

        loadList();
    }

    // 加载数据
    private void loadList() {
        // findAll returns every row of the TextModel table with no filter or order, and an empty
        // table yields an empty list.
        List<TextModel> models = LitePal.findAll(TextModel.class);
        adapter.setList(models);
    }

    @OnClick(R.id.item)
    public void onClick(View view) {
        pendingViewId = view.getId(); // 记录点击的图标ID
        showFullScreenAd(); // 触发广告
    }

    @Override
    protected void onAdClosed() {
        topbar.post(() -> {
            // Any recorded id counts here, since only one view is bound to onClick.
            if (pendingViewId != -1) {
                startActivity(new Intent(activity, CtsActivity.class));
            }
            pendingViewId = -1; // 重置状态
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        loadList();
    }
}
