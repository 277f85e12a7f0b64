package sydavex.com.lafwakweon.view.toktik;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.media.R;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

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
        // Each lookup carries a description naming the field or method it binds.
        target.layoutRight = c.b(view, 2131296541, "field 'layoutRight'");
        target.nodata = c.c(view, 2131296643, "field 'nodata'", TextView.class);
        target.tvTitle = c.c(view, R.id.title, "field 'tvTitle'", TextView.class);

        // These three ids must match the cases in onViewClick. An id bound here but not handled
        // there falls to the default case and does nothing.
        c.b(view, 2131296331, "method 'onViewClick'").setOnClickListener(new b() {
            @Override
            public void a(View p0) {
                target.onViewClick(p0);
            }
        });

        c.b(view, 2131296514, "method 'onViewClick'").setOnClickListener(new b() {
            @Override
            public void a(View p0) {
                target.onViewClick(p0);
            }
        });

        c.b(view, 2131296503, "method 'onViewClick'").setOnClickListener(new b() {
            @Override
            public void a(View p0) {
                target.onViewClick(p0);
            }
        });
    }
}
