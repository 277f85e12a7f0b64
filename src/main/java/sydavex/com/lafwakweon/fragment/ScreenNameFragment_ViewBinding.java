/*
 * Connects a ScreenNameFragment to its layout by finding the top bar, the four tab markers, the
 * four tab labels and the grid, and storing each in the matching field. Each label is both stored
 * and given a click listener that calls the fragment's onClick with the tapped view, whose id
 * onClick then switches on. Every lookup is required, so a missing id or a view of the wrong class
 * fails during binding.
 */
package sydavex.com.lafwakweon.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import sydavex.com.lafwakweon.R;

public class ScreenNameFragment_ViewBinding implements Unbinder {
  @UiThread
  public ScreenNameFragment_ViewBinding(final ScreenNameFragment target, View view) {
    View viewToBind;
    target.topbar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.qib1 = Utils.findRequiredViewAsType(view, R.id.qib_1, "field 'qib1'", QMUIAlphaImageButton.class);
    target.qib2 = Utils.findRequiredViewAsType(view, R.id.qib_2, "field 'qib2'", QMUIAlphaImageButton.class);
    target.qib3 = Utils.findRequiredViewAsType(view, R.id.qib_3, "field 'qib3'", QMUIAlphaImageButton.class);
    target.qib4 = Utils.findRequiredViewAsType(view, R.id.qib_4, "field 'qib4'", QMUIAlphaImageButton.class);
    // findRequiredView fetches the label once. castView then checks that it is a TextView before
    // storing it, and the same view object receives the listener.
    viewToBind = Utils.findRequiredView(view, R.id.text1, "field 'text1' and method 'onClick'");
    target.text1 = Utils.castView(viewToBind, R.id.text1, "field 'text1'", TextView.class);
    // The debouncing listener filters rapid repeat taps before forwarding, so a quick double tap
    // does not restyle the tabs and reload the list twice.
    viewToBind.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    viewToBind = Utils.findRequiredView(view, R.id.text2, "field 'text2' and method 'onClick'");
    target.text2 = Utils.castView(viewToBind,R.id.text2, "field 'text2'", TextView.class);
    viewToBind.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    viewToBind = Utils.findRequiredView(view, R.id.text3, "field 'text3' and method 'onClick'");
    target.text3 = Utils.castView(viewToBind, R.id.text3, "field 'text3'", TextView.class);
    viewToBind.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    viewToBind = Utils.findRequiredView(view, R.id.text4, "field 'text4' and method 'onClick'");
    target.text4 = Utils.castView(viewToBind, R.id.text4, "field 'text4'", TextView.class);
    viewToBind.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rv = Utils.findRequiredViewAsType(view, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
