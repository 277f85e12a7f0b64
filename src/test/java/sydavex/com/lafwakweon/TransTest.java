/*
 * Drives TransFragment inside FragmentHostActivity. Each test types into the input field, then
 * waits through AppTestSupport.waitFor for a translated text or a toast, and checks the language
 * labels, clipboard, share chooser and failure handling. A fresh host is built before every test
 * and fully destroyed after it. The servers start once for the class and are restarted by the
 * failure test. pick() is the shared path for choosing a language: click a label, wait until a new
 * dialog is showing, then click a row of its list.
 */
package sydavex.com.lafwakweon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowToast;

import sydavex.com.lafwakweon.activity.FragmentHostActivity;
import sydavex.com.lafwakweon.fragment.TransFragment;

@RunWith(RobolectricTestRunner.class)
public class TransTest {
    /**
     * Kept so that close() can run the lifecycle down to destroy; host is the activity this
     * controller built.
     */
    private ActivityController<FragmentHostActivity> controller;
    private FragmentHostActivity host;

    @BeforeClass
    public static void servers() throws Exception {
        AppTestSupport.startServers();
    }

    @Before
    public void start() {
        Context app = RuntimeEnvironment.getApplication();
        // The fragment extra names the class the host shows, and setup() resumes it, so its views
        // can be found at once.
        host = (controller = Robolectric.buildActivity(FragmentHostActivity.class, new Intent(app, FragmentHostActivity.class)
                .putExtra("fragment", TransFragment.class.getName())).setup()).get();
    }

    /** Destroys the screen, so that its fragment leaves EventBus and takes no later test's ad close. */
    @After
    public void close() {
        // Pending main-looper work runs before teardown, so it cannot land in the next test.
        idle();
        controller.pause().stop().destroy();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) host.findViewById(id)).getText().toString();
    }

    private void type(String s) {
        ((EditText) host.findViewById(R.id.et_translate)).setText(s);
    }

    private void waitResult(String s) {
        AppTestSupport.waitFor(() -> s.equals(text(R.id.tv_translate)));
    }

    /** Clicks a label, waits for the language dialog the ad's close opens, and picks the row. */
    private Dialog pick(int label, int row) {
        // The dialog from before the click is kept, so the wait accepts only a newly created
        // dialog and never one left over from an earlier pick.
        Dialog before = ShadowDialog.getLatestDialog();
        host.findViewById(label).performClick();
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The list is the first child of the dialog's content frame. The row is passed as both
        // position and id, with a null view.
        ListView list = (ListView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        list.performItemClick(null, row, row);
        // Runs what the item click posted, so the caller sees the dialog and labels as they are
        // after the choice.
        idle();
        return dialog;
    }

    @Test
    public void translatesPicksTargetCopiesSharesAndClears() {
        type("你好世界");
        waitResult("hello world");

        // Row 2 on the target side is accepted, so the dialog closes, both target labels update,
        // and the text already typed is translated again.
        assertFalse(pick(R.id.qtv_language2, 2).isShowing());
        assertEquals("日语", text(R.id.qtv_language2));
        assertEquals("日语", text(R.id.tv_language2));
        waitResult("こんにちは世界");

        host.findViewById(R.id.qib_copy).performClick();
        AppTestSupport.waitFor(() -> "复制成功".equals(ShadowToast.getTextOfLatestToast()));
        ClipboardManager clipboard = (ClipboardManager) host.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("こんにちは世界", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        idle();
        host.findViewById(R.id.qib_share).performClick();
        // A one-element array lets the lambda store the intent it found, because a lambda can only
        // capture effectively final locals.
        Intent[] chooser = new Intent[1];
        AppTestSupport.waitFor(() -> (chooser[0] = shadowOf(host).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_CHOOSER, chooser[0].getAction());
        Intent send = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("こんにちは世界", send.getStringExtra(Intent.EXTRA_TEXT));

        // Clearing the input must clear the result at once, with no wait.
        type("");
        assertEquals("", text(R.id.tv_translate));
    }

    @Test
    public void sameLanguageOnBothSidesIsRefused() {
        // Row 2 on the source side is refused here: a toast is shown, the dialog stays open and
        // the source label keeps its starting value.
        Dialog dialog = pick(R.id.qtv_language1, 2);
        assertEquals("请选择不同语言进行翻译！", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertEquals("自动检测", text(R.id.qtv_language1));
    }

    @Test
    public void exchangeWaitsForSourceThenSwaps() {
        // While the source is still on its starting value, exchange changes nothing; this is
        // checked right after idle.
        type("你好");
        host.findViewById(R.id.qib_exchange).performClick();
        idle();
        assertEquals("自动检测", text(R.id.qtv_language1));

        // Row 1 gives an explicit source, and the typed text must reach its result before the swap
        // is tried.
        pick(R.id.qtv_language1, 1);
        waitResult("hello");
        host.findViewById(R.id.qib_exchange).performClick();
        AppTestSupport.waitFor(() -> "中文".equals(text(R.id.qtv_language2)));
        assertEquals("英语", text(R.id.qtv_language1));
        assertEquals("中文", text(R.id.tv_language2));
        // After the swap, typing in the new source language must translate the other way.
        type("hello world");
        waitResult("你好世界");
    }

    @Test
    public void failedRequestToastsTheUser() throws Exception {
        // Stopping the servers makes the request fail. The finally block restarts them, because
        // the other tests share them and they are started only once per class.
        AppTestSupport.stopServers();
        try {
            type("你好");
            // String.valueOf turns a missing toast into the text "null", so the check cannot throw
            // before any toast appears.
            AppTestSupport.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("翻译失败"));
            assertEquals("", text(R.id.tv_translate));
        } finally {
            AppTestSupport.startServers();
        }
    }
}
