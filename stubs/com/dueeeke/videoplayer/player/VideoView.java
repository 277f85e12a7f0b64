// Stand-in for DKPlayer's VideoView: plays a URL with android.media.MediaPlayer onto a TextureView,
// with a controller layered on top. P (DKPlayer's player type) is unused: only the platform player
// exists here.
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.controller.BaseVideoController;
import com.dueeeke.videoplayer.render.RenderViewFactory;

/**
 * Plays only through the platform MediaPlayer and requests no audio focus, unlike DKPlayer, whose
 * player type P lets it swap player engines.
 */
public class VideoView<P> extends FrameLayout implements TextureView.SurfaceTextureListener {
    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    /**
     * No STATE_PREPARED (2) or buffering states exist here, so the controller sees preparing and
     * then playing, unlike DKPlayer.
     */
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_PLAYBACK_COMPLETED = 5;

    private RenderViewFactory renderViewFactory = new RenderViewFactory();
    private TextureView renderView;
    private Surface surface;
    private BaseVideoController controller;
    private MediaPlayer player;
    private String url;
    private boolean looping;
    private volatile int state = STATE_IDLE;

    public VideoView(Context context) {
        super(context);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
        if (player != null) player.setLooping(looping);
    }

    public void setRenderViewFactory(RenderViewFactory renderViewFactory) {
        this.renderViewFactory = renderViewFactory;
    }

    public void setVideoController(BaseVideoController controller) {
        if (this.controller != null) removeView(this.controller);
        this.controller = controller;
        addView(controller, new LayoutParams(-1, -1));
    }

    /** Prepares the URL and starts playing once it is ready. */
    public void start() {
        if (renderView == null) {
            renderView = renderViewFactory.createRenderView(getContext());
            renderView.setSurfaceTextureListener(this);
            addView(renderView, 0, new LayoutParams(-1, -1));
        }
        // Each call here releases any player and prepares again from the start, unlike DKPlayer,
        // where start on a prepared player just plays on.
        if (player != null) player.release();
        player = new MediaPlayer();
        player.setLooping(looping);
        if (surface != null) player.setSurface(surface);
        player.setOnPreparedListener(mp -> {
            mp.start();
            setState(STATE_PLAYING);
        });
        player.setOnCompletionListener(mp -> setState(STATE_PLAYBACK_COMPLETED));
        player.setOnErrorListener((mp, what, extra) -> {
            setState(STATE_ERROR);
            return true;
        });
        try {
            player.setDataSource(url);
            player.prepareAsync();
            setState(STATE_PREPARING);
        } catch (Exception e) {
            setState(STATE_ERROR);
        }
    }

    public void pause() {
        if (state == STATE_PLAYING) {
            player.pause();
            setState(STATE_PAUSED);
        }
    }

    /** Plays on after pause. */
    public void resume() {
        if (state == STATE_PAUSED) {
            player.start();
            setState(STATE_PLAYING);
        }
    }

    /** Stops and frees the player. */
    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
        setState(STATE_IDLE);
    }

    /** Safe from any thread. */
    public boolean isPlaying() {
        return state == STATE_PLAYING;
    }

    /** Safe from any thread. */
    public int getCurrentPlayState() {
        return state;
    }

    private void setState(int state) {
        this.state = state;
        if (controller != null) controller.setPlayState(state);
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
