// Stand-in for NiceVideoPlayer: plays a URL with android.media.MediaPlayer onto a TextureView under
// its controller; full screen moves the video over the activity's content.
package com.xiao.nicevideoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Map;

public class NiceVideoPlayer extends FrameLayout implements TextureView.SurfaceTextureListener {
    private final FrameLayout container;
    private TxVideoPlayerController controller;
    private TextureView textureView;
    private Surface surface;
    private MediaPlayer player;
    private String url;
    private Map<String, String> headers;
    private boolean fullScreen;

    public NiceVideoPlayer(Context context) {
        this(context, null);
    }

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        container = new FrameLayout(context);
        container.setBackgroundColor(Color.BLACK);
        addView(container, new LayoutParams(-1, -1));
    }

    /** Only the platform player (type 222) is stood in for, so every type plays with it. */
    public void setPlayerType(int playerType) {
    }

    public void setUp(String url, Map<String, String> headers) {
        this.url = url;
        this.headers = headers;
    }

    public void setController(TxVideoPlayerController controller) {
        container.removeView(this.controller);
        this.controller = controller;
        controller.player = this;
        container.addView(controller, new LayoutParams(-1, -1));
    }

    /**
     * Unlike the library, which starts only from its idle state, each call here releases any
     * current player and prepares a new one from the start; playback begins once it is prepared.
     */
    public void start() {
        NiceVideoPlayerManager.instance().setCurrent(this);
        if (textureView == null) {
            textureView = new TextureView(getContext());
            textureView.setSurfaceTextureListener(this);
            container.addView(textureView, 0, new LayoutParams(-1, -1));
        }
        if (player != null) player.release();
        player = new MediaPlayer();
        if (surface != null) player.setSurface(surface);
        player.setOnPreparedListener(MediaPlayer::start);
        try {
            player.setDataSource(getContext(), Uri.parse(url), headers);
            player.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    /**
     * Only moves the video into the activity's content view; the library also hides the action bar
     * and turns the screen to landscape.
     */
    void enterFullScreen() {
        removeView(container);
        ((ViewGroup) activity().findViewById(android.R.id.content)).addView(container, new LayoutParams(-1, -1));
        fullScreen = true;
    }

    public void exitFullScreen() {
        if (!fullScreen) return;
        ((ViewGroup) container.getParent()).removeView(container);
        addView(container, new LayoutParams(-1, -1));
        fullScreen = false;
    }

    void release() {
        exitFullScreen();
        if (player != null) player.release();
        player = null;
    }

    private Activity activity() {
        Context context = getContext();
        while (!(context instanceof Activity)) context = ((ContextWrapper) context).getBaseContext();
        return (Activity) context;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        if (player != null) player.setSurface(surface);
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        if (player != null) player.setSurface(null);
        surface.release();
        surface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
