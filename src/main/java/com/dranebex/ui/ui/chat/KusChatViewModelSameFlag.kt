/*
 * Identity mapping that passes each boolean through unchanged.
 */
package com.dranebex.ui.ui.chat

import androidx.arch.core.util.Function

internal class KusChatViewModelSameFlag : Function<Boolean, Boolean> {
    override fun apply(delay: Boolean): Boolean = delay
}
