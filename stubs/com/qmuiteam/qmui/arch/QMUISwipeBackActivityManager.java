/*
 * Stand-in for QMUI arch's QMUISwipeBackActivityManager, which the served QMUI AAR lacks: its init is
 * plain, since no screen of the app swipes back.
 */
package com.qmuiteam.qmui.arch;

import android.app.Application;

public final class QMUISwipeBackActivityManager {

    public static void init(Application application) {
    }
}
