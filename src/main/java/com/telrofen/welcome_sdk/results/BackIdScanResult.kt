package com.telrofen.welcome_sdk.results

/**
 * The back side's counterpart of FrontIdScanResult. As a data class, equality, hashCode and copy
 * cover only result, not BaseResult state.
 */
data class BackIdScanResult(
    override val result: IdScanResult) : BaseResult(), ActualIdScanResult
