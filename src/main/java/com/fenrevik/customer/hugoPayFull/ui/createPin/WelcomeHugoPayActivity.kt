/*
 * Shows a welcome screen whose accept button opens CreatePinHugoPayActivity for a result, and
 * whose back image simply closes it. When the PIN screen returns RESULT_OK, this activity passes
 * RESULT_OK on to its own caller and finishes. Any other outcome finishes it without setting a
 * result.
 */
package com.fenrevik.customer.hugoPayFull.ui.createPin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.fenrevik.customer.R
import com.fenrevik.customer.databinding.ActivityWelcomeHugoPayBinding

class WelcomeHugoPayActivity : AppCompatActivity() {

    private lateinit var binding: ActivityWelcomeHugoPayBinding

    private fun initListeners() {
        binding.buttonAccept.setOnClickListener {
            createPinLauncher.launch(Intent(this@WelcomeHugoPayActivity, CreatePinHugoPayActivity::class.java))
        }
        binding.imageBack.setOnClickListener {
            finish()
        }
    }

    /**
     * Registered as a field initializer so registration happens at construction, before the
     * activity reaches STARTED, as the Activity Result API requires.
     */
    private val createPinLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Passes the success on to whoever started this screen, so the caller also learns
                // the PIN was created.
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                // Cancel or any other code closes this screen without calling setResult, so the
                // caller gets the default RESULT_CANCELED.
                finish()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned here before initListeners, which dereferences the lateinit
        // field.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_welcome_hugo_pay)
        initListeners()
    }
}
