package com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.controller;

import androidx.annotation.Nullable;

import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.data.Value;

/** Hands the values of a running indicator animation to whoever draws them. */
public class ValueController {

    /** Told each new value of an animation frame. */
    public interface UpdateListener {
        void onValueUpdated(@Nullable Value value);
    }
}
