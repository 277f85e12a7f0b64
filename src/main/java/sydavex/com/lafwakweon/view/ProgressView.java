/*
 * Draws a filled bar from the left edge whose width is the given percentage of the view's width.
 * setProgress stores the value and requests a redraw, and onSizeChanged keeps the size that onDraw
 * uses for the bar.
 */
package sydavex.com.lafwakweon.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class ProgressView extends View {

    private Paint paint;

    /**
     * The width and height are updated on every size change and read by onDraw; progress is a
     * percentage set through setProgress.
     */
    private int viewWidth, viewHeight, progress;

    public ProgressView(Context context) {
        this(context, null);
    }

    public ProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setDither(true);//防抖动
        paint.setAntiAlias(true);//抗锯齿
        paint.setStrokeWidth(10);//画笔的粗细
        paint.setColor(Color.RED);//颜色
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Uses integer arithmetic: a width of 300 and progress of 40 give 300*40/100 = 120 pixels.
        // Nothing clamps progress, so values above 100 reach past the right edge.
        canvas.drawRect(0, 0, viewWidth * progress / 100, viewHeight, paint);//画矩形
        super.onDraw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        viewWidth= w;
        viewHeight=h;
        super.onSizeChanged(w, h, oldw, oldh);
    }

    //设置进度,更新界面
    public void setProgress(int progress) {
        this.progress = progress;
        // invalidate schedules onDraw, so the bar redraws with the new width.
        invalidate();
    }

    //设置颜色
    public void setColor(int color){
        // Changes only the paint. The new color shows on the next redraw, since no invalidate is
        // called here.
        this.paint.setColor(color);
    }
}
