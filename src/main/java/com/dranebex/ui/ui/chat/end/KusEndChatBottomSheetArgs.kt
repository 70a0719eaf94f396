/*
 * Navigation arguments for the end-chat sheet, carrying one required conversationId. It can be
 * written into a Bundle or a SavedStateHandle under the key "conversationId" and parsed back from
 * either. Both parsers throw IllegalArgumentException when the key is absent or holds null, so
 * every parsed instance has a non-null id.
 */
package com.dranebex.ui.ui.chat.end

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle

import androidx.navigation.NavArgs

internal data class KusEndChatBottomSheetArgs(
    val conversationId: String,
) : NavArgs {
    fun toBundle() = Bundle().apply {
        putString("conversationId", this@KusEndChatBottomSheetArgs.conversationId)
    }

    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().also {
        it["conversationId"] = this.conversationId
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): KusEndChatBottomSheetArgs {
            // Sets this class's loader on the bundle before any value is read from it.
            bundle.classLoader = KusEndChatBottomSheetArgs::class.java.classLoader
            // A missing key and a key present with a null value are checked separately, each with
            // its own message.
            if (!bundle.containsKey("conversationId")) {
                throw IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue")
            }
            return KusEndChatBottomSheetArgs(
                bundle.getString("conversationId")
                    ?: throw IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.")
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): KusEndChatBottomSheetArgs {
            // Same two checks as fromBundle, applied to the SavedStateHandle.
            if (!savedStateHandle.contains("conversationId")) {
                throw IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue")
            }
            return KusEndChatBottomSheetArgs(
                savedStateHandle.get<String>("conversationId")
                    ?: throw IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value")
            )
        }
    }
}
