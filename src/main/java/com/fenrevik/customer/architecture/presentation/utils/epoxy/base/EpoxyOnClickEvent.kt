package com.fenrevik.customer.architecture.presentation.utils.epoxy.base

/**
 * Marker interface for click events raised by epoxy models.
 */

interface EpoxyOnClickEvent
