/*
 * Lists the AES document screen states: fetching signed or unsigned documents, signing, generating
 * an upload link and uploading, each with progress, failure and success variants. The in-progress
 * states also implement LastAPICallState, so NoInternetConnection can record which call was
 * running.
 */
package com.telrofen.welcome_sdk.ui.aes

sealed class AESScreenState {

    object EmptyState : AESScreenState()
    object FetchingSignedDocuments : AESScreenState(), LastAPICallState
    object FetchingSignedDocumentsFailed : AESScreenState()
    object SignedDocumentsFetched : AESScreenState()
    object FetchingUnsignedDocuments : AESScreenState(), LastAPICallState
    object FetchingUnsignedDocumentsFailed : AESScreenState()
    object UnsignedDocumentsFetched : AESScreenState()
    object SigningDocument : AESScreenState(), LastAPICallState
    object SigningSuccess : AESScreenState()
    object SigningFailed : AESScreenState()
    object GeneratingUploadLink : AESScreenState(), LastAPICallState
    object GeneratingUploadLinkSuccess : AESScreenState()
    object GeneratingUploadLinkFailed : AESScreenState()
    object UploadDocument : AESScreenState()
    object UploadingDocument : AESScreenState(), LastAPICallState
    object UploadingFailed : AESScreenState()
    object UploadingSuccess : AESScreenState()
    /**
     * Among these states, only the five in-progress objects can be passed as lastAPICall.
     */
    class NoInternetConnection(
        val lastAPICall: LastAPICallState
    ) : AESScreenState()

}
