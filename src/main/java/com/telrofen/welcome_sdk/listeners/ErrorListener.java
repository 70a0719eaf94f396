/*
 * Single-method callback that receives a Throwable; it stands alone, without extending
 * BaseListener.
 */
package com.telrofen.welcome_sdk.listeners;

import androidx.annotation.Keep;

@Keep
public interface ErrorListener {
    void onError(final Throwable error);
}
