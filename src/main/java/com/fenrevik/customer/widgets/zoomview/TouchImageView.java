/*
 * Shows a drawable through a matrix built from two parts. base fits the image into the view,
 * centred, and zoom holds the user's pinch scale and drag offset. Every touch event goes to a
 * ScaleGestureDetector for pinches and also drives one-finger panning. Each change runs apply,
 * which sets the combined matrix and then shifts zoom so the image covers the view while larger
 * than it, or is centred while smaller. A new drawable or a size change resets the scale and both
 * matrices. canScrollHorizontally tells a parent pager whether the image still has room to move
 * sideways.
 */
package com.fenrevik.customer.widgets.zoomview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view of the galleries that zooms with a pinch (1x to 4x) and pans with a drag while
 * zoomed. At 1x the image fits the view, centred.
 */
public class TouchImageView extends AppCompatImageView {

    private static final float MAX_SCALE = 4f;

    private final Matrix base = new Matrix();
    private final Matrix zoom = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private float scale = 1f;
    private float lastX, lastY;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Clamps the new total scale to 1–4, then divides by the old scale to get this
                // step's factor. At scale 3.5 with a gesture factor of 1.5: 5.25 is clamped to 4,
                // giving a step of about 1.143. At scale 1 with a factor of 0.8 the step is 1, so
                // nothing changes.
                float factor = Math.max(1f, Math.min(MAX_SCALE, scale * detector.getScaleFactor())) / scale;
                scale *= factor;
                // Scaling around the focus point keeps the spot between the fingers in place.
                zoom.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                apply();
                return true;
            }
        });
    }

    public float getCurrentZoom() {
        return scale;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Pans only while zoomed and not pinching. lastX and lastY are still updated
                // below, so the next drag step does not jump.
                if (scale > 1f && !scaleDetector.isInProgress()) {
                    zoom.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    apply();
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            default:
                break;
        }
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }

    /**
     * A zoomed image scrolls horizontally while it has room left on that side; the pager swipes
     * only when it has not.
     */
    @Override
    public boolean canScrollHorizontally(int direction) {
        // At 1x the image fits inside the view, so there is no horizontal room and the pager may
        // swipe.
        if (scale <= 1f) {
            return false;
        }
        RectF r = imageRect();
        // An edge within one pixel of the view's side counts as no room left.
        return direction < 0 ? r.left < -1f : r.right > getWidth() + 1f;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        reset();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        reset();
    }

    private void reset() {
        Drawable d = getDrawable();
        scale = 1f;
        zoom.reset();
        base.reset();
        // Without a laid-out view and a drawable of positive size, base stays identity. A
        // 2000×1000 image in a 1000×1000 view is scaled by 0.5 and drawn 500 tall, starting at y
        // 250.
        if (d != null && getWidth() > 0 && getHeight() > 0 && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            base.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                    new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        }
        apply();
    }

    /** Keeps the zoomed image over the view (no empty border while it is larger than the view). */
    private void apply() {
        setImageMatrix(current());
        RectF r = imageRect();
        float dx = 0f, dy = 0f;
        // A view 1000 wide showing a 2000-wide image at left 100 gives dx = −100. An 800-wide
        // image at left 50 gives dx = 100 − 50 = 50.
        if (r.width() > getWidth()) {
            if (r.left > 0) dx = -r.left;
            else if (r.right < getWidth()) dx = getWidth() - r.right;
        } else {
            dx = (getWidth() - r.width()) / 2f - r.left;
        }
        if (r.height() > getHeight()) {
            if (r.top > 0) dy = -r.top;
            else if (r.bottom < getHeight()) dy = getHeight() - r.bottom;
        } else {
            dy = (getHeight() - r.height()) / 2f - r.top;
        }
        if (dx != 0f || dy != 0f) {
            zoom.postTranslate(dx, dy);
            setImageMatrix(current());
        }
    }

    /**
     * base is applied first, then zoom, so zoom's scale and offsets are in view coordinates.
     */
    private Matrix current() {
        Matrix m = new Matrix(base);
        m.postConcat(zoom);
        return m;
    }

    private RectF imageRect() {
        Drawable d = getDrawable();
        // With no drawable the rect is empty at the origin.
        RectF r = new RectF(0, 0, d == null ? 0 : d.getIntrinsicWidth(), d == null ? 0 : d.getIntrinsicHeight());
        current().mapRect(r);
        return r;
    }
}
