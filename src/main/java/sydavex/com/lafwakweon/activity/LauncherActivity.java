/*
 * Decides at launch whether ads run, then hands over to MainActivity. initData picks one of two
 * form POSTs to api/queryConfigByKey. The reply fills static AdConfig and AdActivity settings: the
 * suspend switch, ad mode, interval between ads and whether a splash ad is shown, plus the ad unit
 * ids when querying by package name. Both requests end in scheduleInit, which after 500 ms runs
 * initAdSdk. initAdSdk either skips to MainActivity or starts analytics and the ad SDK and loads a
 * splash ad into mSplashContainer. Load failure, render failure and closing the ad all call
 * skipToMain.
 */
package sydavex.com.lafwakweon.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.rxjava.rxlife.RxLife;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import io.reactivex.rxjava3.observers.DisposableObserver;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpFormParam;

import java.util.Map;

import sydavex.com.lafwakweon.MainActivity;
import sydavex.com.lafwakweon.R;
import sydavex.com.lafwakweon.ad.AdActivity;
import sydavex.com.lafwakweon.ad.AdConfig;
import sydavex.com.lafwakweon.ad.AdSdkHelper;
import sydavex.com.lafwakweon.ad.ScreenUtils;
import sydavex.com.lafwakweon.base.BaseActivity;
import sydavex.com.lafwakweon.entity.AdConfigModel;

public class LauncherActivity extends BaseActivity {
    /**
     * Host for the splash ad view. It is made visible only after an ad has rendered.
     */
    @BindView(R.id.fl_splash_container)
    FrameLayout mSplashContainer;
    /**
     * Shared by both fetch methods and never reset. It starts at 1 and rises on each failed
     * request, so the first two errors each retry (1 to 2, 2 to 3). The third error sees 3 > 2 and
     * calls scheduleInit with whatever AdConfig already holds, so at most three requests go out.
     */
    private int retryCount = 1;

    /**
     * Starts MainActivity before finishing so a next screen exists. Removing the container's
     * children detaches any splash ad view.
     */
    private void skipToMain() {
        startActivity(new Intent(this, MainActivity.class));
        if (mSplashContainer != null) {
            mSplashContainer.removeAllViews();
        }
        finish();
    }

    /**
     * 查询广告配置总开关
     */
    private void fetchAdConfig() {
        // Queries by the stored splash id. initData takes this path only when that id is not "1"
        // and a channel id exists.
        RxHttpFormParam request = RxHttp.postForm("api/queryConfigByKey");
        request.add("key", AdConfig.getSplashId());
        // RxLife.toMain delivers the reply on the main thread and ties the subscription to this
        // activity's lifecycle.
        request.asClass(AdConfigModel.class).to(RxLife.toMain(this)).subscribe(new DisposableObserver<AdConfigModel>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(AdConfigModel respone) {
                Log.i("广告TAG", "http--" + respone.toString());
                // Only a code of 200 with a non-null obj applies the detailed settings. Otherwise
                // adSuspended is assigned straight from closeAd, which can also set it back to
                // false.
                if (respone.getCode() == 200) {
                    Map<String, String> obj = respone.getObj();
                    if (obj != null) {
                        String status = obj.get("status");
                        // The channel string resource is used as a key into obj. A status of "0"
                        // together with that entry equal to "5.5" (case-insensitive) suspends ads.
                        if ("0".equals(status) && "5.5".equalsIgnoreCase(obj.get(getString(R.string.channel)))) {
                            AdConfig.adSuspended = true;
                        }

                        //服务器总开关，是否关闭广告 1 关闭
                        if (respone.getCloseAd() == 1) {
                            AdConfig.adSuspended = true;
                        }

                        // getVacation() sets the default mode, and an adMode string of "1" to "5"
                        // overrides it. For example, vacation 2 with adMode "4" ends as 4; with
                        // "7" or no adMode it stays 2.
                        AdConfig.adMode = respone.getVacation();

                        String adMode = obj.get("adMode");
                        if ("1".equals(adMode)) {
                            AdConfig.adMode = 1;
                        } else if ("2".equals(adMode)) {
                            AdConfig.adMode = 2;
                        } else if ("3".equals(adMode)) {
                            AdConfig.adMode = 3;
                        } else if ("4".equals(adMode)) {
                            AdConfig.adMode = 4;
                        } else if ("5".equals(adMode)) {
                            AdConfig.adMode = 5;
                        }

                        //广告间隔时间
                        String adDelay = obj.get("adDelay");
                        if (!TextUtils.isEmpty(adDelay)) {
                            try {
                                // adDelay is in minutes, so "3" gives 3 * 60 * 1000 = 180000 ms.
                                // This is int arithmetic, so values above 35791 pass
                                // Integer.MAX_VALUE. A non-numeric value is logged and the
                                // previous interval is kept.
                                AdActivity.adIntervalMillis = Integer.parseInt(adDelay) * 60 * 1000;
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }

                        String zol = obj.get("zol");
                        // The splash is turned off only when AdConfig.isHuawei() is true and
                        // either zol is non-empty or the mode is 3. For example, no zol, mode 3
                        // and isHuawei true gives false; the same with isHuawei false gives true.
                        if (!TextUtils.isEmpty(zol) || AdConfig.adMode == 3) {
                            if (AdConfig.isHuawei()) {
                                AdConfig.showSplash = false;
                            } else {
                                AdConfig.showSplash = true;
                            }
                        } else {
                            AdConfig.showSplash = true;
                        }
                    } else {
                        AdConfig.adSuspended = respone.getCloseAd() == 1;
                    }
                } else {
                    AdConfig.adSuspended = respone.getCloseAd() == 1;
                }
                scheduleInit();
            }

            @Override
            public void onError(Throwable e) {
                if (retryCount > 2) {
                    scheduleInit();
                } else {
                    retryCount++;
                    fetchAdConfig();
                }
            }
        });
    }


