/*
 * Shows the details of one transaction whose id comes in the "id_transaction" intent extra.
 * onCreate inflates the binding, hands the activity to the view model, wires the back button, and
 * asks the view model for the detail. It then observes two streams. One fills the text fields and
 * card brand icon from the detail data. The other shows each request error in a modal dialog.
 */
package com.fenrevik.customer.hugoPay.ui.transactionDetail

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.fenrevik.customer.R
import com.fenrevik.customer.databinding.ActivityDetailTransactionBinding
import com.fenrevik.customer.hugoPay.ui.transactionDetail.viewModel.DetailTransactionViewModel
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import org.koin.androidx.viewmodel.ext.android.viewModel

class DetailTransactionActivity : AppCompatActivity() {
    private lateinit var mBinding: ActivityDetailTransactionBinding
    private val viewModel: DetailTransactionViewModel by viewModel()


    /**
     * Only the back button finishes the activity; clicks from other views are ignored.
     */
    val clickListener = View.OnClickListener { view ->
        if(view.id == R.id.imageButtonBack) {
            this.finish()
        }
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityDetailTransactionBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // The activity is handed to the view model before the detail request below is made.
        setContext()
        setListeners()

        // getStringExtra returns null when the extra is missing, and toString() turns that into
        // the text "null", which is then sent as the id.
        viewModel.getDetailTransaction(intent.getStringExtra("id_transaction").toString())
        observerDetailTransaction()
        observerRequestError()
    }

    private fun observerDetailTransaction() {
        viewModel.detailTransaction.observe(this) {
            // total_amount_label fills both the title and the total amount field.
            mBinding.textViewTotalTitle.text = it.data.total_amount_label
            mBinding.textViewNote.text = it.data.note
            mBinding.textViewTransactionId.text = it.data.hugo_id
            mBinding.textViewdate.text = it.data.date
            mBinding.textViewPartnerName.text = it.data.partner_name
            mBinding.textViewPartnerLocation.text = it.data.location_name
            mBinding.textViewBadge.text = it.data.divisa
            mBinding.textViewCcEnd.text = it.data.card_number
            mBinding.textViewCardAmount.text = it.data.card_amount_label
            mBinding.textViewCashBack.text = it.data.cashback_label
            mBinding.textViewTotalAmount.text = it.data.total_amount_label
            // Only the exact strings "Mastercard", "Amex" and "Visa" set an icon. Any other value,
            // including a different letter case, leaves the image view unchanged.
            when(it.data.card_brand) {
                "Mastercard" -> mBinding.imageViewCardBrand.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_icon_mastercard))
                "Amex" -> mBinding.imageViewCardBrand.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_icon_amex))
                "Visa" -> mBinding.imageViewCardBrand.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_icon_visa))
            }


        }
    }

    private fun observerRequestError() {
        viewModel.requestError.observe(this) {
            showMessage(it)
        }
    }

    private fun setContext() {
        viewModel.setContext(this)
    }

    private fun setListeners() {
        mBinding.imageButtonBack.setOnClickListener(clickListener)
    }

    /**
     * The dialog cannot be cancelled and has an empty title, so only OK closes it. Each error
     * builds a new dialog, so several errors stack up.
     */
    private fun showMessage(message: String){
        val showAlert : AlertDialog
        val builder = AlertDialog.Builder(this)
        builder.setTitle("")
        builder.setMessage(message)
        builder.setCancelable(false)
        builder.setPositiveButton(android.R.string.ok){dialog, _ ->
            dialog.dismiss()
        }
        showAlert = builder.create()
        showAlert.show()
    }

}
