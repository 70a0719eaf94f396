// Stand-in for the identity SDK's native ID-capture kit (com.telrofen.recogkitandroid): the kit and its
// models are the maker's engine and are not had here. Only what the SDK's code calls is here.
package com.telrofen.recogkitandroid;

import android.graphics.Point;

public class IdCaptureKitAndroid extends ModelFileKit {

    public IdCaptureKitAndroid(String modelPath) throws RecogKitInitException {
        super(modelPath);
    }

    /** What the kit found in one frame: the corners of the document (null when none was found). */
    public static class Result {
        private final Point[] quad;

        public Result(Point[] quad) {
            this.quad = quad;
        }

        public Point[] getQuad() {
            return quad;
        }
    }
}
