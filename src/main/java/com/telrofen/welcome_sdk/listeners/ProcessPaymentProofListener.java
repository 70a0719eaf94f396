/*
 * Extends BaseListener with one callback that carries a plain boolean rather than a result object.
 */
package com.telrofen.welcome_sdk.listeners;

import androidx.annotation.Keep;

@Keep
public interface ProcessPaymentProofListener extends BaseListener {
    void onProcessInitiated(boolean result);
}
