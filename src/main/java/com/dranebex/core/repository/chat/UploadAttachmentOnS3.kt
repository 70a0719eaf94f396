/*
 * Sends one attachment's bytes as a multipart form to the URL in its upload metadata, with every
 * metadata field as a text/plain part plus the file as a part named file.
 */
package com.dranebex.core.repository.chat

import com.dranebex.core.models.chat.KusChatAttachmentMeta
import com.dranebex.core.models.chat.KusUploadAttachment
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

internal suspend fun KusChatMessageRepositoryImpl.uploadAttachmentOnS3(
    attachment: KusUploadAttachment,
    uploadMeta: KusChatAttachmentMeta
): Response<Unit> {
    val uploadFields = uploadMeta.meta.upload.fields
    val formData = uploadFields.mapValues { (_, value) ->
        value.toRequestBody("text/plain".toMediaTypeOrNull())
    }.toMutableMap()
    // Without a Content-Type field, toString() gives the text null, which does not parse, so the
    // file part has no media type.
    val requestFile = attachment.fileBytes.toRequestBody(
        uploadFields["Content-Type"].toString().toMediaTypeOrNull(),
        0,
        attachment.fileBytes.size
    )
    val attachmentPart = MultipartBody.Part.createFormData("file", attachment.name, requestFile)
    // The raw Response is returned unchecked, and the caller judges its status.
    return service.uploadAttachmentOnS3(uploadMeta.meta.upload.url, formData, attachmentPart)
}
