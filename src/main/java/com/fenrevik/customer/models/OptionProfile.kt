/*
 * Mutable holder of two strings, three integers and four boolean flags, all passed to the
 * constructor.
 */
package com.fenrevik.customer.models

class OptionProfile(
    var name: String,
    var description: String,
    var icon: Int,
    var descriptionVisible: Boolean,
    var colorTextBold: Boolean,
    var viewArrow: Boolean,
    var viewHolder: Int,
    var case: Int,
    var changeBgIcon: Boolean
)
