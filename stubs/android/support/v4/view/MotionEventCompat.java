// Stand-in for the old support library's android.support.v4.view.MotionEventCompat (called by the
// served SlidingUpPanelLayout 3.4.0): hands on to android.view.MotionEvent.
package android.support.v4.view;

import android.view.MotionEvent;

/**
 * Has only these seven delegating helpers, without the support library's ACTION_ and AXIS_
 * constants or its axis and source methods.
 */
public final class MotionEventCompat {
    private MotionEventCompat() {}

    public static int findPointerIndex(MotionEvent event, int pointerId) { return event.findPointerIndex(pointerId); }
    public static int getActionIndex(MotionEvent event) { return event.getActionIndex(); }
    public static int getActionMasked(MotionEvent event) { return event.getActionMasked(); }
    public static int getPointerCount(MotionEvent event) { return event.getPointerCount(); }
    public static int getPointerId(MotionEvent event, int index) { return event.getPointerId(index); }
    public static float getX(MotionEvent event, int index) { return event.getX(index); }
    public static float getY(MotionEvent event, int index) { return event.getY(index); }
}
