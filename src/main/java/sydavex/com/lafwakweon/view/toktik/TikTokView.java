/*
 * Overlay of one pager page, declared in the item layout next to the player's slot. It holds the
 * cover image (declared inside it in the layout). The shared controller reports play states to
 * every page view it was given, so a page reacts only while the player sits in its own parent.
 */
package sydavex.com.lafwakweon.view.toktik;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dueeeke.videoplayer.controller.IControlComponent;
import com.dueeeke.videoplayer.player.VideoView;

public class TikTokView extends FrameLayout implements IControlComponent {

    private View cover;

    public TikTokView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        cover = findViewById(2131296528);
    }

    /**
     * The player added to this page's container, or null when it plays on another page.
     */
    private VideoView<?> findPlayer() {
        ViewGroup parent = (ViewGroup) getParent();
        for (int i = 0; parent != null && i < parent.getChildCount(); i++) {
            if (parent.getChildAt(i) instanceof VideoView) return (VideoView<?>) parent.getChildAt(i);
        }
        return null;
    }

    @Override
    public void onPlayStateChanged(int playState) {
        if (findPlayer() == null) return;
        // The cover stays until the first frame plays.
        cover.setVisibility(playState == VideoView.STATE_PLAYING || playState == VideoView.STATE_PAUSED ? GONE : VISIBLE);
    }
}
