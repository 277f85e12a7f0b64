/*
 * Connects HairDiyActivity's annotated fields to views found under a root view, and routes the
 * gender and length taps to its onViewClick. The constructor looks up each id in source, checks
 * the view's type and assigns it directly into the activity's package-visible fields. Those fields
 * stay null until it runs, and initViews dereferences them. unbind is empty, so the activity keeps
 * its view references and listeners afterwards.
 */
package sydavex.com.lafwakweon.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import sydavex.com.lafwakweon.view.BaseDragZoomImageView;

public class HairDiyActivity_ViewBinding implements Unbinder {

    @UiThread
    public HairDiyActivity_ViewBinding(HairDiyActivity target, View source) {
        // ButterKnife's required lookups fail with an error that names the quoted field when the
        // id is absent, so a missing view stops binding at that field.
        target.topBar = Utils.findRequiredViewAsType(source, 2131296851, "field 'topBar'", QMUITopBarLayout.class);
        target.layoutHead = Utils.findRequiredView(source, 2131296540, "field 'layoutHead'");
        target.ivLayout = Utils.findRequiredViewAsType(source, 2131296506, "field 'ivLayout'", ImageView.class);
        target.ivHead = Utils.findRequiredViewAsType(source, 2131296505, "field 'ivHead'", BaseDragZoomImageView.class);
        target.ivRecyclerView = Utils.findRequiredViewAsType(source, 2131296513, "field 'ivRecyclerView'", RecyclerView.class);
        // Each clickable view is looked up once, cast for its field, then given a debouncing
        // listener that passes the view to onViewClick, whose switch on getId picks the action.
        View ivBoyView = Utils.findRequiredView(source, 2131296502, "field 'ivBoy' and method 'onViewClick'");
        target.ivBoy = Utils.castView(ivBoyView, 2131296502, "field 'ivBoy'", ImageView.class);
        ivBoyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        View ivGirlView = Utils.findRequiredView(source, 2131296504, "field 'ivGirl' and method 'onViewClick'");
        target.ivGirl = Utils.castView(ivGirlView, 2131296504, "field 'ivGirl'", ImageView.class);
        ivGirlView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        View tvShortView = Utils.findRequiredView(source, 2131296880, "field 'tvShort' and method 'onViewClick'");
        target.tvShort = Utils.castView(tvShortView, 2131296880, "field 'tvShort'", TextView.class);
        tvShortView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        View tvMiddleView = Utils.findRequiredView(source, 2131296878, "field 'tvMiddle' and method 'onViewClick'");
        target.tvMiddle = Utils.castView(tvMiddleView, 2131296878, "field 'tvMiddle'", TextView.class);
        tvMiddleView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        View tvLongView = Utils.findRequiredView(source, 2131296876, "field 'tvLong' and method 'onViewClick'");
        target.tvLong = Utils.castView(tvLongView, 2131296876, "field 'tvLong'", TextView.class);
        tvLongView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // The three underline views need no cast or listener; updateLengthTabs only changes their
        // background colour.
        target.lineShort = Utils.findRequiredView(source, 2131296550, "field 'lineShort'");
        target.lineMiddle = Utils.findRequiredView(source, 2131296549, "field 'lineMiddle'");
        target.lineLong = Utils.findRequiredView(source, 2131296548, "field 'lineLong'");
    }

    @Override
    public void unbind() {
    }
}
