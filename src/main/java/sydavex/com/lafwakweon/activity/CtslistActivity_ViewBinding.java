/*
 * Finds the topbar and list views by id for CtslistActivity and assigns them to its fields. unbind
 * clears both fields after nulling the stored target, so calling unbind twice throws
 * IllegalStateException.
 */
package sydavex.com.lafwakweon.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import sydavex.com.lafwakweon.R;

public class CtslistActivity_ViewBinding implements Unbinder {
    private CtslistActivity target;

    @UiThread
    public CtslistActivity_ViewBinding(CtslistActivity target, View source) {
        this.target = target;

        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        // Both lookups fail if the id is missing or the view is not of the requested class.
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        CtslistActivity target = this.target;
        if (null == target) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.topbar = null;
        target.list = null;
    }
}
