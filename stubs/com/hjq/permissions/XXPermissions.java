// Stand-in for XXPermissions over the platform permission API; requests go through the
// activity's result registry, and all-files access through its settings screen.
package com.hjq.permissions;

import android.Manifest;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class XXPermissions {
    private static final String MANAGE = "android.permission.MANAGE_EXTERNAL_STORAGE";
    private static int requests;
    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    /** Requests need a ComponentActivity. */
    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... permissions) {
        for (String permission : permissions) this.permissions.add(permission);
        return this;
    }

    /** Requests the permissions not yet granted, then tells callback which ones are granted. */
    public void request(OnPermissionCallback callback) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) if (!isGranted(context, permission)) missing.add(platform(permission));
        if (missing.isEmpty()) {
            report(callback);
        } else if (missing.contains(MANAGE)) {
            launch(new ActivityResultContracts.StartActivityForResult(), new Intent(
                    Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:" + context.getPackageName())), callback);
        } else {
            launch(new ActivityResultContracts.RequestMultiplePermissions(), missing.toArray(new String[0]), callback);
        }
    }

    /** Launches contract once through the activity's registry and reports when its result comes. */
    private <I, O> void launch(ActivityResultContract<I, O> contract, I input, OnPermissionCallback callback) {
        AtomicReference<ActivityResultLauncher<I>> launcher = new AtomicReference<>();
        launcher.set(((ComponentActivity) context).getActivityResultRegistry().register("XXPermissions#" + requests++, contract, result -> {
            launcher.get().unregister();
            report(callback);
        }));
        launcher.get().launch(input);
    }

    private void report(OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        for (String permission : permissions) if (isGranted(context, permission)) granted.add(permission);
        callback.onGranted(granted, granted.size() == permissions.size());
    }

    /** Before Android 11 all-files access is the storage write permission. */
    private static String platform(String permission) {
        return MANAGE.equals(permission) && Build.VERSION.SDK_INT < 30 ? Manifest.permission.WRITE_EXTERNAL_STORAGE : permission;
    }

    /** Whether permission is granted; from Android 11 all-files access is its own switch. */
    public static boolean isGranted(Context context, String permission) {
        if (MANAGE.equals(permission) && Build.VERSION.SDK_INT >= 30) {
            // What Environment.isExternalStorageManager() answers: the app op, or the permission when the op is unset.
            int mode = context.getSystemService(AppOpsManager.class).unsafeCheckOpNoThrow(
                    AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), context.getPackageName());
            if (mode != AppOpsManager.MODE_DEFAULT) return mode == AppOpsManager.MODE_ALLOWED;
        }
        return ContextCompat.checkSelfPermission(context, platform(permission)) == PackageManager.PERMISSION_GRANTED;
    }
}
