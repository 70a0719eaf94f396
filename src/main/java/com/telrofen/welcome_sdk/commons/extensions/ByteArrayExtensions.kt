package com.telrofen.welcome_sdk.commons.extensions

/**
 * Masks each byte to 0..255 and pads it to two hex digits, so -1 gives "ff" and 10 gives "0a".
 */
internal fun ByteArray.toHexString() =
    joinToString("") { byte -> (byte.toInt() and 0xFF).toString(16).padStart(2, '0') }
