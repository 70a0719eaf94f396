/*
 * Declares suspend operations that return KusResult for describing the customer, looking up
 * assistant and ordinary users as KusUser, and logging in with a JWT, plus a non-suspending
 * clear().
 */
package com.dranebex.core.repository.chat

import com.dranebex.core.models.KusIdentifiedCustomer
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusCustomerDescribeAttributes
import com.dranebex.core.models.chat.KusUser

internal interface KusUserRepository {

    fun clear()

    suspend fun describeCustomer(describeAttributes: KusCustomerDescribeAttributes): KusResult<Boolean>

    suspend fun getAssistantUser(assistantId: String): KusResult<KusUser>

    suspend fun getUser(userId: String): KusResult<KusUser>

    suspend fun login(jwtToken: String): KusResult<KusIdentifiedCustomer>
}
