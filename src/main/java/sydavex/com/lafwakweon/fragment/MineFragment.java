/*
 * Settings-style screen with a banner ad and four tappable rows. Two rows open PrivacyActivity
 * with mode 0 or 1, one opens AdviceActivity, and one opens ProviderActivity with a number read
 * from a string resource. When that string is empty, its row is hidden, and a tap on it only shows
 * a toast.
 */
package sydavex.com.lafwakweon.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import sydavex.com.lafwakweon.App;
import sydavex.com.lafwakweon.R;
import sydavex.com.lafwakweon.activity.AdviceActivity;
import sydavex.com.lafwakweon.activity.PrivacyActivity;
import sydavex.com.lafwakweon.activity.ProviderActivity;
import sydavex.com.lafwakweon.ad.AdFragment;

public class MineFragment extends AdFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.fl)
    FrameLayout flFeed;
    @BindView(R.id.tv_provider)
    TextView tvProvider;

    /**
     * Starts empty and is filled from resources in initViews; both the row's visibility and its
     * click action depend on whether it is empty.
     */
    private String icpNumber = "";

    @Override
    protected int getLayoutId() {
        return 2131492951;
    }

    @Override
    protected void initViews() {
        icpNumber = App.getPrimaryInstance().getString(2131755173);
        // The row is hidden when there is no number to show.
        if (TextUtils.isEmpty(icpNumber)) {
            tvProvider.setVisibility(View.GONE);
        } else {
            tvProvider.setVisibility(View.VISIBLE);
            tvProvider.setText(icpNumber);
        }
        showBannerAd(flFeed);
    }

    @OnClick({R.id.tv_privacy, R.id.tv_service, R.id.tv_provider, R.id.tv_advice})
    public void viewClick(View view) {
        // The privacy and service rows share PrivacyActivity and differ only by the mode argument.
        switch (view.getId()) {
            case R.id.tv_privacy:
                PrivacyActivity.start(context, 0);
                break;
            case R.id.tv_service:
                PrivacyActivity.start(context, 1);
                break;
            case R.id.tv_advice:
                startActivity(new Intent(context, AdviceActivity.class));
                break;
            case R.id.tv_provider:
                // Checked again at click time, so ProviderActivity is never started with an empty
                // value.
                if (TextUtils.isEmpty(icpNumber)) {
                    showToast("备案号为空");
                } else {
                    ProviderActivity.start(context, icpNumber);
                }
                break;
        }
    }

}
