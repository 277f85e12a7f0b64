/*
 * Base activity for screens built around one player of type T. init sets up the action bar, then
 * calls initContent, which subclasses override to build their content. Subclasses create videoView
 * themselves; pause, resume and release in the lifecycle callbacks run only when it is non-null.
 * getLayoutId supplies the content view to AdActivity.
 */
package sydavex.com.lafwakweon.view.toktik;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowInsets;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.dueeeke.videoplayer.player.VideoView;

import org.litepal.R;

import sydavex.com.lafwakweon.ad.AdActivity;

@SuppressLint("Registered")
public class TiktokBaseActivity<T extends VideoView> extends AdActivity {

    protected T videoView;

    @Override
    protected int getContentViewId() {
        return getLayoutId();
    }

    @Override
    protected void init() {
        // The action bar may be absent, in which case the title and up button are skipped.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getTitleResId());
            if (shouldShowHomeAsUp()) {
                actionBar.setDisplayHomeAsUpEnabled(true);
            }
        }
        // Runs after the action bar is configured, so subclasses can adjust it further in
        // initContent.
        initContent();
    }

    protected boolean shouldShowHomeAsUp() {
        return true;
    }

    protected int getLayoutId() {
        return 0;
    }

    protected int getTitleResId() {
        return R.string.app_name;
    }

    protected void initContent() {
        // Subclasses override and do some initialize
    }

    /**
     * On API 21 and later, zeroes only the top system inset so content draws under a transparent
     * status bar while the left, right and bottom insets are kept. The view's own inset handling
     * runs first, and its result is what gets trimmed.
     */
    protected void setupTransparentStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            decorView.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
                @Override
                public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                    insets = v.onApplyWindowInsets(insets);
                    return insets.replaceSystemWindowInsets(
                            insets.getSystemWindowInsetLeft(),
                            0,
                            insets.getSystemWindowInsetRight(),
                            insets.getSystemWindowInsetBottom()
                    );
                }
            });
            // Forces an inset pass now, so the listener applies to the current window and not only
            // to later changes.
            ViewCompat.requestApplyInsets(decorView);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, android.R.color.transparent));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (videoView != null) {
            videoView.release();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button closes the screen, matching the up arrow enabled in init.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (videoView != null) {
            videoView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (videoView != null) {
            videoView.resume();
        }
    }
}
