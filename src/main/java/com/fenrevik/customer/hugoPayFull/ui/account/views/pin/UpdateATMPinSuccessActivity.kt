package com.fenrevik.customer.hugoPayFull.ui.account.views.pin

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.fenrevik.customer.R

/**
 * Confirms that the ATM PIN was changed. UpdateATMPinHugoPayActivity finishes itself when it opens
 * this screen, so back and finish both close it and return to the screen before the PIN entry.
 */
class UpdateATMPinSuccessActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_atm_updated_successfully)
        findViewById<View>(R.id.imageBack).setOnClickListener { finish() }
        findViewById<View>(R.id.tvFinish).setOnClickListener { finish() }
    }
}
