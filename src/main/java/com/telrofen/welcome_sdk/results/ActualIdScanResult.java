/*
 * Lets an ID scan result type hand back its underlying non-null scan result.
 */
package com.telrofen.welcome_sdk.results;

import org.jetbrains.annotations.NotNull;

public interface ActualIdScanResult extends IdScanResultType {
    @NotNull
    public IdScanResult getResult();
}
