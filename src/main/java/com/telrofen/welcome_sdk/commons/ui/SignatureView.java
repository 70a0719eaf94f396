/*
 * Captures finger strokes into an off-screen bitmap the size of the view and hands back a
 * recolored copy of it. A touch-down starts a path, moves extend it with smoothed quadratic
 * segments, and a touch-up draws the path onto the bitmap's canvas and empties it. onDraw paints
 * the committed bitmap and then any stroke still in progress. The bitmap and its canvas are built
 * in onSizeChanged and rebuilt by endSignature, so a size must be set before drawing or touch
 * input. A listener hears of each touch-down, each committed stroke and each clear.
 */
package com.telrofen.welcome_sdk.commons.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;

import androidx.core.content.ContextCompat;

import com.telrofen.welcome_sdk.R;

/**
 * A view that allows the user to draw a signature
 * and convert it to a {@link Bitmap}.
 */
public class SignatureView extends View {

    private Bitmap signatureBitmap;
    private Canvas bitmapCanvas;
    private Paint strokePaint;
    private Path strokePath;
    private Paint bitmapPaint;
    private float lastX;
    private float lastY;
    /**
     * Horizontal shift in pixels taken off every touch x before it enters the path; the y
     * coordinate is never shifted.
     */
    private int offsetX;

    private boolean drawingEnabled = true;
    /**
     * Only used when exporting; on-screen strokes use the resource ink color set in initPaints.
     */
    private final int inkColor = Color.BLACK;

    private OnSignatureUpdatedListener listener;

    private int viewWidth, viewHeight;

    /**
     * Constructor for view.
     *
     * @param context context
     */
    public SignatureView(Context context) {
        super(context);
        initPaints(context);
    }

    /**
     * Constructor for View
     *
     * @param context      context
     * @param attributeSet attributes
     */
    public SignatureView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initPaints(context);
    }

    /**
     * Constructor for View.
     *
     * @param context      context
     * @param attributeSet attributes
     * @param defStyleAttr style
     */
    public SignatureView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initPaints(context);
    }

    private void initPaints(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        // Raw pixels, not scaled by density, unlike offsetX.
        float strokeWidth = 12f;
        // 14 dp in pixels, e.g. 28 px at density 2.0.
        offsetX = (int) (14 * density);

        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setDither(true);
        strokePaint.setColor(ContextCompat.getColor(context, R.color.onboard_sdk_SignatureInk));
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeWidth(strokeWidth);

        strokePath = new Path();
        bitmapPaint = new Paint(Paint.DITHER_FLAG);
    }

    /**
     * Return the signature bitmap.
     *
     * @return Bitmap
     */
    public final Bitmap getSignatureBitmap() {
        // Reads only the committed bitmap, so a stroke still being drawn is not included until
        // finishPath has run.
        return BitmapUtils.getNewColorBitmap(signatureBitmap, inkColor);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawing a recycled bitmap throws, so it is skipped while the live path is still painted.
        if (!signatureBitmap.isRecycled()) {
            canvas.drawBitmap(signatureBitmap, 0, 0, bitmapPaint);
        }
        canvas.drawPath(strokePath, strokePaint);
    }

    @Override
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        viewWidth = width;
        viewHeight = height;
        // Recreating the bitmap on every size change discards whatever had been drawn.
        createBitmap();
    }

    private void createBitmap() {
        signatureBitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
        bitmapCanvas = new Canvas(signatureBitmap);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!drawingEnabled) {
            // Returning false declines the gesture, so the view gets no more events from it.
            return false;
        }

        float relativeX = (event.getX());
        float relativeY = (event.getY());

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                moveStroke(relativeX, relativeY);
                invalidate();
                notifyTouch();
                break;

            case MotionEvent.ACTION_MOVE:
                addSmoothPoint(relativeX, relativeY);
                invalidate();
                break;

            case MotionEvent.ACTION_UP:
                finishPath();
                invalidate();
                // false marks a committed stroke; true is sent only by endSignature when clearing.
                finishStroke();
                break;
            default:
                break;
        }
        // Claiming the gesture is what makes MOVE and UP events follow the DOWN.
        return true;
    }

    private void notifyTouch() {
        if (listener != null) {
            listener.onSignatureTouched();
        }
    }

    private void moveStroke(float currentX, float currentY) {
        currentX -= offsetX;
        strokePath.reset();
        strokePath.moveTo(currentX, currentY);
        lastX = currentX;
        lastY = currentY;
    }

    private void addSmoothPoint(float currentX, float currentY) {
        currentX -= offsetX;
        float dx = Math.abs(currentX - lastX);
        float dy = Math.abs(currentY - lastY);
        // Moves under 4 px on both axes are skipped without updating the last point, so jitter
        // adds up until it passes the threshold. From (100,50), a move to (102,53) is skipped; a
        // later move to (105,50) adds a curve with control (100,50) ending at (102.5,50).
        if (dx >= 4 || dy >= 4) {
            strokePath.quadTo(lastX, lastY, (currentX + lastX) / 2, (currentY + lastY) / 2);
            lastX = currentX;
            lastY = currentY;
        }
    }

    private void finishStroke() {
        if (listener != null) {
            listener.onSignatureUpdated(false);
        }
    }

    private void finishPath() {
        // Each curve ends at a midpoint, so this line covers the remaining stretch to the last
        // accepted point.
        strokePath.lineTo(lastX, lastY);
        bitmapCanvas.drawPath(strokePath, strokePaint);
        // Cleared so onDraw does not paint the committed stroke a second time over the bitmap.
        strokePath.reset();
    }

    /**
     * Setup drawing enabled.
     *
     * @param drawingEnabled drawing enabled
     */
    public void setDrawingEnabled(boolean drawingEnabled) {
        this.drawingEnabled = drawingEnabled;
    }

    /**
     * Clears the signature by replacing the bitmap with an empty one.
     */
    public final void endSignature() {
        // A fresh blank bitmap replaces the old one, dropping all committed strokes.
        createBitmap();
        invalidate();
        if (listener != null) {
            listener.onSignatureUpdated(true);
        }
    }

    /**
     * Set listener for changes.
     *
     * @param listener listener
     */
    public void setOnSignatureUpdatedListener(OnSignatureUpdatedListener listener) {
        this.listener = listener;
    }

    /**
     * Interface for updates.
     */
    public interface OnSignatureUpdatedListener {

        /**
         * Signature Updated.
         *
         * @param signatureCompleted completed
         */
        void onSignatureUpdated(boolean signatureCompleted);

        /**
         * Signature Touched.
         */
        void onSignatureTouched();
    }
}
