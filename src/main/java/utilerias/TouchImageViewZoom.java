package utilerias;

import android.content.Context;
import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * ImageView whose image can be zoomed with two fingers (from 1x to 5x of the first fit) and moved
 * with one. It keeps the scale type it was given until the first touch, then switches to a matrix
 * that starts from the image's current position.
 */
public class TouchImageViewZoom extends ImageView {
    private static final float MIN_ZOOM = 1f;
    private static final float MAX_ZOOM = 5f;

    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private float zoom = 1f;
    private float lastX;
    private float lastY;
    private boolean dragging;

    public TouchImageViewZoom(Context context) {
        super(context);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                float nuevo = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom * factor));
                factor = nuevo / zoom;
                zoom = nuevo;
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                setImageMatrix(matrix);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        if (getScaleType() != ScaleType.MATRIX) {
            // Starts from what the current scale type shows.
            matrix.set(getImageMatrix());
            setScaleType(ScaleType.MATRIX);
            setImageMatrix(matrix);
        }
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                dragging = true;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragging && !scaleDetector.isInProgress() && event.getPointerCount() == 1) {
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    setImageMatrix(matrix);
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
        }
        return true;
    }
}
