package com.bravirex.sdk_components.widget.signaturecanvas;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.ByteArrayOutputStream;

import app.resources.ColorRes;
import app.resources.DimensionResourceIds;
import app.resources.ResourceIds;

/**
 * A simple attractive Notepad which allows user to do signature in background and fetch the
 * signature as {@link Bitmap} at the end.<br>
 * Provides following customizable attributes:
 * <ul>
 * <li><b>backgroundColor:</b> Backgound color of the signature pad.</li>
 * <li><b>penColor:</b> Color of the touch signature pen.</li>
 * <li><b>penSize:</b> Size of the touch signature pen width.</li>
 * </ul>
 */
public class NotepadView extends View {

    public static final String TAG = NotepadView.class.getSimpleName();
    /**
     * Last layout edges from onLayout. clear() rebuilds the bitmap from left, top, right and
     * bottom. Before the first layout they are all 0, so the bitmap stays null.
     */
    public int bottom;
    /**
     * The view's rectangle in parent coordinates, captured on ACTION_DOWN. Every ACTION_MOVE is
     * tested against it.
     */
    public Rect bounds;
    /**
     * Reference for the {@link Canvas} object used to draw signature
     */
    public Canvas canvas;
    /**
     * True after a move left the bounds and ended the stroke. A return inside then starts a new
     * stroke instead of drawing across the gap.
     */
    public boolean outOfBounds;
    /**
     * Reference for the previous middle point in the initial signature pen stroke.
     */
    public TimedPoint middlePoint;
    /**
     * Reference for the oldest point in the initial signature pen stroke.
     */
    public TimedPoint olderPoint;
    /**
     * Reference for the latest point in the initial signature pen stroke.
     */
    public TimedPoint latestPoint;
    /**
     * Smoothed velocity of the current stroke.
     */
    public float velocity;
    /**
     * Stroke width at the end of the last drawn segment.
     */
    public float currentWidth;
    /**
     * All strokes are drawn into this bitmap through canvas. It is null while the layout size is
     * zero.
     */
    public Bitmap bitmap;
    public int left;
    public int top;
    public int right;
    public Context context;
    /**
     * Set background Color of Signature Box.
     */
    public int backgroundColor;
    /**
     * Set Pen Color for user signature.
     */
    public int penColor;
    /**
     * Set Pen Size of signature pen.
     */
    public float penSize;
    /**
     * Enabling and Disabling to put signature in Signature canvas.
     */
    public boolean enableSignature;
    /**
     * Reference for the signature pen stroke {@link Paint} object.
     */
    public Paint strokePaint;
    /**
     * Used only in onDraw to copy the bitmap onto the view's canvas.
     */
    public Paint bitmapPaint;

    public NotepadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        // Makes sure onDraw is called for this view.
        setWillNotDraw(false);
        setDrawingCacheEnabled(true);

