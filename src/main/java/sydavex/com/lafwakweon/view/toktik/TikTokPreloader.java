/*
 * Fetches the first PRELOAD_LENGTH bytes of the videos on the pages around the current one, one at
 * a time on a background thread, so their connection and first data are warm before the user
 * swipes there. The pager adds a task per live page and removes it when the page goes; while the
 * user drags, no new task starts and tasks behind the direction of travel are cancelled.
 */
package sydavex.com.lafwakweon.view.toktik;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TikTokPreloader {

    private static final int PRELOAD_LENGTH = 512 * 1024;

    private static TikTokPreloader instance;

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Tasks keyed by video URL. Touched only on the main thread.
     */
    private final Map<String, PreloadTask> tasks = new LinkedHashMap<>();
    private boolean preloading = true;

    public static synchronized TikTokPreloader getInstance(Context context) {
        if (instance == null) {
            instance = new TikTokPreloader();
        }
        return instance;
    }

    public void addPreloadTask(String url, int position) {
        PreloadTask task = new PreloadTask(url, position);
        tasks.put(url, task);
        if (preloading) task.executeOn(executor);
    }

    public void removePreloadTask(String url) {
        PreloadTask task = tasks.remove(url);
        if (task != null) task.cancel();
    }

    /**
     * Called while the pager is dragged or settling. reverse is true when moving toward lower
     * positions; tasks at or behind position in that direction are cancelled.
     */
    public void pausePreload(int position, boolean reverse) {
        preloading = false;
        for (PreloadTask task : tasks.values()) {
            if (reverse ? task.position >= position : task.position <= position) {
                task.cancel();
            }
        }
    }

    /**
     * Called when the pager is idle again; starts the unfinished tasks ahead of position in the
     * direction of travel.
     */
    public void resumePreload(int position, boolean reverse) {
        preloading = true;
        for (PreloadTask task : tasks.values()) {
            if (reverse ? task.position < position : task.position > position) {
                task.executeOn(executor);
            }
        }
    }

    private static class PreloadTask implements Runnable {
        final String url;
        final int position;
        volatile boolean cancelled;
        volatile boolean queued;
        volatile boolean preloaded;

        PreloadTask(String url, int position) {
            this.url = url;
            this.position = position;
        }

        void executeOn(ExecutorService executor) {
            cancelled = false;
            if (preloaded || queued) return;
            queued = true;
            executor.execute(this);
        }

        void cancel() {
            cancelled = true;
        }

        @Override
        public void run() {
            if (!cancelled) {
                HttpURLConnection conn = null;
                try {
                    conn = (HttpURLConnection) new URL(url).openConnection();
                    conn.setRequestProperty("Range", "bytes=0-" + (PRELOAD_LENGTH - 1));
                    InputStream in = conn.getInputStream();
                    byte[] buffer = new byte[8192];
                    int total = 0;
                    int n;
                    while (!cancelled && total < PRELOAD_LENGTH && (n = in.read(buffer)) != -1) {
                        total += n;
                    }
                    in.close();
                    preloaded = !cancelled;
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (conn != null) conn.disconnect();
                }
            }
            queued = false;
        }
    }
}
