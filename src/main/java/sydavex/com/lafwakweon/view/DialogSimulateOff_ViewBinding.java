/*
 * Butter Knife binding for DialogSimulateOff. It looks up the required confirm view under source
 * and forwards debounced clicks to the dialog's onClick. Its listener replaces any listener
 * already on that view, and unbind does nothing.
 */
package sydavex.com.lafwakweon.view;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import sydavex.com.lafwakweon.R;

public class DialogSimulateOff_ViewBinding implements Unbinder {

    @UiThread
    public DialogSimulateOff_ViewBinding(final DialogSimulateOff target, View source) {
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
