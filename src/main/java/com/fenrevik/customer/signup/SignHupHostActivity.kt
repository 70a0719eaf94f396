package com.fenrevik.customer.signup

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.fenrevik.customer.databinding.ActivitySignHupHostBinding

/**
 * Hosts the sign-up navigation graph (welcome, login, register steps, password). The extras it is
 * started with are kept for the screens: MODE_SESSION becomes the [route] the welcome screen
 * follows, PHONE, client_avatar and client_name fill the password change, and the rest is handed
 * on to home by [getSingUpBundle].
 */
class SignHupHostActivity : AppCompatActivity() {

    companion object {
        val route = MutableLiveData<String>()
        var clientAvatar = ""
        var clientName = ""
        var phoneClient = ""
        private var signUpExtras = Bundle()

        @JvmStatic
        fun getSingUpBundle(): Bundle = Bundle(signUpExtras)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivitySignHupHostBinding.inflate(layoutInflater).root)
        val extras = intent.extras ?: Bundle()
        signUpExtras = Bundle(extras)
        clientAvatar = extras.getString("client_avatar").orEmpty()
        clientName = extras.getString("client_name").orEmpty()
        phoneClient = extras.getString("PHONE").orEmpty()
        route.value = extras.getString("MODE_SESSION").orEmpty()
    }
}
