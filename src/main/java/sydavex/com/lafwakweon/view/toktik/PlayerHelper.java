/*
 * View helper for the shared player, which moves between pages.
 */
package sydavex.com.lafwakweon.view.toktik;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public class PlayerHelper {

    /**
     * Detaches view from its parent, if it has one, so it can be added to another page.
     */
    public static void removeFromParent(View view) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }
}
