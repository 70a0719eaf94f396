/*
 * Extends BaseListener with one callback delivering a non-null NfcScanResult; @Keep stops code
 * shrinking from removing or renaming it.
 */
package com.telrofen.welcome_sdk.listeners;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.results.NfcScanResult;

import org.jetbrains.annotations.NotNull;

@Keep
public interface NfcScanListener extends BaseListener {

    void onNfcScanCompleted(@NotNull final NfcScanResult result);
}
