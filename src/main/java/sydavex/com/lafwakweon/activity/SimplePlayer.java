/*
 * Plays one video named by the "rawId" extra, with the "title" extra shown in the top bar and in
 * the player controller. The player is released through the shared manager in onDestroy, and a
 * back press first leaves full screen before it closes the screen.
 */
package sydavex.com.lafwakweon.activity;

import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

import sydavex.com.lafwakweon.R;
import sydavex.com.lafwakweon.ad.AdActivity;

public class SimplePlayer extends AdActivity {

    @BindView(R.id.top_bar)
    QMUITopBarLayout topBar;
    @BindView(R.id.videoPlayer)
    NiceVideoPlayer videoPlayer;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    @Override
    protected int getLayoutId() {
        return 2131492907;
    }

    @Override
    protected void initView() {
        playVideo();
    }

    private void playVideo() {
        String title = getIntent().getStringExtra("title");
        String rawId = getIntent().getStringExtra("rawId");

        topBar.setTitle(title);
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClicked);

        videoPlayer.setPlayerType(222);
        // rawId is the data source, and no header map is passed.
        videoPlayer.setUp(rawId, null);
        TxVideoPlayerController controller = new TxVideoPlayerController(this);
        controller.setTitle(title);
        videoPlayer.setController(controller);
        // Playback starts only after the controller is attached, so the title and controls are in
        // place first.
        videoPlayer.start();
    }

    /**
     * 返回
     *
     * @param view 视图
     */
    private void onBackClicked(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Releases the player held by the shared manager before the activity is torn down.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
        super.onDestroy();
    }

    @Override
    protected void doOnBackPressed() {
        // While in full screen, back only leaves full screen, and a second press closes the
        // activity.
        if (videoPlayer != null && videoPlayer.isFullScreen()) {
            videoPlayer.exitFullScreen();
            return;
        }
        super.doOnBackPressed();
    }
}
