/*
 * Shows a completion screen whose texts and two buttons come from a server result selected by the
 * "type" intent extra. onCreate inflates the binding, creates the presenter, reads the extras and
 * requests the screen info, then wires the buttons. The presenter answers later through showInfo,
 * which can replace the two navigation targets. Until that happens, both targets stay "SERVICES".
 * Every navigation starts a cleared task and finishes this activity, and Back takes the same path
 * as the request button.
 */
package com.fenrevik.customer.finishScreen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.features.home.HomeHostActivity
import com.fenrevik.customer.databinding.ActivityFinishScreenBinding
import com.fenrevik.customer.models.FinishScreenResult
import com.fenrevik.customer.payServices.view.historyPayService.HistoryDetailPayServiceActivity
import com.fenrevik.customer.payServices.view.servicesCategories.ServicesCategoriesActivity
import com.fenrevik.customer.payServices.view.topup.TopUpActivity
import com.fenrevik.customer.shipment.shipment_map.ShipmentActivity
import com.fenrevik.customer.tracking.TrackingKtxActivity
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import java.util.Locale

class FinishScreenActivity : AppCompatActivity(), IFinishScreen.RequiredViewOps {
    private var mPresenter: FinishScreenPresenter? = null
    private lateinit var binding: ActivityFinishScreenBinding
    private var type = ""
    /**
     * "SERVICES" routes the request button and Back to HomeHostActivity until the server supplies
     * another target.
     */
    private var sendToMeRequest = "SERVICES"
    /**
     * "SERVICES" matches no branch in btnRequestTracking, so the tracking button does nothing
     * until showInfo sets a known value.
     */
    private var sendToMeTracking = "SERVICES"
    /**
     * Forwarded as the "id" extra when a history target is chosen.
     */
    private var transaction = ""
    val clickListener: View.OnClickListener = View.OnClickListener { v ->
        when (v.id) {
            R.id.btnRequest -> btnRequestAction()
            R.id.btnTracking -> btnRequestTracking()
        }
    }

    private fun btnRequestAction() {
        // A value with no branch leaves the user on this screen; for example, "TOPUP" opens
        // TopUpActivity as the root of a fresh task.
        when (sendToMeRequest) {
            "SERVICES" -> {
                val i = Intent(this, HomeHostActivity::class.java)
                // CLEAR_TASK with NEW_TASK removes this screen and the flow before it from the
                // back stack, so Back cannot return to them.
                i.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(i)
                finish()
            }
            "TOPUP" -> {
                val i = Intent(this, TopUpActivity::class.java)
                i.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(i)
                finish()
            }
            "SHIPMENT" -> {
                val i = Intent(this, ShipmentActivity::class.java)
                i.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                i.putExtra("comingFrom", "shipment_process")
                startActivity(i)
                finish()
            }
            "PAY_SERVICE" -> {
                val i = Intent(this, ServicesCategoriesActivity::class.java)
                i.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(i)
                finish()
            }
        }
    }

    private fun btnRequestTracking() {
        when (sendToMeTracking) {
            "TRACKING" -> {
                val i = Intent(this, TrackingKtxActivity::class.java)
                i.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                i.putExtra("comingFrom", "shipment_process")
                startActivity(i)
                finish()
            }
            "HISTORY_TOPUP", "HISTORY_PAY_SERVICES" -> {
                val i = Intent(this, HistoryDetailPayServiceActivity::class.java)
                i.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                i.putExtra("id", transaction)
                startActivity(i)
                finish()
            }
        }
    }

    private fun initBundle() {
        if (intent.extras?.containsKey("type")!!) {
            // orEmpty keeps the field "" when the extra holds null.
            type = intent.getStringExtra("type").orEmpty()
        }

        if (intent.extras?.containsKey("transaction")!!) {
            transaction = intent.getStringExtra("transaction").orEmpty()
        }

        // Runs only after the presenter is created in onCreate; otherwise the safe call would skip
        // the request.
        mPresenter?.getInfoScreen(type)
    }

    private fun initView() {
        binding.btnRequest.setOnClickListener(clickListener)
        binding.btnTracking.setOnClickListener(clickListener)
    }

    /**
     * Zero-argument helper that inflates the binding and passes its root to the framework
     * overload; binding must exist before showInfo touches it.
     */
    private fun setContentView() {
        binding = ActivityFinishScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * Wrapping the base context lets ViewPump intercept view inflation for this activity.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView()
        // Order matters: binding is set first, and the presenter must exist before initBundle asks
        // it for data.
        mPresenter = FinishScreenPresenter(this, this)
        initBundle()
        initView()
    }

    /**
     * Back does not pop the stack; it navigates like the request button, so with the default
     * target it goes home.
     */
    override fun onBackPressed() {
        btnRequestAction()
    }

    override fun showInfo(finishScreenResult: FinishScreenResult?) {
        // A null result or null field sets the text to null, which clears the layout's text.
        binding.heading.text = finishScreenResult?.heading
        binding.subheading.text = finishScreenResult?.sub_heading
        binding.paragraph.text = finishScreenResult?.paragraph
        binding.subparagraph.text = finishScreenResult?.sub_paragraph
        // Skipped if the result or its btn_request is null; the default navigation then stays.
        finishScreenResult?.btn_request?.let {
            if (it.visible) {
                binding.btnRequest.visibility = View.VISIBLE
                // The request label is uppercased with the default locale, while the tracking
                // label below is shown as received.
                binding.btnRequest.text = it.btn_label.uppercase(Locale.getDefault())
                sendToMeRequest = it.send_me_to
            } else {
                binding.btnRequest.visibility = View.GONE
            }
        }

        // Same handling as the request button; a null btn_tracking leaves visibility and the
        // tracking target unchanged.
        finishScreenResult?.btn_tracking?.let {
            if (it.visible) {
                binding.btnTracking.visibility = View.VISIBLE
                binding.btnTracking.text = it.btn_label
                sendToMeTracking = it.send_me_to
            } else {
                binding.btnTracking.visibility = View.GONE
            }
        }

    }
}
