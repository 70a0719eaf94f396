/*
 * Shows an error screen for a cash-in, with the text passed in the "message" extra. Both the close
 * button and the back image finish the activity.
 */
package com.fenrevik.customer.hugoPayFull.ui.home.cashIn

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.fenrevik.customer.databinding.ActivityErrorCashInBinding

class ErrorCashInActivity : AppCompatActivity() {

    private lateinit var binding: ActivityErrorCashInBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityErrorCashInBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Without the extra, the message view keeps the text set in the layout.
        if (intent.hasExtra("message")) {
            binding.textViewMessageError.text = intent.getStringExtra("message")
        }

        binding.buttonClose.setOnClickListener { finish() }
        binding.imageBackErrorCashIn.setOnClickListener { finish() }
    }
}
