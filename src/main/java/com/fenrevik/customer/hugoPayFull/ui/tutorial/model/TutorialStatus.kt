/*
 * Immutable flags for seven tutorial steps, all false by default; use copy to change one.
 */
package com.fenrevik.customer.hugoPayFull.ui.tutorial.model

data class TutorialStatus(
    val step1: Boolean = false,
    val step2: Boolean = false,
    val step3: Boolean = false,
    val step4: Boolean = false,
    val step5: Boolean = false,
    val step6: Boolean = false,
    val step7: Boolean = false,
)
