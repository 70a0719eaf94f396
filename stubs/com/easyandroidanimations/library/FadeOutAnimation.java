// Stand-in for easyandroidanimations' FadeOutAnimation (library not served here): the view's alpha
// goes to 0 over the duration, then the view is made invisible and its alpha restored.
package com.easyandroidanimations.library;

import android.view.View;

public class FadeOutAnimation extends Animation {
    public FadeOutAnimation(View view) {
        super(view);
    }

    @Override
    public void animate() {
        view.animate().alpha(0f).setDuration(duration).withEndAction(() -> {
            view.setVisibility(View.INVISIBLE);
            view.setAlpha(1f);
            finished();
        }).start();
    }
}
