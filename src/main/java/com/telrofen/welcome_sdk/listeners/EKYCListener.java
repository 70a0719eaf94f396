/*
 * Extends BaseListener with one callback delivering a non-null EKYCResult; this interface carries
 * no @Keep annotation.
 */
package com.telrofen.welcome_sdk.listeners;

import com.telrofen.welcome_sdk.results.EKYCResult;

import org.jetbrains.annotations.NotNull;

public interface EKYCListener extends BaseListener {
    void onEKYCCheckCompleted(@NotNull EKYCResult result);
}
