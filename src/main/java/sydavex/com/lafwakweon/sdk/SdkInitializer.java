/*
 * Process-wide SDK switches that App sets before it pre-initializes Umeng. The server address is
 * the constant ApiConfig.baseUrl, and the ad SDK is started by LauncherActivity once the config
 * fetch has decided whether ads run, so neither is touched here.
 */
package sydavex.com.lafwakweon.sdk;

import android.content.pm.ApplicationInfo;

import com.umeng.commonsdk.UMConfigure;

import sydavex.com.lafwakweon.App;

public class SdkInitializer {

    public static void init(App app) {
        // Umeng's log switch only takes effect when set before preInit.
        UMConfigure.setLogEnabled((app.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
    }
}
