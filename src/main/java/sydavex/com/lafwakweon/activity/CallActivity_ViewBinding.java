/*
 * Wires CallActivity's three text views and routes clicks on bt_close to its onClick method. The
 * listener is a DebouncingOnClickListener, which drops rapid repeat clicks. The button is kept in
 * closeView so that unbind can detach the listener. unbind nulls the target first, so a second
 * call throws IllegalStateException.
 */
package sydavex.com.lafwakweon.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sydavex.com.lafwakweon.R;

public class CallActivity_ViewBinding implements Unbinder {

    private CallActivity target;

    private View closeView;

    @UiThread
    public CallActivity_ViewBinding(final CallActivity target, View source) {
        this.target = target;

        View view;
        target.tvLocal = Utils.findRequiredViewAsType(source, R.id.tvLocal, "field 'tvLocal'", TextView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        // findRequiredView fails when bt_close is missing and names the onClick binding that
        // needed it.
        view = Utils.findRequiredView(source, R.id.bt_close, "method 'onClick'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override @CallSuper
    public void unbind() {
        CallActivity target = this.target;
        if (null == target) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.tvLocal = null;
        target.tvNumber = null;
        target.tvName = null;

        // Removing the listener drops the button's reference back to the activity through the
        // click callback.
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
