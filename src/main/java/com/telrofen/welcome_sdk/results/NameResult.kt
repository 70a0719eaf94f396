package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

/** The name module's result: the name the user entered, when it was added. */
@Keep
class NameResult : BaseResult {
    @JvmField
    val name: String?

    @JvmOverloads
    constructor(
        resultCode: ResultCode,
        e: Throwable? = null,
        name: String? = null
    ) : super(resultCode, e) {
        this.name = name
    }

    override fun toString(): String = "NameResult{name=$name, resultCode=$resultCode}"
}
