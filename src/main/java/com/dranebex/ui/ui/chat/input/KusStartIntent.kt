/*
 * Bundles an Intent with an integer code in a value-compared data class.
 */
package com.dranebex.ui.ui.chat.input

import android.content.Intent

data class KusStartIntent(
    val intent: Intent,
    val permissionCode: Int,
)
