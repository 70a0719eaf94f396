package com.bravirex.sdk_components.widget.signaturecanvas;

/**
 * Single timed point of the pen.
 */
public class TimedPoint {
    public final float x;
    public final float y;
    public final long timestamp;

    /**
     * @param x, coordinate on x axis
     * @param y, coordinate on y axis
     */
    public TimedPoint(float x, float y, long timestamp) {
        this.x = x;
        this.y = y;
        this.timestamp = timestamp;
    }

    //Returns the distance between points
    public final float distanceTo(TimedPoint point) {
        return (float) Math.sqrt(Math.pow(x - point.x, 2) + Math.pow(y - point.y, 2));
    }

    public float speedTo(TimedPoint point) {
        // Speed in pixels per millisecond. 10 px covered in 5 ms gives 2.0.
        long diff = timestamp - point.timestamp;
        if (diff == 0) {
            // Samples within the same millisecond: treat them as one clock tick apart.
            diff = 1;
        }
        return distanceTo(point) / diff;
    }
}
