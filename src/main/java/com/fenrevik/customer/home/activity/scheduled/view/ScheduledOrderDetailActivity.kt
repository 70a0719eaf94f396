/*
 * Shows the details of one scheduled order and lets the customer cancel it. onCreate inflates the
 * layout, registers observers on the view model's LiveData, wires the two lists and both buttons,
 * reads the "orderId" extra and requests the order detail. Each order emission fills the header,
 * address, schedule, total and lists. Cancelling is a chain of steps: a check that the order is
 * not yet active, a dialog that picks and stores a cancel option, then a confirmation dialog that
 * calls cancelOrder. An order found active disables the cancel button and shows a dialog whose OK
 * closes the screen.
 */
package com.fenrevik.customer.home.activity.scheduled.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableField
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.presentation.data.models.BasicGlidePropertiesModel
import com.fenrevik.customer.architecture.presentation.utils.dialog.DynamicDialogFragment
import com.fenrevik.customer.architecture.presentation.utils.dialog.DynamicDialogProperties
import com.fenrevik.customer.architecture.presentation.utils.extensions.getResourceDrawable
import com.fenrevik.customer.architecture.presentation.utils.services.GlideService
import com.fenrevik.customer.common.Result
import com.fenrevik.customer.common.Success
import com.fenrevik.customer.databinding.ActivityScheduledOrderDetailBinding
import com.fenrevik.customer.home.activity.scheduled.models.CalculatedItem
import com.fenrevik.customer.home.activity.scheduled.models.OrderActivated
import com.fenrevik.customer.home.activity.scheduled.models.ScheduleOrderData
import com.fenrevik.customer.managers.HugoUserManager
import de.hdodenhof.circleimageview.CircleImageView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoin
import java.util.Locale

class ScheduledOrderDetailActivity : AppCompatActivity() {

    private val viewModel by lazy { ScheduledOrderDetailViewModel() }
    private val adapter by lazy { ScheduledOrdersAdapter() }
    private val itemsAdapter by lazy { PaymentItemsAdapter() }
    /**
     * Inflated on first access, which is the setContentView call in onCreate, so every later
     * access reuses that same view tree.
     */
    private val binding by lazy { ActivityScheduledOrderDetailBinding.inflate(layoutInflater) }
    private val glide by lazy { getKoin().get<GlideService>() }

    /**
     * Stays empty until onCreate reads the "orderId" extra; if the extra is absent the empty
     * string is still used for every request.
     */
    private var orderId: String = ""
    /**
     * Overwritten by the option dialog before the confirmation dialog opens; its stringValue is
     * what cancelOrder receives.
     */
    private var cancelOption: CancelScheduledOrderDialog.CancelOption = CancelScheduledOrderDialog.CancelOption.Credit

