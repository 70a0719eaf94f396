/*
 * Shows the QR scan tips screen, and when continue is tapped it opens the QR scanner and closes
 * itself.
 */
package com.telrofen.welcome_sdk.ui.camera.qr_code

import android.content.Intent
import android.os.Bundle
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityQrTipBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity

/**
 * Activity to show tips for QR code scan
 */
class QRCodeScanTipsActivity : BaseActivity() {

    private lateinit var binding: OnboardSdkActivityQrTipBinding
    override val module = Modules.QR_SCAN
    override val screenName = ScreenName.QR_TUTORIAL

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)

        binding = OnboardSdkActivityQrTipBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.continueButton.setOnClickListener { this.startScan() }
    }

    private fun startScan() {
        // Disabling the button first stops repeated taps from starting several scanner activities
        // before this screen finishes.
        binding.continueButton.isEnabled = false
        startActivity(Intent(this, QRCodeScanActivity::class.java))
        // Finishing removes the tips screen from the back stack, so going back from the scanner
        // does not return here.
        finish()
    }
}
