// Stand-in for XXPermissions' OnPermissionCallback.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** granted lists the granted permissions; all is true when every requested one is granted. */
    void onGranted(List<String> granted, boolean all);
}
