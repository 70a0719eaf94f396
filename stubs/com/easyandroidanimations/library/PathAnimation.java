// Stand-in for easyandroidanimations' PathAnimation (library not served here): the view moves
// through the given points in turn (each a translation in pixels), one step after the other.
package com.easyandroidanimations.library;

import android.graphics.Point;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PathAnimation extends Animation {
    private List<Point> points = new ArrayList<>();

    public PathAnimation(View view) {
        super(view);
    }

    public PathAnimation setPoints(List<Point> points) {
        this.points = points;
        return this;
    }

    @Override
    public void animate() {
        step(0);
    }

    private void step(int index) {
        if (index >= points.size()) {
            finished();
            return;
        }
        Point point = points.get(index);
        view.animate().translationX(point.x).translationY(point.y)
                .setDuration(duration / points.size())
                .withEndAction(() -> step(index + 1)).start();
    }
}
