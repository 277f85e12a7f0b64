/*
 * Butter Knife binding for DialogSimulateCall. It finds the required confirm view under source and
 * routes its clicks through a DebouncingOnClickListener, which ignores rapid repeat clicks, to the
 * dialog's onClick. Setting it replaces whatever click listener the view already had, and unbind
 * releases nothing.
 */
package sydavex.com.lafwakweon.view;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import sydavex.com.lafwakweon.R;

public class DialogSimulateCall_ViewBinding implements Unbinder {

    @UiThread
    public DialogSimulateCall_ViewBinding(final DialogSimulateCall target, View source) {
        View view;
        view = Utils.findRequiredView(source, R.id.iv_confirm, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
    }

}
