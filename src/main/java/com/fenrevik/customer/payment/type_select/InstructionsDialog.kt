/*
 * Shows a dialog of payment instructions whose content is rebuilt each time it starts. One payment
 * type gets a refresh-and-cancel flow: the order amount is inserted into its text, every start is
 * counted as an attempt, and from the second attempt on a recharge error is shown and refresh is
 * locked by a countdown on the main looper. Other types only get a continue button. The caller
 * supplies click callbacks through the setters and calls initYummyCredits with the remaining
 * amount to either finish inside the dialog or close it.
 */
package com.fenrevik.customer.payment.type_select

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.Window
import com.fenrevik.customer.R
import com.fenrevik.customer.common.extensions.parseHtml
import com.fenrevik.customer.databinding.AlertZelleDialogBinding
import com.fenrevik.customer.signup.tools.logE

/**
 * orderAmount is read only when the dialog starts, so changing it before show() changes the amount
 * placed in the text.
 */
class InstructionsDialog(
    private val activity: Activity,
    var orderAmount: Double,
    private val isExternalDelevery: Boolean,
    private val instructionsView: PaymentTypeSelectionViewModel.ViewCase.InstructionsView
) : Dialog(activity) {

    /**
     * Assigned in onCreate; the binding getter throws if any view is touched before then.
     */
    private var _binding: AlertZelleDialogBinding? = null
    private val binding: AlertZelleDialogBinding
        get() = _binding!!

    /**
     * Incremented once per build of the refresh flow, which happens on every onStart; a value
     * above 1 means the dialog is shown again after an unsuccessful recharge.
     */
    private var tryToRecharge = 0L
    /**
     * Zero means no countdown is running; the cancel handler also reads it to decide whether to
     * reset and notify.
     */
    private var secondsToRetryZelle = 0

    /**
     * Has to be set through setonCancelClickListener before cancel is tapped with no countdown
     * running, because the lateinit field is read there.
     */
    private lateinit var onCancelClickListener: () -> Unit
    private var onContinuePayClickListener: (() -> Unit)? = null
    private var onRefreshClickListener: (() -> Unit)? = null
    private var onRechargeErrorClickListener: (() -> Unit)? = null

    // Counts down once per second on the refresh button until it can be used again
    private fun initHandler() {
        // Starting from 11, the first run shows 10 right away, each later run is one second apart,
        // and the run that reaches 0 restores the label and enables the button, so refresh stays
        // locked about ten seconds.
        val handler = Handler(Looper.getMainLooper())
        handler.post(object : Runnable {
            override fun run() {
                try {
                    secondsToRetryZelle--
                    if (secondsToRetryZelle <= 0) {
                        secondsToRetryZelle = 0
                        activity.runOnUiThread {
                            binding.buttonRefresh.text = context.getString(R.string.text_btn_refresh)
                            binding.buttonRefresh.isEnabled = true
                        }
                    } else {
                        activity.runOnUiThread {
                            binding.buttonRefresh.text = secondsToRetryZelle.toString()
                            binding.buttonRefresh.isEnabled = false
                        }
                        // Reposting only in the nonzero branch is what ends the loop.
                        handler.postDelayed(this, 1000)
                    }
                } catch (e: NullPointerException) {
                    // The binding getter throws NullPointerException when _binding is null;
                    // catching it stops the loop without crashing.
                    logE("run: Dialog was dismissed before update", "PaymentTypesAct")
                }
            }
        })
    }

    private fun initInstructionsDialog() {
        // External delivery swaps the cancel icon and its background.
        if (isExternalDelevery) {
            binding.iconCancelButton.setImageResource(R.drawable.ic_external_delivery)
            binding.iconCancelButton.setBackgroundResource(R.drawable.bg_button_main)
        }
        binding.textViewTitle.setText(instructionsView.title)
        // Default state first; both branches below replace the content and choose which buttons
        // are shown.
        binding.textViewContent.parseHtml(context.getString(R.string.update_balance_html_dialog))
        binding.buttonRefresh.visibility = View.GONE
        binding.buttonRefresh.visibility = View.GONE
        binding.buttonCancel.visibility = View.GONE
        // Surrounding spaces are trimmed, but the match is exact and case-sensitive, so any other
        // spelling gets the plain continue layout.
        if (instructionsView.paymentType.trim() == "Zelle") {
            initYummyInstructionDialog(orderAmount, instructionsView)
        } else {
            binding.textViewContent.parseHtml(instructionsView.content)
            binding.buttonRefresh.visibility = View.GONE
            binding.buttonCancel.visibility = View.GONE
            binding.buttonContinuePay.visibility = View.VISIBLE
        }

        // With no listener, continue just closes the dialog.
        binding.buttonContinuePay.setOnClickListener {
            if (onContinuePayClickListener != null) {
                onContinuePayClickListener!!()
            } else {
                dismiss()
            }
        }
    }

    private fun initRefreshButtonClickListener() {
        binding.buttonRefresh.setOnClickListener {
            // Switches to a waiting state: every button hidden, balance-update text shown, refresh
            // disabled with a dots label.
            activity.runOnUiThread {
                binding.rechargeErrorMessage.visibility = View.GONE
                binding.textViewContent.parseHtml(context.getString(R.string.update_balance_html_dialog))
                binding.buttonRefresh.visibility = View.GONE
                binding.buttonCancel.visibility = View.GONE
                binding.buttonContinuePay.visibility = View.GONE
                binding.buttonRefresh.isEnabled = false
                binding.buttonRefresh.text = "···"

            }
            // With no listener the dialog closes, and showing it again counts as another attempt.
            if (onRefreshClickListener != null) {
                onRefreshClickListener?.invoke()
            } else {
                dismiss()
            }

        }
    }

    private fun initYummyInstructionDialog(
        amount: Double,
        instructions: PaymentTypeSelectionViewModel.ViewCase.InstructionsView
    ) {
        Log.e("modalZelle", amount.toString())
        // First build gives 1 (no error); a second show gives 2 and triggers the retry branch.
        tryToRecharge++
        binding.textViewContent.parseHtml(
            instructions.content.replace(
                "ZELLE_AMOUNT",
                String.format("%.2f", amount)
            )
        )
        // On a retry the error message and the countdown start together; tapping the message runs
        // its listener or closes the dialog.
        if (tryToRecharge > 1) {
            secondsToRetryZelle = 11
            initHandler()
            binding.rechargeErrorMessage.visibility = View.VISIBLE
            binding.rechargeErrorMessage.parseHtml(context.getString(R.string.recharge_failure_error_html))
            binding.rechargeErrorMessage.setOnClickListener {
                if (onRechargeErrorClickListener != null) {
                    onRechargeErrorClickListener?.invoke()
                } else {
                    dismiss()
                }
            }
        } else {
            binding.rechargeErrorMessage.visibility = View.GONE
        }
        binding.buttonRefresh.visibility = View.VISIBLE
        binding.buttonCancel.visibility = View.VISIBLE
        binding.buttonContinuePay.visibility = View.GONE

        initRefreshButtonClickListener()

        binding.buttonCancel.setOnClickListener {
            // The dialog closes in every case; during a countdown the tap keeps tryToRecharge and
            // skips the callback, so the next show still counts as a retry.
            dismiss()
            if (secondsToRetryZelle == 0) {
                tryToRecharge = 0
                binding.rechargeErrorMessage.visibility = View.GONE
                onCancelClickListener()
            }
        }
    }

    fun initYummyCredits(oAmount: Double) {
        // A remaining amount of zero or less keeps the dialog open with the congratulations text
        // and the continue button; any positive amount closes it after restoring the refresh
        // label.
        if (oAmount <= 0.00) {
            activity.runOnUiThread {
                binding.rechargeErrorMessage.visibility = View.GONE
                binding.buttonRefresh.visibility = View.GONE
                binding.buttonCancel.visibility = View.GONE
                binding.textViewContent.parseHtml(context.getString(R.string.congratulations_zelle))
                binding.buttonContinuePay.visibility = View.VISIBLE
            }
        } else {
            activity.runOnUiThread {
                binding.buttonRefresh.setText(context.getString(R.string.text_btn_refresh))
            }
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The platform requires requestWindowFeature before setContentView, so this order must
        // stay.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        this.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        _binding = AlertZelleDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so each show re-reads orderAmount and, for the refresh flow, counts
        // one more attempt.
        initInstructionsDialog()
    }

    /**
     * The setters only store callbacks; each is read at click time, so they can be set any time
     * before the matching button is tapped.
     */
    fun setOnContinuePayButtonClickListener(listener: () -> Unit) {
        onContinuePayClickListener = listener
    }

    fun setOnRechargeErrorButtonClickListener(listener: () -> Unit) {
        onRechargeErrorClickListener = listener
    }

    fun setOnRefreshButtonClickListener(listener: () -> Unit) {
        onRefreshClickListener = listener
    }

    fun setonCancelClickListener(listener: () -> Unit) {
        onCancelClickListener = listener
    }


}
