/*
 * Uploads one locally stored document scan and records the outcome for later saving. syncFunction
 * defers to syncDocument, which checks the file named by entity.side and sends it through
 * welcomeRepository.sendDocumentScan. For address statements and medical documents it then chains
 * a processing call. Every outcome except an unexpected error is packed into a
 * WrappedResponseDocumentScan. saveFunction passes that wrapper to
 * documentScanRepository.saveDocument, keyed by the entity's id and scan direction.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan

import com.telrofen.welcome_sdk.commons.exceptions.MissingFileException
import com.telrofen.welcome_sdk.commons.extensions.isBadRequestError
import com.telrofen.welcome_sdk.commons.utils.ErrorUtils
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.EntitySynchronizer
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan.DocumentScanModuleRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.data.remote.beans.WrappedResponseDocumentScan
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File

/**
 * Handles a single DocumentScanEntity. Its remote calls go through welcomeRepository, and local
 * persistence goes through documentScanRepository.
 */
class DocumentScanSynchronizer(
    private val welcomeRepository: IncodeWelcomeRepository,
    private val documentScanRepository: DocumentScanModuleRepository,
    private val entity: DocumentScanEntity
) :
    EntitySynchronizer<WrappedResponseDocumentScan> {
    /**
     * The initializer runs once at construction, so the value reflects entity.backSide at that
     * moment.
     */
    override val isSynced = entity.backSide

    override fun syncFunction(): Single<out WrappedResponseDocumentScan> =
        Single.defer {
            syncDocument()
        }

    override fun saveFunction(t: WrappedResponseDocumentScan): Completable {
        return saveDocument(t)

    }

    private fun syncDocument(): Single<WrappedResponseDocumentScan> {
        // A missing path or a deleted file yields a MissingFileException result without any upload
        // call.
        return if (entity.side.isNullOrEmpty() || !File(entity.side).exists()) {
            Single.just(WrappedResponseDocumentScan(error = MissingFileException()))
        } else {
            // singleOrError turns an upload stream that emits nothing, or more than one item, into
            // an error, which then reaches the onErrorResumeNext handler below.
            welcomeRepository.sendDocumentScan(
                entity.scanDirection,
                File(entity.side),
                entity.taskToken,
                null,
                0
            )
                .singleOrError()
                .flatMap { responseSuccess ->
                    if (!responseSuccess.isSuccess) {
                        // An unsuccessful upload is passed through with no follow-up processing.
                        Single.just(WrappedResponseDocumentScan(success = Pair(responseSuccess, null)))
                    } else {
                        // Only address statements and medical documents need a second call; other
                        // types leave the second element null.
                        return@flatMap when (entity.scanDirection) {
                            // Because onErrorResumeNext sits after this flatMap, failures from
                            // these follow-up calls are handled by the same bad-request and
                            // connection checks as the upload.
                            DocumentType.ADDRESS_STATEMENT -> processAddressDocument(
                                responseSuccess
                            )

                            DocumentType.MEDICAL_DOC -> processMedicalDocument(responseSuccess)
                            else -> Single.just(
                                WrappedResponseDocumentScan(
                                    success = Pair(
                                        responseSuccess,
                                        null
                                    )
                                )
                            )
                        }
                    }
                }.onErrorResumeNext {
                    // Bad-request and connection errors are returned inside the wrapper instead of
                    // failing the stream, so the result can still be saved; any other error
                    // propagates.
                    if (it.isBadRequestError() || ErrorUtils.isConnectionError(ErrorUtils.getErrorType(it))) {
                        return@onErrorResumeNext Single.just(WrappedResponseDocumentScan(error = it))
                    }
                    // An error that is neither a bad request nor a connection problem fails the
                    // Single, so the caller receives no wrapper to save.
                    Single.error(it)
                }
        }

    }

    /**
     * The second element of the success pair is whatever processMedicalDoc emits, paired with the
     * original upload response.
     */
    private fun processMedicalDocument(responseSuccess: ResponseSuccess): Single<WrappedResponseDocumentScan> {
        return welcomeRepository.processMedicalDoc().singleOrError()
            .map { WrappedResponseDocumentScan(success = Pair(responseSuccess, it)) }
    }

    /**
     * The value emitted by processAddressStatement is discarded; only the OCR data fetched
     * afterwards with welcomeRepository.token becomes the second element.
     */
    private fun processAddressDocument(responseSuccess: ResponseSuccess): Single<WrappedResponseDocumentScan> {
        return welcomeRepository.processAddressStatement().singleOrError()
            .flatMap { welcomeRepository.fetchOCRData(welcomeRepository.token).singleOrError() }
            .map { WrappedResponseDocumentScan(success = Pair(responseSuccess, it)) }
    }

    /**
     * Saves the wrapper whether it holds a success pair or an error, so failed attempts are
     * recorded against the same entity id.
     */
    private fun saveDocument(wrappedResponse: WrappedResponseDocumentScan): Completable {
        // Deferred so nothing is written until the Completable is subscribed.
        return Completable.defer {
            documentScanRepository.saveDocument(
                entity.id,
                entity.scanDirection,
                wrappedResponse
            )
        }
    }
}
