/*
 * Butter Knife binder that finds the top bar and the RecyclerView by R.id and stores them in
 * AllHairStyleActivity's fields. findRequiredViewAsType throws if a view is missing or has another
 * type.
 */
package sydavex.com.lafwakweon.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import sydavex.com.lafwakweon.R;

public class AllHairStyleActivity_ViewBinding implements Unbinder {
  @UiThread
  public AllHairStyleActivity_ViewBinding(AllHairStyleActivity target, View source) {
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
