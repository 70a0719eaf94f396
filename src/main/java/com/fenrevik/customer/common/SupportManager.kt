package com.fenrevik.customer.common

import com.dranebex.core.models.KusPreferredView
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusEmail
import com.dranebex.core.models.chat.KusPhone
import com.dranebex.ui.Dranebex
import com.fenrevik.customer.common.extensions.hugoUserManagerZendesk
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.signup.tools.logE
import com.dranebex.core.models.chat.KusCustomerDescribeAttributes

/**
 * The app's door to the support SDK (the chat part's Dranebex): the help center, the chat, and the
 * support session of the signed-in user. The SDK must have been initialized (Dranebex.init).
 */
class SupportManager {

    fun openHelpCenter() {
        Dranebex.instance.open(KusPreferredView.KNOWLEDGE_BASE_HOME)
    }

    fun starChat() {
        Dranebex.instance.open(KusPreferredView.CHAT_ONLY)
    }

    /** Opens the support session of [jwtToken], then tells support the user's e-mail and phone. */
    fun login(jwtToken: String, hugoUserManager: HugoUserManager) {
        Dranebex.instance.logIn(jwtToken) { result ->
            if (result is KusResult.Success) {
                Dranebex.instance.describeCustomer(
                    KusCustomerDescribeAttributes(
                        emails = hugoUserManager.email?.let { listOf(KusEmail(it)) },
                        phones = hugoUserManager.phone?.let { listOf(KusPhone(it)) }
                    )
                ) {}
            } else {
                logE("support login failed: $result")
            }
        }
    }

    fun logOut() {
        Dranebex.instance.logOut()
    }

    fun logoutChat() {
        Dranebex.instance.logOut()
    }

    companion object {
        @JvmStatic
        fun isLoginDranebex(): Boolean =
            (Dranebex.instance.isLoggedIn(userEmail = hugoUserManagerZendesk.email) as? KusResult.Success)?.data == true
    }
}
