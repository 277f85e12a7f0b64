// Stand-in for NiceVideoPlayer's NiceVideoPlayerManager: keeps the one player that plays.
package com.xiao.nicevideoplayer;

public class NiceVideoPlayerManager {
    private static NiceVideoPlayerManager instance;
    private NiceVideoPlayer current;

    /** instance() */
    public static synchronized NiceVideoPlayerManager a() {
        if (instance == null) instance = new NiceVideoPlayerManager();
        return instance;
    }

    void setCurrent(NiceVideoPlayer player) {
        if (current != null && current != player) current.release();
        current = player;
    }

    /** releaseNiceVideoPlayer() */
    public void b() {
        if (current != null) current.release();
        current = null;
    }
}
