/*
 * Wires TikTok2Activity from its root view: three fields are filled from required views, and three
 * views get debouncing click listeners that all forward to onViewClick, which tells them apart by
 * id.
 */
package sydavex.com.lafwakweon.view.toktik;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.media.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binding配置类，由ButterKnife自动生成。
 */
public class TikTok2Activity_ViewBinding implements Unbinder {


    /**
     * Construct a new unbinder.
     *
     * @param target The object to unbind.
     */
    @UiThread
    public TikTok2Activity_ViewBinding(final TikTok2Activity target, View view) {
        // findRequiredView throws if the id is absent, and its message names the field.
        target.layoutRight = Utils.findRequiredView(view, 2131296541, "field 'layoutRight'");
        target.nodata = Utils.findRequiredViewAsType(view, 2131296643, "field 'nodata'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(view, R.id.title, "field 'tvTitle'", TextView.class);

        // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself, so a
        // quick double tap starts the action once.
        Utils.findRequiredView(view, 2131296331, "method 'onViewClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });

        Utils.findRequiredView(view, 2131296514, "method 'onViewClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });

        Utils.findRequiredView(view, 2131296503, "method 'onViewClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
