/*
 * Default failure handling for TranslateCallback: the message is shown to the user as a toast.
 * Callers reach it from the main thread, where TranslateService delivers its results.
 */
package sydavex.com.lafwakweon.util.translate;

import android.widget.Toast;

import sydavex.com.lafwakweon.App;

public class CallbackHelper {

    public static void onFailure(TranslateCallback callback, String message) {
        Toast.makeText(App.getPrimaryInstance(), message, Toast.LENGTH_SHORT).show();
    }
}
