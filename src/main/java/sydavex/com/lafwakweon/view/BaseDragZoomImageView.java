/*
 * Lets the user drag an image with one finger and pinch-zoom it with two by editing the
 * ImageView's image matrix. onTouch keeps a small mode state. A first touch saves the current
 * matrix and start point, a second finger switches to zoom and records the finger spacing and
 * midpoint, and each move rebuilds currentMatrix from savedMatrix. Lifting any finger returns to
 * RELEASE, and moves then change nothing until a new first touch.
 */
package sydavex.com.lafwakweon.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/**
 * 支持拖动和缩放的ImageView
 */
public class BaseDragZoomImageView extends ImageView implements View.OnTouchListener {

    /**
     * 按下
     */
    private static final int PRESSED = 1;

    /**
     * 放开
     */
    private static final int RELEASE = 0;

    /**
     * 缩放
     */
    private static final int ZOOM = 2;

    /**
     * Gesture state switched by onTouch. Only PRESSED and ZOOM let ACTION_MOVE change the matrix.
     */
    private int mode = RELEASE;

    /**
     * Finger spacing when the second finger went down. The zoom factor is the current spacing
     * divided by this value.
     */
    private float oldDistance;

    /**
     * 放大缩小的中间点
     */
    private PointF midPoint;

    /**
     * First-finger position at ACTION_DOWN. Drag offsets are measured from this point, not from
     * the previous move.
     */
    private PointF startPoint = new PointF();

    /**
     * Applied to the image after every touch event. It is rebuilt from savedMatrix on each move,
     * so offsets and scales do not pile up within one gesture.
     */
    private Matrix currentMatrix = new Matrix();

    private Matrix savedMatrix = new Matrix();

    public BaseDragZoomImageView(Context context) {
        this(context, null);
    }

    public BaseDragZoomImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseDragZoomImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The view registers itself as its own touch listener, so a caller needs no setup for
        // gestures to work.
        setOnTouchListener(this);
    }

    /**
     * 计算两点之间的距离
     */
    private float computeSpacing(MotionEvent event) {
        // Reads pointers 0 and 1, so it may be called only while two pointers are down. For
        // example, fingers at (0,0) and (30,40) give a spacing of 50.
        float x = event.getX(1) - event.getX(0);
        float y = event.getY(1) - event.getY(0);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * 计算两点之间的中间点
     */
    private PointF computeMidPoint(MotionEvent event) {
        // For example, fingers at (0,0) and (30,40) give a midpoint of (15,20).
        float x = (event.getX(1) + event.getX(0)) / 2f;
        float y = (event.getY(1) + event.getY(0)) / 2f;
        return new PointF(x, y);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            // 单个手指按下
            case MotionEvent.ACTION_DOWN:
                mode = PRESSED;
                savedMatrix.set(getImageMatrix());
                startPoint.set(event.getX(), event.getY());
                break;
            // 又有手指按下
            case MotionEvent.ACTION_POINTER_DOWN:
                oldDistance = computeSpacing(event);
                // A spacing of 10 pixels or less is treated as too small. The mode, midpoint and
                // saved matrix are then left unchanged.
                if (oldDistance > 10f) {
                    mode = ZOOM;
                    midPoint = computeMidPoint(event);
                    savedMatrix.set(getImageMatrix());
                }
                break;
            // 手指在屏幕上滑动
            case MotionEvent.ACTION_MOVE:
                if (mode == PRESSED) {
                    float dispX = event.getX() - startPoint.x;
                    float dispY = event.getY() - startPoint.y;
                    currentMatrix.set(savedMatrix);
                    currentMatrix.postTranslate(dispX, dispY);
                } else if (mode == ZOOM) {
                    float newDistance = computeSpacing(event);
                    if (newDistance > 10f) {
                        // For example, fingers spread from 100 to 150 apart give a scale of 1.5
                        // about the midpoint saved at the second touch.
                        float scale = newDistance / oldDistance;
                        currentMatrix.set(savedMatrix);
                        currentMatrix.postScale(scale, scale, midPoint.x, midPoint.y);
                    }
                }
                break;
            // 有手指离开屏幕，但屏幕上还有手指
            case MotionEvent.ACTION_POINTER_UP:
                mode = RELEASE;
                break;
            case MotionEvent.ACTION_UP:
                mode = RELEASE;
            default:
                break;
        }
        // Runs for every event, DOWN and UP included, so the image always shows currentMatrix.
        // Returning true consumes the event so later moves keep arriving.
        setImageMatrix(currentMatrix);
        return true;
    }

}
