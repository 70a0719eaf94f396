/*
 * String helpers that run a block only for non-blank text and parse hex digit pairs into bytes.
 */
package com.telrofen.welcome_sdk.commons.extensions

inline fun String?.invokeIfNotBlank(invocation: (String) -> Unit): Unit? =
        takeUnless(String?::isNullOrBlank)?.let(invocation)

fun String.hexToBytes(): ByteArray =
        chunked(2).map { it.toInt(16).toByte() }.toByteArray()
