/*
 * Calls the Parse Cloud function "processmsj" in the background with the screen type plus fixed
 * app, version and language parameters. On success it converts the result into FinishScreenResult
 * and passes it to the presenter. On an error or a null result it does nothing, so the screen
 * keeps its layout defaults.
 */
package com.fenrevik.customer.finishScreen

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.parse.FunctionCallback
import com.parse.ParseCloud
import com.parse.ParseException
import com.fenrevik.customer.AppApplication
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.models.FinishScreenResult

class FinishScreenModel(_presenter: IFinishScreen.RequiredPresenter) :
    IFinishScreen.RequiredModel {
    var mPresenter: IFinishScreen.RequiredPresenter = _presenter
    /**
     * Holds the last parsed result and starts empty until a call succeeds.
     */
    var finishScreenResult = FinishScreenResult()

    override fun getInfoScreen(type: String) {
        val params: HashMap<String, Any> = HashMap()
        params["type"] = type
        params["api"] = "V2"
        params["build"] = Utils.getAppCodeVersionNumber()
        params["app"] = "ANDROID"
        params["lang"] = AppApplication.language
        ParseCloud.callFunctionInBackground("processmsj",
            params,
            FunctionCallback<Any?> { `object`: Any?, e: ParseException? ->
                if (e == null && `object` != null) {
                    val gson = Gson()
                    val listType = object :
                        TypeToken<FinishScreenResult>() {}.type
                    // A Gson round trip: the untyped cloud result is serialized to JSON, then read
                    // back as FinishScreenResult.
                    finishScreenResult =
                        gson.fromJson(gson.toJson(`object`), listType)
                    mPresenter.showInfo(finishScreenResult)
                }
            })
    }

}
