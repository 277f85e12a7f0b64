/*
 * Wires a MineFragment to its inflated layout. The constructor finds the top bar, the feed
 * container and the provider label, and stores them in the fragment's fields. It also attaches
 * click listeners that send taps on the provider, privacy, service and advice views to the
 * fragment's viewClick. Each lookup is required, so a layout missing any of these ids fails at
 * binding time rather than later with a null field.
 */
package sydavex.com.lafwakweon.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import sydavex.com.lafwakweon.R;

public class MineFragment_ViewBinding implements Unbinder {
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View view) {
    target.topBar = Utils.findRequiredViewAsType(view, 2131296844, "field 'topBar'", QMUITopBarLayout.class);
    target.flFeed = Utils.findRequiredViewAsType(view, R.id.fl, "field 'flFeed'", FrameLayout.class);
    View viewToBind;
    // The provider view is fetched once and used twice: as the tvProvider field and as a click
    // source. The description string names both uses in the error raised if the id is missing.
    viewToBind = Utils.findRequiredView(view, R.id.tv_provider, "field 'tvProvider' and method 'viewClick'");
    target.tvProvider = Utils.castView(viewToBind, R.id.tv_provider, "field 'tvProvider'", TextView.class);
    viewToBind.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    viewToBind = Utils.findRequiredView(view, R.id.tv_privacy, "method 'viewClick'");
    viewToBind.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    viewToBind = Utils.findRequiredView(view, R.id.tv_service, "method 'viewClick'");
    viewToBind.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    viewToBind = Utils.findRequiredView(view, R.id.tv_advice, "method 'viewClick'");
    viewToBind.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
