package com.fenrevik.customer.architecture.presentation.base.list.viewmodel

import com.fenrevik.customer.architecture.presentation.utils.epoxy.base.EpoxyOnClickEvent

/**
 * @EventListener
 *
 *  An inherited interface that is implemented by ListViewModel
 */
interface EventListener {
    /**
     * Exposed as a function value so it can be passed directly as a click callback. A list that
     * takes no clicks keeps the default, which ignores them.
     */
    val event : (onClickEvent: EpoxyOnClickEvent) -> Unit get() = {}
}
