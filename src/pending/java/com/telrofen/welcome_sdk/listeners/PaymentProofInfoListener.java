/*
 * Extends BaseListener with one callback delivering a non-null PaymentProofInfoResult; @Keep stops
 * code shrinking from removing or renaming it.
 */
package com.telrofen.welcome_sdk.listeners;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.results.PaymentProofInfoResult;

import org.jetbrains.annotations.NotNull;

@Keep
public interface PaymentProofInfoListener extends BaseListener {
    void onPaymentProofInfoFetched(@NotNull PaymentProofInfoResult result);
}
