/*
 * Fulfils the document repository by passing each upload straight to the Retrofit documents
 * service. It adds no mapping, retry or error handling.
 */
package com.fenrevik.customer.architecture.data.repositories.hugoPayFull

import com.fenrevik.customer.architecture.features.hugoPayFull.data.models.DocumentUploadModel
import com.fenrevik.customer.architecture.features.hugoPayFull.data.models.DocumentUploadResponseModel

import retrofit2.Response

class DocumentsRepositoryImp(private val service: HugoPayFullDocumentsService) :
    DocumentsRepository {

    override suspend fun uploadDocument(document: DocumentUploadModel): Response<DocumentUploadResponseModel> {
        // Exceptions from the network call reach the caller unchanged.
        return service.uploadDocuments(documentUploadModel = document)
    }

}
