package sydavex.com.lafwakweon.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import sydavex.com.lafwakweon.view.BaseDragZoomImageView;

/**
 * Wires each field by view id and forwards clicks on the gender and length views to onViewClick.
 * The ids here must match the cases in HairDiyActivity.onViewClick.
 */
public class HairDiyActivity_ViewBinding implements Unbinder {

    @UiThread
    public HairDiyActivity_ViewBinding(HairDiyActivity target, View source) {
        // A field is assigned by a typed lookup for the given id. The description string names the
        // field for error reporting.
        target.topBar = c.c(source, 2131296851, "field 'topBar'", QMUITopBarLayout.class);
        target.layoutHead = c.b(source, 2131296540, "field 'layoutHead'");
        target.ivLayout = c.c(source, 2131296506, "field 'ivLayout'", ImageView.class);
        target.ivHead = c.c(source, 2131296505, "field 'ivHead'", BaseDragZoomImageView.class);
        target.ivRecyclerView = c.c(source, 2131296513, "field 'ivRecyclerView'", RecyclerView.class);
        // Views that are both fields and click targets are first fetched as plain views, so the
        // listener can be attached, then cast to their field type.
        View ivBoyView = c.b(source, 2131296502, "field 'ivBoy' and method 'onViewClick'");
        target.ivBoy = c.a(ivBoyView, 2131296502, "field 'ivBoy'", ImageView.class);
        // Every clickable view shares the same handler, which dispatches on v.getId().
        ivBoyView.setOnClickListener(new b() {
            @Override
            public void a(View v) {
                target.onViewClick(v);
            }
        });
        View ivGirlView = c.b(source, 2131296504, "field 'ivGirl' and method 'onViewClick'");
        target.ivGirl = c.a(ivGirlView, 2131296504, "field 'ivGirl'", ImageView.class);
        ivGirlView.setOnClickListener(new b() {
            @Override
            public void a(View v) {
                target.onViewClick(v);
            }
        });
        View tvShortView = c.b(source, 2131296880, "field 'tvShort' and method 'onViewClick'");
        target.tvShort = c.a(tvShortView, 2131296880, "field 'tvShort'", TextView.class);
        tvShortView.setOnClickListener(new b() {
            @Override
            public void a(View v) {
                target.onViewClick(v);
            }
        });
        View tvMiddleView = c.b(source, 2131296878, "field 'tvMiddle' and method 'onViewClick'");
        target.tvMiddle = c.a(tvMiddleView, 2131296878, "field 'tvMiddle'", TextView.class);
        tvMiddleView.setOnClickListener(new b() {
            @Override
            public void a(View v) {
                target.onViewClick(v);
            }
        });
        View tvLongView = c.b(source, 2131296876, "field 'tvLong' and method 'onViewClick'");
        target.tvLong = c.a(tvLongView, 2131296876, "field 'tvLong'", TextView.class);
        tvLongView.setOnClickListener(new b() {
            @Override
            public void a(View v) {
                target.onViewClick(v);
            }
        });
        // The underline views are plain views and need no cast. They have no click handling.
        target.lineShort = c.b(source, 2131296550, "field 'lineShort'");
        target.lineMiddle = c.b(source, 2131296549, "field 'lineMiddle'");
        target.lineLong = c.b(source, 2131296548, "field 'lineLong'");
    }

    /**
     * Nothing is released here; the activity's references to the bound views are kept.
     */
    @Override
    public void unbind() {
    }
}
