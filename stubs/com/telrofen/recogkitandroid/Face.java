// Stand-in for the identity SDK's native face-recognition kit (com.telrofen.recogkitandroid): the kit and
// its model files are the maker's engine and are not had here, so nothing is detected or recognised.
// A face found in a frame: its box, its landmarks, the head angles and the detector's score.
package com.telrofen.recogkitandroid;

import android.graphics.PointF;

public class Face {
    /** The face's box in the frame, in pixels. */
    public static class Rect {
        public int x;
        public int y;
        public int width;
        public int height;
    }

    public final Rect rect = new Rect();
    public PointF rightEye;
    public PointF leftEye;
    public PointF noseTip;
    public PointF rightMouthCorner;
    public PointF leftMouthCorner;
    public float yaw;
    public float roll;
    public float pitch;
    private float score;

    public float getScore() {
        return score;
    }
}
