/*
 * Connects MaterialFragment to its inflated layout by assigning the ad container, the item grid,
 * the search field, the search button and the tag row to the fragment's fields, with each view's
 * type checked. No click listeners are set here, because the fragment sets its own listeners and
 * adapter item listeners in initViews. A required view missing from the layout makes the
 * constructor fail.
 */
package sydavex.com.lafwakweon.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import sydavex.com.lafwakweon.R;

public class MaterialFragment_ViewBinding implements Unbinder {
  @UiThread
  public MaterialFragment_ViewBinding(MaterialFragment target, View source) {
    target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl, "field 'flFeed'", FrameLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
    target.qibSearch = Utils.findRequiredViewAsType(source, R.id.qib_search, "field 'qibSearch'", QMUIAlphaImageButton.class);
    target.checkList = Utils.findRequiredViewAsType(source, R.id.check_list, "field 'checkList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
