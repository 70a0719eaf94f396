/*
 * Extends BaseListener with a single callback delivering a non-null AddNOM151ArchiveResult; @Keep
 * stops code shrinking from removing or renaming it.
 */
package com.telrofen.welcome_sdk.listeners;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.results.AddNOM151ArchiveResult;

import org.jetbrains.annotations.NotNull;

@Keep
public interface AddNOM151ArchiveListener extends BaseListener {
    void onAddNOM151ArchiveListener(@NotNull final AddNOM151ArchiveResult result);
}
