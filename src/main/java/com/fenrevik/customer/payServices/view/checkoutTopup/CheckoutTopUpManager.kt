/*
 * Wraps two payment-service endpoints: one fetches a top-up checkout summary and one charges a
 * card for it. Each call builds a JSON body plus auth headers, sends it asynchronously through
 * Retrofit, and turns the reply into a model by re-serialising the raw body with Gson. The outcome
 * reaches the caller only through a Boolean callback. Failure text goes into the inherited
 * errorMessage, and success data goes into fields that the getters read later. Those getters are
 * only meaningful after getCheckout has reported true, and getTransactionId only after payTopUp
 * has reported true.
 */
package com.fenrevik.customer.payServices.view.checkoutTopup

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenrevik.customer.AppApplication
import com.fenrevik.customer.R
import com.fenrevik.customer.common.Keys
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.payServices.components.ApiManager
import com.fenrevik.customer.payServices.models.CheckoutTopUp
import com.fenrevik.customer.payServices.models.CheckoutTopUpList
import com.fenrevik.customer.payServices.models.ErrorResponse
import com.fenrevik.customer.payServices.models.PayResult
import org.koin.core.component.KoinApiExtension
import org.koin.core.component.KoinComponent
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds state across calls, so one instance serves one checkout-then-pay flow; a new getCheckout
 * reply replaces the earlier checkout data.
 */
@KoinApiExtension
class CheckoutTopUpManager: ApiManager(), KoinComponent{

    /**
     * Display rows built from the last successful checkout: every server row is tagged holder 1,
     * then one TOTAL row tagged holder 2 is appended at the end.
     */
    private val detailPayList = ArrayList<CheckoutTopUp.DetailCheckout>()
    /**
     * Starts as an empty default model, so the getters return that until a checkout succeeds; a
     * failed checkout leaves the previous value in place.
     */
    private var infoCheckoutTopUp = CheckoutTopUp()
    /**
     * Stays empty until payTopUp receives a success reply that carries a transaction id.
     */
    private var transactionId=""


