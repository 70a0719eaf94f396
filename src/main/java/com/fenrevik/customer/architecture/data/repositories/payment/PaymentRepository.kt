/*
 * Declares the payment data operations the app depends on: checking points for cards, fetching
 * payment types in two response shapes, saving the last used payment type, and validating a code.
 * Each call takes a params object and returns a Flow of one decoded model.
 */
package com.fenrevik.customer.architecture.data.repositories.payment

import com.fenrevik.customer.architecture.data.models.CheckPointsModel
import com.fenrevik.customer.architecture.data.models.PaymentTypeGroupModel
import com.fenrevik.customer.architecture.data.models.PaymentTypeModel
import com.fenrevik.customer.architecture.data.models.SaveLastPaymentTypeModel
import com.fenrevik.customer.architecture.data.models.ValidateCodeModel
import com.fenrevik.customer.architecture.data.parse.params.CheckPointsParams
import com.fenrevik.customer.architecture.data.parse.params.PaymentTypesParams
import com.fenrevik.customer.architecture.data.parse.params.SaveLastPaymentTypeParams
import com.fenrevik.customer.architecture.data.parse.params.ValidateCodeParams
import kotlinx.coroutines.flow.Flow

interface PaymentRepository {

    suspend fun checkPoints(keys: CheckPointsParams): Flow<CheckPointsModel>
    suspend fun getPaymentTypes(
        keys: PaymentTypesParams,
    ): Flow<PaymentTypeModel>

    /**
     * Takes the same params as getPaymentTypes but yields the grouped model instead.
     */
    suspend fun getPaymentTypesV5(
            keys: PaymentTypesParams,
    ): Flow<PaymentTypeGroupModel>
    suspend fun saveLastPaymentType(
        keys:SaveLastPaymentTypeParams
    ): Flow<SaveLastPaymentTypeModel>
    suspend fun validateCode(keys:ValidateCodeParams): Flow<ValidateCodeModel>

}
