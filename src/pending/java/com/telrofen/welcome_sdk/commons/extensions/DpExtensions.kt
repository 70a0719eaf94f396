package com.telrofen.welcome_sdk.commons.extensions

import o3.d_2

internal fun Float.convertDp(density: d_2) = density.V0(this)
