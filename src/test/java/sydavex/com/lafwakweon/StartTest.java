/*
 * Checks the launch path from end to end. A launcher intent builds StartActivity and its dialog is
 * accepted, then AppTestSupport.follow picks up LauncherActivity and after it MainActivity. The
 * main screen must hold exactly three tabs with these labels in this order, and StartActivity must
 * be finishing.
 */
package sydavex.com.lafwakweon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import sydavex.com.lafwakweon.activity.LauncherActivity;
import sydavex.com.lafwakweon.activity.StartActivity;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Servers start once for the whole class, before any test builds an activity.
     */
    @BeforeClass
    public static void servers() throws Exception {
        AppTestSupport.startServers();
    }

    @Test
    public void startAcceptsPromptAndShowsThreeTabs() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), StartActivity.class.getName());
        StartActivity start = Robolectric.buildActivity(StartActivity.class, launch).setup().get();
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button is clicked before the follow calls; only after that are
        // LauncherActivity and MainActivity expected to start.
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        LauncherActivity launcher = AppTestSupport.follow(start, LauncherActivity.class);
        MainActivity main = AppTestSupport.follow(launcher, MainActivity.class);

        QMUITabSegment tabs = main.findViewById(R.id.tabs);
        assertEquals(3, tabs.getTabCount());
        assertEquals("首页", tabs.getTab(0).getText().toString());
        assertEquals("视频", tabs.getTab(1).getText().toString());
        assertEquals("我的", tabs.getTab(2).getText().toString());
        // Checked last, after both hand-overs, so it proves that StartActivity finished itself
        // rather than staying behind MainActivity.
        assertTrue(start.isFinishing());
    }
}