        // Each attribute comes from the signature styleable, with a resource default when the
        // layout does not set it.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs,
                ResourceIds.signature, 0, 0);

        try {

            backgroundColor = typedArray.getColor(ResourceIds.signature_backgroundColor,
                    context.getResources().getColor(ColorRes.metamap_white));

            penColor = typedArray.getColor(ResourceIds.signature_penColor,
                    context.getResources().getColor(ColorRes.metamap_pen_royal_blue));

            penSize = typedArray.getDimension(ResourceIds.signature_penSize,
                    context.getResources().getDimension(DimensionResourceIds.metamap_pen_size));

            // Signing is enabled unless the layout turns it off.
            enableSignature = typedArray.getBoolean(ResourceIds.signature_enableSignature, true);

        } finally {
            // Recycled in finally so the TypedArray is returned even if a getter throws.
            typedArray.recycle();
        }

        //Creates a stroke/pen paint object using all the set attributes(penColor,penSize..)
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setColor(penColor);
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        // With a round cap, each drawPoint in drawCurve becomes a filled dot as wide as the
        // current stroke, so the sampled dots merge into a line.
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        // Only the starting width. drawCurve sets the width again for every point.
        strokePaint.setStrokeWidth(penSize);

        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bitmapPaint.setAntiAlias(true);
        bitmapPaint.setStyle(Paint.Style.STROKE);
        bitmapPaint.setStrokeJoin(Paint.Join.ROUND);
        bitmapPaint.setStrokeCap(Paint.Cap.ROUND);
        bitmapPaint.setColor(Color.BLACK);
    }

    /**
     * Erases the signature.
     */
    public void clear() {
        // Drops the stroke state so a move after clear() is ignored until the next touch down.
        middlePoint = null;
        olderPoint = null;
        latestPoint = null;
        velocity = 0;
        currentWidth = 0;
        // Replaces the drawing with a fresh background-filled bitmap of the last layout size.
        initBitmap(left, top, right, bottom);
        postInvalidate();
    }

    /**
     * Draw a quadratic bezier curve from 'start' point to 'end' point with 'mid' as control
     * point, interpolating the stroke width along the way. The sampling step depends on velocity.
     *
     * @param start      Start point of the curve.
     * @param mid        Control point of the curve.
     * @param end        End point of the curve.
     * @param startWidth Initial stroke width.
     * @param endWidth   End/Finishing stroke width.
     * @param velocity   How fast is the stroke.
     */
    public final void drawCurve(TimedPoint start, TimedPoint mid, TimedPoint end, float startWidth
            , float endWidth, float velocity) {
        // Segments drawn before a bitmap exists are dropped.
        if (canvas == null) return;
        // A faster stroke gets a smaller step, so the dots stay close together. Velocity 5 gives
        // 0.0085 - 0.0025 = 0.006, about 167 dots. Outside (1.6, 15) the step is 0.01, about 100
        // dots.
        float step = velocity > 1.6f && velocity < 15f ? 0.0085f - velocity * 0.0005f
                : 0.01f;
        // t stays below 1, so the end point is not drawn here. The next segment starts at that
        // same point.
        for (float t = 0.0F; t < 1.0F; t += step) {
            float x1 = lerp(start.x, mid.x, t);
            float y1 = lerp(start.y, mid.y, t);
            float x2 = lerp(mid.x, end.x, t);
            float y2 = lerp(mid.y, end.y, t);

            // Interpolating between the two interpolated points gives the point on the quadratic
            // curve with mid as control point.
            float x = lerp(x1, x2, t);
            float y = lerp(y1, y2, t);

            // Width changes linearly from startWidth to endWidth across the segment.
            float width = (endWidth - startWidth) * t + startWidth;
            // Clamped to at least 1. calculateWidth can go to zero or below, and endStroke passes
            // 0.
            strokePaint.setStrokeWidth(width < 1 ? 1 : width);
            canvas.drawPoint(x, y, strokePaint);
        }
    }

    /**
     * Draw a segment on screen at the given width and velocity.
     *
     * @param startWidth The initial width of the segment to draw.
     * @param endWidth   The final width of the segment to draw.
     * @param velocity   How fast the motion was in drawing this segment.
     */
    public final void drawSegment(float startWidth, float endWidth, float velocity) {
        // The curve runs between the midpoints of neighbouring point pairs, with middlePoint as
        // control. Adjacent segments therefore share end points and join smoothly.
        TimedPoint start = midpoint(middlePoint, olderPoint);
        TimedPoint end = midpoint(latestPoint, middlePoint);
        drawCurve(start, middlePoint, end, startWidth, endWidth, velocity);
    }

    /**
     * Calculate width of a stroke.
     *
     * @param velocity - stroke velocity.
     * @return float - new width of the stroke considering the given velocity.
     */
    public final float calculateWidth(float velocity) {
        // Width falls by 1 per unit of velocity (pixels per millisecond). With penSize 6, velocity
        // 2 gives 4. Velocity at or above penSize gives 0 or less, which drawCurve clamps to 1.
        return penSize - velocity * 1.0F;
    }

    public boolean isEnableSignature() {
        return enableSignature;
    }

    /**
     * Add two TimedPoints x points and y points together and then divide by 2.
     *
     * @param start - first time point.
     * @param end   - final time point.
     * @return {@link TimedPoint}
     */
    public final TimedPoint midpoint(TimedPoint start, TimedPoint end) {
        // The long timestamps are summed and divided as integers, so half milliseconds are
        // truncated.
        return new TimedPoint(
                (start.x + end.x) / 2.0F,
                (start.y + end.y) / 2.0F,
                (start.timestamp + end.timestamp) / 2);
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getPenColor() {
        return penColor;
    }

    public float getPenSize() {
        return penSize;
    }

    /**
     * Returns a scaled copy of the signature bitmap, or null if there is none.
     *
     * @return {@link Bitmap} signatureBitmap.
     */
    public Bitmap getSignatureBitmap() {
        if (bitmap != null) {
            return Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), true);
        }
        return null;
    }

    public final void initBitmap(int left, int top, int right, int bottom) {
        // Reset first, so a zero or negative size leaves both fields null instead of pointing at
        // an old bitmap.
        bitmap = null;
        canvas = null;
        // Only the difference of the edges matters. onLayout(true, 10, 20, 410, 320) gives a
        // 400x300 bitmap.
        int width = right - left, height = bottom - top;
        if (width > 0 && height > 0) {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            canvas = new Canvas(bitmap);
            // The background is painted into the bitmap, so the exported signature carries it.
            canvas.drawColor(backgroundColor);
        }
    }

    /**
     * Starting point for drawing a stroke. Typically at the touch down event.
     *
     * @param x - X-coordinate
     * @param y - Y-coordinate
     */
    public final void startStroke(float x, float y) {
        // All three points are set to the touch point, so the first segment starts exactly there.
        // Width starts at penSize and velocity at 0.
        middlePoint = null;
        olderPoint = null;
        latestPoint = null;
        velocity = 0;
        currentWidth = penSize;
        latestPoint = new TimedPoint(x, y, System.currentTimeMillis());
        middlePoint = latestPoint;
        olderPoint = latestPoint;
        postInvalidate();
    }

    /**
     * Centre point of a stroke. Typically at the move event.
     *
     * @param x - X-coordinate
     * @param y - Y-coordinate
     */
    public final void continueStroke(float x, float y) {
        // A move with no started stroke draws nothing.
        if (middlePoint == null) return;
        olderPoint = middlePoint;
        middlePoint = latestPoint;
        latestPoint = new TimedPoint(x, y, System.currentTimeMillis());
        // Exponential smoothing, 20% new speed and 80% previous. A previous value of 1.0 and a new
        // speed of 3.0 give 0.6 + 0.8 = 1.4.
        float velocity = latestPoint.speedTo(middlePoint) * 0.2F + this.velocity * 0.8F;
        float newWidth = calculateWidth(velocity);
        // Starts at the width where the last segment ended, so the line width has no jumps.
        drawSegment(currentWidth, newWidth, velocity);
        this.velocity = velocity;
        // Stored only after drawing, because drawSegment needs the old width as its start.
        currentWidth = newWidth;
        postInvalidate();
    }

    /**
     * Ending point of a stroke. Typically at the touch up or cancel event.
     *
     * @param x - X-coordinate
     * @param y - Y-coordinate
     */
    public final void endStroke(float x, float y) {
        if (middlePoint == null) return;
        olderPoint = middlePoint;
        middlePoint = latestPoint;
        latestPoint = new TimedPoint(x, y, System.currentTimeMillis());
        // Tapers the last segment toward width 0, which drawCurve shows as 1. It uses the last
        // smoothed velocity.
        drawSegment(currentWidth, 0, velocity);
        postInvalidate();
    }

    public final void resizeBitmap(Bitmap oldBitmap, int left, int top, int right, int bottom) {
        // The size never shrinks below the old bitmap, so earlier strokes are not cut off.
        int newWidth = Math.max(right - left, oldBitmap.getWidth()),
                newHeight = Math.max(bottom - top, oldBitmap.getHeight());
        initBitmap(0, 0, newWidth, newHeight);
        // The old drawing is copied at the origin over the new background.
        canvas.drawBitmap(oldBitmap, 0, 0, null);
    }

    /**
     * Called when the view should render its content.
     */
    @Override
    public void onDraw(Canvas canvas) {
        if (bitmap != null) canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
    }

    /**
     * Called from layout when this view should assign a size and position to each of its children.
     */
    @Override
    public void onLayout(boolean changed, int lt, int tp, int rt, int bt) {
        super.onLayout(changed, lt, tp, rt, bt);
        left = lt;
        top = tp;
        right = rt;
        bottom = bt;
        // The first layout creates the bitmap. Later changed layouts resize it and keep the
        // drawing.
        if (bitmap == null) initBitmap(lt, tp, rt, bt);
        else if (changed) resizeBitmap(bitmap, lt, tp, rt, bt);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // A state that is not a SavedState goes to the superclass unchanged.
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());

        // setBitmap ignores null, so a state saved without a bitmap keeps the current one.
        setBitmap(ss.bitmap);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        // The bitmap is turned into PNG bytes only when the state is written to a parcel.
        return new SavedState(superState, bitmap);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!(isEnableSignature())) {
            // Returning false leaves the event to other handlers while signing is disabled.
            return false;
        }
        // Disable multitouch
        if (event.getPointerCount() > 1) {
            return false;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                outOfBounds = false;
                bounds = new Rect(getLeft(), getTop(), getRight(), getBottom());
                startStroke(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                if (!bounds.contains(getLeft() + ((int) event.getX()),
                        getTop() + ((int) event.getY()))) {
                    // Only the first move outside ends the stroke. Further moves outside are
                    // ignored.
                    if (!outOfBounds) {
                        outOfBounds = true;
                        endStroke(event.getX(), event.getY());
                    }
                } else {
                    // Re-entering starts a fresh stroke at the entry point.
                    if (outOfBounds) {
                        outOfBounds = false;
                        startStroke(event.getX(), event.getY());
                    } else {
                        continueStroke(event.getX(), event.getY());
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                endStroke(event.getX(), event.getY());
                break;
        }
        // Consuming every event is what makes this view receive the MOVE and UP events after DOWN.
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setBackgroundColor(int backgroundColor) {
        // Only stored. It shows after the next initBitmap, from clear() or a first layout. The
        // view's own background is not changed.
        this.backgroundColor = backgroundColor;
    }

    public void setBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            if (!bitmap.isMutable()) bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            this.bitmap = bitmap;
            // Later strokes draw into the given bitmap. Canvas needs it to be mutable.
            canvas = new Canvas(bitmap);
            postInvalidate();
        }
    }

    public void setEnableSignature(boolean enableSignature) {
        this.enableSignature = enableSignature;
    }

    public void setPenColor(int penColor) {
        this.penColor = penColor;
        // The paint is updated too, so the new color applies to the next drawn point.
        strokePaint.setColor(penColor);
    }

    public void setPenSize(float penSize) {
        // Read by startStroke and calculateWidth, so the new size applies from the next stroke.
        this.penSize = penSize;
    }

    /**
     * Linear interpolation from startValue to endValue by fraction
     * Returns a value from start to end as fraction goes from 0 to 1.
     *
     * @param start - start value
     * @param end   - targeted/end value
     * @param t     - fraction - the fraction from the start to the end
     */
    public final float lerp(float start, float end, float t) {
        return start + t * (end - start);
    }

    public static class SavedState extends BaseSavedState {
        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                // Goes through the marker constructor. The marker is not read.
                return new SavedState(in, null);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
        public Bitmap bitmap;

        public SavedState(Parcelable superState, Bitmap bitmap) {
            super(superState);
            this.bitmap = bitmap;
        }

        public static byte[] toPngBytes(Bitmap bitmap) {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // PNG is lossless, and the quality argument has no effect for it.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            return stream.toByteArray();
        }

        public static Bitmap decodeBitmap(byte[] bitmapBytes) {
            return BitmapFactory.decodeByteArray(bitmapBytes, 0, bitmapBytes.length);
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            // A missing bitmap is written as a null array, and createByteArray reads it back as
            // null.
            out.writeByteArray(bitmap != null ? toPngBytes(bitmap) : null);
        }

        public SavedState(Parcel in) {
            super(in);
            byte[] bitmapBytes = in.createByteArray();
            // decodeBitmap returns null when the bytes cannot be decoded.
            bitmap = bitmapBytes != null ? decodeBitmap(bitmapBytes) : null;
        }

        public SavedState(Parcel in, SignatureAccessMarker marker) {
            this(in);
        }
    }
}
