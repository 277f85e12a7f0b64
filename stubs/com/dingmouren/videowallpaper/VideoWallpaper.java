// Stand-in for the videowallpaper library's VideoWallpaper: a live wallpaper service that loops a
// stored video file, set through the platform's live wallpaper chooser.
package com.dingmouren.videowallpaper;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

public class VideoWallpaper extends WallpaperService {
    private static final String PREFS = "video_wallpaper";

    /** Remembers the video at path and opens the chooser on this wallpaper. */
    public void setToWallPaper(Context context, String path) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("path", path).apply();
        context.startActivity(new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
                .putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(context, VideoWallpaper.class)));
    }

    @Override
    public Engine onCreateEngine() {
        return new VideoEngine();
    }

    private class VideoEngine extends Engine {
        private MediaPlayer player;
        private boolean prepared;

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            player = new MediaPlayer();
            player.setSurface(holder.getSurface());
            player.setLooping(true);
            player.setVolume(0, 0);
            player.setOnPreparedListener(mp -> {
                prepared = true;
                if (isVisible()) mp.start();
            });
            try {
                player.setDataSource(getSharedPreferences(PREFS, MODE_PRIVATE).getString("path", null));
                player.prepareAsync();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            if (!prepared) return;
            if (visible) player.start();
            else player.pause();
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            player.release();
            player = null;
            prepared = false;
        }
    }
}
