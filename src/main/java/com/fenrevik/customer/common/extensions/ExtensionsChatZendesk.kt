/*
 * Reads support flags from remote config, stores them on a shared HugoUserManager and uses them to
 * show or hide chat and call-request views and to keep a badge TextView in sync. remoteConfig
 * fetches the config, then addOptionsHelp copies the flags into hugoUserManagerZendesk, and only
 * after that does isActive read them. The badge count comes from the NUMBER_BADGE preference and
 * is refreshed whenever LiveEvents posts UPDATE_BADGE.
 */
package com.fenrevik.customer.common.extensions

import android.app.NotificationManager
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner

import com.fenrevik.customer.AppApplication
import com.fenrevik.customer.common.LiveEvents
import com.fenrevik.customer.common.SupportManager
import com.fenrevik.customer.common.remote_config.RemoteConfig
import com.fenrevik.customer.listeners.IRemoteConfigListener
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.signup.tools.logE
import com.fenrevik.customer.signup.tools.logV

import java.util.Locale
import java.util.concurrent.TimeUnit

import org.koin.core.component.KoinApiExtension

/**
 * Shared by all functions here: addOptionsHelp writes showChat and showCallRequest, and isActive
 * and isActiveKeyChat read them.
 */
val hugoUserManagerZendesk = HugoUserManager(AppApplication.context)

/**
 * check configuration of evaluation user or support
 *
 * */

@KoinApiExtension
fun RemoteConfig.addOptionsHelp() {

    val key10 = getString("showCallRequest")
    val key9 = getString("showChatZD")

    // Any value other than "Y" in any case, including an empty one, cancels every app
    // notification. An empty value still leaves the stored flag unchanged below.
    if(!key9.uppercase(Locale.getDefault()).equals("Y",true)) { AppApplication.context?.clearNotify()}
    if(!TextUtils.isEmpty(key10))  hugoUserManagerZendesk.showCallRequest = key10
    if(!TextUtils.isEmpty(key9))   hugoUserManagerZendesk.showChat = key9

}

/**
 * clear notification
 */
fun Context.clearNotify() {
    val notificationManager: NotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    notificationManager.cancelAll()
}

/**
 *  active o unactive chat
 */

fun View.isActive(isCall: Boolean = false) {
    // isCall picks showCallRequest; the default path uses showChat and also saves the same
    // true/false result as SEND_NOTIFY.
    if(isCall){

        hugoUserManagerZendesk.showCallRequest.uppercase(Locale.getDefault()).equals("Y",true).apply {
            this?.let { this@isActive.makeVisibility(it) }
        }

    } else{
        hugoUserManagerZendesk.showChat.uppercase(Locale.getDefault()).equals("Y",true).apply {
            this?.let { this@isActive.makeVisibility(it) }
            setPreference("SEND_NOTIFY", hugoUserManagerZendesk.showChat.uppercase(Locale.getDefault()).equals("Y",true))

        }
    }



}

/**
 * listen for badge update events
 */

fun TextView.observersChatBadget( owner: LifecycleOwner) {

    LiveEvents.listen(owner) {
        when (it.case) {
            LiveEvents.Cases.UPDATE_BADGE -> {
                updateBadge()
            }
            else -> {
            }
        }
    }
}

/**
 * load remote config
 */

@KoinApiExtension
fun IRemoteConfigListener.remoteConfig(view: View) {

    lateinit var mRemoteConfig: RemoteConfig

    try {
        mRemoteConfig = RemoteConfig()

    } catch (e: Exception) {
        // On construction failure the listener is told the fetch is complete right away.
        logV("error in fetch remote clevertap " + e.message)
        e.printStackTrace()

        onCompleteFetch()
        return

    }

    // Developer mode caches for 120 s, which is 120000 ms; otherwise the cache lasts 3600000 ms,
    // which is one hour.
    val cacheExpiration = if (mRemoteConfig.isDeveloperModeEnable()) TimeUnit.SECONDS.toMillis(120) else 3600000L

    mRemoteConfig
        .fetch(cacheExpiration)
        .addOnCompleteListener {
            // Runs when the fetch task completes, whether it succeeded or failed. An exception
            // from updating the view is only logged.
            mRemoteConfig.addOptionsHelp()
            try {
            view.isActive()
            }catch (e:Exception){
                 e.message?.let { logE(it) }

            }

        }

}

/**
 * start chat for evaluation or support
 */

fun Context.startActivityChat() {
    SupportManager().starChat()
}

@JvmName("startActivityChatFrom")
fun startActivityChat(context: Context) = context.startActivityChat()

/**
 * update badge number
 */

fun TextView.updateBadge() {

    // For example, 3 shows the view with "3"; 0 calls makeVisibility() with no argument and still
    // sets the text to "0".
    getIntegerPreference("NUMBER_BADGE").let {
        if (it > 0) {
            makeVisibility(true)
        } else {
            makeVisibility()
        }
        text = it.toString()
    }

}
fun  getIDBranch() :String{
    // Picks one of two fixed IDs depending on isYummy().
    return  if (isYummy()) {
        "256524391332257793"
    }  else    "186236057584062465"

}

/**
 * check if state chat is active
 */
fun isActiveKeyChat(): Boolean {

    // Uses the same case-insensitive "Y" check that isActive applies to showChat.
    return hugoUserManagerZendesk.showChat.uppercase().equals("Y",true)

}
