package com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.data.type;

import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.data.Value;

/** The colours of the selected and the unselected dot in a colour animation frame. */
public class ColorAnimationValue implements Value {
    private int color;
    private int colorReverse;

    public void setColor(int color) {
        this.color = color;
    }

    public void setColorReverse(int colorReverse) {
        this.colorReverse = colorReverse;
    }
}
