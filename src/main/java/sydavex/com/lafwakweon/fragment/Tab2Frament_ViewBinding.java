/*
 * Binds a Tab2Frament to its layout: the top bar and the banner container go into the fragment's
 * fields. The five tiles are not stored; each gets a debounced listener that calls the fragment's
 * onClick. Because all five share one handler, onClick can tell them apart only by the id of the
 * view passed in.
 */
package sydavex.com.lafwakweon.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import sydavex.com.lafwakweon.R;

public class Tab2Frament_ViewBinding implements Unbinder {
  @UiThread
  public Tab2Frament_ViewBinding(final Tab2Frament target, View view) {
    View viewToBind;
    target.topbar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.fl = Utils.findRequiredViewAsType(view, R.id.fl, "field 'fl'", FrameLayout.class);
    // The lookup is required, so a layout missing any tile id stops binding with an error naming
    // the onClick method, rather than leaving that tile silently inert.
    viewToBind = Utils.findRequiredView(view, R.id.item_1, "method 'onClick'");
    viewToBind.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    viewToBind = Utils.findRequiredView(view, R.id.item_2, "method 'onClick'");
    viewToBind.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    viewToBind = Utils.findRequiredView(view, R.id.item_3, "method 'onClick'");
    viewToBind.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    viewToBind = Utils.findRequiredView(view, R.id.item_4, "method 'onClick'");
    viewToBind.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    viewToBind = Utils.findRequiredView(view, R.id.item_5, "method 'onClick'");
    viewToBind.setOnClickListener(new DebouncingOnClickListener() {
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
