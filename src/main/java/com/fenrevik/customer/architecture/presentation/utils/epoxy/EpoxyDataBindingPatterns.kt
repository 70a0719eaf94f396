/*
 * Has Epoxy generate a data-binding model for each layout in R prefixed "item".
 */
package com.fenrevik.customer.architecture.presentation.utils.epoxy

import com.airbnb.epoxy.EpoxyDataBindingPattern
import com.fenrevik.customer.R

@EpoxyDataBindingPattern(rClass = R::class, layoutPrefix = "item")
object EpoxyDataBindingPatterns
