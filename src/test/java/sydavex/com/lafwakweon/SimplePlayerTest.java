/*
 * Starts SimplePlayer with a title and a URL under ShadowMediaPlayer. It checks that the title
 * appears in the top bar and the player and that playback starts, that back first leaves full
 * screen and then finishes the screen, and that destroying the screen releases the player.
 */
package sydavex.com.lafwakweon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import sydavex.com.lafwakweon.activity.SimplePlayer;

@RunWith(RobolectricTestRunner.class)
public class SimplePlayerTest {
    /**
     * Depth-first search for the first TextView whose text equals text, returning null if there is
     * none. It lets the test reach player controls by their label instead of by id.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void playsTitledVideoBackLeavesFullScreenThenCloses() {
        String url = "http://files.catalogue.example/video/clip.mp4";
        // ShadowMediaPlayer serves only sources registered with MediaInfo. Here the duration is
        // 5000 ms and the preparation delay is 0, so prepare finishes at once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(5000, 0));
        MediaPlayer[] played = new MediaPlayer[1];
        // The activity does not expose its MediaPlayer, so the create listener captures the
        // instance.
        ShadowMediaPlayer.setCreateListener((created, shadow) -> played[0] = created);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SimplePlayer.class)
                .putExtra("title", "海边").putExtra("rawId", url);
        ActivityController<SimplePlayer> controller = Robolectric.buildActivity(SimplePlayer.class, intent).setup();
        SimplePlayer activity = controller.get();
        // Runs posted work so that preparation completes and playback reaches STARTED.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("海边", ((QMUITopBarLayout) activity.findViewById(R.id.top_bar)).getTitleView().getText().toString());
        NiceVideoPlayer player = activity.findViewById(R.id.videoPlayer);
        assertNotNull(find(player, "海边"));
        ShadowMediaPlayer media = shadowOf(played[0]);
        assertEquals(DataSource.toDataSource(url), media.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, media.getState());

        // Back first leaves full screen, then closes.
        find(player, "⛶").performClick();
        activity.onBackPressed();
        // The first back press only leaves full screen.
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
        // Destroying the activity must release the player, which moves the shadow to END.
        assertEquals(ShadowMediaPlayer.State.END, media.getState());
    }
}
