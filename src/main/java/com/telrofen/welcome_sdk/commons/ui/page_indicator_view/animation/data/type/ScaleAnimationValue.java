package com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.data.type;

/** A colour frame plus the radii of the growing and the shrinking dot. */
public class ScaleAnimationValue extends ColorAnimationValue {
    private int radius;
    private int radiusReverse;

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setRadiusReverse(int radiusReverse) {
        this.radiusReverse = radiusReverse;
    }
}
