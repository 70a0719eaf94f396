/*
 * Declares the contract for the subscription data layer: thirteen suspend operations, each taking
 * one params object and returning a Flow of a response model. A caller first calls the suspend
 * function to obtain the Flow, then collects it to receive results. This contract does not fix how
 * many values a Flow emits or how failures surface; that is left to the implementation. Several
 * operations share input or output types, so the params type alone does not identify the request.
 */
package com.fenrevik.customer.architecture.data.repositories.hugoPrime

import com.fenrevik.customer.architecture.data.models.BenefitResponseModel
import com.fenrevik.customer.architecture.data.models.IsPrimeResponseModel
import com.fenrevik.customer.architecture.data.models.LandingPageResponseModel
import com.fenrevik.customer.architecture.data.models.PaymentPlansResponseModel
import com.fenrevik.customer.architecture.data.models.PrimeBenefitsResponseModel
import com.fenrevik.customer.architecture.data.models.SubscribeCodeResponseModel
import com.fenrevik.customer.architecture.data.models.UserSubscriptionDetailResponseModel
import com.fenrevik.customer.architecture.data.models.UserSubscriptionsResponseModel
import com.fenrevik.customer.architecture.data.parse.params.ActivateSubscriptionParams
import com.fenrevik.customer.architecture.data.parse.params.CancelSubscriptionParams
import com.fenrevik.customer.architecture.data.parse.params.IsPrimeParams
import com.fenrevik.customer.architecture.data.parse.params.LandingPageParams
import com.fenrevik.customer.architecture.data.parse.params.OnBoardingBenefitsParams
import com.fenrevik.customer.architecture.data.parse.params.PaymentAndSubscriptionParams
import com.fenrevik.customer.architecture.data.parse.params.PlansPrimeParams
import com.fenrevik.customer.architecture.data.parse.params.SubsbribeByCodeParams
import com.fenrevik.customer.architecture.data.parse.params.SubscriptionBenefitParams
import com.fenrevik.customer.architecture.data.parse.params.SubscriptionParams
import com.fenrevik.customer.architecture.data.parse.params.UpdateSubscriptionCardParams

import kotlinx.coroutines.flow.Flow

/**
 * Code that depends on this interface rather than a concrete class can be handed any
 * implementation, including a fake in tests.
 */
interface PrimeRepository {
    suspend fun getPaymentPlans(params: PlansPrimeParams): Flow<PaymentPlansResponseModel>
    suspend fun getLandingPage(params: LandingPageParams): Flow<LandingPageResponseModel>
    suspend fun isSubscribedUser(params: IsPrimeParams): Flow<IsPrimeResponseModel>
    /**
     * Takes the same IsPrimeParams as isSubscribedUser but yields the full
     * UserSubscriptionDetailResponseModel, the type getSubscriptionDetail also returns.
     */
    suspend fun isSubscribedMainAvailable(params: IsPrimeParams): Flow<UserSubscriptionDetailResponseModel>
    suspend fun getSubscriptionDetail(params: ActivateSubscriptionParams): Flow<UserSubscriptionDetailResponseModel>
    suspend fun getSubscriberBenefits(params: OnBoardingBenefitsParams): Flow<PrimeBenefitsResponseModel>
    /**
     * This and the four declarations after it all return SubscribeCodeResponseModel, so one result
     * shape serves activation, cancellation, code subscription, payment and card update.
     */
    suspend fun activateSubscription(params: ActivateSubscriptionParams): Flow<SubscribeCodeResponseModel>
    suspend fun cancelSubscription(params: CancelSubscriptionParams): Flow<SubscribeCodeResponseModel>
    suspend fun subscribeByCode(params: SubsbribeByCodeParams): Flow<SubscribeCodeResponseModel>
    suspend fun paymentAndSubscription(params: PaymentAndSubscriptionParams): Flow<SubscribeCodeResponseModel>
    suspend fun updateSubscriptionCard(params: UpdateSubscriptionCardParams): Flow<SubscribeCodeResponseModel>
    suspend fun getUserSubscriptions(params: SubscriptionParams): Flow<UserSubscriptionsResponseModel>
    suspend fun getSubscriptionBenefit(params: SubscriptionBenefitParams): Flow<BenefitResponseModel>
}
