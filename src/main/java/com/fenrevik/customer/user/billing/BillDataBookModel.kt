/*
 * Calls Parse Cloud functions for the user's bill book: adding, loading, deleting and choosing a
 * default bill record, and fetching the label for the NIT field. Each method builds a parameter
 * map that carries the app build, the platform and the API version, then starts the function in
 * the background. The untyped result is round-tripped through Gson into a response class, and the
 * method reports success or failure to the presenter. The presenter is held until onDestroy clears
 * it. Result callbacks use safe calls, so results that arrive after onDestroy reach no one.
 */
package com.fenrevik.customer.user.billing

import com.google.gson.Gson
import com.parse.FunctionCallback
import com.parse.ParseCloud
import com.parse.ParseException
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.common.extensions.isYummy
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.models.BillData
import com.fenrevik.customer.models.BillDataResponse
import com.fenrevik.customer.network.models.DataResponse
import com.fenrevik.customer.signup.tools.logV

class BillDataBookModel(private var presenter: IBillData.RequiredPresenterOps?) : IBillData.RequiredModelOps {

    override fun addBillData(profileId: String, name: String, nit: String, address: String, email: String) {
        val params = HashMap<String, Any>()
        params["profile_id"] = profileId
        params["bill_name"] = name
        params["bill_nit"] = nit
        params["bill_address"] = address
        params["bill_email"] = email
        // build, app and api go with every call in this class. Only addBillData also sends
        // isYummy.
        params["build"] = Utils.getAppCodeVersionNumber()
        params["app"] = "ANDROID"
        params["isYummy"] = isYummy()
        params["api"] = "V2"
        try {
            // The lambda runs once the cloud function returns. The surrounding catch only sees
            // exceptions thrown while the call is being built or started, and errors from the call
            // itself arrive through e.
            ParseCloud.callFunctionInBackground("insertbilldata", params) { `object`: Any?, e: ParseException? ->
                if (`object` != null) {
                    val gson = Gson()
                    // Serializing the returned object to JSON and parsing it as DataResponse turns
                    // Parse's untyped map into typed success and data fields.
                    val jsonElement = gson.toJson(`object`)
                    val response = gson.fromJson(jsonElement, DataResponse::class.java)
                    if (response.success) {
                        // The record is built locally from the submitted form values plus
                        // response.data.value ("" when absent) and is flagged default. So after
                        // BillDataAdapter.addBillData clears the other flags, it becomes the only
                        // default record.
                        val billData = BillData(
                                response.data.value
                                        ?: "", name, nit, address, email, true)

                        presenter?.onBillAdded(billData)
                    } else {
                        presenter?.onBillAddedFail()
                    }
                } else {
                    // A null result is logged and reported as a failed insertion.
                    logV("error ${e?.cause} ${e?.message}")
                    presenter?.onBillAddedFail()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            presenter?.onBillAddedFail()
        }

    }

    /**
     * Only the response's success flag is read. The presenter receives billWasSelected or
     * billNotSelected and no updated data.
     */
    override fun chooseDefaultBillData(profileId: String, billId: String) {
        val params = HashMap<String, Any>()
        params["profile_id"] = profileId
        params["bill_id"] = billId
        params["build"] = Utils.getAppCodeVersionNumber()
        params["app"] = "ANDROID"
        params["api"] = "V2"
        try {
            // The ParseException is ignored, and a null result is reported as not selected.
            ParseCloud.callFunctionInBackground("choosedefaultbill", params) { `object`: Any?, _: ParseException? ->
                if (`object` != null) {
                    val gson = Gson()
                    val jsonElement = gson.toJson(`object`)
                    val response = gson.fromJson(jsonElement, DataResponse::class.java)
                    if (response.success) {
                        presenter?.billWasSelected()
                    } else {
                        presenter?.billNotSelected()
                    }
                } else {
                    presenter?.billNotSelected()
                }
            }
        } catch (e: Exception) {
            // Reached only if starting the call throws synchronously.
            presenter!!.billNotSelected()
        }

    }

    /**
     * Only the bill id identifies the record; no profile id is sent.
     */
    override fun deleteBillData(billId: String) {
        val params = HashMap<String, Any>()
        params["bill_id"] = billId
        params["build"] = Utils.getAppCodeVersionNumber()
        params["app"] = "ANDROID"
        params["api"] = "V2"
        try {
            ParseCloud.callFunctionInBackground("deletebilldata", params) { `object`: Any?, e: ParseException? ->
                if (`object` != null) {
                    val gson = Gson()
                    val jsonElement = gson.toJson(`object`)
                    // As in the other methods, a result that is present but has success false is
                    // treated the same as a missing result.
                    val response = gson.fromJson(jsonElement, DataResponse::class.java)
                    if (response.success) {
                        presenter?.billWasDeleted()
                    } else {
                        presenter?.billNotDeleted()
                    }
                } else {
                    logV("error ${e?.cause} ${e?.message}")
                    presenter?.billNotDeleted()
                }
            }
        } catch (e: Exception) {
            presenter?.billNotDeleted()
        }

    }

    /**
     * Declared without override, so callers reach it through this class directly. Every path ends
     * in setNitLabel, and "NIT" is the fallback. For example, success with a null data.value gives
     * "NIT", and a non-null value such as "RUC" is passed on unchanged.
     */
    fun getNitLabel(userManager: HugoUserManager) {
        try {
            val params = HashMap<String, Any>()
            // A null territory or country is sent as an empty string, so the map never holds a
            // null value.
            params["territory"] = userManager.currentTerritory
                    ?: ""
            params["country"] = userManager.country ?: ""
            params["type"] = "nit"
            params["build"] = Utils.getAppCodeVersionNumber()
            params["app"] = "ANDROID"
            params["api"] = "V2"
            ParseCloud.callFunctionInBackground("getnitlabel", params) { `object`: Any?, e: ParseException? ->
                // The error is also logged when no presenter is left to receive the label
                `object`?.let {
                    val gson = Gson()
                    val jsonElement = gson.toJson(it)
                    val response = gson.fromJson(jsonElement, DataResponse::class.java)
                    if (response.success) {
                        // The label from the server replaces the default only when the call
                        // succeeded and data.value is not null.
                        presenter?.setNitLabel(response.data.value ?: "NIT")
                    } else {
                        presenter?.setNitLabel("NIT")
                    }
                } ?: run {
                    logV("error ${e?.cause} ${e?.message}")
                    presenter?.setNitLabel("NIT")
                }
            }
        } catch (e: Exception) {
            presenter!!.setNitLabel("NIT")
            e.printStackTrace()
        }

    }

    /**
     * The result is parsed as BillDataResponse rather than DataResponse, and response.data is
     * handed to the presenter as the list of records.
     */
    override fun loadBillData(profileId: String) {
        val params = HashMap<String, Any>()
        params["profile_id"] = profileId
        params["build"] = Utils.getAppCodeVersionNumber()
        params["app"] = "ANDROID"
        params["api"] = "V2"
        try {
            ParseCloud.callFunctionInBackground("getbillbook", params) { `object`: Any?, e: ParseException? ->
                if (`object` != null) {
                    val gson = Gson()
                    val jsonElement = gson.toJson(`object`)
                    val response = gson.fromJson(jsonElement, BillDataResponse::class.java)
                    if (response.success) {
                        // response.data is passed on exactly as parsed; it is neither filtered nor
                        // copied here.
                        presenter?.onLoadBillData(response.data)
                    } else {
                        presenter?.cannotLoadBillData()
                    }
                } else {
                    logV("error ${e?.cause} ${e?.message}")
                    presenter?.cannotLoadBillData()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            presenter!!.cannotLoadBillData()
        }

    }

    /**
     * After this runs, pending callbacks that use safe calls do nothing. A new model is needed to
     * report to a presenter again, because this one has no setter.
     */
    override fun onDestroy() {
        presenter = null
    }
}
