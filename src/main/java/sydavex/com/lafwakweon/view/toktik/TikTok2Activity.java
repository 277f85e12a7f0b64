/*
 * Shows a vertically paged, looping video feed of wallpaper entries and lets the user save the
 * current clip or set it as a video wallpaper. initContent reads the type, title and start index
 * from the launching intent, builds the pager and the one shared VideoView, fills bizhiList from
 * Catalogue, and plays the start index after a short delay. Page changes go through playAt, which
 * moves the shared VideoView into the selected page and starts it. The preloader is paused while
 * the pager moves and resumed when it settles. Download and wallpaper actions both read bizhiList
 * at currentPosition, so they act on the page that last started playing.
 */
package sydavex.com.lafwakweon.view.toktik;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.dingmouren.videowallpaper.VideoWallpaper;
import com.dueeeke.videoplayer.player.VideoView;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.rxjava.rxlife.RxLife;

import rxhttp.wrapper.param.RxHttp;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.litepal.R;

import sydavex.com.lafwakweon.App;
import sydavex.com.lafwakweon.data.Catalogue;
import sydavex.com.lafwakweon.entity.Bizhi;

public class TikTok2Activity extends TiktokBaseActivity<VideoView> {

    private VerticalViewPager viewPager;
    private TikTokController controller;
    private Tiktok2Adapter adapter;
    /**
     * Index into bizhiList of the page holding the player. Only playAt sets it; onPageSelected
     * uses it to skip re-playing the same page, and the download and wallpaper paths use it to
     * pick the entry.
     */
    private int currentPosition;
    /**
     * Selects the Catalogue source in loadData: 0 and 1 each choose a list, and any other value
     * leaves the list empty.
     */
    private int type;
    private String title;
    /**
     * The adapter holds this same list object, so appending here and calling notifyDataSetChanged
     * is how pages appear.
     */
    private List<Bizhi> bizhiList = new ArrayList<>();
    private TikTokPreloader preloader;
    private int initialIndex;
    /**
     * Cleared by the poll thread once playback or a player error is seen. Each playAt call sets it
     * back to true when its thread starts.
     */
    private boolean polling = true;
    private VideoWallpaper wallpaper;

    /**
     * Bound in the ViewBinding constructor; used as the anchor for error tips on the wallpaper
     * path.
     */
    @BindView(2131296541)
    View layoutRight;
    @BindView(2131296643)
    TextView nodata;
    @BindView(R.id.title)
    TextView tvTitle;

    @Override
    protected int getTitleResId() {
        return R.string.app_name;
    }

    @Override
    protected void initContent() {
        super.initContent();
        // Missing extras fall back to type 0 and index 0, while a missing title stays null and
        // goes to Catalogue unchanged.
        type = getIntent().getIntExtra("type", 0);
        title = getIntent().getStringExtra("title");
        wallpaper = new VideoWallpaper();
        setupTransparentStatusBar();
        // initViewPager must create the adapter before loadData notifies it, and initVideoView
        // must create videoView and controller before playAt can run.
        initViewPager();
        initVideoView();
        preloader = TikTokPreloader.getInstance(this);
        initialIndex = getIntent().getIntExtra("index", 0);
        // The post runs after initContent returns, so loadData below has already filled the list.
        // The delay lets the pager attach its pages, because playAt only searches attached
        // children.
        viewPager.postDelayed(this::playInitialPosition, 100);

        loadData();
    }

    @Override
    protected int getLayoutId() {
        return 2131492911;
    }

    /**
     * Callback handed to the permission helper in onViewClick, so a download can be retried once
     * permission is granted.
     */
    private void retryDownload() {
        downloadCurrent();
    }

