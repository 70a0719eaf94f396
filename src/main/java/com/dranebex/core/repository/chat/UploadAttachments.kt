/*
 * Registers each attachment with the service, then pushes its bytes to storage using upload
 * metadata parsed from the service's raw JSON. The registered attachments are collected in input
 * order. Any exception ends the loop and turns the whole call into an Error, dropping attachments
 * already collected.
 */
package com.dranebex.core.repository.chat

import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusChatAttachment
import com.dranebex.core.models.chat.KusChatAttachmentMeta
import com.dranebex.core.models.chat.KusChatAttachmentNetworkPostBody
import com.dranebex.core.models.chat.KusUploadAttachment
import com.dranebex.core.utils.log.KusLog

internal suspend fun KusChatMessageRepositoryImpl.uploadAttachments(attachments: List<KusUploadAttachment>?): KusResult<List<KusChatAttachment>> {
    val uploadedAttachments = mutableListOf<KusChatAttachment>()
    try {
        // A null list is not an error: it yields Success with an empty list.
        if (attachments == null) return KusResult.Success(uploadedAttachments)

        for (attachment in attachments) {
            val networkPostBody =
                KusChatAttachmentNetworkPostBody(attachment.name, attachment.contentLength, attachment.contentType)
            val uploadedAttachment = service.postChatAttachment(networkPostBody)
            uploadedAttachment.link = attachment.localFileUri
            // Recorded before the upload, so the entry stays in localAttachmentDetails even if
            // this upload fails.
            localAttachmentDetails.add(uploadedAttachment)
            val chatAttachmentMeta =
                moshi.adapter(KusChatAttachmentMeta::class.java).fromJson(uploadedAttachment.rawJson ?: "")
            // When the metadata parses to null, the upload is skipped, but the attachment is still
            // added to the result.
            chatAttachmentMeta?.let {
                // An unsuccessful upload Response stops the loop and returns Error.
                val uploadResponse = uploadAttachmentOnS3(attachment, it)
                if (!uploadResponse.isSuccessful) {
                    throw IllegalStateException("Attachment upload failed")
                }
            }
            uploadedAttachments.add(uploadedAttachment)
        }

        return KusResult.Success(uploadedAttachments)
    } catch (e: Exception) {
        KusLog.kusLogError("Error while uploading attachments", e)
        return KusResult.Error(e)
    }
}
