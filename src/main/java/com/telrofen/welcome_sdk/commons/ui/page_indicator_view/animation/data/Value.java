package com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.data;

/** One frame's values of an indicator animation. */
public interface Value {
}
