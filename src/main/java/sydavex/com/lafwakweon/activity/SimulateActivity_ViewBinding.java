/*
 * Wires SimulateActivity's views for ButterKnife: it assigns the top bar and the two input fields,
 * then makes one further view call target.onClick() when clicked. SimulateActivity.initViews
 * dereferences these three fields, so this binding must run before it.
 */
package sydavex.com.lafwakweon.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class SimulateActivity_ViewBinding implements Unbinder {
  @UiThread
  public SimulateActivity_ViewBinding(final SimulateActivity target, View view) {
    target.et1 = Utils.findRequiredViewAsType(view, 2131296433, "field 'et1'", EditText.class);
    target.et2 = Utils.findRequiredViewAsType(view, 2131296434, "field 'et2'", EditText.class);
    target.topBar = Utils.findRequiredViewAsType(view,
        2131296844, "field 'topBar'", QMUITopBarLayout.class);

    View view2;
    view2 = Utils.findRequiredView(view,
        2131296690, "method 'onClick'");
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
         target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
