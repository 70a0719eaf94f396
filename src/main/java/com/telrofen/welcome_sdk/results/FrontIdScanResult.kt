/*
 * Carries a front-side IdScanResult as a BaseResult that also implements ActualIdScanResult.
 */
package com.telrofen.welcome_sdk.results

data class FrontIdScanResult(
    override val result: IdScanResult) : BaseResult(), ActualIdScanResult
