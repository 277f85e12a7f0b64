/*
 * Tests TikTok2Activity over the 明星 catalogue list. It covers paging by swipe, the loading dialog
 * with its background polling thread, opening from search, downloading into the movies folder, and
 * handing a file to the live-wallpaper chooser. Every catalogue video is registered with the
 * shadow MediaPlayer before each test. waitPlaying reads the player behind the activity by
 * reflection to prove which clip is playing. Each test builds its own activity with start() or
 * open(), and close() destroys it unless the test already did. knownVideos, player and waitPlaying
 * are static and package-visible and are also called by VideoTabTest.
 */
package sydavex.com.lafwakweon;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View.MeasureSpec;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dingmouren.videowallpaper.VideoWallpaper;
import com.dueeeke.videoplayer.player.VideoView;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import sydavex.com.lafwakweon.activity.SearchActivity;
import sydavex.com.lafwakweon.data.Catalogue;
import sydavex.com.lafwakweon.entity.Bizhi;
import sydavex.com.lafwakweon.view.toktik.TikTok2Activity;

/** The video pager (TikTok2Activity): paging and playback, download, set as wallpaper, close. */
@RunWith(RobolectricTestRunner.class)
public class VideoPagerTest {
    /**
     * Built for each test instance. The index passed to start() is a position in this list, and
     * the pager is expected to show that same element.
     */
    private final List<Bizhi> stars = Catalogue.getListByType("明星");
    private ActivityController<TikTok2Activity> controller;
    private TikTok2Activity pager;

    @BeforeClass
    public static void servers() throws Exception {
        AppTestSupport.startServers();
    }

    /** Every catalogue video is a clip the shadow MediaPlayer can play. */
    @Before
    public void setUp() {
        knownVideos();
    }

