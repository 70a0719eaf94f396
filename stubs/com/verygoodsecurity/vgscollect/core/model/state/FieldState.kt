// Stand-in for the VGS Collect SDK's field state (see stubs/com/verygoodsecurity/vgscollect/core/VGSCollect.kt).
package com.verygoodsecurity.vgscollect.core.model.state

open class FieldState(
    val isValid: Boolean,
    val isEmpty: Boolean,
    val hasFocus: Boolean,
    val contentLength: Int
) {
    class CardNumberState(
        isValid: Boolean, isEmpty: Boolean, hasFocus: Boolean, contentLength: Int,
        val bin: String?, val last: String?, val cardBrand: String?
    ) : FieldState(isValid, isEmpty, hasFocus, contentLength)
}
