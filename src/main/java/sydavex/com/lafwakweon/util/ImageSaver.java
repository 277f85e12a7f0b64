/*
 * Writes a bitmap as a PNG into the app's folder under the shared Pictures directory and asks the
 * media scanner to index it, so the exported image shows up in the gallery.
 */
package sydavex.com.lafwakweon.util;

import android.graphics.Bitmap;
import android.media.MediaScannerConnection;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import sydavex.com.lafwakweon.App;

public class ImageSaver {

    /**
     * Saves bitmap as "<pictures>/<app name>/<current millis>.png", creating the folder if needed.
     * A write failure is only logged.
     */
    public static void saveBitmap(Bitmap bitmap) {
        App app = App.getPrimaryInstance();
        File dir = new File(app.getPicturesPath());
        dir.mkdirs();
        File file = new File(dir, System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        MediaScannerConnection.scanFile(app, new String[]{file.getAbsolutePath()}, new String[]{"image/png"}, null);
    }
}
