/*
 * Tests SimulateActivity for types 1 to 3. Each type opens a dialog whose confirm button checks
 * its fields in order and then starts the call screen, an image viewer or the message screen.
 * Every next screen is built from the intent Robolectric recorded, so the tests follow the real
 * intents. Sound is checked through the MediaPlayer captured when the app creates it, and
 * vibration through the shadow Vibrator.
 */
package sydavex.com.lafwakweon;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.Vibrator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import sydavex.com.lafwakweon.activity.CallActivity;
import sydavex.com.lafwakweon.activity.MessageActivity;
import sydavex.com.lafwakweon.activity.SimulateActivity;
import sydavex.com.lafwakweon.utils.DateUtils;

/** Fake call, power-off and message, from SimulateActivity of each type. */
@RunWith(RobolectricTestRunner.class)
public class SimulateTest {
    /**
     * The screen built by the latest dialog() call. The tests read the next intent it started.
     */
    private SimulateActivity simulate;
    /**
     * Set by the create listener to the most recently created MediaPlayer.
     */
    private MediaPlayer player;

    /** Players accept only this asset (asset descriptors are named by their offset in the APK). */
    private void playable(String asset) throws Exception {
        DataSource.setFileDescriptorTransform((fd, offset) -> "asset@" + offset);
        // openFd gives the asset's start offset, so the registered name matches the name produced
        // for the descriptor the app opens.
        long offset = RuntimeEnvironment.getApplication().getAssets().openFd(asset).getStartOffset();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("asset@" + offset), new ShadowMediaPlayer.MediaInfo());
        ShadowMediaPlayer.setCreateListener((p, shadow) -> player = p);
    }

    /** Opens SimulateActivity of the type, checks its title and taps its button: the dialog. */
    private Dialog dialog(int type, String title) {
        // A plain activity to call start() from. Robolectric records the started intent, which
        // then builds the screen.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        SimulateActivity.start(caller, type);
        simulate = Robolectric.buildActivity(SimulateActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        assertEquals(title, ((QMUITopBarLayout) simulate.findViewById(R.id.topBar)).getTopBar().getTitleView().getText().toString());
        ImageView back = simulate.findViewById(com.qmuiteam.qmui.R.id.qmui_topbar_item_left_back);
        // The top bar's back arrow must come from the app's back_arrow mipmap.
        assertEquals(R.mipmap.back_arrow, shadowOf(back.getDrawable()).getCreatedFromResId());
        tap(simulate, R.id.qbtn_start);
        return ShadowDialog.getLatestDialog();
    }

    /** ButterKnife's debounced clicks re-enable themselves on the looper. */
    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Fills the three fields, presses confirm and returns the toast shown, if any. */
    private static String confirm(Dialog dialog, String name, String number, String content) {
        // Resetting first means a null return shows that this confirm produced no toast.
        ShadowToast.reset();
        ((EditText) dialog.findViewById(R.id.et_name)).setText(name);
        ((EditText) dialog.findViewById(R.id.et_number)).setText(number);
        ((EditText) dialog.findViewById(R.id.et_content)).setText(content);
        dialog.findViewById(R.id.iv_confirm).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void callDialogChecksThenRingsAndVibratesUntilClosed() throws Exception {
        playable("call/ring.mp3");
        Dialog dialog = dialog(1, "模拟来电");
        assertEquals("来电号码", ((EditText) simulate.findViewById(R.id.et1)).getHint().toString());
        // A name of a single space counts as empty, and the name is checked before the number.
        assertEquals("来电姓名为空", confirm(dialog, " ", "10086", "北京"));
        assertEquals("来电号码为空", confirm(dialog, "张三", "10086", ""));
        // With every field filled, no toast appears, the dialog closes and CallActivity is
        // started.
        assertNull(confirm(dialog, "张三", "10086", "北京"));
        assertFalse(dialog.isShowing());

        ActivityController<CallActivity> call = Robolectric.buildActivity(CallActivity.class,
                shadowOf(simulate).getNextStartedActivity()).setup();
        // The three dialog fields show up as name, number and location on the call screen.
        assertEquals("张三10086北京", text(call.get(), R.id.tvName) + text(call.get(), R.id.tvNumber) + text(call.get(), R.id.tvLocal));
        assertEquals(State.STARTED, shadowOf(player).getState());
        // The ring loops, so it only stops when the call screen closes.
        assertTrue(player.isLooping());
        Vibrator vibrator = call.get().getSystemService(Vibrator.class);
        // The pattern is 1 s steps. Repeat index 0 restarts the pattern from the start, so
        // vibration goes on until it is cancelled.
        assertArrayEquals(new long[]{1000, 1000, 1000, 1000}, shadowOf(vibrator).getPattern());
        assertEquals(0, shadowOf(vibrator).getRepeat());

        tap(call.get(), R.id.bt_close);
        call.pause().stop().destroy();
        // Closing and destroying the call screen releases the player and stops the vibration.
        assertEquals(State.END, shadowOf(player).getState());
        assertFalse(shadowOf(vibrator).isVibrating());
    }

    @Test
    public void messageDialogChecksInOrderThenShowsMessageWithSound() throws Exception {
        playable("call/message02.m4a");
        Dialog dialog = dialog(3, "模拟短信");
        // The checks run name, number, content. Each call fills only the fields before the one
        // expected to fail, and a content of one space counts as empty.
        assertEquals("短信人姓名为空", confirm(dialog, "", "", ""));
        assertEquals("短信号码为空", confirm(dialog, "李四", "", ""));
        assertEquals("短信内容为空", confirm(dialog, "李四", "10086", " "));
        assertNull(confirm(dialog, "李四", "10086", "晚上见"));

        // Taken just before the screen is built, so the expected date matches unless midnight
        // passes in between.
        Date now = new Date();
        MessageActivity screen = Robolectric.buildActivity(MessageActivity.class,
                shadowOf(simulate).getNextStartedActivity()).setup().get();
        assertEquals("李四晚上见", text(screen, R.id.tv_name) + text(screen, R.id.tv_message));
        // The date line is month and day in the "MM月dd日" pattern, a space, then DateUtils'
        // weekday.
        assertEquals(new SimpleDateFormat("MM月dd日").format(now) + " " + DateUtils.getWeekday(now), text(screen, R.id.tv_date));
        // Only the HH:mm shape is checked, because the minute may change between the screen and
        // the assertion.
        assertTrue(text(screen, R.id.tv_time).matches("\\d\\d:\\d\\d"));
        Drawable bubble = screen.findViewById(R.id.view_mesg_bg).getBackground();
        assertEquals(R.drawable.call_message_bg3, shadowOf(bubble).getCreatedFromResId());
        // Light enough for the message's #333333 text.
        assertTrue(Color.luminance(((BitmapDrawable) bubble).getBitmap().getPixel(0, 0)) > 0.5f);
        assertEquals(State.STARTED, shadowOf(player).getState());

        // Back stops the sound at once and finishes the screen.
        tap(screen, R.id.ivBtnBack);
        assertEquals(State.END, shadowOf(player).getState());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void powerOffOpensViewerOnChargeImage() {
        // Type 2 has nothing to check: confirm opens the viewer on the charge image asset.
        dialog(2, "模拟关机").findViewById(R.id.iv_confirm).performClick();
        assertEquals("file:///android_asset/charge_b.png", shadowOf(simulate).getNextStartedActivity().getStringExtra("image"));
    }
}
