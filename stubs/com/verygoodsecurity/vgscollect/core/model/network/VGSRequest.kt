// Stand-in for the VGS Collect SDK's request model (see stubs/com/verygoodsecurity/vgscollect/core/VGSCollect.kt).
package com.verygoodsecurity.vgscollect.core.model.network

import com.verygoodsecurity.vgscollect.core.HTTPMethod

class VGSRequest private constructor(
    val method: HTTPMethod,
    val path: String,
    val customHeader: Map<String, String>,
    val customData: Map<String, Any?>
) {
    class VGSRequestBuilder {
        private var method = HTTPMethod.POST
        private var path = "/post"
        private var customHeader: Map<String, String> = emptyMap()
        private var customData: Map<String, Any?> = emptyMap()

        fun setMethod(method: HTTPMethod) = apply { this.method = method }
        fun setPath(path: String) = apply { this.path = path }
        fun setCustomHeader(header: Map<String, String>) = apply { customHeader = header }
        fun setCustomData(data: Map<String, Any?>) = apply { customData = data }
        fun build() = VGSRequest(method, path, customHeader, customData)
    }
}
