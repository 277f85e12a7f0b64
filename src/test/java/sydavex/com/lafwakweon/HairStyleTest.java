/*
 * Robolectric tests drive the hair-style screens from end to end. The host fragment opens the
 * story screen, and the story and all-styles screens open a pick dialog. Answering that dialog
 * feeds a generated photo into the DIY screen. Each test builds its activities directly, clicks
 * through a helper that then idles the main looper, and checks started screens with
 * AppTestSupport.follow. Native graphics let the DIY test decode the exported PNG and compare its
 * size with the on-screen head area.
 */
package sydavex.com.lafwakweon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.Uri;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import sydavex.com.lafwakweon.activity.AllHairStyleActivity;
import sydavex.com.lafwakweon.activity.FragmentHostActivity;
import sydavex.com.lafwakweon.activity.HairDiyActivity;
import sydavex.com.lafwakweon.activity.HairStoryActivity;
import sydavex.com.lafwakweon.ad.AdActivity;
import sydavex.com.lafwakweon.fragment.HairsTyleFragment;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HairStyleTest {
    // No stand-in servers here: nothing on this path goes online, and this class's sandbox (native
    // graphics, for the exported image) would start a second copy of them.
    @Before
    public void resetAds() {
        // AdActivity keeps these two as statics, so values left by an earlier test in the same JVM
        // would carry into the next one. Resetting both gives every test the same ad state.
        AdActivity.firstAdAllowed = true;
        AdActivity.lastActivityName = null;
    }

    @Test
    public void fragmentOpensStoryForBoyAndGirl() {
        // The fragment to show is named by its class in the "fragment" extra.
        Intent host = new Intent(RuntimeEnvironment.getApplication(), FragmentHostActivity.class)
                .putExtra("fragment", HairsTyleFragment.class.getName());
        Activity activity = Robolectric.buildActivity(FragmentHostActivity.class, host).setup().get();
        // Idling runs work the fragment posted while being attached, so the top bar title is set
        // before it is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("发型切换", ((QMUITopBarLayout) activity.findViewById(R.id.topbar)).getTopBar().getTitle().toString());
        // hair_bang1 opens the story screen with the girl tab marked, and hair_bang below opens it
        // with the boy tab marked. The marked tab is recognised only by its text colour #FF3FA6.
        click(activity.findViewById(R.id.hair_bang1));
        HairStoryActivity girl = AppTestSupport.follow(activity, HairStoryActivity.class);
        assertEquals(Color.parseColor("#FF3FA6"), ((TextView) girl.findViewById(R.id.tv_girl)).getCurrentTextColor());
        click(activity.findViewById(R.id.hair_bang));
        HairStoryActivity boy = AppTestSupport.follow(activity, HairStoryActivity.class);
        assertEquals(Color.parseColor("#FF3FA6"), ((TextView) boy.findViewById(R.id.tv_boy)).getCurrentTextColor());
    }

    @Test
    public void storyLinksOpenTheirSetsAndSamplePickOpensDiy() throws Exception {
        HairStoryActivity story = Robolectric.buildActivity(HairStoryActivity.class).setup().get();
        click(story.findViewById(R.id.layout_girl));
        assertEquals(Color.parseColor("#FF3FA6"), ((TextView) story.findViewById(R.id.tv_girl)).getCurrentTextColor());
        // The drawable is matched by the resource id it was created from, and the raw id is
        // compared as it stands.
        assertEquals(2131558771, shadowOf(story.findViewById(R.id.iv_long1).getBackground()).getCreatedFromResId());
        click(story.findViewById(R.id.tv_middle_all));
        // getNextStartedActivity removes this intent from the shadow's queue, so the follow inside
        // pick() later sees only the DIY start.
        Intent next = shadowOf(story).getNextStartedActivity();
        assertEquals(AllHairStyleActivity.class.getName(), next.getComponent().getClassName());
        // The same flag value 4 is what the all-styles test below passes to get its set.
        assertEquals(4, next.getIntExtra("flag", -1));
        // A sample tap opens the pick dialog rather than a screen, and pick() answers it.
        click(story.findViewById(R.id.iv_short2));
        HairDiyActivity diy = pick(story);
        // A non-empty file at the "imgPath" extra shows that the picked photo was written out
        // before DIY started.
        assertTrue(new File(diy.getIntent().getStringExtra("imgPath")).length() > 0);
        click(story.findViewById(R.id.btn_back));
        assertTrue(story.isFinishing());
    }

    @Test
    public void allStylesShowsSetInGridAndPicks() throws Exception {
        // Flag 4 selects the set. The test checks the set's title, a 3-column grid and 44 items.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllHairStyleActivity.class).putExtra("flag", 4);
        AllHairStyleActivity all = Robolectric.buildActivity(AllHairStyleActivity.class, intent).setup().get();
        assertEquals("女生-中发", ((QMUITopBarLayout) all.findViewById(R.id.topbar)).getTopBar().getTitle().toString());
        RecyclerView list = all.findViewById(R.id.list);
        assertEquals(3, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertEquals(44, list.getAdapter().getItemCount());
        // A tap on the fifth visible cell must open the pick dialog. pick() asserts on that dialog
        // and on the DIY start that follows.
        click(list.getChildAt(4));
        pick(all);
    }

    @Test
    public void diySwitchesListsPicksHairAndExports() throws Exception {
        // The photo is passed by path, so the screen has to decode it from disk.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HairDiyActivity.class)
                .putExtra("imgPath", photo().getPath());
        HairDiyActivity diy = Robolectric.buildActivity(HairDiyActivity.class, intent).setup().get();
        RecyclerView hairs = diy.findViewById(R.id.iv_recyclerView);
        // The default list has 57 entries. iv_girl switches it to 40, and tv_long narrows that to
        // 26, moving the accent colour from tv_short to tv_long.
        assertEquals(57, hairs.getAdapter().getItemCount());
        click(diy.findViewById(R.id.iv_girl));
        assertEquals(40, hairs.getAdapter().getItemCount());
        click(diy.findViewById(R.id.tv_long));
        assertEquals(26, hairs.getAdapter().getItemCount());
        assertEquals(Color.parseColor("#FF3FA6"), ((TextView) diy.findViewById(R.id.tv_long)).getCurrentTextColor());
        assertFalse(Color.parseColor("#FF3FA6") == ((TextView) diy.findViewById(R.id.tv_short)).getCurrentTextColor());
        // Rows are bound only after layout passes run on the looper, so the test waits until index
        // 3 exists before clicking it.
        AppTestSupport.waitFor(() -> hairs.getChildCount() > 3);
        click(hairs.getChildAt(3).findViewById(R.id.layout_bg));
        ImageView head = diy.findViewById(R.id.iv_head);
        // The hair chosen from row 3 is identified by the resource id its drawable came from.
        assertEquals(2131558661, shadowOf(head.getDrawable()).getCreatedFromResId());
        // A second finger landing close to the first does not zoom; the fingers spreading drag the hair.
        Matrix moved = new Matrix(head.getImageMatrix());
        // The expected matrix is the current one shifted by -30 in x. That equals the first
        // pointer's move from x 50 to x 20, while the second pointer's move from 55 to 100 adds no
        // scale.
        moved.postTranslate(-30, 0);
        head.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 50));
        // The pointer index 1, shifted into the action's index bits, marks the second pointer as
        // the one going down.
        head.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 50, 55));
        head.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 20, 100));
        assertEquals(moved, head.getImageMatrix());
        // The layer image arrives later than the click, and the export below needs it in place.
        AppTestSupport.waitFor(() -> ((ImageView) diy.findViewById(R.id.iv_layout)).getDrawable() != null);

        // The pictures folder is taken before exporting, so the listing afterwards can expect
        // exactly one file. That holds only while nothing else in this JVM has saved there.
        File dir = new File(App.getPrimaryInstance().getPicturesPath());
        click(diy.findViewById(2131296848));
        // Export finishes after the click returns. waitFor keeps running the looper until the
        // success toast is the latest one.
        AppTestSupport.waitFor(() -> "导出成功".equals(ShadowToast.getTextOfLatestToast()));
        File[] saved = dir.listFiles();
        assertEquals(1, saved.length);
        Bitmap image = BitmapFactory.decodeStream(new java.io.FileInputStream(saved[0]));
        android.view.View area = diy.findViewById(R.id.layout_head);
        // The saved bitmap matches layout_head pixel for pixel in both dimensions, so the whole
        // head area is captured without scaling.
        assertEquals(area.getWidth(), image.getWidth());
        assertEquals(area.getHeight(), image.getHeight());

        // Row 0 clears the hair, leaving the transparent colour resource as the head drawable.
        click(hairs.getChildAt(0).findViewById(R.id.layout_bg));
        assertEquals(android.R.color.transparent, shadowOf(head.getDrawable()).getCreatedFromResId());
    }

    /** One touch event with a pointer at each x, all at y 50. */
    private static MotionEvent touch(int action, float... xs) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[xs.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xs.length];
        for (int i = 0; i < xs.length; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            // Pointer ids equal their array index, so the pointer at xs[i] has id i.
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xs[i];
            coords[i].y = 50;
        }
        // Down and event times are 0, meta and button states are 0, and x and y precision are 1.
        // Device id, edge flags, source and flags are all 0.
        return MotionEvent.obtain(0, 0, action, xs.length, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    private static void click(android.view.View view) {
        view.performClick();
        // performClick runs the listener at once. Idling then runs anything that listener posted,
        // such as dialogs or activity starts.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Answers the open pick dialog with the album and the picker with a photo; returns the DIY screen. */
    private static HairDiyActivity pick(Activity activity) throws Exception {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The first entry of the dialog's list must be the album before it is clicked.
        assertEquals("相册", dialog.getListView().getAdapter().getItem(0));
        shadowOf(dialog).clickOnItem(0);
        // The shadow records the startActivityForResult call. receiveResult answers it with
        // RESULT_OK and a file Uri for photo(), as a real picker would.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo())));
        return AppTestSupport.follow(activity, HairDiyActivity.class);
    }

    private static File photo() throws Exception {
        // The photo is rewritten in the app's files folder on every call, so each caller gets the
        // same 120x160 solid blue PNG.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "photo.png");
        Bitmap bitmap = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
