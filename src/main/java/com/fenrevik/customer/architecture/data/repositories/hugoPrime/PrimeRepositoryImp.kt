/*
 * Each method converts its params object into a map with snake_case keys and calls one named Parse
 * Cloud Code function through the suspending callCloudFunction. It then casts the reply to a
 * HashMap and converts it with toDataClass into the matching response model, which it emits once.
 * The returned flows are cold, so no request is sent until a collector collects, and each new
 * collection repeats the call. The class keeps no state and the methods do not depend on each
 * other or on call order. Errors from the call, the cast or the conversion are thrown to the
 * collector rather than caught here.
 */
package com.fenrevik.customer.architecture.data.repositories.hugoPrime

import com.parse.coroutines.callCloudFunction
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
import com.fenrevik.customer.architecture.presentation.utils.extensions.toDataClass

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Has no fields or constructor arguments, so one instance can serve any number of concurrent
 * callers.
 */
class PrimeRepositoryImp: PrimeRepository {

  override suspend fun getUserSubscriptions(params: SubscriptionParams):
          Flow<UserSubscriptionsResponseModel> =
    flow{
      // The local map shadows the parameter, but the initializer still reads the parameter because
      // a Kotlin local is not in scope inside its own initializer. Because the map is typed
      // mapOf<String, Any>, every value put here must be non-null at compile time.
      val params = mapOf<String, Any>(
        "user_id" to params.userId,
        "country_code" to params.countryCode,
        "lang" to params.lang,
        "app" to params.app,
        "api" to params.api
      )
      // Suspends inside the flow builder, so the request runs in the collector's coroutine
      // context.
      val response = callCloudFunction<Any>("getSubscriptionsAvailableForUser",params)
      // This is an unchecked star-projected cast, so a reply that is a list, a primitive or null
      // throws here and fails the flow before anything is emitted.
      val map = response as HashMap<*,*>
      val userSubscriptions = map.toDataClass(UserSubscriptionsResponseModel::class.java)
      // Emits exactly one value, after which the flow completes.
      emit(userSubscriptions)
    }

  /**
   * Takes the same params type as activateSubscription, but calls a read-only detail function
   * instead.
   */
  override suspend fun getSubscriptionDetail(params: ActivateSubscriptionParams):
          Flow<UserSubscriptionDetailResponseModel> =
    flow{
      // The params' subscription field is sent under the key subscription_slug, as in the other
      // subscription-scoped calls.
      val params = mapOf<String, Any>(
        "user_id" to params.userId,
        "subscription_slug" to params.subscription,
        "lang" to params.lang,
        "app" to params.app
      )
      val response = callCloudFunction<Any>("getUserSubscriptionDetails",params)
      val map = response as HashMap<*,*>
      val userSubscriptionsDetail = map.toDataClass(UserSubscriptionDetailResponseModel::class.java)
      emit(userSubscriptionsDetail)
    }

  override suspend fun getSubscriberBenefits(params: OnBoardingBenefitsParams):
          Flow<PrimeBenefitsResponseModel> =
    flow{
      // This is one of only two requests here that carry territory_id, alongside
      // getSubscriptionBenefit.
      val params = mapOf<String, Any>(
        "user_id" to params.userId,
        "subscription_slug" to params.subscription,
        "country_code" to params.countryCode,
        "lang" to params.lang,
        "territory_id" to params.territoryId,
        "app" to params.app,
        "api" to params.api
      )
      val response = callCloudFunction<Any>("getSubscriptionOnboardingDetailsByLang",params)
      val map = response as HashMap<*,*>
      val primeBenefen = map.toDataClass(PrimeBenefitsResponseModel::class.java)
      emit(primeBenefen)
    }

