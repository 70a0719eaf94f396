/*
 * Shows an error screen whose message and formatted code come from the optional intent extras
 * "message" and "code". Both the close button and the back image only finish the activity. In
 * onCreate the binding is set before the listeners and data setup, since both read it.
 */
package com.fenrevik.customer.hugoPayFull.ui.common.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.fenrevik.customer.R
import com.fenrevik.customer.databinding.ActivityPayFullGenericErrorBinding

class PayFullGenericErrorActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPayFullGenericErrorBinding

    private fun setErrorData() {
        if (intent.hasExtra("message")) {
            binding.textViewMessageError.text = intent.getStringExtra("message")
        }
        if (intent.hasExtra("code")) {
            // The code is only shown when the extra exists; getIntExtra falls back to 0 if the
            // extra is not stored as an int.
            binding.textViewCodeError.text = getString(R.string.pay_full_generic_error_code, intent.getIntExtra(
                "code", 0).toString())
        }
    }

    private fun setListeners() {
        binding.buttonClose.setOnClickListener {
            finish()
        }

        binding.imageBackError.setOnClickListener {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPayFullGenericErrorBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setListeners()
        setErrorData()
    }

}
