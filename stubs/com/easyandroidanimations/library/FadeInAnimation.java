// Stand-in for easyandroidanimations' FadeInAnimation (library not served here): the view becomes
// visible and its alpha goes from 0 to 1 over the duration.
package com.easyandroidanimations.library;

import android.view.View;

public class FadeInAnimation extends Animation {
    public FadeInAnimation(View view) {
        super(view);
    }

    @Override
    public void animate() {
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(1f).setDuration(duration).withEndAction(this::finished).start();
    }
}
