/*
 * Retrofit endpoint that the document repository uses to POST a document upload model as the
 * serialized request body.
 */
package com.fenrevik.customer.architecture.data.repositories.hugoPayFull

import com.fenrevik.customer.architecture.features.hugoPayFull.data.models.DocumentUploadModel
import com.fenrevik.customer.architecture.features.hugoPayFull.data.models.DocumentUploadResponseModel

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface HugoPayFullDocumentsService {

    /**
     * With no leading slash, this path resolves relative to the base URL's own path.
     */
    @POST("api/v1/lafise/checkIdentity")
    suspend fun uploadDocuments(@Body documentUploadModel: DocumentUploadModel): Response<DocumentUploadResponseModel>
}
