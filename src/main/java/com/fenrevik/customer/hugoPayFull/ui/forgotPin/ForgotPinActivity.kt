/*
 * Lets the user ask for a PIN recovery code by e-mail or by SMS. The user then moves on to
 * TemporalPinActivity. A button opens a sliding panel that shows the stored e-mail and phone in
 * partly masked form. Tapping either option records the method and asks ForgotPinViewModel for a
 * recovery. The activity observes two LiveData streams from that model. A successful result starts
 * the next screen with the chosen method and closes this one, and any error text is shown as a
 * toast.
 */
package com.fenrevik.customer.hugoPayFull.ui.forgotPin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import com.fenrevik.customer.R
import com.fenrevik.customer.databinding.ActivityForgotPinPayFullBinding
import com.fenrevik.customer.hugoPayFull.ui.forgotPin.viewModel.ForgotPinViewModel
import com.fenrevik.customer.hugoPayFull.ui.temporalPin.TemporalPinActivity
import com.fenrevik.customer.managers.HugoUserManager
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import org.koin.androidx.viewmodel.ext.android.viewModel

class ForgotPinActivity : AppCompatActivity() {

    private lateinit var binding: ActivityForgotPinPayFullBinding
    private val viewModel: ForgotPinViewModel by viewModel()
    /**
     * Created in initViewModel during onCreate. It is null until then, so openPanel reads it with
     * safe calls.
     */
    private var userManager: HugoUserManager? = null
    /**
     * Holds the last method tapped. It stays empty until one of the panel options is chosen, and
     * it is then passed as the "recoveryMethod" extra.
     */
    private var recoveryMethod: String = ""

    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(context))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_pin_pay_full)
        initViewModel()
        initListeners()
        observerPinRecovery()
        observerError()
    }

    private fun initViewModel() {
        userManager = HugoUserManager(this)
    }

    private fun observerError(){
        viewModel.requestError.observe(this, Observer {
            it?.let {
                // Each non-null error string is shown as a short toast, and a null value is
                // ignored.
                Toast.makeText(this,it, Toast.LENGTH_SHORT).show()
            }
        })
    }

    private fun observerPinRecovery() {
        viewModel.pinRecovery.observe(this, Observer {
            it?.let {
                // Only a successful result moves on. A result without success leaves the user on
                // this screen with no further action.
                if (it.success){
                    startActivity(Intent(this, TemporalPinActivity::class.java)
                        .putExtra("recoveryMethod", recoveryMethod)
                    )
                    finish()
                }
            }
        })
    }

    private fun initListeners(){
        binding.imageBackForgotPin.setOnClickListener {
            finish()
        }

        binding.buttonRecoveryPassword.setOnClickListener {
            openPanel()
        }

        binding.forgotPinPanel.layoutEmail.setOnClickListener {
            recoveryMethod = "EMAIL"
            // The field is set before the request so that the success observer forwards the same
            // method.
            viewModel.getPinRecovery(recoveryMethod)
        }

        binding.forgotPinPanel.layoutNumber.setOnClickListener {
            recoveryMethod = "SMS"
            viewModel.getPinRecovery(recoveryMethod)
        }
    }

    private fun openPanel(){
        binding.forgotPinPanel.panelRecovery.visibility = View.VISIBLE
        // Masks every character after the first few (up to '@' for the e-mail) with '*'
        val regex =("(^[^@]{3}|(?!^)\\G)[^@]").toRegex()
        binding.forgotPinPanel.textSubTitleSendEmail.text =
            userManager?.email?.replace(regex, "$1" + "*")
        binding.forgotPinPanel.textSubTitleNumber.text =
            userManager?.phone?.replace(("(^[^@]{6}|(?!^)\\G)[^@]").toRegex(), "$1" + "*")

        // Posted so that it runs after the panel, now visible, has been laid out. Reading its
        // height earlier could give zero, which would make the collapsed panel height zero.
        binding.forgotPinPanel.panelRecovery.post {
            binding.slidingLayoutForgotPin.panelHeight = binding.forgotPinPanel.panelRecovery.height
            binding.slidingLayoutForgotPin.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
        }
    }

}