  override suspend fun getLandingPage(params: LandingPageParams):
          Flow<LandingPageResponseModel> =
    flow{
      // The country code is the only input sent, so the user's identity plays no part in this
      // request.
      val params = mapOf<String, Any>(
        "country_code" to params.countryCode
      )
      val response = callCloudFunction<Any>("landingPageByCountry", params)
      val map = response as HashMap<*,*>
      val landingPage = map.toDataClass(LandingPageResponseModel::class.java)
      emit(landingPage)
    }

  override suspend fun getPaymentPlans(params: PlansPrimeParams):
          Flow<PaymentPlansResponseModel> =
    flow{
      // Sends no user_id, so the plans returned depend only on subscription, country, language,
      // app and integration.
      val params = mapOf<String, Any>(
        "subscription_slug" to params.subscription,
        "country_code" to params.countryCode,
        "lang" to params.lang,
        "app" to params.app,
        "integration" to params.integration
      )
      val response = callCloudFunction<Any>("getSubscriptionByCountry", params)
      val map = response as HashMap<*,*>
      val payments = map.toDataClass(PaymentPlansResponseModel::class.java)
      emit(payments)
    }

  override suspend fun subscribeByCode(params: SubsbribeByCodeParams):
          Flow<SubscribeCodeResponseModel> =
    flow{
      // The user's entered code travels under promo_code, together with the timezone.
      val params = mapOf<String, Any>(
        "user_id" to params.userId,
        "promo_code" to params.code,
        "subscription_slug" to params.subscription,
        "timezone" to params.timeZone,
        "lang" to params.lang,
        "app" to params.app
      )
      val response = callCloudFunction<Any>("subscribeUserWithPromoCode", params)
      val map = response as HashMap<*,*>
      // Decodes into the same SubscribeCodeResponseModel that the pay, activate, cancel and
      // card-update calls also use.
      val payments = map.toDataClass(SubscribeCodeResponseModel::class.java)
      emit(payments)
    }

  override suspend fun paymentAndSubscription(params: PaymentAndSubscriptionParams):
          Flow<SubscribeCodeResponseModel> =
    flow{
      // This map is mutable and typed Any? so that the promotion keys can be added below, and so
      // that nullable values can be sent.
      val mutableMap = mutableMapOf<String, Any?>(
        "user_id" to params.userId,
        "card_id" to params.cardId,
        "country_code" to params.countryCode,
        "subscription_slug" to params.subscription,
        "subscription_type" to params.subscriptionType,
        "timezone" to params.timeZone,
        "lang" to params.lang,
        "app" to params.app
      )

      // Without a promotion the request has 8 keys. With isPromotion true it gains integration,
      // is_promotion and meta_data, for 11 keys.
      if(params.isPromotion){
        // A missing metaData object or name falls back to an empty string, so meta_data always
        // contains both name and email keys.
        val userNmae = params.metaData?.name ?: ""
        val userEmail:String = params.metaData?.email ?: ""
        val metaData = mapOf(
          "name" to userNmae,
          "email" to userEmail
        )
        // None of these keys appear in the base map, so putAll only adds entries and never
        // overwrites one.
        mutableMap.putAll(
          mapOf(
            "integration" to params.integration,
            "is_promotion" to params.isPromotion,
            "meta_data" to metaData
          )
        )
      }

      // The same call is made whether or not the promotion fields were added.
      val response = callCloudFunction<Any>("payAndSubscribeUser", mutableMap)
      val map = response as HashMap<*,*>
      val payments = map.toDataClass(SubscribeCodeResponseModel::class.java)
      emit(payments)
    }

  override suspend fun activateSubscription(params: ActivateSubscriptionParams):
          Flow<SubscribeCodeResponseModel> =
    flow{
      // Sends the same four keys as getSubscriptionDetail, but targets the activation function.
      val params = mapOf<String, Any>(
        "user_id" to params.userId,
        "subscription_slug" to params.subscription,
        "lang" to params.lang,
        "app" to params.app
      )
      val response = callCloudFunction<Any>("activateUserSubscription", params)
      val map = response as HashMap<*,*>
      val payments = map.toDataClass(SubscribeCodeResponseModel::class.java)
      emit(payments)
    }

