package com.dranebex.core.models.chat

/**
 * What the conversation list shows of the last message: its text, or that it was an attachment.
 */
abstract class KusConversationPreview

data class AttachmentPreview(val direction: KusChatMessageDirection) : KusConversationPreview()
