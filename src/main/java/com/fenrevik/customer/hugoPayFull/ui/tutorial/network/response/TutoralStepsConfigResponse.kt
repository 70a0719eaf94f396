/*
 * Envelope for the tutorial steps fetch. Its defaults leave data empty, so a missing list gives no
 * steps.
 */
package com.fenrevik.customer.hugoPayFull.ui.tutorial.network.response

import com.fenrevik.customer.hugoPayFull.ui.tutorial.model.TutorialStep

data class TutoralStepsConfigResponse (
        val success: Boolean = false,
        val message: String = "",
        val code: Int = 0,
        val data: List<TutorialStep> = emptyList()
)
