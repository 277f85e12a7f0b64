/*
 * Stand-in for the QMUI arch init call the app makes as g_2.d(application)
 * (QMUISwipeBackActivityManager.init); it only remembers the Application.
 */
package com.qmuiteam.qmui.arch;

import android.app.Application;

public final class g_2 {
    private static Application application;

    public static void d(Application application) {
        g_2.application = application;
    }
}
