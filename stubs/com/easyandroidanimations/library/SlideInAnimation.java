// Stand-in for easyandroidanimations' SlideInAnimation (library not served here): the view comes
// in from outside its parent on the side of the direction and ends visible in its place.
package com.easyandroidanimations.library;

import android.view.View;

public class SlideInAnimation extends Animation {
    public SlideInAnimation(View view) {
        super(view);
    }

    @Override
    public void animate() {
        float[] from = outside();
        view.setTranslationX(from[0]);
        view.setTranslationY(from[1]);
        view.setVisibility(View.VISIBLE);
        view.animate().translationX(0f).translationY(0f).setDuration(duration)
                .withEndAction(this::finished).start();
    }
}
