/*
 * Shows the screen that follows a payment. On creation it hands the ViewModel a context,
 * subscribes to its error and detail LiveData, then asks it to load the transaction named by the
 * "id_transaction" extra. Loaded detail fills a headline, a subtitle and two button labels, and
 * errors appear in a modal dialog. The detail button opens DetailTransactionActivity with the same
 * id and closes this screen, while the accept button only closes it.
 */
package com.fenrevik.customer.hugoPay.ui.successPay

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.fenrevik.customer.R
import com.fenrevik.customer.databinding.ActivitySuccessPayTransactionBinding
import com.fenrevik.customer.hugoPay.ui.successPay.viewModel.SuccessPayTransactionViewModel
import com.fenrevik.customer.hugoPay.ui.transactionDetail.DetailTransactionActivity
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import org.koin.androidx.viewmodel.ext.android.viewModel

class SuccessPayTransactionActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySuccessPayTransactionBinding
    private val viewModel: SuccessPayTransactionViewModel by viewModel()
    private var idTransaction: String = ""


    /**
     * Wraps the base context with ViewPump so that view inflation in this activity passes through
     * its interceptors.
     */
    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(context))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySuccessPayTransactionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // setContext must run before getDetailSuccess, because without it the ViewModel has no
        // user manager, so the country lookup throws and only the generic error is shown.
        setContext()
        setClickListeners()
        observerRequestError()
        observerSuccessDetail()
        idTransaction = intent.getStringExtra("id_transaction").toString()
        viewModel.getDetailSuccess(idTransaction)
    }


    private fun observerRequestError() {
        viewModel.requestError.observe(this) {
            showMessage(it)
        }
    }

    private fun observerSuccessDetail() {
        viewModel.detailSuccess.observe(this) {
            // Assumes data[0] has at least three Total entries and two button entries, since fewer
            // throws IndexOutOfBoundsException. The first two Total messages are joined with a
            // space, so "Paid" and "$10.00" become "Paid $10.00".
            binding.textViewDetailSuccess.text =
                "${it.data[0].Total[0].message} ${it.data[0].Total[1].message}"
            binding.textViewSubTitleB.text = it.data[0].Total[2].message
            binding.buttonAcceptSuccess.text = it.data[0].button[0].Text
            binding.buttonViewTransactionDetail.text = it.data[0].button[1].Text
        }
    }

    private fun setClickListeners() {
        binding.buttonViewTransactionDetail.setOnClickListener(clickListener)
        binding.buttonAcceptSuccess.setOnClickListener(clickListener)
    }

    private fun setContext() {
        viewModel.setContext(this)
    }

    private fun showMessage(message: String) {
        val dialog = AlertDialog.Builder(this)
        dialog.setTitle("")
        dialog.setMessage(message)
        // Not cancelable, so the dialog closes only through its OK button.
        dialog.setCancelable(false)
        dialog.setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
        dialog.show()
    }

    val clickListener = View.OnClickListener { view ->
        when (view.id) {
            R.id.buttonViewTransactionDetail -> {
                startActivity(
                    Intent(
                        this,
                        DetailTransactionActivity::class.java
                    ).putExtra("id_transaction", idTransaction)
                )
                // Finishing here means pressing back on the detail screen does not return to this
                // screen.
                finish()
            }
            R.id.buttonAcceptSuccess -> {
                finish()
            }
        }
    }
}