    /**
     * Shared by both buttons and dispatched on view id; the cancel button starts the active-order
     * check rather than cancelling at once.
     */
    private val clickListener = View.OnClickListener {
        when (it.id) {
            R.id.back_arrow_btn -> finish()
            R.id.cancelOrderBtn -> sheckIfOrderIsActive()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun fillData(data: ScheduleOrderData) {
        with(binding) {
            textViewTitle.text = "HO-${data.orderId}"
            textViewPartnerName.text = data.partnerName

            loadPartnerLogo(data.partnerLogo)

            txtAddress.text = data.clientAddress
            txtScheduleDate.text = data.scheduledInfo.scheduleTimeString
            val totalItem =
                data.calculatedPayment.firstOrNull { it.description.lowercase(Locale.ROOT) == "total" }
            // With no "total" entry the total shown is 0.0.
            val total = totalItem?.value ?: 0.0
            val items = data.calculatedPayment.filter {
                !TextUtils.equals(
                    it.description.lowercase(Locale.ROOT),
                    "total"
                )
            }
            // The Double is appended as is after the currency symbol, so a symbol "$" and 12.5
            // give "$12.5" with no two-decimal padding.
            txtTotal.text = "${HugoUserManager.getSymbolMoney()}$total"

            adapter.addProducts(data.productDetails)
            itemsAdapter.addItems(items)
        }
    }

    private fun loadPartnerLogo(partnerLogo: String?) {
        // The store icon is passed as the placeholder drawable alongside the logo path, which may
        // be null.
        glide.setImage(binding.imgPartnerLogo, BasicGlidePropertiesModel(
            path = partnerLogo,
            placeholder = this@ScheduledOrderDetailActivity.getResourceDrawable(R.mipmap.ic_store)
        ))
    }

    private fun loaded() {
        binding.progressview.loadingView.visibility = View.GONE
    }

    private fun loading() {
        binding.progressview.loadingView.visibility = View.VISIBLE
    }

    /**
     * The OK button dismisses the dialog right away; cancelOrder reads the cancelOption field,
     * which requestCancelOption set to this same option.
     */
    private fun requestCancelConfirmation(option: CancelScheduledOrderDialog.CancelOption) {
        val dialog = ConfirmCancelationScheduledOrderDialog(this, option)
        dialog.setOnOkButtonClickListener {
            // GlobalScope is not tied to this activity's lifecycle, so the delayed cancel still
            // runs if the screen closes within the 500 ms wait.
            GlobalScope.launch(Dispatchers.Main) {
                delay(500)
                viewModel.cancelOrder(orderId, cancelOption.stringValue)
            }
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun requestCancelOption() {
        val dialog = CancelScheduledOrderDialog(this)
        dialog.setOnOkButtonClickListener {
            // Stored before the confirmation opens because the confirmation's coroutine reads the
            // field, not its argument.
            cancelOption = it
            dialog.dismiss()
            requestCancelConfirmation(it)
        }
        dialog.show()
    }

    private fun setObservers() {
        // Every order emission re-enables the cancel button, undoing a disable from an earlier
        // active-order result.
        viewModel.orderData().observe(this, Observer {
            binding.cancelOrderBtn.isEnabled = true
            fillData(it)
        })

        viewModel.showOrdeCanceled().observe(this, Observer {
            showCanceled()
        })

        viewModel.loading().observe(this, Observer {
            when (it) {
                true -> loading()
                false -> loaded()
            }
        })

        viewModel.showErrorMessage().observe(this, Observer {
            // This error keeps a retry action that requests the order detail again.
            showError(getString(R.string.sory_prob_occur), true)
        })

        viewModel.showOrderActivated().observe(this, Observer {
            when(it) {
                true -> {
                    // Only true disables the button and shows the dialog; false is ignored.
                    binding.cancelOrderBtn.isEnabled = false
                    showOrderAlreadyActivated()
                }
                else -> {}
            }
        })
    }

    private fun setupUI() {
        binding.recyclerViewSummary.apply {
            layoutManager = LinearLayoutManager(this@ScheduledOrderDetailActivity)
            setHasFixedSize(true)
            adapter = this@ScheduledOrderDetailActivity.adapter
        }

        binding.rvItems.apply {
            layoutManager = LinearLayoutManager(this@ScheduledOrderDetailActivity)
            setHasFixedSize(true)
            adapter = itemsAdapter
        }

        binding.cancelOrderBtn.setOnClickListener(clickListener)
        binding.backArrowBtn.setOnClickListener(clickListener)
    }

    private fun sheckIfOrderIsActive() {
        // The overlay is hidden again on the first result, whatever its type; OrderActivated is
        // matched before Success.
        loading()
        viewModel.checkIfOrderIsActive(orderId).observe(this, Observer {
            loaded()
            when (it) {
                is OrderActivated -> showOrderAlreadyActivated()
                is Success -> requestCancelOption()
                is com.fenrevik.customer.common.Error -> showError(getString(R.string.sory_prob_occur))
                else -> {}
            }
        })
    }

    private fun showCanceled() {
        // The toast is shown at once, and the screen finishes two seconds later from a coroutine
        // outside the activity's lifecycle.
        GlobalScope.launch(Dispatchers.Main) {
            delay(2000)
            finish()
        }
        Toast.makeText(this, getString(R.string.order_cancle_satisf), Toast.LENGTH_LONG).show()
    }

    private fun showError(errorMsg: String, addReTry: Boolean = false) {
        // With retry the snackbar stays until its action or a dismissal; without it the snackbar
        // uses the long timed duration.
        val snakbar = if (addReTry) {
            Snackbar.make(binding.container, errorMsg, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.retry) {
                    viewModel.requestOrderDetail(orderId)
                }
        } else {
            Snackbar.make(binding.container, errorMsg, Snackbar.LENGTH_LONG)
        }

        snakbar.show()
    }

    private fun showOrderAlreadyActivated() {
        try {
            val properties =
                DynamicDialogProperties(
                    getString(R.string.order_in_progress_title),
                    getString(R.string.order_in_progress_message),
                    null,
                    true,
                    drawableId = R.drawable.ic_schedule_medium,
                    tintId = R.color.purple_icon,
                    positiveTextId = R.string.ok,
                    positiveAction = { finish().let { true } },
                    negativeAction = null,
                    editText = ObservableField()
                )
            // The dialog cannot be dismissed by back or outside taps, so OK is the only way out;
            // any exception while showing is printed and no dialog appears.
            DynamicDialogFragment.show(supportFragmentManager, properties).isCancelable = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setObservers()
        setupUI()

        // The user manager is set on the view model before the first detail request.
        viewModel.setUserManager(HugoUserManager(this))

        orderId = this@ScheduledOrderDetailActivity.intent.extras?.getString("orderId").orEmpty()
        viewModel.requestOrderDetail(orderId)
    }
}
