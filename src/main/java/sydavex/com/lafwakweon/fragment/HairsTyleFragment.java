/*
 * Shows a titled screen with a banner ad and two tappable views that both lead to
 * HairStoryActivity behind a full-screen ad. A tap only records which view was pressed in
 * pendingId and shows the ad. When the ad closes, onAdClosed reads pendingId, starts the activity
 * with true or false depending on the view, and resets pendingId.
 */
package sydavex.com.lafwakweon.fragment;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import sydavex.com.lafwakweon.R;
import sydavex.com.lafwakweon.activity.HairStoryActivity;
import sydavex.com.lafwakweon.ad.AdFragment;

public class HairsTyleFragment extends AdFragment {

    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    /**
     * Holds the id of the view tapped before the ad was shown; -1 means nothing is pending.
     */
    private int pendingId = -1;

    @Override
    protected int getLayoutId() {
        return 2131492947;
    }

    @Override
    protected void initViews() {
        topbar.setTitle("发型切换");
        showBannerAd(fl);
    }

    @Override
    protected void onAdClosed() {
        // The launch is queued on the top bar's UI-thread message queue instead of running inside
        // the ad callback itself.
        topbar.post(new Runnable() {
            @Override
            public void run() {
                // Any other value, such as -1 when the ad closes without a tap before it, starts
                // nothing.
                switch (pendingId) {
                    case R.id.hair_bang:
                        HairStoryActivity.start(activity, true);
                        break;
                    case R.id.hair_bang1:
                        HairStoryActivity.start(activity, false);
                        break;
                }
                pendingId = -1;
            }
        });
    }

    @OnClick({R.id.hair_bang, R.id.hair_bang1})
    public void onClick(View view) {
        // Stored before the ad is shown, because onAdClosed is the only place that acts on the
        // choice.
        pendingId = view.getId();
        showFullScreenAd();
    }

}
