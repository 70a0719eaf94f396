package com.dranebex.core.models

import android.os.Parcelable
import com.dranebex.core.models.chat.KusChatMessageDirection
import kotlinx.parcelize.Parcelize

/**
 * The message a new conversation opens with, and who it reads as sent by.
 */
@Parcelize
data class KusInitialMessage(
    val body: String,
    val direction: KusChatMessageDirection
) : Parcelable
