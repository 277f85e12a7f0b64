/*
 * Tests ScreenNameFragment inside FragmentHostActivity. Each of the four tabs swaps the adapter to
 * one of TextModel's four title lists and restyles every tab's text and bar. Tapping a name copies
 * it with a toast, and a later ad close with no tap copies nothing. The controller is kept in a
 * field so that close() can tear the screen down after the test.
 */
package sydavex.com.lafwakweon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import sydavex.com.lafwakweon.activity.FragmentHostActivity;
import sydavex.com.lafwakweon.ad.AdActivity;
import sydavex.com.lafwakweon.ad.AdCloseEvent;
import sydavex.com.lafwakweon.adapter.ScreAdapter;
import sydavex.com.lafwakweon.entity.TextModel;
import sydavex.com.lafwakweon.fragment.ScreenNameFragment;

@RunWith(RobolectricTestRunner.class)
public class ScreenNameTest {
    /**
     * Assigned inside the test and read by close(), so the fragment is destroyed even when an
     * assertion fails.
     */
    private ActivityController<FragmentHostActivity> controller;

    /** Runs ButterKnife's posted re-enable of clicks; destroys the screen so its fragment leaves EventBus. */
    @After
    public void close() {
        shadowOf(Looper.getMainLooper()).idle();
        controller.pause().stop().destroy();
    }

    @Test
    public void tabsSwitchListAndTapCopiesNameAfterAd() {
        Context app = RuntimeEnvironment.getApplication();
        FragmentHostActivity host = (controller = Robolectric.buildActivity(FragmentHostActivity.class, new Intent(app,
                FragmentHostActivity.class).putExtra("fragment", ScreenNameFragment.class.getName())).setup()).get();
        RecyclerView rv = host.findViewById(R.id.rv);
        ScreAdapter adapter = (ScreAdapter) rv.getAdapter();
        // texts[i], bars[i] and lists.get(i) all belong to tab i.
        int[] texts = {R.id.text1, R.id.text2, R.id.text3, R.id.text4};
        int[] bars = {R.id.qib_1, R.id.qib_2, R.id.qib_3, R.id.qib_4};
        List<List<String>> lists = Arrays.asList(TextModel.getTitle1(), TextModel.getTitle2(), TextModel.getTitle3(), TextModel.getTitle4());
        // getTextSize is in pixels, so the expected 18sp and 16sp are multiplied by scaledDensity.
        // For example, at a scaledDensity of 2.0 the picked tab is 36px.
        float sp = app.getResources().getDisplayMetrics().scaledDensity;
        // Before any tap, the first tab's list is shown.
        assertEquals(lists.get(0).size(), adapter.getItemCount());
        // The order 1, 3, 0, 2 visits every tab once, each picked after a different tab, including
        // a return to the first.
        for (int picked : new int[]{1, 3, 0, 2}) {
            host.findViewById(texts[picked]).performClick();
            // Runs work the click posted, such as re-enabling clicks, before the styles are read
            // and the next tab is tapped.
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < 4; i++) {
                TextView text = host.findViewById(texts[i]);
                assertEquals(i == picked ? View.VISIBLE : View.INVISIBLE, host.findViewById(bars[i]).getVisibility());
                assertEquals(i == picked ? Color.BLACK : Color.WHITE, text.getCurrentTextColor());
                // The 0.01 delta absorbs float rounding from the sp conversion.
                assertEquals((i == picked ? 18 : 16) * sp, text.getTextSize(), 0.01f);
                assertEquals(i == picked ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT, text.getTypeface());
            }
            List<String> shown = new ArrayList<>();
            // Reads every item from the adapter so the whole list is compared, not just the bound
            // rows.
            for (int i = 0; i < adapter.getItemCount(); i++) shown.add(adapter.getItem(i));
            assertEquals(lists.get(picked), shown);
        }
        // The last tab picked is index 2, so row 5 comes from TextModel.getTitle3().
        AppTestSupport.waitFor(() -> rv.findViewHolderForAdapterPosition(5) != null);
        TextView name = (TextView) rv.findViewHolderForAdapterPosition(5).itemView;
        assertEquals("─━╋尐懷メ", name.getText().toString());

        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        name.performClick();
        // The copy is confirmed only through the toast, so the test waits for it instead of
        // asserting at once.
        AppTestSupport.waitFor(() -> "复制成功~".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("─━╋尐懷メ", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // A later ad close with no tap copies nothing.
        clipboard.clearPrimaryClip();
        // Names this fragment as the screen the ad closed for. Only the lack of a pending tap
        // should stop a copy.
        AdActivity.lastActivityName = ScreenNameFragment.class.getName();
        EventBus.getDefault().post(new AdCloseEvent());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(clipboard.hasPrimaryClip());
    }
}