    /**
     * Sends the checkout request; on success it rebuilds detailPayList and infoCheckoutTopUp
     * before invoking callback(true), so the getters are ready inside the callback.
     */
    fun getCheckout(
        ctx: Context,
        serviceCode: String,
        transaction: Long,
        amount: Double,
        phone: String,
        country: String,
        reference: String,
        isValueProvider: Boolean,
        callback: ((success: Boolean) -> Unit)?
    ) {

        // Headers are passed per call rather than fixed on the service interface; the
        // authorization value comes from Keys.
        val requestHash = HashMap<String, String>()
        requestHash["Content-Type"] = "application/json"
        requestHash["X-Authorization"] = Keys.payServicesKey()

        // Values are mixed types (String, Long, Double, Boolean), hence Any; the converter
        // serialises them as JSON fields.
        val jsonRequest =  HashMap<String, Any>()
        jsonRequest["service_code"] = serviceCode
        jsonRequest["transaction"] = transaction
        jsonRequest["amount"] = amount
        jsonRequest["phone"] = phone
        jsonRequest["country"] = country
        jsonRequest["reference"] = reference
        jsonRequest["is_value_provider"] = isValueProvider
        jsonRequest["build"] = Utils.getAppCodeVersionNumber();
        jsonRequest["app"] =  "ANDROID"
        jsonRequest["lang"] = AppApplication.language;

        // A new service proxy is created on every call from whatever Retrofit instance the base
        // class provides for this context.
        val mAPIService = provideRetrofit(ctx)!!.create(ListCheckoutTopUpApi::class.java)


        val call = mAPIService.getCheckoutTopup(requestHash, jsonRequest)
        // enqueue returns immediately; exactly one of onResponse or onFailure later runs the
        // callback.
        call.enqueue(object : Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                var responseCheckout: CheckoutTopUpList?

                responseCheckout = if (response.isSuccessful) {
                    // isSuccessful covers every 2xx status, so a 201 or 204 lands in the else
                    // branch below with code 10003.
                    if (response.code() == 200) {
                        if (response.body() != null) {
                            try {

                                val gson = Gson()
                                // The body arrives untyped; writing it back to JSON and reading it
                                // with a TypeToken turns Gson's generic map structure into
                                // CheckoutTopUpList.
                                val json: String = gson.toJson(response.body())
                                val parsed: CheckoutTopUpList? = gson.fromJson<CheckoutTopUpList>(
                                    json,
                                    object : TypeToken<CheckoutTopUpList>() {}.getType()
                                )
                                // Gson yields null for empty JSON; this sets code 10005 but still
                                // returns null, which falls through to callback(false).
                                if (parsed == null) {
                                    errorMessage = ctx.getString(R.string.error_services_categories, "10005")
                                }
                                parsed

                            } catch (ex: Exception) {

                                // Any mapping error during the re-parse is reported as code 10002
                                // instead of reaching the caller.
                                errorMessage = ctx.getString(R.string.error_services_categories, "10002")
                                null
                            }

                        } else {
                            errorMessage = ctx.getString(R.string.error_services_categories, "10004")
                            null
                        }
                    } else {
                        errorMessage = ctx.getString(R.string.error_services_categories, "10003")
                        null
                    }
                } else {
                    try {
                        val gson = Gson()

                        // A missing error body makes the !! throw, and the catch below turns that
                        // into code 10001 as well.
                        val errorBody = gson.fromJson(
                            response.errorBody()!!.charStream(),
                            ErrorResponse::class.java
                        )

                        // Prefers the server's own text, e.g. message "Invalid phone" with code 7
                        // becomes "Invalid phone (7)"; a null parse falls back to code 10001.
                        errorMessage =
                            if (errorBody != null) errorBody.message + " (" + errorBody.code + ")" else ctx.getString(
                                R.string.error_services_categories,
                                "10001"
                            )
                    } catch (ex: java.lang.Exception) {
                        errorMessage = ctx.getString(R.string.error_services_categories, "10001")
                    }

                    null
                }

                // Null here means an errorMessage was already set by one of the branches above, so
                // only the callback remains.
                if (responseCheckout != null) {

                    if (responseCheckout.success) {

                        if (responseCheckout.data != null) {
                            // Cleared before refilling so repeated checkouts do not pile up rows
                            // from earlier replies.
                            detailPayList.clear()

                            infoCheckoutTopUp = responseCheckout.data!!

                            for ( detailPay in infoCheckoutTopUp.detailCheckout.detailCheckout!!) {
                                detailPay.holder = 1
                                detailPayList.add(detailPay)
                            }

                            // Closing row with the checkout total
                            val item = CheckoutTopUp.DetailCheckout()
                            item.label = "TOTAL"
                            item.value = infoCheckoutTopUp.detailCheckout.totalCheckout!!
                            // Holder 2 is what sets this row apart from the holder-1 rows the
                            // server sent.
                            item.holder = 2
                            detailPayList.add(item)

                            callback?.invoke(true)
                        } else {
                            // A success flag without data is still treated as a failure, using the
                            // server's message and code.
                            errorMessage =
                                responseCheckout.message + " (" + responseCheckout.code + ")"

                            callback?.invoke(false)
                        }

                    } else {

                        errorMessage = responseCheckout.message + " (" + responseCheckout.code + ")"
                        callback?.invoke(false)
                    }
                } else {
                    callback?.invoke(false)
                }
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {
                // Transport failures such as no network or timeouts ignore t and always report
                // code 10000.
                errorMessage = ctx.getString(R.string.error_services_categories, "10000")

                callback?.invoke(false)
            }
        })
    }

    /**
     * Sends the card charge, following the same parse and error-code flow as getCheckout; success
     * additionally needs a transaction id in the reply.
     */
    fun payTopUp(
        ctx: Context,
        cardId: String,
        cardType: String,
        ccStart: String,
        ccEnd: String,
        amount: Double,
        country: String,
        transaction: Long,
        serviceCode: String,
        reference: String,
        subtotal: Double,
        clientId: String,
        isValueProvider: Boolean,
        phone: String,
        callback: ((success: Boolean) -> Unit)?
    ) {

        val requestHash = HashMap<String, String>()
        requestHash["Content-Type"] = "application/json"
        requestHash["X-Authorization"] = Keys.payServicesKey()

        // The server receives both the charged amount and the subtotal, along with the card brand
        // and the card_start and card_end values.
        val jsonRequest =  HashMap<String, Any>()
        jsonRequest["cardId"] = cardId
        jsonRequest["card_brand"] = cardType
        jsonRequest["card_start"] = ccStart
        jsonRequest["card_end"] = ccEnd
        jsonRequest["amount"] = amount
        jsonRequest["country"] = country
        jsonRequest["transaction"] = transaction
        jsonRequest["client_id"] = clientId
        jsonRequest["amount_subtotal"] = subtotal
        jsonRequest["service_code"] = serviceCode
        jsonRequest["reference"] = reference
        jsonRequest["is_value_provider"] = isValueProvider
        jsonRequest["phone"] = phone
        jsonRequest["build"] = Utils.getAppCodeVersionNumber();
        jsonRequest["app"] =  "ANDROID"
        jsonRequest["lang"] = AppApplication.language;

        val mAPIService = provideRetrofit(ctx)!!.create(ListCheckoutTopUpApi::class.java)


        val call = mAPIService.payTopup(requestHash, jsonRequest)
        call.enqueue(object : Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                var responsePay: PayResult?

                responsePay = if (response.isSuccessful) {
                    // Other 2xx codes are reported as 10003, exactly as in getCheckout.
                    if (response.code() == 200) {
                        if (response.body() != null) {
                            try {

                                val gson = Gson()
                                // Uses the same re-serialise trick as the checkout parse, this
                                // time into PayResult.
                                val json: String = gson.toJson(response.body())
                                val parsed: PayResult? = gson.fromJson<PayResult>(
                                    json,
                                    object : TypeToken<PayResult>() {}.getType()
                                )
                                if (parsed == null) {
                                    errorMessage = ctx.getString(R.string.error_services_categories, "10005")
                                }
                                parsed

                            } catch (ex: Exception) {

                                errorMessage = ctx.getString(R.string.error_services_categories, "10002")
                                null
                            }

                        } else {
                            errorMessage = ctx.getString(R.string.error_services_categories, "10004")
                            null
                        }
                    } else {
                        errorMessage = ctx.getString(R.string.error_services_categories, "10003")
                        null
                    }
                } else {
                    try {
                        val gson = Gson()

                        val errorBody = gson.fromJson(
                            response.errorBody()!!.charStream(),
                            ErrorResponse::class.java
                        )

                        errorMessage =
                            if (errorBody != null) errorBody.message + " (" + errorBody.code + ")" else ctx.getString(
                                R.string.error_services_categories,
                                "10001"
                            )
                    } catch (ex: java.lang.Exception) {
                        errorMessage = ctx.getString(R.string.error_services_categories, "10001")
                    }

                    null
                }

                if (responsePay != null) {

                    val paidTransactionId = responsePay.data?.transactionId
                    // A success reply without a transaction id is treated as failure, so
                    // transactionId is never overwritten with null.
                    if (responsePay.success && paidTransactionId != null) {
                        // Stored before the callback so getTransactionId already returns it inside
                        // callback(true).
                        transactionId = paidTransactionId
                        callback?.invoke(true)
                    } else {

                        errorMessage = responsePay.message + " (" + responsePay.code + ")"
                        callback?.invoke(false)
                    }
                } else {
                    callback?.invoke(false)
                }
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {
                // Same transport-failure code 10000 as in getCheckout.
                errorMessage = ctx.getString(R.string.error_services_categories, "10000")

                callback?.invoke(false)
            }
        })
    }

    /**
     * Reads from the last successful checkout, or from the empty default model if none has
     * succeeded yet.
     */
    fun getBill()     :CheckoutTopUp.BillTopUp{
        return this.infoCheckoutTopUp.bill
    }

    fun getDetailPay()     :CheckoutTopUp.DetailPay{
        return this.infoCheckoutTopUp.detailCheckout
    }

    /**
     * Position indexes detailPayList, where the last index is the TOTAL row; an index outside the
     * list throws.
     */
    fun getDetailPayItem(position: Int)     :CheckoutTopUp.DetailCheckout{
        return this.detailPayList[position]
    }

    /**
     * Returns the live list rather than a copy, so the next successful getCheckout clears and
     * refills whatever the caller is holding.
     */
    fun getDetailPayList()     :ArrayList<CheckoutTopUp.DetailCheckout>{
        return this.detailPayList
    }

    fun getInfoCheckout()     :CheckoutTopUp{
        return  this.infoCheckoutTopUp
    }

    /**
     * Returns an empty string until a payment succeeds.
     */
    fun getTransactionId() :String{return this.transactionId}
}
