package com.telrofen.welcome_sdk.data.remote.beans;

import com.telrofen.welcome_sdk.R;

/**
 * The status the server gives a result check (JSONUtils reads it with valueOf). The constants are
 * the ones its callers name; the results screens show each with its icon and colour.
 */
public enum ResultsStatus {
    OK(R.drawable.onboard_sdk_results_status_ok, R.color.onboard_sdk_results_ok),
    FAIL(R.drawable.onboard_sdk_results_status_fail, R.color.onboard_sdk_results_fail),
    MANUAL(R.drawable.onboard_sdk_results_status_warn, R.color.onboard_sdk_results_manual);

    private final int iconResId;
    private final int colorResId;

    ResultsStatus(int iconResId, int colorResId) {
        this.iconResId = iconResId;
        this.colorResId = colorResId;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getColorResId() {
        return colorResId;
    }

    /** Only a passed check is positive; a failed one and one left for manual review are not. */
    public boolean isPositive() {
        return this == OK;
    }
}
