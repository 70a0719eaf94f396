// Stand-in for Google Mobile Vision's barcode detector (play-services-vision, not served here): the
// identity SDK creates one for its QR-code screen through LocalModule. Only what the SDK calls is here.
package com.google.android.gms.vision.barcode;

import android.content.Context;

public class BarcodeDetector {

    private BarcodeDetector() {
    }

    public static class Builder {
        public Builder(Context context) {
        }

        public BarcodeDetector build() {
            return new BarcodeDetector();
        }
    }
}
