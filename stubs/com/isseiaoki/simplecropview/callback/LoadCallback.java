// Stand-in for the SimpleCropView library's load callback (the library is not served by any
// registry here): told when CropImageView.load(...).execute(...) has shown the image or failed.
package com.isseiaoki.simplecropview.callback;

public interface LoadCallback {
    void onSuccess();

    void onError(Throwable e);
}
