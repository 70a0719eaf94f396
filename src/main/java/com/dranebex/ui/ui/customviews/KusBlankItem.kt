/*
 * Model for a blank list row whose show flag defaults to true.
 */
package com.dranebex.ui.ui.customviews

internal data class KusBlankItem(val show: Boolean? = true)
