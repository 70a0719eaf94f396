package com.telrofen.welcome_sdk.ui.results.common;

import androidx.annotation.DrawableRes;

/** Gives PersistentIconsTabLayout the icon of each page of its pager (written from its caller). */
public interface PageIconProvider {

    @DrawableRes
    int getPageIcon(int position);
}
