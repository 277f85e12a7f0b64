/*
 * Base for screens that show ads: it throttles banner and dialog ads through static timestamps
 * shared by every subclass, and routes full-screen requests to AdManager. Close notifications come
 * back as EventBus events, which is why onCreate registers and onDestroy unregisters this
 * instance. A subclass overrides onAdClosed to continue after a full-screen ad ends, fails or is
 * skipped.
 */
package sydavex.com.lafwakweon.ad;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import sydavex.com.lafwakweon.base.BaseActivity;

public abstract class AdActivity extends BaseActivity {
    /**
     * Static, so a showing in any screen restarts the wait for every screen; it starts at 0, so
     * the first check always passes.
     */
    public static long lastAdShowTime;
    /**
     * 1 × 60 × 60 × 1000 = 3,600,000 ms, so one hour between rounds.
     */
    public static long adIntervalMillis = 1 * 60 * 60 * 1000;
    /**
     * Records which screen asked for the full-screen ad; the adClose handlers here and in
     * AdFragment compare against it so only that screen gets onAdClosed.
     */
    public static String lastActivityName;
    public static boolean firstAdAllowed = true;
    public static long lastAdLoadTime;
    /**
     * Set true when the dialog ad is requested and cleared by AdDialogCloseEvent.
     */
    protected boolean adShowing = false;

    private void loadAdIfNeeded() {
        if (AdConfig.adMode == 0) {
            return;
        }
        // With this channel, mode 4 suppresses the dialog ad while showAd below can still place
        // banners.
        if (AdConfig.isHuawei() && AdConfig.adMode == 4) {
            return;
        }
        adShowing = true;
        AdManager.getInstance().setActivity(this).loadStartDialogAd();
    }

    private void showAd(ViewGroup targetView) {
        if (AdConfig.isHuawei() && AdConfig.adMode == 5) {
            return;
        }
        AdManager.getInstance().setActivity(this).loadBannerAd(targetView);
    }

    protected void onAdClosed() {
    }

    protected void showAd() {
        showFullScreenAd();
    }

    protected void showSplitAd(ViewGroup bannerContainer, ViewGroup nativeContainer) {
        if (AdConfig.adSuspended) {
            return;
        }
        // For example, if the last showing was at 10:00, a call at 10:59 does nothing and a call
        // at 11:00 goes ahead and stamps the new time.
        if (System.currentTimeMillis() - lastAdShowTime >= adIntervalMillis) {
            lastAdShowTime = System.currentTimeMillis();
            loadAdIfNeeded();
            // The native container gets a native ad only outside mode 0; the banner container is
            // filled regardless of mode.
            if (AdConfig.adMode != 0) {
                AdManager.getInstance().setActivity(this).loadNativeAd(nativeContainer);
            }
            showAd(bannerContainer);
        }
    }

    protected void showAdWithInterval(ViewGroup targetView) {
        if (AdConfig.adSuspended) {
            return;
        }
        if (System.currentTimeMillis() - lastAdShowTime >= adIntervalMillis) {
            lastAdShowTime = System.currentTimeMillis();
            loadAdIfNeeded();
            showAd(targetView);
        }
    }

    public void showToast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    protected void showFullScreenAd() {
        if (AdConfig.adSuspended) {
            // Calling onAdClosed straight away lets the subclass continue as though an ad had been
            // shown and closed.
            onAdClosed();
            return;
        }
        lastActivityName = getClass().getName();
        // Mode 2 always goes to AdManager; any other mode goes there only when isHuawei() is
        // false, and otherwise closes at once.
        if (AdConfig.adMode == 2 || !AdConfig.isHuawei()) {
            AdManager.getInstance().setActivity(this).showFullScreenAdIfAllowed();
        } else {
            onAdClosed();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(AdCloseEvent event) {
        // Every registered screen receives the event, so the class-name match picks the one that
        // asked; clearing the name stops a second delivery.
        if (getClass().getName().equals(lastActivityName)) {
            lastActivityName = null;
            onAdClosed();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adDialogClose(AdDialogCloseEvent event) {
        if (adShowing) {
            adShowing = false;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
