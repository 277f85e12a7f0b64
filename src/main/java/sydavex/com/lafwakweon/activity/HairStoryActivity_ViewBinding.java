/*
 * Connects a HairStoryActivity to the views of its inflated layout. The constructor looks up each
 * view by id in source and stores the ones the activity keeps in its fields. It gives fifteen
 * clickable views a listener that passes the tapped view to target.onViewClick. The two boy/girl
 * layouts, nine image views, the back button and three text links all share that one handler, so
 * the handler has to branch on the view's id. Lookups run in the order written, and the first id
 * missing from the layout throws, so later fields stay unset.
 */
package sydavex.com.lafwakweon.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sydavex.com.lafwakweon.R;

public class HairStoryActivity_ViewBinding implements Unbinder {
  /**
   * Must run on the UI thread after the layout is inflated, since every id is searched for in
   * source. target is final so the anonymous listeners can capture it.
   */
  @UiThread
  public HairStoryActivity_ViewBinding(final HairStoryActivity target, View source) {
    // view is reused as a holder for each click-bound view, fetched as a plain View so a listener
    // can be set whether or not the activity keeps a typed field for it.
    View view;
    // findRequiredViewAsType finds and casts in one step. The quoted text is used only in the
    // exception message when the id is absent or the view is not a TextView.
    target.tvBoy = Utils.findRequiredViewAsType(source, R.id.tv_boy, "field 'tvBoy'", TextView.class);
    target.tvGirl = Utils.findRequiredViewAsType(source, R.id.tv_girl, "field 'tvGirl'", TextView.class);
    // layoutBoy and layoutGirl are stored as plain Views, so no cast is needed before assigning
    // them.
    view = Utils.findRequiredView(source, R.id.layout_boy, "field 'layoutBoy' and method 'onViewClick'");
    target.layoutBoy = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on a later
    // main-thread message, so rapid repeated taps do not reach onViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_girl, "field 'layoutGirl' and method 'onViewClick'");
    target.layoutGirl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // ivBoy and ivGirl are bound only as fields; no click listener is set on them here.
    target.ivBoy = Utils.findRequiredViewAsType(source, R.id.iv_boy, "field 'ivBoy'", ImageView.class);
    target.ivGirl = Utils.findRequiredViewAsType(source, R.id.iv_girl, "field 'ivGirl'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_long1, "field 'ivLong1' and method 'onViewClick'");
    // castView retypes the view that was already found. The listener below is set on the untyped
    // reference, which is the same object.
    target.ivLong1 = Utils.castView(view, R.id.iv_long1, "field 'ivLong1'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_long2, "field 'ivLong2' and method 'onViewClick'");
    target.ivLong2 = Utils.castView(view, R.id.iv_long2, "field 'ivLong2'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_long3, "field 'ivLong3' and method 'onViewClick'");
    target.ivLong3 = Utils.castView(view, R.id.iv_long3, "field 'ivLong3'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_middle1, "field 'ivMiddle1' and method 'onViewClick'");
    target.ivMiddle1 = Utils.castView(view, R.id.iv_middle1, "field 'ivMiddle1'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_middle2, "field 'ivMiddle2' and method 'onViewClick'");
    target.ivMiddle2 = Utils.castView(view, R.id.iv_middle2, "field 'ivMiddle2'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_middle3, "field 'ivMiddle3' and method 'onViewClick'");
    target.ivMiddle3 = Utils.castView(view, R.id.iv_middle3, "field 'ivMiddle3'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_short1, "field 'ivShort1' and method 'onViewClick'");
    target.ivShort1 = Utils.castView(view, R.id.iv_short1, "field 'ivShort1'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_short2, "field 'ivShort2' and method 'onViewClick'");
    target.ivShort2 = Utils.castView(view, R.id.iv_short2, "field 'ivShort2'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_short3, "field 'ivShort3' and method 'onViewClick'");
    target.ivShort3 = Utils.castView(view, R.id.iv_short3, "field 'ivShort3'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The back button and the three "all styles" links below are bound only for their click; the
    // activity keeps no field for them, and onViewClick has to tell them apart by the id of v.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_long_all, "method 'onViewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_middle_all, "method 'onViewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_short_all, "method 'onViewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
