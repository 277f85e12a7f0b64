/*
 * Screen sizes for ad requests: widths and heights in pixels, and the splash size in dp, which is
 * the unit the express ad size takes.
 */
package sydavex.com.lafwakweon.ad;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * The real size includes the system bars, which a full-screen splash covers.
     */
    private static DisplayMetrics getRealMetrics(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealMetrics(metrics);
        return metrics;
    }

    public static int getRealWidth(Context context) {
        return getRealMetrics(context).widthPixels;
    }

    public static int getRealHeight(Context context) {
        return getRealMetrics(context).heightPixels;
    }

    public static float getSplashWidth(Context context) {
        return getRealWidth(context) / context.getResources().getDisplayMetrics().density;
    }

    public static float getSplashHeight(Context context, int realHeight) {
        return realHeight / context.getResources().getDisplayMetrics().density;
    }
}
