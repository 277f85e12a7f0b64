// Stand-in for DKPlayer's RenderViewFactory: makes the view VideoView renders into.
package com.dueeeke.videoplayer.render;

import android.content.Context;
import android.view.TextureView;

public class RenderViewFactory {
    public TextureView createRenderView(Context context) {
        return new TextureView(context);
    }
}
