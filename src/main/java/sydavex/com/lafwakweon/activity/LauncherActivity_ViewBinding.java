/*
 * Binds LauncherActivity's mSplashContainer to the fl_splash_container FrameLayout and throws if
 * that id is missing or is not a FrameLayout.
 */
package sydavex.com.lafwakweon.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sydavex.com.lafwakweon.R;

public class LauncherActivity_ViewBinding implements Unbinder {
  @UiThread
  public LauncherActivity_ViewBinding(LauncherActivity target, View source) {
    target.mSplashContainer = Utils.findRequiredViewAsType(source, R.id.fl_splash_container, "field 'mSplashContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
  }
}
