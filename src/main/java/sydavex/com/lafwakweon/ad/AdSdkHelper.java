/*
 * Initializes and starts the TTAdSdk ad library once per process and exposes its ad manager.
 * initSdk forwards to init, which calls TTAdSdk.init only while the static initialized flag is
 * false and stores its result there. It then starts the SDK and reports success or failure to the
 * caller's callback. The config for init takes the app id from AdConfig and a personal-ads flag
 * from the "ADNotice" shared preferences, so that preference only takes effect if it is set before
 * the first successful init. isReady needs both a successful init and the SDK reporting ready.
 */
package sydavex.com.lafwakweon.ad;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import org.json.JSONArray;
import org.json.JSONObject;

import sydavex.com.lafwakweon.App;

public class AdSdkHelper {
    /**
     * Holds the return value of TTAdSdk.init, so after a failed init it stays false and the next
     * initSdk call tries init again.
     */
    private static boolean initialized;

    private static TTAdConfig buildConfig() {
        String appId = AdConfig.getSplashId();
        return new TTAdConfig.Builder()
                .appId(appId)
                .directDownloadNetworkType()
                .data(buildPersonalAdsData(isAdNoticeOpen()))
                .allowShowNotify(true)
                .debug(false)
                .supportMultiProcess(false)
                .build();
    }

    private static void init(TTAdSdk.Callback callback) {
        // The guard keeps TTAdSdk.init from running twice once it has succeeded.
        if (!initialized) {
            // SDK初始化
            initialized = TTAdSdk.init(App.getPrimaryInstance(), buildConfig());
        }
        // Runs whether init was skipped, succeeded or returned false, so every call ends in
        // startSdk.
        startSdk(callback);
    }

    /**
     * If the SDK is already ready, the callback fires at once and TTAdSdk.start is not called
     * again.
     */
    private static void startSdk(TTAdSdk.Callback callback) {
        // 启动SDK
        if (TTAdSdk.isSdkReady()) {
            if (callback != null) {
                callback.success();
            }
        } else {
            // The wrapper lets a null callback pass on both outcomes without a null check at the
            // call site.
            TTAdSdk.start(new TTAdSdk.Callback() {
                @Override
                public void success() {
                    if (callback != null) {
                        callback.success();
                    }
                }

                @Override
                public void fail(int code, String msg) {
                    if (callback != null) {
                        callback.fail(code, msg);
                    }
                }
            });
        }
    }

    public static TTAdManager getAdManager() {
        return TTAdSdk.getAdManager();
    }

    /**
     * Produces a one-element JSON array; for flag true the result is
     * [{"name":"personal_ads_type","value":"1"}]. If building the JSON throws, it returns the
     * empty string.
     */
    private static String buildPersonalAdsData(boolean flag) {
        try {
            JSONArray array = new JSONArray();
            JSONObject object = new JSONObject();
            object.put("name", "personal_ads_type");
            object.put("value", flag ? "1" : "0");
            array.put(object);
            return array.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Defaults to true when the "isOpen" key has never been written.
     */
    public static boolean isAdNoticeOpen() {
        return App.getPrimaryInstance().getSharedPreferences("ADNotice",
                Context.MODE_PRIVATE).getBoolean("isOpen", true);
    }

    public static void initSdk(TTAdSdk.Callback callback) {
        init(callback);
    }

    public static boolean isReady() {
        return initialized && TTAdSdk.isSdkReady();
    }

}
