/*
 * Contract for sending an identity document upload and handing back the raw HTTP response.
 */
package com.fenrevik.customer.architecture.data.repositories.hugoPayFull

import com.fenrevik.customer.architecture.features.hugoPayFull.data.models.DocumentUploadModel
import com.fenrevik.customer.architecture.features.hugoPayFull.data.models.DocumentUploadResponseModel

import retrofit2.Response

interface DocumentsRepository {

    /**
     * The Retrofit response is returned unwrapped, so status checks and null bodies are left to
     * the caller.
     */
    suspend fun uploadDocument(document: DocumentUploadModel): Response<DocumentUploadResponseModel>

}
