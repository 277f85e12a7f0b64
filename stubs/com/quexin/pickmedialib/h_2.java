// Stand-in for the pickmedialib file helpers (obfuscated com.quexin.pickmedialib.h_2).
package com.quexin.pickmedialib;

import android.content.Context;
import android.media.MediaScannerConnection;

import java.io.File;

public class h_2 {
    /** Creates the directory path if missing; true when it exists afterwards. */
    public static boolean b(String path) {
        File dir = new File(path);
        return dir.isDirectory() || dir.mkdirs();
    }

    /** Makes the media store scan the file at path, so galleries list it. */
    public static void d(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }
}
