/*
 * Hands plain text to the platform share sheet.
 */
package sydavex.com.lafwakweon.util;

import android.content.Context;
import android.content.Intent;

public class ShareHelper {

    /**
     * Opens the system chooser with an ACTION_SEND text/plain intent carrying text.
     */
    public static void shareText(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(intent, "分享到"));
    }
}
