/*
 * Shows a QR-payment error screen with two buttons: exit only closes the screen, while open-chat
 * starts the chat screen through startActivityChat and then closes this one.
 */
package com.fenrevik.customer.hugoPay.ui.qrPay

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.fenrevik.customer.R
import com.fenrevik.customer.common.extensions.startActivityChat
import com.fenrevik.customer.databinding.ActivityErrorQrPayBinding
import io.github.inflationx.viewpump.ViewPumpContextWrapper

class ErrorQrPayActivity : AppCompatActivity() {

    private lateinit var binding: ActivityErrorQrPayBinding

    /**
     * The base context is wrapped by ViewPump before the activity uses it, so views inflated in
     * onCreate go through ViewPump's inflation.
     */
    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(context))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityErrorQrPayBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initClickListeners()
    }

    private fun initClickListeners() {
        binding.buttonOpenChat.setOnClickListener(clickListener)
        binding.buttonExit.setOnClickListener(clickListener)
    }

    /**
     * This property is initialised when the activity is constructed, before onCreate runs, so
     * initClickListeners never sees it unset. Both buttons share it and are told apart by view id.
     */
    private val clickListener = View.OnClickListener { v ->
        when (v.id) {
            R.id.buttonExit -> finish()
            R.id.buttonOpenChat -> {
                startActivityChat(this)
                finish()
            }
        }
    }
}