  /**
   * Builds the same five-key map as isSubscribedMainAvailable; only the cloud function name and
   * the response model differ.
   */
  override suspend fun isSubscribedUser(params: IsPrimeParams): Flow<IsPrimeResponseModel> =
    flow{
      val params = mapOf<String, Any>(
        "user_id" to params.userId,
        "country_code" to params.countryCode,
        "lang" to params.lang,
        "app" to params.app,
        "api" to params.api
      )
      // The reply is decoded into IsPrimeResponseModel, not into a subscription detail.
      val response = callCloudFunction<Any>("isUserSubscribedToMain", params)
      val map = response as HashMap<*,*>
      val isUserPrime = map.toDataClass(IsPrimeResponseModel::class.java)
      emit(isUserPrime)
    }

  /**
   * Although it takes IsPrimeParams, the reply is decoded into
   * UserSubscriptionDetailResponseModel, the same model getSubscriptionDetail produces.
   */
  override suspend fun isSubscribedMainAvailable(params: IsPrimeParams): Flow<UserSubscriptionDetailResponseModel> =
    flow{
      val params = mapOf<String, Any>(
        "user_id" to params.userId,
        "country_code" to params.countryCode,
        "lang" to params.lang,
        "app" to params.app,
        "api" to params.api
      )
      val response = callCloudFunction<Any>("isMainSubscriptionAvailable", params)
      val map = response as HashMap<*,*>
      val userSubscriptionsDetail = map.toDataClass(UserSubscriptionDetailResponseModel::class.java)
      emit(userSubscriptionsDetail)
    }

  override suspend fun getSubscriptionBenefit(params: SubscriptionBenefitParams):Flow<BenefitResponseModel> =
    flow{
      // Unlike getSubscriberBenefits, this request sends no api key.
      val params = mapOf<String, Any>(
        "user_id" to params.userId,
        "subscription_slug" to params.subscription,
        "country_code" to params.countryCode,
        "territory_id" to params.territoryId,
        "lang" to params.lang,
        "app" to params.app
      )
      val response = callCloudFunction<Any>("getSubscriptionBenefitsByCountry", params)
      val map = response as HashMap<*,*>
      val subscriptionbHANDLER = map.toDataClass(BenefitResponseModel::class.java)
      emit(subscriptionbHANDLER)
    }

  override suspend fun cancelSubscription(params: CancelSubscriptionParams):
          Flow<SubscribeCodeResponseModel> =
    flow {
      // The timezone is sent with a cancellation, as it is with promo-code subscriptions and
      // payments.
      val params = mapOf<String, Any>(
        "user_id" to params.userId,
        "subscription_slug" to params.subscription,
        "timezone" to params.timeZone,
        "lang" to params.lang,
        "app" to params.app
      )
      val response = callCloudFunction<Any>("cancelUserSubscription", params)
      val map = response as HashMap<*,*>
      val subscriptionbHANDLER = map.toDataClass(SubscribeCodeResponseModel::class.java)
      emit(subscriptionbHANDLER)
    }

  override suspend fun updateSubscriptionCard(params: UpdateSubscriptionCardParams):
          Flow<SubscribeCodeResponseModel> =
    flow {
      // Sends card_id, which here is typed non-null because the map is mapOf<String, Any>. In
      // paymentAndSubscription the map is typed Any?, so card_id there may be null.
      val params = mapOf<String, Any>(
        "user_id" to params.userId,
        "subscription_slug" to params.subscription,
        "card_id" to params.cardId,
        "lang" to params.lang,
        "app" to params.app
      )
      // Like every method here, this sends the request only when the returned flow is collected.
      val response = callCloudFunction<Any>("updateUserSubscriptionPaymentMethod", params)
      val map = response as HashMap<*,*>
      val subscriptionbHANDLER = map.toDataClass(SubscribeCodeResponseModel::class.java)
      emit(subscriptionbHANDLER)
    }
}
