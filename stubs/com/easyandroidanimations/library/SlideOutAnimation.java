// Stand-in for easyandroidanimations' SlideOutAnimation (library not served here): the view leaves
// its parent on the side of the direction, is made invisible and put back in its place.
package com.easyandroidanimations.library;

import android.view.View;

public class SlideOutAnimation extends Animation {
    public SlideOutAnimation(View view) {
        super(view);
    }

    @Override
    public void animate() {
        float[] to = outside();
        view.animate().translationX(to[0]).translationY(to[1]).setDuration(duration)
                .withEndAction(() -> {
                    view.setVisibility(View.INVISIBLE);
                    view.setTranslationX(0f);
                    view.setTranslationY(0f);
                    finished();
                }).start();
    }
}
