package com.telrofen.welcome_sdk.ui.camera.video_selfie;

/**
 * The box a face must stay inside on the camera frame (written from its callers: the selfie and
 * video selfie screens build it from their face guide's bounds, bring it into the frame's
 * coordinates with the scale/offset steps below, and the selfie presenter checks each detected
 * face against {@link #getMinX()} ... {@link #getMaxY()}).
 */
public class FacePositionConstraint {
    private float minX;
    private float minY;
    private float maxX;
    private float maxY;

    public FacePositionConstraint(float minX, float minY, float maxX, float maxY) {
        this.minX = minX;
        this.minY = minY;
        this.maxX = maxX;
        this.maxY = maxY;
    }

    /** From a view's pixel bounds (left, top, right, bottom). */
    public FacePositionConstraint(int left, int top, int right, int bottom) {
        this((float) left, (float) top, (float) right, (float) bottom);
    }

    public float getMinX() {
        return minX;
    }

    public float getMinY() {
        return minY;
    }

    public float getMaxX() {
        return maxX;
    }

    public float getMaxY() {
        return maxY;
    }

    /**
     * Scales the box about its horizontal centre and, vertically, about the point that lies
     * {@code verticalBias} of the way down the box (0.5 = its centre).
     */
    public void scaleWithVerticalBias(float scale, float verticalBias) {
        float pivotX = (minX + maxX) / 2f;
        float pivotY = minY + (maxY - minY) * verticalBias;
        minX = pivotX + (minX - pivotX) * scale;
        maxX = pivotX + (maxX - pivotX) * scale;
        minY = pivotY + (minY - pivotY) * scale;
        maxY = pivotY + (maxY - pivotY) * scale;
    }

    /** Moves the box by (dx, dy). */
    public void offsetBy(float dx, float dy) {
        minX += dx;
        maxX += dx;
        minY += dy;
        maxY += dy;
    }

    /** Scales every coordinate by {@code scale} (about the frame's origin). */
    public void scaleFromOrigin(float scale) {
        minX *= scale;
        minY *= scale;
        maxX *= scale;
        maxY *= scale;
    }

    /** Scales the box about its own centre (0.9 leaves a box 90% as wide and high). */
    public void scaleFromCenter(float scale) {
        scaleWithVerticalBias(scale, 0.5f);
    }
}
