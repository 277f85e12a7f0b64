/*
 * Connects HairsTyleFragment to its inflated layout. It looks up the top bar and the ad container
 * by id, casts them to their expected types and assigns them to the fragment's fields. It also
 * routes taps on both hair views to the fragment's onClick through DebouncingOnClickListener,
 * which drops a click that arrives too soon after another. A required view missing from the layout
 * makes the constructor fail.
 */
package sydavex.com.lafwakweon.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import sydavex.com.lafwakweon.R;

public class HairsTyleFragment_ViewBinding implements Unbinder {
  @UiThread
  public HairsTyleFragment_ViewBinding(final HairsTyleFragment target, View source) {
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
    View view;
    // The one local variable is reused for each clickable view, because only its listener is
    // needed after the lookup.
    view = Utils.findRequiredView(source, R.id.hair_bang, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hair_bang1, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
