/*
 * Calls the removeFromCart cloud function with the caller's params and emits the map reply
 * converted to a ProductQuantityModel; no request is sent until the flow is collected.
 */
package com.fenrevik.customer.architecture.data.repositories.order

import com.parse.coroutines.callCloudFunction
import com.fenrevik.customer.architecture.data.models.ProductQuantityModel
import com.fenrevik.customer.architecture.presentation.utils.extensions.toDataClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun deleteProduct(
    params: Map<String, Any>
): Flow<ProductQuantityModel> = flow {
    val response = callCloudFunction<Any>("removeFromCart", params)
    emit((response as HashMap<*, *>).toDataClass(ProductQuantityModel::class.java))
}
