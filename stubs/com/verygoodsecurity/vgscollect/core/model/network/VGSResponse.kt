// Stand-in for the VGS Collect SDK's response model (see stubs/com/verygoodsecurity/vgscollect/core/VGSCollect.kt).
package com.verygoodsecurity.vgscollect.core.model.network

sealed class VGSResponse {
    class SuccessResponse(val successCode: Int, val rawResponse: String?) : VGSResponse()
    class ErrorResponse(val localizeMessage: String, val errorCode: Int) : VGSResponse()
}
