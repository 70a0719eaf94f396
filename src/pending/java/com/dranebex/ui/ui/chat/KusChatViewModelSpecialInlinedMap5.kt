package com.dranebex.ui.ui.chat

import r.a_2

internal class KusChatViewModelSpecialInlinedMap5 : a_2<Boolean, Boolean> {
    /**
     * Identity mapping: the incoming flag is returned unchanged as output.
     */
    override fun apply(delay: Boolean): Boolean = delay
}
