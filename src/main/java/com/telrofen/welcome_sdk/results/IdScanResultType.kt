package com.telrofen.welcome_sdk.results

/** A result of the ID scan module; it carries the scan's IdScanResult where there is one. */
interface IdScanResultType {
    val result: IdScanResult?
        get() = null
}
