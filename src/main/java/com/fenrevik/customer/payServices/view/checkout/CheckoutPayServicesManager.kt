/*
 * Fetches the bills for a payment service, works out the charge breakdown for a chosen amount and
 * submits the payment, keeping each result in state that screens read back. Each network method
 * builds auth headers and a parameter map and enqueues an asynchronous Retrofit call. It then
 * decodes the body into a typed model and reports true or false through its optional callback,
 * leaving readable text in errorMessage on failure. Callers should read checkoutList,
 * detailPayList or the transaction id only after the matching callback reports true.
 */
package com.fenrevik.customer.payServices.view.checkout

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenrevik.customer.AppApplication
import com.fenrevik.customer.R
import com.fenrevik.customer.common.Keys
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.common.extensions.getIpAddress
import com.fenrevik.customer.common.garsatia.getGarsatiaDeviceId
import com.fenrevik.customer.payServices.components.ApiManager
import com.fenrevik.customer.payServices.models.Bill
import com.fenrevik.customer.payServices.models.BillList
import com.fenrevik.customer.payServices.models.DetailPay
import com.fenrevik.customer.payServices.models.DetailPayList
import com.fenrevik.customer.payServices.models.ErrorResponse
import com.fenrevik.customer.payServices.models.PayResult
import org.koin.core.component.KoinApiExtension
import org.koin.core.component.KoinComponent
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@KoinApiExtension
class CheckoutPayServicesManager : ApiManager(),
    KoinComponent {
    /**
     * Rows for the bill list, rebuilt by getCheckoutBill only when a response reports success.
     * Header rows carry holder 4 and bill rows holder 1, and checkBill keeps at most one row
     * selected.
     */
    val checkoutList = ArrayList<Bill.DetailBill>()
    /**
     * Rows for the payment breakdown, rebuilt by getDetailTotal: one holder-2 row per detail line
     * followed by a single holder-3 total row.
     */
    val detailPayList = ArrayList<DetailPay.DetailCheckout>()
    /**
     * Both start as empty models, so infoTotals and infoCheckout have a value before any call
     * succeeds; each is replaced only by a successful response.
     */
    private var totalInfo = DetailPay()
    private var checkout = Bill()
    /**
     * Stays empty until payService gets a successful response that carries a transaction id.
     */
    private var transactionId = ""

    /**
     * Declared nullable, yet it always returns the backing field, which is never assigned null.
     */
    val infoCheckout: Bill?
        get() = checkout

    val infoTotals: DetailPay?
        get() = totalInfo

    /**
     * Marks only the row at position as selected and clears all others, so a position outside the
     * list leaves no row selected. For three rows and position 1 the flags become false, true,
     * false.
     */
    fun checkBill(position: Int) {
        var counter = 0
        checkoutList.forEach {
            checkoutList[counter].selected = (counter == position)
            counter += 1
        }
    }

    /**
     * Returns the index of the first selected row, or null when no row is selected or the list is
     * empty.
     */
    fun getBillPositionSelected(): Int? {
        var counter = 0
        checkoutList.forEach {
            if (it.selected) {
                return counter
            }
            counter += 1
        }
        return null
    }

    /**
     * Uses the same scan as getBillPositionSelected but returns the row itself; null when no row
     * is selected.
     */
    fun getBillSelected(): Bill.DetailBill? {
        checkoutList.forEach {
            if (it.selected) {
                return it
            }
        }
        return null
    }

    /**
     * Requests the bills for a service and rebuilds checkoutList from the answer. A manual entry
     * sends service_code, reference and value, otherwise only capture is sent; language,
     * transaction and country are added in both cases.
     */
    fun getCheckoutBill(
        ctx: Context,
        isManual: Boolean,
        capture: String,
        serviceCode: String,
        reference: String,
        value: String,
        transaction: Long,
        countryId: String,
        callback: ((Boolean) -> Unit)?,
        onFail: ((Int) -> Unit)?
    ) {
        // All three network methods send the same JSON content type and payServicesKey
        // authorization header.
        val headers = hashMapOf(
            "Content-Type" to "application/json",
            "X-Authorization" to Keys.payServicesKey()
        )
        val params = hashMapOf<String, Any>(
            "is_manual" to isManual
        )
        if (isManual) {
            params["service_code"] = serviceCode
            params["reference"] = reference
            params["value"] = value
        } else {
            params["capture"] = capture
        }
        params["lang"] = AppApplication.language
        params["transaction"] = transaction
        params["country"] = countryId

        // Because enqueue is asynchronous, this method returns before checkoutList changes;
        // results arrive only through the callback.
        val listCheckoutApi = provideRetrofit(ctx).create(ListCheckoutPayServicesApi::class.java)
        listCheckoutApi.getCheckoutBills(
            headers, params
        ).enqueue(object : Callback<Any> {
            // Transport errors such as no connection or a timeout land here and report false with
            // the 10000 text; a null callback means nobody is told.
            override fun onFailure(call: Call<Any>, t: Throwable) {
                errorMessage = ctx.getString(R.string.error_services_categories, "10000")
                if (callback != null) {
                    callback(false)
                }
            }

            // Decoding runs in stages. A non-2xx answer is read as ErrorResponse for its message,
            // while a 2xx code other than 200 or an empty body only sets an error text. Only a 200
            // body is converted. On every error path data stays null, which the final block turns
            // into callback(false).
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                var data: BillList? = null
                if (response.isSuccessful) {
                    if (response.code() == 200) {
                        if (response.body() != null) {
                            try {
                                val gson = Gson()
                                // The body arrives untyped, so it is written back to JSON and read
                                // again as BillList; a shape mismatch throws and the catch sets
                                // the 10002 text.
                                data = gson.fromJson(
                                    gson.toJson(response.body()!!),
                                    object : TypeToken<BillList>() {}.type
                                )
                                if (data == null) {
                                    errorMessage =
                                        ctx.getString(R.string.error_services_categories, "10005")
                                }
                            } catch (e: Exception) {
                                data = null
                                errorMessage =
                                    ctx.getString(R.string.error_services_categories, "10002")
                            }
                        } else {
                            errorMessage =
                                ctx.getString(R.string.error_services_categories, "10004")
                        }
                    } else {
                        errorMessage = ctx.getString(R.string.error_services_categories, "10003")
                    }
                } else {
                    // A missing error body or malformed JSON throws into the catch, which falls
                    // back to the 10001 text.
                    try {
                        val inner = Gson()
                        val errorResponse = inner.fromJson(
                            response.errorBody()!!.charStream(),
                            ErrorResponse::class.java
                        )
                        // Server text wins when it parses, formatted as message then code in
                        // parentheses; message Not found with code 404 gives "Not found (404)".
                        errorMessage = if (errorResponse != null) {
                            "${errorResponse.message} (${errorResponse.code})"
                        } else {
                            ctx.getString(R.string.error_services_categories, "10001")
                        }
                    } catch (exc: Exception) {
                        errorMessage = ctx.getString(R.string.error_services_categories, "10001")
                    }
                }
                if (data != null) {
                    if (data.success) {
                        // The old rows are cleared only once the response reports success, so
                        // after any error the previous list stays in place.
                        checkoutList.clear()
                        if (data.data != null) {
                            checkout = data.data
                            // Builds the rows in display order: optional pending header, the
                            // pending bills, optional current header, then the current bill, which
                            // is always appended. With two pending bills and both flags set the
                            // list becomes header, bill, bill, header, current: five rows.
                            if (data.data.hasPendingBills && data.data.bills.size > 0) {
                                val pendingSection = Bill.DetailBill()
                                pendingSection.labelIndication = ctx.getString(R.string.label_pending_bills)
                                pendingSection.holder = 4
                                checkoutList.add(pendingSection)
                            }
                            for (bill in data.data.bills) {
                                bill.holder = 1
                                checkoutList.add(bill)
                            }
                            // The size check adds the current header only when a row precedes it.
                            // With an empty bills list the result is just the current bill, even
                            // if hasCurrentBill is true.
                            if (data.data.hasCurrentBill && checkoutList.size > 0) {
                                val currentSection = Bill.DetailBill()
                                currentSection.labelIndication = ctx.getString(R.string.label_current_bills)
                                currentSection.holder = 4
                                checkoutList.add(currentSection)
                            }
                            data.data.currentBill.holder = 1
                            checkoutList.add(data.data.currentBill)
                            if (callback != null) {
                                callback(true)
                            }
                        } else {
                            // A success flag with no data payload still counts as failure.
                            errorMessage = ctx.getString(R.string.error_services_categories, "50007")
                            if (callback != null) {
                                callback(false)
                            }
                        }
                    } else {
                        // A decoded answer with success false reports the server's own message and
                        // code.
                        errorMessage = "${data.message} (${data.code})"
                        if (callback != null) {
                            callback(false)
                        }
                    }
                } else {
                    if (callback != null) {
                        callback(false)
                    }
                }
            }
        })
    }

    /**
     * Requests the charge breakdown for a service and amount, rebuilding detailPayList and
     * totalInfo on success. Decoding and error handling follow the same stages as getCheckoutBill,
     * with the 50008 text for a missing payload.
     */
    fun getDetailTotal(
        ctx: Context,
        serviceId: String,
        amount: Double,
        callback: ((Boolean) -> Unit)?,
        onFail: ((Int) -> Unit)?
    ) {
        val headers = hashMapOf(
            "Content-Type" to "application/json",
            "X-Authorization" to Keys.payServicesKey()
        )
        // replace removes every ".0" in the id, so an id formatted as 12.0 is sent as 12.
        val params = hashMapOf<String, Any>(
            "service_id" to serviceId.replace(".0", "", false),
            "amount" to amount,
            "lang" to AppApplication.language
        )

        val listCheckoutApi = provideRetrofit(ctx).create(ListCheckoutPayServicesApi::class.java)
        listCheckoutApi.getDetailTotal(
            headers, params
        ).enqueue(object : Callback<Any> {
            override fun onFailure(call: Call<Any>, t: Throwable) {
                errorMessage = ctx.getString(R.string.error_services_categories, "10000")
                if (callback != null) {
                    callback(false)
                }
            }

            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                var data: DetailPayList? = null
                if (response.isSuccessful) {
                    if (response.code() == 200) {
                        if (response.body() != null) {
                            try {
                                val gson = Gson()
                                data = gson.fromJson(
                                    gson.toJson(response.body()!!),
                                    object : TypeToken<DetailPayList>() {}.type
                                )
                                if (data == null) {
                                    errorMessage =
                                        ctx.getString(R.string.error_services_categories, "10005")
                                }
                            } catch (e: Exception) {
                                data = null
                                errorMessage =
                                    ctx.getString(R.string.error_services_categories, "10002")
                            }
                        } else {
                            errorMessage =
                                ctx.getString(R.string.error_services_categories, "10004")
                        }
                    } else {
                        errorMessage = ctx.getString(R.string.error_services_categories, "10003")
                    }
                } else {
                    try {
                        val inner = Gson()
                        val errorResponse = inner.fromJson(
                            response.errorBody()!!.charStream(),
                            ErrorResponse::class.java
                        )
                        errorMessage = if (errorResponse != null) {
                            "${errorResponse.message} (${errorResponse.code})"
                        } else {
                            ctx.getString(R.string.error_services_categories, "10001")
                        }
                    } catch (exc: Exception) {
                        errorMessage = ctx.getString(R.string.error_services_categories, "10001")
                    }
                }
                if (data != null) {
                    if (data.success) {
                        detailPayList.clear()
                        if (data.data != null) {
                            // With three detail lines detailPayList ends up holding four rows, the
                            // synthetic total at index 3.
                            for (detail in data.data.detailCheckout) {
                                detail.holder = 2
                                detailPayList.add(detail)
                            }
                            // Add total
                            val total = DetailPay.DetailCheckout()
                            total.label = "TOTAL"
                            total.value = data.data.total
                            total.holder = 3
                            detailPayList.add(total)

                            // totalInfo changes only on success, so infoTotals keeps the previous
                            // totals after a failure.
                            totalInfo = data.data
                            if (callback != null) {
                                callback(true)
                            }
                        } else {
                            errorMessage = ctx.getString(R.string.error_services_categories, "50008")
                            if (callback != null) {
                                callback(false)
                            }
                        }
                    } else {
                        errorMessage = "${data.message} (${data.code})"
                        if (callback != null) {
                            callback(false)
                        }
                    }
                } else {
                    if (callback != null) {
                        callback(false)
                    }
                }
            }
        })
    }

    /**
     * Submits the payment with card, amount, bill and invoice data, storing the returned
     * transaction id for getTransaction on success.
     */
    fun payService(
        ctx: Context,
        cardId: String,
        cardType: String,
        ccStart: String,
        ccEnd: String,
        amount: Double,
        country: String,
        transaction: Long,
        billId: String,
        service_code: String,
        reference: String,
        value: String,
        capture: String,
        isManual: Boolean,
        subtotal: Double,
        clientId: String,
        nit: String,
        name: String,
        email: String,
        address: String,
        callback: ((Boolean) -> Unit)?,
        onFail: ((Int) -> Unit)?
    ) {
        val headers = hashMapOf(
            "Content-Type" to "application/json",
            "X-Authorization" to Keys.payServicesKey()
        )
        val params = hashMapOf<String, Any>(
            "cardId" to cardId,
            "card_brand" to cardType,
            "card_start" to ccStart,
            "card_end" to ccEnd,
            "amount" to amount,
            "country" to country,
            "transaction" to transaction,
            "bill_id" to billId,
            "is_manual" to isManual,
            "client_id" to clientId,
            "amount_subtotal" to subtotal
        )
        // The buyer invoice fields travel as one nested map under a single key rather than as
        // top-level parameters.
        val invoiceInfo = hashMapOf<String, String>(
            "client_nit" to nit,
            "client_name" to name,
            "client_email" to email,
            "client_address" to address
        )
        params["hugo_invoice_info"] = invoiceInfo
        // Uses the same manual or capture split as getCheckoutBill, so the payment names the bill
        // the same way it was fetched.
        if (isManual) {
            params["reference"] = reference
            params["value"] = value
            params["service_code"] = service_code
        } else {
            params["capture"] = capture
        }
        // Metadata sent with every payment: app build number, platform tag, language, device id
        // and the device IP address.
        params["build"] = Utils.getAppCodeVersionNumber()
        params["app"] = "ANDROID"
        params["lang"] = AppApplication.language
        params["garsatia_device_id"] = getGarsatiaDeviceId()
        params["ip_address"] = getIpAddress()

        val listCheckoutApi = provideRetrofit(ctx).create(ListCheckoutPayServicesApi::class.java)
        listCheckoutApi.payService(
            headers, params
        ).enqueue(object : Callback<Any> {
            override fun onFailure(call: Call<Any>, t: Throwable) {
                errorMessage = ctx.getString(R.string.error_services_categories, "10000")
                if (callback != null) {
                    callback(false)
                }
            }

            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                var data: PayResult? = null
                if (response.isSuccessful) {
                    if (response.code() == 200) {
                        if (response.body() != null) {
                            try {
                                val gson = Gson()
                                data = gson.fromJson(
                                    gson.toJson(response.body()!!),
                                    object : TypeToken<PayResult>() {}.type
                                )
                                if (data == null) {
                                    errorMessage =
                                        ctx.getString(R.string.error_services_categories, "10005")
                                }
                            } catch (e: Exception) {
                                data = null
                                errorMessage =
                                    ctx.getString(R.string.error_services_categories, "10002")
                            }
                        } else {
                            errorMessage =
                                ctx.getString(R.string.error_services_categories, "10004")
                        }
                    } else {
                        errorMessage = ctx.getString(R.string.error_services_categories, "10003")
                    }
                } else {
                    try {
                        val inner = Gson()
                        val errorResponse = inner.fromJson(
                            response.errorBody()!!.charStream(),
                            ErrorResponse::class.java
                        )
                        errorMessage = if (errorResponse != null) {
                            "${errorResponse.message} (${errorResponse.code})"
                        } else {
                            ctx.getString(R.string.error_services_categories, "10001")
                        }
                    } catch (exc: Exception) {
                        errorMessage = ctx.getString(R.string.error_services_categories, "10001")
                    }
                }
                if (data != null) {
                    // The success flag alone is not enough: the payment counts only when a
                    // transaction id is present. Success without an id reports the response's
                    // message and code as an error.
                    val paidTransactionId = data.data?.transactionId
                    if (data.success && paidTransactionId != null) {
                        transactionId = paidTransactionId
                        if (callback != null) {
                            callback(true)
                        }
                    } else {
                        errorMessage = "${data.message} (${data.code})"
                        if (callback != null) {
                            callback(false)
                        }
                    }
                } else {
                    if (callback != null) {
                        callback(false)
                    }
                }
            }
        })
    }

    /**
     * Returns an empty string until a payment has succeeded.
     */
    fun getTransaction(): String {
        return transactionId
    }

    /**
     * Overwrites the amount of the row at position and rebuilds its display text from currency and
     * the amount to two decimals: currency Q and 150.5 give "Q 150.50". String.format uses the
     * default locale, so the decimal separator follows it. An out-of-range position throws
     * IndexOutOfBoundsException.
     */
    fun updateAmountBillPosition(amountValue: Double, position: Int, edited: Boolean) {
        checkoutList[position].totalValueAmount = amountValue
        checkoutList[position].totalAmount = "${checkoutList[position].currency} ${String.format("%.2f",amountValue)}"
        checkoutList[position].edited = edited
    }

    /**
     * Declared nullable, but indexing throws for an out-of-range position instead of returning
     * null.
     */
    fun getCheckoutItem(position: Int) : Bill.DetailBill?  {
        return checkoutList[position]
    }

    /**
     * As with getCheckoutItem, an index outside detailPayList throws rather than yielding null.
     */
    fun getDetailPayItem(position: Int) : DetailPay.DetailCheckout? {
        return detailPayList[position]
    }
}
