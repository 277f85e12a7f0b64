/*
 * Umeng analytics settings that hold before any session starts. UMConfigure.init itself waits for
 * LauncherActivity, after the privacy prompt has been accepted.
 */
package sydavex.com.lafwakweon.sdk;

import android.content.pm.ApplicationInfo;

import com.umeng.analytics.MobclickAgent;

import sydavex.com.lafwakweon.App;

public class AnalyticsInitializer {

    public void init(App app) {
        // Crash reports go to Umeng in release builds; a debuggable build lets crashes reach the
        // developer untouched.
        MobclickAgent.setCatchUncaughtExceptions((app.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) == 0);
    }
}
