/*
 * Butter Knife binding for DialogSimulateMessage. It requires the confirm view under source and
 * forwards its clicks, with rapid repeats filtered by DebouncingOnClickListener, to the dialog's
 * onClick. Setting this listener replaces any already on the view, and unbind has nothing to
 * release.
 */
package sydavex.com.lafwakweon.view;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import sydavex.com.lafwakweon.R;

public class DialogSimulateMessage_ViewBinding implements Unbinder {

    @UiThread
    public DialogSimulateMessage_ViewBinding(final DialogSimulateMessage target, View source) {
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
