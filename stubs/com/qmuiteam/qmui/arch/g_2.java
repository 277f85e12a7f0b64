/*
 * Stand-in for the QMUI arch init call the app makes as g_2.d(application)
 * (QMUISwipeBackActivityManager.init): plain, since no screen of the app swipes back.
 */
package com.qmuiteam.qmui.arch;

import android.app.Application;

public final class g_2 {

    public static void d(Application application) {
    }
}
