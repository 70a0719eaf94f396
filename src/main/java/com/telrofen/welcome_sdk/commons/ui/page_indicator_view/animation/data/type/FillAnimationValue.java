package com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.data.type;

/** A colour frame plus the radii and stroke widths of the filling and the emptying dot. */
public class FillAnimationValue extends ColorAnimationValue {
    private int radius;
    private int radiusReverse;
    private int stroke;
    private int strokeReverse;

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setRadiusReverse(int radiusReverse) {
        this.radiusReverse = radiusReverse;
    }

    public void setStroke(int stroke) {
        this.stroke = stroke;
    }

    public void setStrokeReverse(int strokeReverse) {
        this.strokeReverse = strokeReverse;
    }
}
