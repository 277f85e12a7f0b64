/*
 * Singleton wrapper around the ad SDK's TTAdNative that loads dialog, native, banner and
 * full-screen video ads into the current activity. Callers chain setActivity(...) before every
 * load, and the SDK listeners read the activity field when they fire, so they use whichever
 * activity was set most recently. Full-screen videos are preloaded into the fullScreenAd field and
 * shown from there. Closings and failures are posted as AdCloseEvent or AdDialogCloseEvent so the
 * waiting AdActivity or AdFragment can resume. Umeng's MobclickAgent records load, error and
 * render events.
 */
package sydavex.com.lafwakweon.ad;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import sydavex.com.lafwakweon.App;

public class AdManager {
    private static AdManager instance;
    /**
     * Overwritten by every setActivity call; it is shared by all pending callbacks.
     */
    private Activity activity;
    private TTAdNative adNative;
    /**
     * The preloaded video waiting to be shown; null means none is ready, and it is cleared after
     * each showing.
     */
    private TTFullScreenVideoAd fullScreenAd;

    private AdManager() {
        adNative = AdSdkHelper.getAdManager().createAdNative(App.getPrimaryInstance());
    }

    private void postAdCloseEvent() {
        EventBus.getDefault().post(new AdCloseEvent());
    }

    private void postAdDialogCloseEvent() {
        EventBus.getDefault().post(new AdDialogCloseEvent());
    }