    static void knownVideos() {
        // Registers each bigpicture URL as a 1000 ms clip with no preparation delay. VideoTabTest
        // relies on the same call, since it opens the pager too.
        for (Bizhi b : Catalogue.getTypeOneList("")) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(b.bigpicture), new ShadowMediaPlayer.MediaInfo(1000, 0));
        }
    }

    /** Idles (the debounced click listeners enable clicks again) and ends the screen. */
    @After
    public void close() {
        shadowOf(Looper.getMainLooper()).idle();
        // The checks cover a test that never built an activity and a test that already destroyed
        // its own, so destroy is not called a second time.
        if (pager != null && !pager.isDestroyed()) controller.destroy();
    }

    /** The shared player's MediaPlayer, null once released. */
    static MediaPlayer player(TikTok2Activity activity) throws ReflectiveOperationException {
        // videoView is looked up on the activity's direct superclass and player inside VideoView.
        // If either field is moved or renamed, getDeclaredField throws NoSuchFieldException.
        Field view = activity.getClass().getSuperclass().getDeclaredField("videoView");
        Field player = VideoView.class.getDeclaredField("player");
        view.setAccessible(true);
        player.setAccessible(true);
        return (MediaPlayer) player.get(view.get(activity));
    }

    /** Waits until the activity plays item's video and shows its title. */
    static void waitPlaying(TikTok2Activity activity, Bizhi item) {
        AppTestSupport.waitFor(() -> {
            try {
                // All three conditions must hold together: a player exists, it is playing, and its
                // data source is the item's bigpicture URL. A clip left playing from another page
                // therefore does not pass.
                MediaPlayer p = player(activity);
                return p != null && p.isPlaying() && DataSource.toDataSource(item.bigpicture).equals(shadowOf(p).getDataSource());
            } catch (ReflectiveOperationException e) {
                // The reflection failure is rethrown unchecked so the lambda fits waitFor; the
                // test then fails at once instead of waiting.
                throw new AssertionError(e);
            }
        });
        // The title is checked only once playback matches, so it is compared for the same item.
        assertEquals(item.title, ((TextView) activity.findViewById(R.id.title)).getText().toString());
    }

    private void open(int index) {
        start(index);
        waitPlaying(pager, stars.get(index));
    }

    private void start(int index) {
        controller = Robolectric.buildActivity(TikTok2Activity.class, new Intent(RuntimeEnvironment.getApplication(),
                TikTok2Activity.class).putExtra("index", index).putExtra("type", 0).putExtra("title", "明星")).setup();
        pager = controller.get();
    }

    private boolean shows(int index) {
        return stars.get(index).title.equals(((TextView) pager.findViewById(R.id.title)).getText().toString());
    }

    /** Whether a thread polls the player for playback. */
    private static boolean polling() {
        for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
            for (StackTraceElement e : stack) {
                // Matches a run() frame of a class named TikTok2Activity$ followed by digits, such
                // as TikTok2Activity$1, on any live thread's stack. A run() in a class with any
                // other name is not counted.
                if (e.getClassName().matches(".*TikTok2Activity\\$\\d+") && e.getMethodName().equals("run")) return true;
            }
        }
        return false;
    }

    /** Sets the all-files access switch (Robolectric's default is allowed). */
    private void allFiles(int mode) {
        // Sets OPSTR_MANAGE_EXTERNAL_STORAGE for this app's uid and package: MODE_ERRORED denies
        // all-files access and MODE_ALLOWED grants it.
        shadowOf(pager.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                Process.myUid(), pager.getPackageName(), mode);
    }

    @Test
    public void swipeUpPlaysNextPageAndCloseReleasesPlayer() throws Exception {
        open(3);
        ViewPager vp = pager.findViewById(R.id.vvp);
        // All events share one down time t, and the moves are 20 ms apart.
        long t = SystemClock.uptimeMillis();
        int x = vp.getWidth() / 2, h = vp.getHeight();
        // The touch starts at 90% of the height and moves up 10% at a time, eight times, from 0.9h
        // to about 0.1h over 160 ms. It lifts at 0.1h at 200 ms, an upward drag that is expected
        // to move the pager from page 3 to page 4.
        vp.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, h * 0.9f, 0));
        for (int i = 1; i <= 8; i++) {
            vp.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x, h * (0.9f - i * 0.1f), 0));
        }
        vp.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, h * 0.1f, 0));
        waitPlaying(pager, stars.get(4));
        assertEquals(4, vp.getCurrentItem());

        pager.findViewById(R.id.back).performClick();
        assertTrue(pager.isFinishing());
        // Finishing alone does not run the later callbacks here, so the controller drives pause,
        // stop and destroy before the player is read.
        controller.pause().stop().destroy();
        assertNull(player(pager));
    }

    @Test
    public void loadingStaysUntilPlaybackAndPollingEndsOnErrorOrClose() throws Exception {
        // Item 1 gets a 60000 ms preparation delay, so its clip is never prepared during the test
        // and playback cannot begin.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(stars.get(1).bigpicture), new ShadowMediaPlayer.MediaInfo(1000, 60000));
        start(1);
        AppTestSupport.waitFor(() -> shows(1) && polling());
        // The sleep lets the polling thread run for a while, and idle then runs anything it
        // posted, so the dialog is checked after that work.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        controller.pause().stop().destroy();
        // Destroying the screen has to end the polling thread; the wait fails if any such thread
        // keeps running.
        AppTestSupport.waitFor(() -> !polling());

        // Setting item 2's source throws IOException. The polling has to end and the dialog has to
        // close without the screen being closed.
        ShadowMediaPlayer.addException(DataSource.toDataSource(stars.get(2).bigpicture), new IOException("unreadable"));
        start(2);
        AppTestSupport.waitFor(() -> shows(2));
        AppTestSupport.waitFor(() -> !polling() && !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void searchResultOpensPagerOnTheSameVideo() {
        List<Bizhi> found = Catalogue.getTypeOneList("星");
        // Type 2 with a title is the same pair of extras that the 视频 tab's search sends, as
        // VideoTabTest checks.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class,
                new Intent().putExtra("title", "星").putExtra("type", 2)).setup().get();
        RecyclerView rv = search.findViewById(R.id.rv1);
        // Waits until the adapter holds as many results as Catalogue gives for the same keyword.
        AppTestSupport.waitFor(() -> rv.getAdapter().getItemCount() == found.size());
        // 1000 | EXACTLY equals MeasureSpec.makeMeasureSpec(1000, EXACTLY). The forced measure and
        // layout create a holder for position 2, since findViewHolderForAdapterPosition returns
        // null for positions that are not laid out.
        rv.measure(1000 | MeasureSpec.EXACTLY, 3000 | MeasureSpec.EXACTLY);
        rv.layout(0, 0, 1000, 3000);
        rv.findViewHolderForAdapterPosition(2).itemView.performClick();
        waitPlaying(AppTestSupport.follow(search, TikTok2Activity.class), found.get(2));
    }

    @Test
    public void downloadFetchesIntoMoviesThenFindsItThere() {
        open(5);
        // All-files access is denied but WRITE_EXTERNAL_STORAGE is granted, and the download is
        // still expected to succeed.
        allFiles(AppOpsManager.MODE_ERRORED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        String url = stars.get(5).bigpicture;
        // The file name is the URL's last path segment, so .../a/b.mp4 is expected as b.mp4 inside
        // the movies path.
        File file = new File(App.getInstance().getMoviesPath(), url.substring(url.lastIndexOf('/') + 1));
        pager.findViewById(R.id.iv_download).performClick();
        AppTestSupport.waitFor(() -> ("下载成功，路径为：" + file).equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertTrue(file.length() > 0);
        // The saved file must also have been passed to the media scanner, which the shadow records
        // in its saved paths.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(file.getPath()));

        // The second click finds the file already there and toasts the short success text at once,
        // with no wait.
        pager.findViewById(R.id.iv_download).performClick();
        assertEquals("下载成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void downloadWithoutPermissionAsksThenRetries() {
        open(0);
        allFiles(AppOpsManager.MODE_ERRORED);
        pager.findViewById(R.id.iv_download).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        pager.onRequestPermissionsResult(shadowOf(pager).getLastRequestedPermission().requestCode,
                new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, new int[]{0});
        AppTestSupport.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("下载成功，路径为："));
    }

    @Test
    public void wallpaperFetchesFileAndOpensChooserElseFails() {
        open(2);
        String url = stars.get(2).bigpicture;
        // The file name is appended to getWallpaperDir by plain concatenation, with no separator
        // added between them.
        File file = new File(App.getInstance().getWallpaperDir() + url.substring(url.lastIndexOf('/') + 1));
        allFiles(AppOpsManager.MODE_ALLOWED);
        pager.findViewById(R.id.iv_set_wallpaper).performClick();
        Intent[] chooser = new Intent[1];
        // The started activity's action and live-wallpaper component show that the chooser points
        // at this app's VideoWallpaper service.
        AppTestSupport.waitFor(() -> (chooser[0] = shadowOf(pager).getNextStartedActivity()) != null);
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser[0].getAction());
        assertEquals(new ComponentName(pager, VideoWallpaper.class),
                chooser[0].getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
        // The file must already be written by the time the chooser is started.
        assertTrue(file.length() > 0);

        allFiles(AppOpsManager.MODE_ERRORED);
        pager.findViewById(R.id.iv_set_wallpaper).performClick();
        // With access denied, the click starts an activity for a result. Feeding back result code
        // 0, RESULT_CANCELED, with no data must lead to the failure toast.
        shadowOf(pager).receiveResult(shadowOf(pager).getNextStartedActivityForResult().intent, 0, null);
        AppTestSupport.waitFor(() -> "访问相册失败".equals(ShadowToast.getTextOfLatestToast()));
    }
}
