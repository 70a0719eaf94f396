/*
 * Describes a bottom-bar tap: target direction, login state, sign-up code and optional Bundle
 * arguments.
 */
package com.fenrevik.customer.architecture.presentation.data.models

import android.os.Bundle
import com.fenrevik.customer.architecture.presentation.data.enums.DirectionsNavBar

data class BottomNavigationItemEventModel(
    val direction: DirectionsNavBar,
    val isUserLogged: Boolean,
    val codeSignUp: String,
    val args: Bundle? = null,
)