    /**
     * Recreates the ad-native handle if it is null, so callers of getInstance never see a null
     * adNative after this point.
     */
    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        if (instance.adNative == null) {
            instance.adNative = AdSdkHelper.getAdManager().createAdNative(App.getPrimaryInstance());
        }
        return instance;
    }

    private void showCachedFullScreenAd() {
        // With nothing cached, a load with canShow true is started instead, so the video plays as
        // soon as it arrives and a failure still posts AdCloseEvent.
        if (fullScreenAd == null) {
            loadFullScreenAd(true);
        } else {
            fullScreenAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                @Override
                public void onAdShow() {
                    Log.d("广告TAG", "Callback --> FullVideoAd show");
                }

                @Override
                public void onAdVideoBarClick() {
                    Log.d("广告TAG", "Callback --> FullVideoAd bar click");
                }

                @Override
                public void onAdClose() {
                    Log.d("广告TAG", "Callback --> FullVideoAd close");
                    // Cleared before preloading so the next request cannot show a finished video;
                    // loadFullScreenAd(false) refills it.
                    fullScreenAd = null;
                    // This event lets the screen named in AdActivity.lastActivityName continue
                    // through onAdClosed.
                    postAdCloseEvent();
                    loadFullScreenAd(false);
                }

                @Override
                public void onVideoComplete() {
                    Log.d("广告TAG", "Callback --> FullVideoAd complete");
                }

                @Override
                public void onSkippedVideo() {
                    Log.d("广告TAG", "Callback --> FullVideoAd skipped");
                }
            });
            fullScreenAd.showFullScreenVideoAd(activity);
        }
    }

    public void loadStartDialogAd() {
        // The early exit, a failed load and the ad's close post AdDialogCloseEvent so AdActivity
        // resets adShowing.
        if (adNative == null || !AdConfig.adsEnabled || AdConfig.adSuspended) {
            postAdDialogCloseEvent();
            return;
        }
        // This load uses the interstitial id but goes through the full-screen video API, and the
        // ad is shown as soon as it loads.
        AdSlot adSlot = new AdSlot.Builder().setCodeId(AdConfig.getInterstitialId()) //广告位id
            .setExpressViewAcceptedSize(500, 500) //期望模板广告view的size,单位dp
            .setSupportDeepLink(true).setOrientation(1).build();
        MobclickAgent.onEvent(activity, "start_dialog_load", "插屏广告" + AdConfig.getInterstitialId());
        adNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // The error label joins id, code and message with no separator between code and
                // message.
                MobclickAgent.onEvent(activity, "start_dialog_error", AdConfig.getInterstitialId() + "-" + code + message);
                Log.i("广告TAG", "插屏广告，" + code + " : " + message);
                postAdDialogCloseEvent();
            }

            @Override
            public void onFullScreenVideoCached() {

            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {

            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                MobclickAgent.onEvent(activity, "start_dialog_finish", AdConfig.getInterstitialId() + "-" + ad.getInteractionType());
                ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onAdVideoBarClick() {
                    }

                    @Override
                    public void onAdClose() {
                        postAdDialogCloseEvent();
                    }

                    @Override
                    public void onVideoComplete() {
                    }

                    @Override
                    public void onSkippedVideo() {
                    }
                });
                ad.showFullScreenVideoAd(activity);
            }
        });
    }

    public void loadNativeAd(ViewGroup container) {
        if (!AdConfig.adsEnabled || AdConfig.adSuspended) {
            return;
        }
        // A null container returns before anything is requested, so no ad is loaded without a
        // place to show it.
        if (container == null) {
            return;
        }
        // Cleared up front so an old ad is not left in place while the new one loads.
        container.removeAllViews();
        // The ad is requested at full screen width.
        float expressViewWidth = ScreenUtils.getScreenWidth(activity);
        AdSlot adSlot = new AdSlot.Builder().setCodeId(AdConfig.getNativeId()).setAdCount(1)
            .setExpressViewAcceptedSize(expressViewWidth, 0).build();
        adNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d("广告TAG", "loadExpressAd code==" + code + ", message = " + message);
                // On failure the container stays empty.
                container.removeAllViews();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads == null || ads.size() == 0) {
                    return;
                }
                // The request asks for one ad, so only the first of the list is used.
                TTNativeExpressAd mTTAd = ads.get(0);
                mTTAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        // The rendered view replaces whatever the container holds.
                        container.removeAllViews();
                        container.addView(view);
                    }
                });
                DislikeInfo dislikeInfo = mTTAd.getDislikeInfo();
                if (dislikeInfo != null) {
                    if (dislikeInfo.getFilterWords() != null && !dislikeInfo.getFilterWords().isEmpty()) {
                        DislikeDialog dialog = new DislikeDialog(activity, dislikeInfo);
                        dialog.setListener(new DislikeDialog.FilterSelectListener() {
                            @Override
                            public void onFilterSelected(FilterWord filterWord) {
                                // Choosing a dislike reason removes the ad from view.
                                container.removeAllViews();
                            }
                        });
                        dialog.setDismissCallback(new DislikeDialog.DislikeCallback() {
                        });
                        mTTAd.setDislikeDialog(dialog);
                    }
                }
                mTTAd.render();
            }
        });
    }

    public void loadFullScreenAd(boolean canShow) {
        // Only the id is set on this slot; no size or orientation is requested.
        AdSlot adSlot = new AdSlot.Builder().setCodeId(AdConfig.getFullScreenId()).build();
        adNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.i("广告TAG", "全屏视频广告，" + code + " : " + message);
                // Only a request meant to be shown posts AdCloseEvent on failure, so a waiting
                // screen moves on; a silent preload fails quietly.
                if (canShow) {
                    postAdCloseEvent();
                }
            }

            @Override
            public void onFullScreenVideoCached() {
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                // canShow false is a preload: the ad is kept for showCachedFullScreenAd and
                // nothing is shown.
                if (!canShow) {
                    fullScreenAd = ad;
                } else {
                    ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                        @Override
                        public void onAdShow() {
                            Log.d("广告TAG", "Callback --> FullVideoAd show");
                        }

                        @Override
                        public void onAdVideoBarClick() {
                            Log.d("广告TAG", "Callback --> FullVideoAd bar click");
                        }

                        @Override
                        public void onAdClose() {
                            Log.d("广告TAG", "Callback --> FullVideoAd close");
                            postAdCloseEvent();
                            // After a direct showing, the next video is preloaded so the following
                            // request can use the cache.
                            loadFullScreenAd(false);
                        }

                        @Override
                        public void onVideoComplete() {
                            Log.d("广告TAG", "Callback --> FullVideoAd complete");
                        }

                        @Override
                        public void onSkippedVideo() {
                            Log.d("广告TAG", "Callback --> FullVideoAd skipped");
                        }
                    });
                    ad.showFullScreenVideoAd(activity);
                }
            }
        });
    }

    /**
     * Returns this so callers can chain setActivity(...).loadX(...) in one expression.
     */
    public AdManager setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public void loadBannerAd(ViewGroup container) {
        if (!AdConfig.adsEnabled) {
            return;
        }
        if (AdConfig.adSuspended) {
            return;
        }
        // For example, a 1080 px wide screen asks for 1080 × 162, since 1080 × 0.15 = 162.
        float expressViewWidth = ScreenUtils.getScreenWidth(activity);
        // Up to three ads are requested, but only the first one is shown, with slides every 3000
        // ms.
        AdSlot adSlot = new AdSlot.Builder().setCodeId(AdConfig.getBannerId())
            .setSupportDeepLink(true)
            .setAdCount(3)
            .setExpressViewAcceptedSize(expressViewWidth, (float) (expressViewWidth * 0.15))
            .build();
        MobclickAgent.onEvent(activity, "start_banner_load", "banner广告" + AdConfig.getBannerId());
        adNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                MobclickAgent.onEvent(activity, "start_banner_error", AdConfig.getBannerId() + "-" + code + message);
                Log.d("广告TAG", "showBannerBottom code==" + code + ", message = " + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty list returns quietly.
                if (ads == null || ads.isEmpty() || ads.get(0) == null) {
                    return;
                }
                MobclickAgent.onEvent(activity, "start_banner_request", AdConfig.getBannerId() + "请求条数：" + ads.size());
                TTNativeExpressAd mTTAd = ads.get(0);
                mTTAd.setSlideIntervalTime(3000);
                mTTAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        MobclickAgent.onEvent(activity, "start_banner_fail", AdConfig.getBannerId() + "-" + msg + "-" + code);
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        MobclickAgent.onEvent(activity, "start_banner_success", AdConfig.getBannerId() + "-" + width + ":" + height);
                        // The container is checked for null here, so a null container gives a load
                        // with nothing shown.
                        if (container != null) {
                            container.removeAllViews();
                            container.addView(view);
                        }
                    }
                });
                DislikeInfo dislikeInfo = mTTAd.getDislikeInfo();
                if (dislikeInfo != null) {
                    if (dislikeInfo.getFilterWords() != null && !dislikeInfo.getFilterWords().isEmpty()) {
                        DislikeDialog dialog = new DislikeDialog(activity, dislikeInfo);
                        dialog.setListener(new DislikeDialog.FilterSelectListener() {
                            @Override
                            public void onFilterSelected(FilterWord filterWord) {
                                container.removeAllViews();
                            }
                        });
                        dialog.setDismissCallback(new DislikeDialog.DislikeCallback() {
                        });
                        mTTAd.setDislikeDialog(dialog);
                    }
                }
                // As on the native path, render runs whether or not a dislike dialog was attached.
                mTTAd.render();
            }
        });
    }

    public void showFullScreenAdIfAllowed() {
        // All four conditions must hold; firstAdAllowed flips to false on the first success, so
        // later calls post AdCloseEvent unless something resets that static flag.
        if (adNative != null && AdConfig.adsEnabled && !AdConfig.adSuspended && AdActivity.firstAdAllowed) {
            AdActivity.firstAdAllowed = false;
            showCachedFullScreenAd();
        } else {
            // Posting the close event keeps the caller's flow moving when no ad will be shown.
            postAdCloseEvent();
        }
    }
}
