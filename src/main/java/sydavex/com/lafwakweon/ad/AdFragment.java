/*
 * Gives fragments the same full-screen ad flow as AdActivity, sharing AdActivity.lastActivityName
 * as the record of who asked, and loads native ads into a container. It registers with EventBus in
 * onCreate and unregisters in onDestroy so AdManager's close events reach it. Subclasses override
 * onAdClosed to continue after the ad.
 */
package sydavex.com.lafwakweon.ad;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import sydavex.com.lafwakweon.base.BaseFragment;

public abstract class AdFragment extends BaseFragment {
    private boolean adShowing = false;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(AdCloseEvent event) {
        // Because the name slot is shared with AdActivity, whichever screen requested last is the
        // only one notified.
        if (getClass().getName().equals(AdActivity.lastActivityName)) {
            AdActivity.lastActivityName = null;
            onAdClosed();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adDialogClose(AdDialogCloseEvent event) {
        if (adShowing) {
            adShowing = false;
        }
    }

    protected void onAdClosed() {
    }

    protected void showBannerAd(ViewGroup targetView) {
        // The same mode gate as AdActivity's dialog ad, applied here to the native slot; there is
        // no hourly throttle on this path.
        if (AdConfig.adMode == 0 || AdConfig.isHuawei() && AdConfig.adMode == 4) {
            return;
        }
        if (!AdConfig.adSuspended) {
            AdManager.getInstance().setActivity(requireActivity()).loadNativeAd(targetView);
        }
    }

    public void showToast(String message) {
        // requireActivity throws if the fragment is no longer attached.
        Toast.makeText(requireActivity(), message, Toast.LENGTH_SHORT).show();
    }

    protected void showFullScreenAd() {
        if (AdConfig.adSuspended) {
            onAdClosed();
            return;
        }
        // Stores the fragment's class name, not the activity's, so the fragment's own adClose
        // matches.
        AdActivity.lastActivityName = getClass().getName();
        if (AdConfig.adMode == 2 || !AdConfig.isHuawei()) {
            AdManager.getInstance().setActivity(requireActivity()).showFullScreenAdIfAllowed();
        } else {
            onAdClosed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
