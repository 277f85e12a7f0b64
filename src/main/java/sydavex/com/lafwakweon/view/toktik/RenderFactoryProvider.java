/*
 * Supplies the render view factory for the pager's shared player.
 */
package sydavex.com.lafwakweon.view.toktik;

import com.dueeeke.videoplayer.render.RenderViewFactory;

public class RenderFactoryProvider {

    /**
     * The player's render view fills its page, which is what a full-screen pager needs.
     */
    public static RenderViewFactory create() {
        return new RenderViewFactory();
    }
}
