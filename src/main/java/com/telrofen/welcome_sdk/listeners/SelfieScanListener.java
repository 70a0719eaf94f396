/*
 * Extends BaseListener with one callback whose SelfieScanResult parameter carries no @NotNull
 * annotation.
 */
package com.telrofen.welcome_sdk.listeners;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.results.SelfieScanResult;

@Keep
public interface SelfieScanListener extends BaseListener {
   void onSelfieScanCompleted(final SelfieScanResult result);
}
