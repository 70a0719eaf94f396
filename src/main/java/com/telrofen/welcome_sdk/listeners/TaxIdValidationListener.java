/*
 * Extends BaseListener with one callback carrying a plain boolean instead of a result object.
 */
package com.telrofen.welcome_sdk.listeners;

import androidx.annotation.Keep;

@Keep
public interface TaxIdValidationListener extends BaseListener {
    void onTaxIdValidationCompleted(boolean result);
}
