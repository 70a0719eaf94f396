/*
 * Holds one tutorial page's data; every field has a default, so the class can be built without
 * arguments.
 */
package com.fenrevik.customer.hugoPayFull.ui.tutorial.model

data class TutorialStep (
        val page: Int = 0,
        val image: String = "",
        val title: StepContentItem = StepContentItem(),
        val content: ArrayList<StepContentItem> = arrayListOf(),
        val uiConfig: StepUIConfig = StepUIConfig()
)
