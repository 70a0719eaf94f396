package com.fenrevik.customer.architecture.features.hugoFun

import android.os.Bundle
import androidx.navigation.NavDirections

/** A navigation action with its arguments, as the *FragmentDirections factories of fun and prime hand out. */
internal class ArgsNavDirections(private val id: Int, private val args: Bundle) : NavDirections {
    override fun getActionId(): Int = id
    override fun getArguments(): Bundle = args
}
