/*
 * Lets a user recover a PIN by choosing email or SMS in a sliding panel that shows masked contact
 * details. The back arrow finishes the screen, the recovery button opens the panel, and each
 * channel row asks the view model for recovery. When the observed result reports success, the
 * activity opens the temporary-PIN screen and closes itself.
 */
package com.fenrevik.customer.hugoPay.ui.forgotPin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import com.fenrevik.customer.R
import com.fenrevik.customer.databinding.ActivityForgotPinBinding
import com.fenrevik.customer.hugoPay.ui.forgotPin.viewModel.ForgotPinViewModel
import com.fenrevik.customer.hugoPay.ui.temporalPin.TemporalPinActivity
import com.fenrevik.customer.managers.HugoUserManager
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import org.koin.androidx.viewmodel.ext.android.viewModel

class ForgotPinActivity : AppCompatActivity() {

    /**
     * Inflated lazily on first access, which happens in setContentView.
     */
    private val binding by lazy { ActivityForgotPinBinding.inflate(layoutInflater) }
    private val viewModel: ForgotPinViewModel by viewModel()
    private var userManager: HugoUserManager? = null

    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(context))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        initViewModel()
        initListeners()
        observerPinRecovery()
    }

    private fun initListeners() {
        binding.imageBackForgotPin.setOnClickListener(clickListener)
        binding.buttonRecoveryPassword.setOnClickListener(clickListener)
        binding.layoutPanel.layoutEmail.setOnClickListener(clickListener)
        binding.layoutPanel.layoutNumber.setOnClickListener(clickListener)
    }

    private fun initViewModel() {
        userManager = HugoUserManager(this)
        viewModel.setContext(this)
    }

    private fun observerPinRecovery() {
        viewModel.pinRecovery.observe(this, Observer {
            it?.let {
                // Only a success navigates; any other result leaves the user here. Finishing
                // removes this screen from the back stack.
                if (it.success) {
                    startActivity(Intent(this, TemporalPinActivity::class.java))
                    finish()
                }
            }
        })
    }

    val clickListener =
        View.OnClickListener { v ->
            when (v.id) {
                R.id.imageBackForgotPin -> finish()
                R.id.buttonRecoveryPassword -> openPanel()
                R.id.layoutEmail -> viewModel.getPinRecovery("EMAIL")
                R.id.layoutNumber -> viewModel.getPinRecovery("SMS")
                else -> Unit
            }
        }

    private fun openPanel() {
        binding.layoutPanel.panelRecovery.visibility = View.VISIBLE
        binding.layoutPanel.textSubTitleSendEmail.text = userManager?.email?.replace("(^[^@]{3}|(?!^)\\G)[^@]".toRegex(), "$1*")

        // Phone numbers have no @, so everything after the first six characters is starred:
        // 50312345678 becomes 503123*****.
        binding.layoutPanel.textSubTitleNumber.text = userManager?.phone?.replace("(^[^@]{6}|(?!^)\\G)[^@]".toRegex(), "$1*")

        // Size the sliding panel once the recovery layout has been measured
        binding.layoutPanel.panelRecovery.post {
            binding.slidingLayoutForgotPin.apply {
                // post defers this until after layout, so height is the measured value rather than
                // zero.
                panelHeight = binding.layoutPanel.panelRecovery.height
                panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
            }
        }
    }
}
