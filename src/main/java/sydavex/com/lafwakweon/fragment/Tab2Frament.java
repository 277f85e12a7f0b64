/*
 * Shows a banner ad and five tiles, and opens ShareActivity for a tapped tile only after a
 * full-screen ad closes. onClick records the tile id in pendingViewId and requests the ad.
 * onAdClosed maps that id to a type number from 1 to 5, starts the activity with it, and resets
 * the field.
 */
package sydavex.com.lafwakweon.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import sydavex.com.lafwakweon.R;
import sydavex.com.lafwakweon.activity.ShareActivity;
import sydavex.com.lafwakweon.ad.AdFragment;

public class Tab2Frament extends AdFragment {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.fl)
    FrameLayout fl;
    private Intent shareIntent;
    /**
     * -1 works as the empty marker because it is View.NO_ID, never a resource id. Only one tap is
     * remembered: a second tap before the ad closes overwrites the first.
     */
    private int pendingViewId = -1;  // -1表示无待处理的图标

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_regulations_tab2;
    }

    @Override
    protected void initViews() {
        showBannerAd(fl);
        topbar.setTitle("潮流穿搭");
    }

    @OnClick({R.id.item_1, R.id.item_2, R.id.item_3, R.id.item_4, R.id.item_5})
    public void onClick(View view) {
        pendingViewId = view.getId(); // 记录点击的图标ID
        showFullScreenAd(); // 触发广告
    }

    @Override
    protected void onAdClosed() {
        topbar.post(() -> {
            if (pendingViewId != -1) {
                // Example: a tap on item_3 leaves pendingViewId at R.id.item_3, so ShareActivity
                // receives the extra "type" = 3.
                switch (pendingViewId) {
                    case R.id.item_1:
                        shareIntent = new Intent(getContext(), ShareActivity.class);
                        shareIntent.putExtra("type", 1);
                        break;
                    case R.id.item_2:
                        shareIntent = new Intent(getContext(), ShareActivity.class);
                        shareIntent.putExtra("type", 2);
                        break;
                    case R.id.item_3:
                        shareIntent = new Intent(getContext(), ShareActivity.class);
                        shareIntent.putExtra("type", 3);
                        break;
                    case R.id.item_4:
                        shareIntent = new Intent(getContext(), ShareActivity.class);
                        shareIntent.putExtra("type", 4);
                        break;
                    case R.id.item_5:
                        shareIntent = new Intent(getContext(), ShareActivity.class);
                        shareIntent.putExtra("type", 5);
                        break;
                }
                startActivity(shareIntent);
            }

            // Reset on every close so that an ad closing without a preceding tile tap opens
            // nothing.
            pendingViewId = -1; // 重置状态
        });
    }
}
