// Stand-in for the VGS Collect SDK's field listener (see stubs/com/verygoodsecurity/vgscollect/core/VGSCollect.kt).
package com.verygoodsecurity.vgscollect.core.storage

import com.verygoodsecurity.vgscollect.core.model.state.FieldState

fun interface OnFieldStateChangeListener {
    fun onStateChange(state: FieldState)
}