    /**
     * Requests all-files access, then downloads the current item's big picture into the wallpaper
     * directory and hands the local path to VideoWallpaper. An existing file with the same name is
     * reused without downloading. The name is the URL's last path segment: a URL ending in
     * /v/abc.mp4 gives abc.mp4, appended directly to getWallpaperDir().
     */
    private void checkPermissionAndDownload() {
        XXPermissions permission = XXPermissions.with(activity);
        permission.permission("android.permission.MANAGE_EXTERNAL_STORAGE");
        permission.request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> granted, boolean all) {
                // If any requested permission is refused, no download happens and only the error
                // tip is shown.
                if (all) {
                    Bizhi bizhi = bizhiList.get(currentPosition);
                    if (bizhi != null) {
                        String fileName = App.getInstance().getWallpaperDir() + bizhi.bigpicture.substring(bizhi.bigpicture.lastIndexOf("/") + 1);
                        File file = new File(fileName);
                        if (file.exists()) {
                            wallpaper.setToWallPaper(activity, fileName);
                        } else {
                            showLoading("");
                            // RxLife.toMain delivers both callbacks on the main thread and ends
                            // the request with the activity's lifecycle, so the loading indicator
                            // is hidden on success and on failure.
                            RxHttp.get(bizhi.bigpicture)
                                    .asDownload(fileName)
                                    .to(RxLife.toMain(TikTok2Activity.this))
                                    .subscribe(s -> {
                                                wallpaper.setToWallPaper(activity, fileName);
                                                hideLoading();
                                            },
                                            throwable -> {
                                                hideLoading();
                                                showErrorTip(layoutRight, "下载失败");
                                            });
                        }
                    }
                } else {
                    showErrorTip(layoutRight, "访问相册失败");
                }
            }
        });
    }

    /**
     * Packs the start index, the catalogue type and the title under the extra keys that
     * initContent reads back.
     */
    public static void launch(Context context, int position, int type, String title) {
        Intent starter = new Intent(context, TikTok2Activity.class);
        starter.putExtra("index", position);
        starter.putExtra("type", type);
        starter.putExtra("title", title);
        context.startActivity(starter);
    }
    public static void start(Context context, int position, int type, String title) { launch(context, position, type, title); }

    /**
     * Only pages currently attached to the pager can match. If no child's holder has this
     * position, nothing is played and currentPosition stays unchanged.
     */
    private void playAt(int position) {
        int count = viewPager.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = viewPager.getChildAt(i);
            Tiktok2Adapter.ViewHolder viewHolder = (Tiktok2Adapter.ViewHolder) view.getTag();
            if (viewHolder.position != position) continue;
            // The single VideoView is released and detached from its previous page first, because
            // a view can have only one parent.
            videoView.release();
            PlayerHelper.removeFromParent(videoView);
            Bizhi bizhi = bizhiList.get(position);
            videoView.setUrl(bizhi.bigpicture);
            showLoading("正在加载...");
            // Attaches the page's own TikTokView to the shared controller before the player is
            // placed in that page.
            controller.addControlComponent(viewHolder.videoView, true);
            // Index 0 puts the player first in the container, so it is drawn beneath the
            // container's other children.
            viewHolder.container.addView(videoView, 0);
            videoView.start();
            currentPosition = position;
            tvTitle.setText(bizhi.title);
            // Poll until playback starts or fails, then hide the loading indicator
            new Thread(new Runnable() {
                @Override
                public void run() {
                    polling = true;
                    // The loop checks every 100 ms. It ends once isPlaying() is seen true, the
                    // player reports an error, or the screen is destroyed.
                    do {
                        // The error state also ends the loop, so a URL that fails still gets the
                        // loading indicator hidden.
                        if (videoView.isPlaying() || videoView.getCurrentPlayState() == VideoView.STATE_ERROR) {
                            polling = false;
                            // hideLoading touches views, so it is posted to the main thread
                            // instead of being run on this worker thread.
                            videoView.post(new Runnable() {
                                @Override
                                public void run() {
                                    hideLoading();
                                }
                            });
                        }
                        try {
                            Thread.sleep(100);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    } while (polling && !isDestroyed());
                }
            }).start();
            // Only the first child with a matching position is used.
            break;
        }
    }

    /**
     * Appends to the existing list rather than replacing it. For an unknown type, the default
     * branch returns before notifying the adapter, so the pager stays empty.
     */
    private void loadData() {
        List<Bizhi> data = new ArrayList<>();
        switch (type) {
            case 0:
                hideLoading();
                data.addAll(Catalogue.getTypeZeroList(title));
                break;

            case 1:
                hideLoading();
                data.addAll(Catalogue.getTypeOneList(title));
                break;

            default:
                return;
        }
        bizhiList.addAll(data);
        adapter.notifyDataSetChanged();
    }

    /**
     * Saves into the download directory under the URL's last path segment, joined with "/": a URL
     * ending in /v/abc.mp4 becomes downloadDir/abc.mp4. If that file already exists, the success
     * tip is shown without fetching again.
     */
    private void downloadCurrent() {
        Bizhi bizhi = bizhiList.get(currentPosition);
        if (bizhi != null) {
            String fileName = App.getInstance().getDownloadDir() + "/" + bizhi.bigpicture.substring(bizhi.bigpicture.lastIndexOf("/") + 1);
            File file = new File(fileName);
            if (file.exists()) {
                showSuccessTip(viewPager, "下载成功");
            } else {
                showLoading("");
                RxHttp.get(bizhi.bigpicture)
                        .asDownload(fileName)
                        .to(RxLife.toMain(this))
                        .subscribe(s -> onDownloadSuccess(fileName, s), this::onDownloadError);
            }
        }
    }

    /**
     * One player and one controller are created here and reused for every page. Looping makes each
     * clip repeat until the page changes.
     */
    private void initVideoView() {
        videoView = new VideoView<>(this);
        videoView.setLooping(true);
        videoView.setRenderViewFactory(RenderFactoryProvider.create());
        controller = new TikTokController(this);
        videoView.setVideoController(controller);
    }

    private void initViewPager() {
        viewPager = findViewById(2131296939);
        // Keeps up to four pages on each side of the current one attached. Those pages are what
        // playAt can find and what the adapter registers for preloading.
        viewPager.setOffscreenPageLimit(4);
        adapter = new Tiktok2Adapter(bizhiList);
        viewPager.setAdapter(adapter);
        viewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            // reverse is true when the latest scroll moved toward a lower index; previousPosition
            // is the page at the start of the drag.
            private boolean reverse;
            private int previousPosition;

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // ViewPager reports 1 for dragging and 0 for idle, so preloading is paused
                // whenever the pager is not at rest.
                if (state == 1) {
                    previousPosition = viewPager.getCurrentItem();
                }
                if (state == 0) {
                    preloader.resumePreload(currentPosition, reverse);
                } else {
                    preloader.pausePreload(currentPosition, reverse);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // position is the first visible page. Moving back from page 5 reports 4, which
                // sets reverse to true; moving forward keeps reporting 5, so the method returns
                // and reverse keeps its last value.
                if (position == previousPosition) return;
                reverse = position < previousPosition;
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Selecting the page that already holds the player does nothing.
                if (position == currentPosition) return;
                playAt(position);
            }
        });
    }

    /**
     * Reached through the three click listeners set in the ViewBinding, which share this method
     * and are told apart by view id.
     */
    @OnClick
    public void onViewClick(View v) {
        switch (v.getId()) {
            // close
            case 2131296331:
                finish();
                break;

            // download
            case 2131296503:
                // Either storage permission is enough to download at once. Otherwise the request
                // goes through a helper that is given a string resource, retryDownload as its
                // callback and the write permission.
                if (XXPermissions.isGranted(activity, "android.permission.MANAGE_EXTERNAL_STORAGE") || XXPermissions.isGranted(activity, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                    downloadCurrent();
                } else {
                    cc.shinichi.library.e.h_2.c(activity, getString(2131755172), () -> {
                        retryDownload();
                    }, "android.permission.WRITE_EXTERNAL_STORAGE");
                }
                break;

            // set as wallpaper
            case 2131296514:
                checkPermissionAndDownload();
                break;

            default:
                break;
        }
    }

    /**
     * The success tip shows the full saved path.
     */
    private void onDownloadSuccess(String fileName, String response) {
        showSuccessTip(viewPager, "下载成功，路径为：" + fileName);
        com.quexin.pickmedialib.h_2.d(context, fileName);
        hideLoading();
    }

    private void onDownloadError(Throwable error) {
        hideLoading();
        showErrorTip(viewPager, "下载失败");
    }

    /**
     * The explicit playAt covers index 0. There the pager is already on that item and
     * currentPosition already equals it, so onPageSelected would not start playback.
     */
    private void playInitialPosition() {
        viewPager.setCurrentItem(initialIndex, false);
        playAt(initialIndex);
    }
}
