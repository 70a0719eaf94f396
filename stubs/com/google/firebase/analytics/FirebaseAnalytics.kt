// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), which is not served.
// The analytics service is not rebuilt: each event is written to the device log.
package com.google.firebase.analytics

import android.os.Bundle
import android.util.Log

class FirebaseAnalytics internal constructor() {

    fun logEvent(name: String, params: Bundle?) {
        Log.i("FirebaseAnalytics", "$name $params")
    }

    open class Event {
        companion object {
            const val PURCHASE = "purchase"
        }
    }

    open class Param {
        companion object {
            const val AFFILIATION = "affiliation"
            const val COUPON = "coupon"
            const val CURRENCY = "currency"
            const val SHIPPING = "shipping"
            const val TAX = "tax"
            const val TRANSACTION_ID = "transaction_id"
            const val VALUE = "value"
        }
    }

    internal companion object {
        val instance = FirebaseAnalytics()
    }
}
