/*
 * Sends Firebase Analytics events. Callers can send any event with their own Bundle, or send a
 * standard purchase event built from a processed order. Both logging methods call create() before
 * logging, so the lateinit instance is always assigned before it is read. The nested Event and
 * Param objects extend Firebase's name holders, so one prefix reaches both the standard names and
 * the added ones.
 */
package com.fenrevik.customer.analytics

import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.fenrevik.customer.architecture.data.parse.params.ProcessOrderParams
import com.fenrevik.customer.architecture.presentation.utils.extensions.decrypt
import com.fenrevik.customer.architecture.presentation.utils.extensions.toSafeDouble

class Analytics {
    /**
     * Assigned only by create(); any read before that call throws because the property is
     * lateinit.
     */
    private lateinit var firebaseAnalytics:FirebaseAnalytics

    //Required to log firebase custom analytics event
    fun logEvent(event:String, params:Bundle) {
        create()
        firebaseAnalytics.logEvent(event,params)
    }

    //Default purchase event
    fun logPurchaseEvent(order: ProcessOrderParams, currency:String) {
        create()
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.PURCHASE) {
            // The order's profileId is reported as the affiliation, and its objectId becomes the
            // transaction id.
            param(FirebaseAnalytics.Param.AFFILIATION, order.profileId)
            param(FirebaseAnalytics.Param.COUPON, order.coupon.code)
            param(FirebaseAnalytics.Param.CURRENCY, currency)
            // Delivery cost, tax and total are held encrypted on the order, so each is decrypted
            // and then converted with toSafeDouble before it is sent as a number.
            param(FirebaseAnalytics.Param.SHIPPING, decrypt(order.payment.deliveryCost).toSafeDouble())
            param(FirebaseAnalytics.Param.TAX, decrypt(order.payment.iva).toSafeDouble())
            param(FirebaseAnalytics.Param.TRANSACTION_ID, order.objectId)
            param(FirebaseAnalytics.Param.VALUE, decrypt(order.payment.total).toSafeDouble())
        }
    }


    //Initialise Firebase Analytics
    fun create() {
        firebaseAnalytics = Firebase.analytics
    }

    //Custom Events are defined here
    //Default event names
    object Event: FirebaseAnalytics.Event(){
        const val SIGN_UP = "sign_up"
        const val VIEW_ITEM_LIST = "view_item_list"
    }

    //Custom Params are defined here
    //Default params names
    object Param: FirebaseAnalytics.Param(){
        const val ITEM_CATEGORY = "item_category"
        const val SEARCH_TERM = "search_term"
    }
}
