/*
 * Assigns DataModelDetailActivity's top bar, web view and banner container from the layout by id
 * and type, and unbind clears them. The target is nulled before the fields, so unbind works once
 * and throws IllegalStateException on a repeat call.
 */
package sydavex.com.lafwakweon.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import sydavex.com.lafwakweon.R;
import sydavex.com.lafwakweon.view.ProgressWebView;

public class DataModelDetailActivity_ViewBinding implements Unbinder {
    private DataModelDetailActivity target;

    @UiThread
    public DataModelDetailActivity_ViewBinding(DataModelDetailActivity target, View source) {
        this.target = target;

        // These ids match ArticleDetailActivity's binding, since both activities inflate
        // activity_chapter_detail.
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", ProgressWebView.class);
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DataModelDetailActivity target = this.target;
        // This check is what makes unbind single-use.
        if (null == target) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.topBar = null;
        target.webView = null;
        target.bannerView = null;
    }
}