    /**
     * Starts Umeng analytics with AdConfig.appId as the app key and the channel string, with page
     * views collected automatically. It is reached only from initAdSdk when ads are not suspended.
     */
    private void initUmeng() {
        String appkey = AdConfig.appId;
        UMConfigure.init(this, appkey, getString(R.string.channel), UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    /**
     * Runs from the delayed post in scheduleInit, and if ads are suspended it goes straight to
     * MainActivity. On SDK failure, ads are also marked suspended for the rest of the app; on
     * success, the splash loads only if showSplash is set. Navigation from these callbacks goes
     * through runOnUiThread so it happens on the main thread whatever thread the SDK calls back
     * on.
     */
    private void initAdSdk() {
        if (!AdConfig.adSuspended) {
            initUmeng();

            Log.i("广告TAG", "开始初始化");
            AdSdkHelper.initSdk(new TTAdSdk.Callback() {
                @Override
                public void fail(int i, String s) {
                    Log.i("广告TAG", "初始化失败");
                    AdConfig.adSuspended = true;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            skipToMain();
                        }
                    });
                }

                @Override
                public void success() {
                    Log.i("广告TAG", "初始化成功");
                    if (AdConfig.showSplash) {
                        loadSplashAd2();
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                skipToMain();
                            }
                        });
                    }
                }
            });
        } else {
            skipToMain();
        }
    }

    private void loadSplashAd2() {
        // When AdSdkHelper reports not ready, this returns without loading and without calling
        // skipToMain.
        if (!AdSdkHelper.isReady()) {
            return;
        }

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(metrics);

        int realWidth = ScreenUtils.getRealWidth(this);
        int realHeight = ScreenUtils.getRealHeight(this);

        float csjWidth = ScreenUtils.getSplashWidth(this);
        float csjHeight = ScreenUtils.getSplashHeight(this, realHeight);
        //创建开屏广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getChannelId())
                .setExpressViewAcceptedSize(csjWidth, csjHeight)
                .setImageAcceptedSize(realWidth, realHeight)
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();
        //请求广告
        AdSdkHelper.getAdManager().createAdNative(this).loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            // The 5000 after this listener is the load timeout passed to loadSplashAd. Display is
            // driven from onSplashRenderSuccess, so a successful load alone does nothing here.
            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {

            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                Log.d("广告TAG", "onSplashLoadFail--" + csjAdError.getCode() + "--" + csjAdError.getMsg());
                skipToMain();
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                if (ad == null) {
                    return;
                }

                // The container is shown before showSplashView puts the ad into it. Closing the
                // ad, with any closeType, is what moves on to MainActivity.
                mSplashContainer.setVisibility(View.VISIBLE);
                //显示开屏广告
                ad.showSplashView(mSplashContainer);
                ad.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdShow(CSJSplashAd ad) {
                        Log.d("广告TAG", "onAdShow");
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd ad) {
                        Log.d("广告TAG", "onAdClicked");
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                        skipToMain();//关闭后跳转
                    }
                });
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                Log.d("广告TAG", "csjAdError-:" + csjAdError.getCode() + "---" + csjAdError.getMsg());
                skipToMain();
            }
        }, 5000);
    }

    /**
     * 按本应用包名查询APP配置
     */
    private void fetchAppConfig() {
        // Queries by the literal package name. On success it stores the server's ad unit ids, each
        // read from a differently named key in obj, then applies the same mode, interval and
        // splash rules as fetchAdConfig.
        RxHttpFormParam request = RxHttp.postForm("api/queryConfigByKey");
        request.add("key", "sydavex.com.lafwakweon");
        request.asClass(AdConfigModel.class).to(RxLife.toMain(this))
                .subscribe(new DisposableObserver<AdConfigModel>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(AdConfigModel respone) {
                        if (respone.getCode() == 200) {
                            Map<String, String> obj = respone.getObj();
                            if (obj != null) {
                                AdConfig.setSplashId(obj.get("appName"));
                                AdConfig.setHuaweiId(obj.get("huawei"));
                                AdConfig.setFullScreenId(obj.get("vivo"));
                                AdConfig.setInterstitialId(obj.get("xiaomi"));
                                AdConfig.setBannerId(obj.get("oppo"));
                                AdConfig.setNativeId(obj.get("three"));

                                //服务器总开关，是否关闭广告 1 关闭
                                if (respone.getCloseAd() == 1) {
                                    AdConfig.adSuspended = true;
                                }

                                AdConfig.adMode = respone.getVacation();

                                String adMode = obj.get("adMode");
                                if ("1".equals(adMode)) {
                                    AdConfig.adMode = 1;
                                } else if ("2".equals(adMode)) {
                                    AdConfig.adMode = 2;
                                } else if ("3".equals(adMode)) {
                                    AdConfig.adMode = 3;
                                } else if ("4".equals(adMode)) {
                                    AdConfig.adMode = 4;
                                } else if ("5".equals(adMode)) {
                                    AdConfig.adMode = 5;
                                }

                                //广告间隔时间
                                String adDelay = obj.get("adDelay");
                                if (!TextUtils.isEmpty(adDelay)) {
                                    try {
                                        AdActivity.adIntervalMillis = Integer.parseInt(adDelay) * 60 * 1000;
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }

                                String zol = obj.get("zol");
                                if (!TextUtils.isEmpty(zol) || AdConfig.adMode == 3) {
                                    if (AdConfig.isHuawei()) {
                                        AdConfig.showSplash = false;
                                    } else {
                                        AdConfig.showSplash = true;
                                    }
                                } else {
                                    AdConfig.showSplash = true;
                                }
                            } else {
                                AdConfig.adSuspended = respone.getCloseAd() == 1;
                            }
                        } else {
                            AdConfig.adSuspended = respone.getCloseAd() == 1;
                        }
                        scheduleInit();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (retryCount > 2) {
                            scheduleInit();
                        } else {
                            retryCount++;
                            fetchAppConfig();
                        }
                    }
                });
    }

    /**
     * The splash AdSlot uses the channel id as its code id, so an empty one suspends ads here. The
     * Handler is created on the main thread, where onNext and onError arrive, so initAdSdk runs
     * there 500 ms later.
     */
    private void scheduleInit() {
        Log.i("广告TAG", "showMain--" + AdConfig.adSuspended);

        if (TextUtils.isEmpty(AdConfig.getChannelId())){
            AdConfig.adSuspended = true;
        }

        new Handler().postDelayed(this::initAdSdk, 500);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    protected void initData() {
        // 已有实例被带到前台时直接结束，避免重复启动
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        // Resets AdActivity's static timing state so ad pacing starts fresh each time this screen
        // runs.
        AdActivity.lastAdLoadTime = 0;
        AdActivity.lastAdShowTime = 0;
        AdActivity.firstAdAllowed = true;

        // With a splash id of "1" or no channel id, fetchAppConfig runs instead, which also loads
        // the ad ids from the server.
        if (!"1".equals(AdConfig.getSplashId()) && !TextUtils.isEmpty(AdConfig.getChannelId())) {
            Log.i("广告TAG", "开始InitAdConfig");
            fetchAdConfig();
        } else {
            fetchAppConfig();
        }
    }

    /**
     * Turns off the exit animation, so the switch to MainActivity plays no transition.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    /**
     * The title removal and full-screen flag have to be requested before any content view is set,
     * which is why they come ahead of super.onCreate.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
