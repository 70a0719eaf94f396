/*
 * A conversation preview variant that carries only a single text string.
 */
package com.dranebex.core.models.chat

data class TextPreview(val text: String) : KusConversationPreview()
