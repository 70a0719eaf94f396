package com.telrofen.welcome_sdk.commons.extensions

import android.util.Base64

/** The bytes as Base64 text on one line (the form E2EEInterceptor puts into its JSON payloads). */
fun ByteArray.toEncodedString(): String = Base64.encodeToString(this, Base64.NO_WRAP)

/** The bytes of Base64 text, as toEncodedString writes it. */
fun String.toDecodedBytes(): ByteArray = Base64.decode(this, Base64.NO_WRAP)
