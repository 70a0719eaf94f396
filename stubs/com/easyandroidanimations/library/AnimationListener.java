// Stand-in for the easyandroidanimations listener (library not served here).
package com.easyandroidanimations.library;

public interface AnimationListener {
    void onAnimationEnd(Animation animation);
}
