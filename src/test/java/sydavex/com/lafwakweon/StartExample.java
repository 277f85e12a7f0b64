/*
 * Walks the app under Robolectric from a launcher intent to the main screen and dumps each screen
 * on the way. start() builds StartActivity and confirms the dialog it shows, then follows each
 * started activity through AppTestSupport.follow. show() prints the visible texts that the
 * recursive print() finds and renders the decor view into a PNG under target/screens. When the
 * page system property names a class, open() builds that class last: a Fragment subclass is hosted
 * in FragmentHostActivity and any other class is started as an Activity. Servers are started
 * first, before any activity is built.
 */
package sydavex.com.lafwakweon;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.qmuiteam.qmui.qqface.QMUIQQFaceView;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import sydavex.com.lafwakweon.activity.FragmentHostActivity;
import sydavex.com.lafwakweon.activity.LauncherActivity;
import sydavex.com.lafwakweon.activity.StartActivity;

/**
 * The start example (README): the launcher's part only. Starts StartActivity from the launcher intent with
 * the stand-in servers running, accepts the privacy prompt, follows each started activity, prints each
 * screen's visible texts and saves a screenshot of it under target/screens/. With -Dpage=<class name> it then
 * opens that page fragment (through FragmentHostActivity) or activity the same way.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {
    @Test
    public void start() throws Exception {
        AppTestSupport.startServers();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), StartActivity.class.getName());
        // setup() runs create, start, resume and visible, so the dialog is already showing when
        // getLatestDialog reads it on the next line.
        StartActivity start = Robolectric.buildActivity(StartActivity.class, launch).setup().get();
        // The cast expects the latest dialog to be an AlertDialog; any other dialog type throws
        // ClassCastException here.
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        show("StartActivity (privacy prompt)", prompt.getWindow().getDecorView());
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        LauncherActivity launcher = AppTestSupport.follow(start, LauncherActivity.class);
        show("LauncherActivity", launcher.getWindow().getDecorView());
        MainActivity main = AppTestSupport.follow(launcher, MainActivity.class);
        show("MainActivity", main.getWindow().getDecorView());
        // Set as -Dpage=fully.qualified.ClassName on the JVM that runs the test. An unknown name
        // makes Class.forName throw ClassNotFoundException, which fails the test.
        String page = System.getProperty("page");
        if (page != null) {
            open(Class.forName(page));
        }
    }

    /** Opens a fragment through FragmentHostActivity or starts an activity, with the -Dextra.<name> string extras. */
    private static void open(Class<?> page) throws Exception {
        // Any Fragment subclass is opened through the host activity and named by the fragment
        // extra. For any other class, asSubclass throws ClassCastException unless it is an
        // Activity.
        boolean fragment = Fragment.class.isAssignableFrom(page);
        Class<? extends Activity> type = fragment ? FragmentHostActivity.class : page.asSubclass(Activity.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        if (fragment) {
            intent.putExtra("fragment", page.getName());
        }
        // Each property that starts with extra. becomes a string extra with that prefix cut off:
        // -Dextra.url=x gives extra url with value x, since substring(6) drops the six characters
        // of extra.
        for (String key : System.getProperties().stringPropertyNames()) {
            if (key.startsWith("extra.")) {
                intent.putExtra(key.substring(6), System.getProperty(key));
                // Robolectric's MediaPlayer plays only the sources it is told of (SimplePlayer's rawId).
                ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(System.getProperty(key)), new ShadowMediaPlayer.MediaInfo(5000, 0));
            }
        }
        // Each value is registered as a 5000 ms clip with no preparation delay, whatever the extra
        // is for.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Advances the paused main looper by two seconds, so work the page posted with a delay
        // runs before the screen is printed and drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        show(page.getSimpleName(), activity.getWindow().getDecorView());
    }

    private static void show(String name, View root) throws Exception {
        System.out.println("== " + name);
        print(root);
        // A view that has not been laid out reports 0, so the bitmap falls back to 1080 by 1920
        // pixels.
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // The file name is the screen name up to its first space, so "StartActivity (privacy
        // prompt)" is saved as StartActivity.png; two names with the same first word share one
        // file.
        try (FileOutputStream out = new FileOutputStream(new File(dir, name.split(" ")[0] + ".png"))) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Depth-first walk that prints texts in child order. An invisible or gone view is skipped
     * together with its whole subtree.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty TextView texts are not printed, while QMUIQQFaceView text is printed even when it
        // is empty.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof QMUIQQFaceView) {
            System.out.println("  " + ((QMUIQQFaceView) view).getText());
        }
        if (view instanceof QMUITabSegment) {
            for (int i = 0; i < ((QMUITabSegment) view).getTabCount(); i++) {
                System.out.println("  [tab] " + ((QMUITabSegment) view).getTab(i).getText());
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
