// Stand-in for easyandroidanimations' BlindAnimation (library not served here): the view folds up
// to its top edge like a blind, is made invisible and gets its height back.
package com.easyandroidanimations.library;

import android.view.View;

public class BlindAnimation extends Animation {
    public BlindAnimation(View view) {
        super(view);
    }

    @Override
    public void animate() {
        view.setPivotY(0f);
        view.animate().scaleY(0f).setDuration(duration).withEndAction(() -> {
            view.setVisibility(View.INVISIBLE);
            view.setScaleY(1f);
            finished();
        }).start();
    }
}
