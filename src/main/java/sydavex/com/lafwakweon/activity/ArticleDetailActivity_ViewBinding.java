/*
 * Connects ArticleDetailActivity's three view fields to the layout. The constructor looks up each
 * id in source and casts the view to the field's type, and unbind clears the fields again. The
 * target reference is nulled first, so unbind works once and a second call throws
 * IllegalStateException.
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

public class ArticleDetailActivity_ViewBinding implements Unbinder {
    private ArticleDetailActivity target;

    @UiThread
    public ArticleDetailActivity_ViewBinding(ArticleDetailActivity activity, View source) {
        this.target = activity;

        // findRequiredViewAsType fails if the id is absent or the view has another type, and names
        // the field in its message.
        activity.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        activity.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", ProgressWebView.class);
        activity.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ArticleDetailActivity target = this.target;
        if (null == target) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.topBar = null;
        target.webView = null;
        target.bannerView = null;
    }
}
