/*
 * Robolectric tests cover the home tab, keyword and type searches, and the handoff to the image
 * viewer. They run against servers that AppTestSupport starts once per JVM. home() walks the
 * launch path: StartActivity, its dialog's positive button, LauncherActivity, then MainActivity
 * until its grid has children. Opening a result is judged by the intent sent to
 * ImagePreviewActivity, whose "image" extra must be a URL under FILES. Result lists are measured
 * and laid out by hand in list() so that their rows can be clicked.
 */
package sydavex.com.lafwakweon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.time.Duration;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cc.shinichi.library.view.ImagePreviewActivity;
import sydavex.com.lafwakweon.activity.LauncherActivity;
import sydavex.com.lafwakweon.activity.SearchActivity;
import sydavex.com.lafwakweon.activity.SimulateActivity;
import sydavex.com.lafwakweon.activity.StartActivity;

/** Home tab, search results, image viewer (a tall screen, so the grid gets rows). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class HomeSearchTest {
    /**
     * Expected viewer URLs are this base plus "img/<number>.jpg", with the numbers fixed by the
     * served catalogue.
     */
    private static final String FILES = "http://files.catalogue.example/";
    /**
     * home() sets this field, so tests that chain off home() can still reach MainActivity.
     */
    private MainActivity main;

    @BeforeClass
    public static void servers() throws Exception {
        // startServers does nothing when the servers are already up, so every class may call it.
        AppTestSupport.startServers();
    }

    /** Home fragments of earlier tests (never destroyed here) stay registered and would take the ad-close event. */
    @Before
    public void freshEventBus() {
        AppTestSupport.resetEventBus();
    }

    private MainActivity home() {
        // Built like a launcher tap, with MAIN, the LAUNCHER category and StartActivity as the
        // explicit target.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), StartActivity.class.getName());
        StartActivity start = Robolectric.buildActivity(StartActivity.class, launch).setup().get();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        main = AppTestSupport.follow(AppTestSupport.follow(start, LauncherActivity.class), MainActivity.class);
        // A child in rv means the home data has loaded and been bound.
        AppTestSupport.waitFor(() -> ((RecyclerView) main.findViewById(R.id.rv)).getChildCount() > 0);
        return main;
    }

    /** The next started activity (after the ad). */
    private static Intent next(Activity from) {
        // A one-element array lets the lambda keep the intent it polled. Each poll also removes
        // that intent from the queue.
        Intent[] next = new Intent[1];
        AppTestSupport.waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    private static String viewer(Activity from) {
        Intent next = next(from);
        // Any other started screen fails here before the image extra is read.
        assertEquals(ImagePreviewActivity.class.getName(), next.getComponent().getClassName());
        return next.getStringExtra("image");
    }

    private static SearchActivity search(String keyword, int type) {
        // A blank activity serves as the caller. SearchActivity.start only sends an intent, which
        // next() collects and which is then built for real.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        SearchActivity.start(caller, keyword, type);
        return results(Robolectric.buildActivity(SearchActivity.class, next(caller)).setup().get());
    }

    private static SearchActivity results(SearchActivity search) {
        // One second of looper time lets the results arrive before counts are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return search;
    }

    private static RecyclerView list(Activity activity) {
        RecyclerView rv = activity.findViewById(R.id.rv1);
        // The raw sizes carry no mode bits, so both specs are UNSPECIFIED. The layout then places
        // the list in a 1080x4000 box, so its rows get bound and getChildAt can reach them.
        rv.measure(1080, 4000);
        rv.layout(0, 0, 1080, 4000);
        return rv;
    }

    private static String title(Activity activity) {
        return ((QMUITopBarLayout) activity.findViewById(R.id.topBar)).getTopBar().getTitleView().getText().toString();
    }

    @Test
    public void homeShowsCatalogueStripAndGridWithImagesFromFileHost() {
        RecyclerView strip = home().findViewById(R.id.rv1), grid = main.findViewById(R.id.rv);
        // The strip holds 40 items and the grid 100, taken from the catalogue ranges noted below.
        assertEquals(40, strip.getAdapter().getItemCount());
        assertEquals(100, grid.getAdapter().getItemCount());
        // strip = catalogue items 150..189, grid = 190..289
        strip.getChildAt(1).performClick();
        assertEquals(FILES + "img/152.jpg", viewer(main));
        grid.getChildAt(5).performClick();
        assertEquals(FILES + "img/196.jpg", viewer(main));
        // the placeholder (mipmap 2131558882) gives way to the picture from the file host
        ImageView first = (ImageView) strip.getChildAt(0);
        // The cast assumes a BitmapDrawable both before and after loading.
        AppTestSupport.waitFor(() -> shadowOf(((BitmapDrawable) first.getDrawable()).getBitmap()).getCreatedFromResId() != 2131558882);
    }

    @Test
    public void searchNeedsKeywordThenListsMatchesOpeningViewer() {
        EditText search = home().findViewById(R.id.search);
        main.findViewById(R.id.qib_search).performClick();
        // With an empty field the button only shows a toast. A second of looper time later, still
        // no screen has started.
        assertEquals("未输入关键词", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowOf(main).getNextStartedActivity());

        search.setText("明星"); // a tag of 20 images
        // Pressing Enter in the field starts the search just as the button does.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        SearchActivity found = results(AppTestSupport.follow(main, SearchActivity.class));
        assertEquals("明星搜索结果", title(found));
        // Calling list() again is harmless, since it only re-measures and lays out the same view.
        assertEquals(20, list(found).getAdapter().getItemCount());
        list(found).getChildAt(2).performClick();
        assertEquals(FILES + "img/60.jpg", viewer(found));
    }

    @Test
    public void moreAndSimulateButtonsOpenTheirScreens() {
        home().findViewById(R.id.more1).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // re-enables ButterKnife's debounced clicks
        Intent next = next(main);
        // The "more" button sends type 3, and the simulate button below carries the same extra
        // value.
        assertEquals(3, next.getIntExtra("type", 0));
        SearchActivity more = results(Robolectric.buildActivity(SearchActivity.class, next).setup().get());
        assertEquals("更多", title(more));
        assertEquals(100, list(more).getAdapter().getItemCount());
        list(more).getChildAt(0).performClick();
        assertEquals(FILES + "img/301.jpg", viewer(more));

        main.findViewById(R.id.hair_bang2).performClick();
        next = next(main);
        assertEquals(SimulateActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("type", 0));
    }

    @Test
    public void videoResultsMatchNoMatchShowsEmptyView() {
        // Type 2 on the keyword that found 20 images finds 12 videos.
        assertEquals(12, list(search("明星", 2)).getAdapter().getItemCount());

        // With no match, the list's first child is an empty view, and the first child inside it
        // holds the no-data text.
        assertEquals("暂无数据", ((TextView) ((ViewGroup) list(search("火星", 1)).getChildAt(0)).getChildAt(0)).getText().toString());
        assertEquals(20, list(search("雪山", 1)).getAdapter().getItemCount()); // a title word
    }
}
