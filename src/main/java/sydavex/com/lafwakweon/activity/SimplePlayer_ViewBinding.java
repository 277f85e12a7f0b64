/*
 * Binds SimplePlayer's topBar to the view with id top_bar, videoPlayer as a NiceVideoPlayer and
 * bannerView as a ViewGroup, finding each under the given root view. A view that is missing or
 * cannot be cast throws during binding. unbind leaves all three fields set.
 */
package sydavex.com.lafwakweon.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

import sydavex.com.lafwakweon.R;

public class SimplePlayer_ViewBinding implements Unbinder {

    @UiThread
    public SimplePlayer_ViewBinding(SimplePlayer target, View source) {
        target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'",
                QMUITopBarLayout.class);
        target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.videoPlayer, "field 'videoPlayer'",
                NiceVideoPlayer.class);
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'",
                ViewGroup.class);
    }

    @Override
    public void unbind() {
    }
}
