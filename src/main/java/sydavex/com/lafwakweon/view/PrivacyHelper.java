/*
 * First-start privacy prompt. Acceptance is remembered in SharedPreferences, so once accepted the
 * prompt never shows again; refusing leaves it pending for the next start.
 */
package sydavex.com.lafwakweon.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;

public class PrivacyHelper {

    public interface PrivacyCallback {
        void onAccept();

        void onRefuse();
    }

    /**
     * Returns false when the policy was accepted before and nothing is shown; otherwise shows the
     * prompt, returns true and reports the choice through the callback.
     */
    public static boolean showPrivacyIfNeeded(Activity activity, PrivacyCallback callback) {
        SharedPreferences preferences = activity.getSharedPreferences("privacy", Context.MODE_PRIVATE);
        if (preferences.getBoolean("accepted", false)) {
            return false;
        }
        new AlertDialog.Builder(activity)
                .setTitle("用户协议和隐私政策")
                .setMessage("感谢您的使用！在使用前请仔细阅读《用户协议》和《隐私政策》，点击“同意”即表示您已阅读并同意全部条款。")
                .setCancelable(false)
                .setPositiveButton("同意", (dialog, which) -> {
                    preferences.edit().putBoolean("accepted", true).apply();
                    callback.onAccept();
                })
                .setNegativeButton("不同意", (dialog, which) -> callback.onRefuse())
                .show();
        return true;
    }
}
