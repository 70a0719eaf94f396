package com.fenrevik.customer.common

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens the app's page in the store, and shares a text with the store link of the app.
 */
object MarketUtil {

    private const val MARKET_URI = "market://details?id="
    private const val STORE_URL = "https://play.google.com/store/apps/details?id="

    /** The store app when there is one, else the store's web page. */
    @JvmStatic
    fun gotToMarket(context: Context, packageName: String) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(MARKET_URI + packageName)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(STORE_URL + packageName)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    /** Shares [text] followed by the store link of [packageName]. */
    @JvmStatic
    fun sendUrlStore(context: Context, packageName: String, text: String) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, "$text $STORE_URL$packageName")
        }
        context.startActivity(Intent.createChooser(intent, null))
    }
}
