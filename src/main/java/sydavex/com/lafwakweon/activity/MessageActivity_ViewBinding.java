/*
 * Binds MessageActivity's four TextViews and the background view by id. Taps on ivBtnBack go to
 * target.onClick through a debouncing listener. A missing id throws while binding.
 */
package sydavex.com.lafwakweon.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sydavex.com.lafwakweon.R;

public class MessageActivity_ViewBinding implements Unbinder {
  @UiThread
  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    View view;
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_message'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.view_mesg_bg = Utils.findRequiredView(source, R.id.view_mesg_bg, "field 'view_mesg_bg'");
    // ivBtnBack gets no field; it is looked up only so the click handler can be attached.
    view = Utils.findRequiredView(source, R.id.ivBtnBack, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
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
