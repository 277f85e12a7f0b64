// Stand-in for DKPlayer's BaseVideoController: a layer over VideoView that passes the play state on
// to its control components.
package com.dueeeke.videoplayer.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import java.util.LinkedHashSet;
import java.util.Set;

public abstract class BaseVideoController extends FrameLayout {
    private final Set<View> components = new LinkedHashSet<>();

    public BaseVideoController(Context context) {
        this(context, null);
    }

    public BaseVideoController(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseVideoController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getLayoutId() != 0) LayoutInflater.from(context).inflate(getLayoutId(), this, true);
    }

    /** The controller's own layout, 0 for none. */
    protected abstract int getLayoutId();

    /** Back-press hook: true when the controller consumed it. */
    public boolean onBackPressed() {
        return false;
    }

    /** A private component stays where it is instead of joining this layer. */
    public void addControlComponent(View component, boolean isPrivate) {
        components.add(component);
        if (!isPrivate) addView(component);
    }

    /** Called by VideoView on each play state change. */
    public void setPlayState(int playState) {
        for (View component : components) {
            if (component instanceof IControlComponent) ((IControlComponent) component).onPlayStateChanged(playState);
        }
    }
}
