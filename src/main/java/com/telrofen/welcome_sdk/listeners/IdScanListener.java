/*
 * Extends BaseListener with separate callbacks for the front and the back of an ID, each receiving
 * a non-null IdScanResult.
 */
package com.telrofen.welcome_sdk.listeners;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.results.IdScanResult;

import org.jetbrains.annotations.NotNull;

@Keep
public interface IdScanListener extends BaseListener {

    void onIdFrontCompleted(@NotNull final IdScanResult result);

    void onIdBackCompleted(@NotNull final IdScanResult result);
}
