// Stand-in for the BigImageViewPager permission prompt (obfuscated cc.shinichi.library.e.h_2):
// explains why, asks for the permissions and runs onGranted once all are granted.
package cc.shinichi.library.e;

import android.app.AlertDialog;
import android.content.Context;

import com.hjq.permissions.XXPermissions;

public class h_2 {
    public static void c(Context activity, String message, Runnable onGranted, String... permissions) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) ->
                        XXPermissions.with(activity).permission(permissions).request((granted, all) -> {
                            if (all) onGranted.run();
                        }))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
