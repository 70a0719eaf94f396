/*
 * Fetches area codes by calling the Parse Cloud function "newgetareacodelist" in the background,
 * passing the app build number and the platform. The untyped result is converted into a list of
 * AreaCodes and handed to the presenter. An error sends an empty list instead. A null result
 * without an error sends nothing.
 */
package com.fenrevik.customer.register.code_area

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.parse.FunctionCallback
import com.parse.ParseCloud
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.signup.model.response.code_country.AreaCodes

class CodesAreaModel(presenter: ICodesArea.RequiredPresenter) : ICodesArea.RequiredModel {
    var mPresenter: ICodesArea.RequiredPresenter = presenter

    override fun getCodesArea() {
        val params = HashMap<String, Any>()
        params["build"] = Utils.getAppCodeVersionNumber()
        params["app"] = "ANDROID"

        ParseCloud.callFunctionInBackground("newgetareacodelist", params, FunctionCallback<Any> { `object`, e ->
            if (e == null) {
                if (`object` != null) {
                    val gson = Gson()
                    // Serializing to JSON and parsing back through a TypeToken turns the untyped
                    // cloud result into a typed List<AreaCodes>.
                    val jsonElement = gson.toJson(`object`)
                    val areaCodes = gson.fromJson<List<AreaCodes>>(jsonElement, object : TypeToken<List<AreaCodes>>() {}.type)
                    mPresenter.resultCodesArea(areaCodes)
                }
            } else {
                mPresenter.resultCodesArea(ArrayList<AreaCodes>())
            }
        })
    }
}
