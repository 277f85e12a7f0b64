/*
 * Tests MaterialFragment inside MainActivity: the tag chips in check_list, the wallpaper grid in
 * rv, the search field, and opening TikTok2Activity from a grid cell. Before each test the
 * EventBus is reset and catalogue videos are registered through VideoPagerTest.knownVideos.
 * MainActivity is then built and searched for the MaterialFragment whose view becomes tab, and
 * setup waits until the grid has items. cell() lays out a list by hand before taking a child.
 * assertGridShows compares the grid item by item with Catalogue.getListByType for one tag.
 */
package sydavex.com.lafwakweon;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import sydavex.com.lafwakweon.activity.SearchActivity;
import sydavex.com.lafwakweon.data.Catalogue;
import sydavex.com.lafwakweon.entity.Bizhi;
import sydavex.com.lafwakweon.fragment.MaterialFragment;
import sydavex.com.lafwakweon.view.toktik.TikTok2Activity;

/** The 视频 tab (MaterialFragment): tag chips, wallpaper grid, search, opening the pager. */
@RunWith(RobolectricTestRunner.class)
public class VideoTabTest {
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    /**
     * Root view of the MaterialFragment. It stays null if no such fragment is found, and every
     * later lookup then throws NullPointerException.
     */
    private View tab;

    @BeforeClass
    public static void servers() throws Exception {
        AppTestSupport.startServers();
    }

    /** A fresh EventBus: tabs left open by earlier tests would take this tab's ad-closed event. */
    @Before
    public void openTab() throws Exception {
        AppTestSupport.resetEventBus();
        VideoPagerTest.knownVideos();
        main = (controller = Robolectric.buildActivity(MainActivity.class).setup()).get();
        // If more than one MaterialFragment is present, the last one in the manager's list wins.
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MaterialFragment) tab = f.getView();
        }
        AppTestSupport.waitFor(() -> grid().getItemCount() > 0);
    }

    @After
    public void close() {
        shadowOf(Looper.getMainLooper()).idle();
        controller.destroy();
    }

    /** Child i of the laid-out list id. */
    private View cell(int id, int i) {
        RecyclerView rv = tab.findViewById(id);
        // 1000 | EXACTLY equals MeasureSpec.makeMeasureSpec(1000, EXACTLY). The forced layout
        // makes the children exist, and i is an index among the laid-out children rather than an
        // adapter position.
        rv.measure(1000 | MeasureSpec.EXACTLY, 3000 | MeasureSpec.EXACTLY);
        rv.layout(0, 0, 1000, 3000);
        return rv.getChildAt(i);
    }

    private BaseQuickAdapter<?, ?> grid() {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) tab.findViewById(R.id.rv)).getAdapter();
    }

    private void assertGridShows(String tag) {
        List<Bizhi> expected = Catalogue.getListByType(tag);
        // Waits until item 0 carries the tag, because a chip click may reload the grid only later.
        AppTestSupport.waitFor(() -> ((Bizhi) grid().getItem(0)).type1.equals(tag));
        assertEquals(expected.size(), grid().getItemCount());
        for (int i = 0; i < expected.size(); i++) {
            assertEquals(expected.get(i).bigpicture, ((Bizhi) grid().getItem(i)).bigpicture);
        }
        // The title view of cell 1 shows the item's tags field, not its title.
        assertEquals(expected.get(1).tags, ((TextView) cell(R.id.rv, 1).findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void chipSelectsItselfAndReloadsGridWithItsTag() {
        // On open, the first chip is selected and the grid holds 动漫.
        assertTrue(cell(R.id.check_list, 0).findViewById(R.id.title).isSelected());
        assertGridShows("动漫");

        cell(R.id.check_list, 2).performClick();
        assertGridShows("3D");
        assertTrue(cell(R.id.check_list, 2).findViewById(R.id.title).isSelected());
        assertFalse(cell(R.id.check_list, 0).findViewById(R.id.title).isSelected());
    }

    @Test
    public void searchToastsWhenEmptyElseOpensVideoResultsAfterAd() {
        // With the field still empty, the click toasts at once and starts nothing.
        tab.findViewById(R.id.qib_search).performClick();
        assertEquals("未输入关键词", ShadowToast.getTextOfLatestToast());

        ((EditText) tab.findViewById(R.id.search)).setText("星空");
        tab.findViewById(R.id.qib_search).performClick();
        Intent[] next = new Intent[1];
        // Started activities are taken one by one until one targets SearchActivity, which skips
        // any activity started before it.
        AppTestSupport.waitFor(() -> (next[0] = shadowOf(main).getNextStartedActivity()) != null
                && next[0].getComponent().getClassName().equals(SearchActivity.class.getName()));
        assertEquals("星空", next[0].getStringExtra("title"));
        assertEquals(2, next[0].getIntExtra("type", 0));
    }

    @Test
    public void wallpaperOpensPagerOnTheSameVideoForTheTag() {
        cell(R.id.check_list, 1).performClick();
        assertGridShows("明星");
        // Cell 3 is the fourth laid-out child. The pager must open on grid item 3, with its clip
        // playing and page 3 current.
        cell(R.id.rv, 3).performClick();
        TikTok2Activity pager = AppTestSupport.follow(main, TikTok2Activity.class);
        VideoPagerTest.waitPlaying(pager, (Bizhi) grid().getItem(3));
        assertEquals(3, ((androidx.viewpager.widget.ViewPager) pager.findViewById(R.id.vvp)).getCurrentItem());
    }
}
