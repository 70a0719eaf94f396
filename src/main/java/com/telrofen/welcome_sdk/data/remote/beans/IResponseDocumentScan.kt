package com.telrofen.welcome_sdk.data.remote.beans

/**
 * The second result of a document scan upload that WrappedResponseDocumentScan carries beside the
 * upload's ResponseSuccess: the OCR data of an address statement (ResponseOCRData) or the processed
 * medical document (ResponseMedicalDoc); null for the other document types.
 */
interface IResponseDocumentScan
