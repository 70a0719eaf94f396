package com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.data.type;

import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.data.Value;

/** Where the sliding dot stands in a slide animation frame. */
public class SlideAnimationValue implements Value {
    private int coordinate;

    public void setCoordinate(int coordinate) {
        this.coordinate = coordinate;
    }
}
