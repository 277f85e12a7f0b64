/*
 * Static ad settings read by AdManager, AdActivity and AdFragment: slot ids with setters so they
 * can be changed at runtime, global on/off flags and a numeric mode. isHuawei reads the build
 * channel from a string resource and several gates combine it with adMode.
 */
package sydavex.com.lafwakweon.ad;

import android.text.TextUtils;

import sydavex.com.lafwakweon.App;

public class AdConfig {
    public static String appId = "YOUR_APP_ID";
    private static String splashId = "5606190";
    private static String huaweiId = "889944252";
    private static String fullScreenId = "960503113"; //全屏视频广告
    private static String interstitialId = "960503140"; //插屏广告
    private static String bannerId = "960503101"; //banner广告
    private static String nativeId = "960503085"; //信息流原生广告
    private static String channelId = "";
    public static boolean adsEnabled = true;
    /**
     * Unlike adsEnabled, which only AdManager reads, this flag is also checked by AdActivity and
     * AdFragment, which then call onAdClosed directly.
     */
    public static boolean adSuspended = false;
    public static boolean showSplash = true;

    /**
     * 0 turns off dialog and native loads; 2 lets full-screen ads through when isHuawei(); with
     * isHuawei(), 4 blocks dialog and native ads and 5 blocks banners.
     */
    public static int adMode = 1;

    public static String getSplashId() {
        return splashId;
    }

    public static String getBannerId() {
        return bannerId;
    }

    public static String getInterstitialId() {
        return interstitialId;
    }

    public static String getNativeId() {
        return nativeId;
    }

    public static String getChannelId() {
        // Precedence: the channel check comes first, then a non-empty channelId, and otherwise
        // huaweiId.
        if (isHuawei()) {
            return huaweiId;
        }
        if (!TextUtils.isEmpty(channelId)) {
            return channelId;
        }
        return huaweiId;
    }

    public static String getFullScreenId() {
        return fullScreenId;
    }

    public static boolean isHuawei() {
        // The resource is read on every call rather than cached.
        String channel = App.getPrimaryInstance().getString(2131755044);
        return "huawei".equals(channel);
    }

    public static void setSplashId(String splashId) {
        AdConfig.splashId = splashId;
    }

    public static void setBannerId(String bannerId) {
        AdConfig.bannerId = bannerId;
    }

    public static void setInterstitialId(String interstitialId) {
        AdConfig.interstitialId = interstitialId;
    }

    public static void setNativeId(String nativeId) {
        AdConfig.nativeId = nativeId;
    }

    public static void setHuaweiId(String huaweiId) {
        AdConfig.huaweiId = huaweiId;
    }

    public static void setFullScreenId(String fullScreenId) {
        AdConfig.fullScreenId = fullScreenId;
    }
}
