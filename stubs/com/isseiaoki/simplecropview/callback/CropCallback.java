// Stand-in for the SimpleCropView library's crop callback (the library is not served by any
// registry here): receives the cropped bitmap of CropImageView.crop(...).execute(...), or the error.
package com.isseiaoki.simplecropview.callback;

import android.graphics.Bitmap;

public interface CropCallback {
    void onSuccess(Bitmap cropped);

    void onError(Throwable e);
}
