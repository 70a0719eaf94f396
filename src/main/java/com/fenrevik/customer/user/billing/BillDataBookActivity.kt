/*
 * Shows the user's saved billing records and lets them pick one as invoice data, delete one or add
 * a new one. It works as the view half of a presenter pair: the activity forwards user actions to
 * BillDataBookPresenter, and the presenter answers through the IBillData.RequiredViewOps
 * callbacks. Three fields hold the screen state: currentPosition is the selected row, isAdd means
 * the add form is open, and isAnimationComplete means the floating button has already been lifted
 * for the current selection. A successful selection copies the record into HugoUserManager and
 * finishes with RESULT_OK. Pressing back finishes without a selection, unless the add form is
 * open, in which case it only closes the form.
 */
package com.fenrevik.customer.user.billing

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.presentation.utils.extensions.hideKeyboard
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.common.extensions.afterTextChanged
import com.fenrevik.customer.common.extensions.isYummy
import com.fenrevik.customer.common.extensions.makeVisibility
import com.fenrevik.customer.databinding.ActivityBillDataBookBinding
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.models.BillData
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import org.koin.android.ext.android.inject

class BillDataBookActivity : AppCompatActivity(), IBillData.RequiredViewOps {

    /**
     * Inflated on first access, which is setContentView in onCreate, and every later view lookup
     * goes through this same instance.
     */
    val binding: ActivityBillDataBookBinding by lazy {
        ActivityBillDataBookBinding.inflate(layoutInflater)
    }
    val hugoUserManager: HugoUserManager by inject()

    var billDataAdapter: BillDataAdapter? = null
    /**
     * Decides whether the select button adds or chooses, and whether back closes the form or
     * leaves the screen.
     */
    private var isAdd = false
    /**
     * Reset to false after add, delete and failure callbacks, so that the next billSelected runs
     * the lift animation again.
     */
    private var isAnimationComplete = false
    /**
     * Adapter index of the selected row, where -1 means nothing is selected; the delete action and
     * billWasSelected check it before reading the adapter.
     */
    private var currentPosition = -1
    var progressDialog: ProgressDialog? = null

    private lateinit var presenter: BillDataBookPresenter

    /**
     * Routes layout inflation for this activity through ViewPump's interceptors.
     */
    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(context))
    }

    /**
     * setUpMVP must run before anything that touches the lateinit presenter, and initListener must
     * run before the user can tap anything.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setActionBar()
        setUpMVP()
        initListener()
        checkKeyEvent()
        selectBranch()
        Utils.showKeyBoard(binding.contentBill.editTextName,this)
    }

    override fun onBackPressed() {
        backPressed()
    }

    /**
     * One listener shared by all four buttons; whichever branch runs, the keyboard is hidden
     * afterwards.
     */
    private val clickListener = View.OnClickListener {
        when (it.id) {
            R.id.imageButtonBack -> backPressed()
            // orEmpty turns a missing adapter or record into an empty string rather than null.
            R.id.imageButtonRemove -> if (currentPosition > -1) presenter.deleteBill(billDataAdapter?.getBillData(currentPosition)?.id.orEmpty())
            R.id.buttonBillSelect -> if (isAdd) addBillData() else presenter.chooseDefaultBill(billDataAdapter?.getBillData(currentPosition)?.id.orEmpty())
            // The flag is cleared and the button dropped back before the form opens, so a later
            // selection starts the lift from zero.
            R.id.floatingButtonAdd -> {
                isAnimationComplete = false
                revertFloatingActionAnimation()
                showAddForm()
            }
        }
        it.hideKeyboard()
    }

    override fun showLoading() {
        binding.contentBill.progressBill.loadingView.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.contentBill.progressBill.loadingView.visibility = View.GONE
    }

    override fun initBillDataBook(billDataList: MutableList<BillData>) {
        setAdapter(billDataList)
    }

    override fun billNotSelected() = Toast.makeText(this,
        getString(R.string.error_become_user),
        Toast.LENGTH_LONG).show()

    /**
     * The label becomes the NIT field hint, and only then is the list requested, so loading waits
     * for this callback.
     */
    override fun setNitLabel(value: String) {
        binding.contentBill.inputTextNit.hint = value
        presenter.loadBillDataBook()
    }

    /**
     * Copies name, NIT, address and email of the selected record into the user manager, then
     * returns to the caller with from=3 and IS_INVOICE_SELECT true.
     */
    override fun billWasSelected() {
        if (currentPosition > -1) {
            hugoUserManager.setBillName(billDataAdapter?.getBillData(currentPosition)?.name.orEmpty())
            hugoUserManager.setBillNit(billDataAdapter?.getBillData(currentPosition)?.nit.orEmpty())
            hugoUserManager.setBillAddress(billDataAdapter?.getBillData(currentPosition)?.address.orEmpty())
            hugoUserManager.setBillEmail(billDataAdapter?.getBillData(currentPosition)?.email.orEmpty())
            revertFloatingActionAnimation()
            intent.putExtra("from", 3)
            intent.putExtra("IS_INVOICE_SELECT", true)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    /**
     * The row is removed locally first, and then the whole list is asked for again from the
     * presenter.
     */
    override fun billWasDeleted() {
        isAnimationComplete = false
        revertFloatingActionAnimation()
        if (currentPosition > -1) {
            billDataAdapter?.removeBillData(currentPosition)
        }
        presenter.loadBillDataBook()

    }

    override fun billNotDeleted() {
        isAnimationComplete = false
        Toast.makeText(this, getString(R.string.error_delete_data), Toast.LENGTH_LONG).show()
    }


    /**
     * The new record is appended to the current adapter, and the form is closed and emptied for
     * the next entry.
     */
    override fun billWasAdded(billData: BillData) {
        isAnimationComplete = false
        billDataAdapter?.addBillData(billData)
        hideAddForm()
        cleanForm()
    }

    override fun billNotAdded() {
        isAnimationComplete = false
        Toast.makeText(this,
            getString(R.string.error_save_data),
            Toast.LENGTH_LONG).show()
    }

    /**
     * When loading fails, an empty list is set and the add form opens so the user can create a
     * first record.
     */
    override fun cannotLoadBill() {
        setAdapter(mutableListOf())
        showAddForm()
    }

    /**
     * Keeps a single dialog: the first call creates it as indeterminate and non-cancelable, and
     * later calls only reset the message and show it again.
     */
    override fun showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = ProgressDialog(this)
            progressDialog?.setMessage(getString(R.string.order_process_dialog_bill_data))
            progressDialog?.isIndeterminate = true
            progressDialog?.setCancelable(false)
            progressDialog?.show()
        } else {
            progressDialog?.setMessage(getString(R.string.order_process_dialog_bill_data))
            progressDialog?.show()
        }
    }

    override fun dismissProgressDialog() {
        progressDialog?.dismiss()
    }

    override fun getActivityContext(): Context {
        return this
    }

    /**
     * Checks fields in order and stops at the first empty one: name, then NIT, then email
     * (required only when isYummy is false). Address is never required. For example, with name "A"
     * and an empty NIT, the NIT field shows the error and the presenter is not called.
     */
    private fun addBillData() {
        when {
            TextUtils.isEmpty(binding.contentBill.editTextName.text.toString()) ->
                binding.contentBill.inputTextName.error = getString(R.string.required_field)

            TextUtils.isEmpty(binding.contentBill.editTextNit.text.toString()) ->
                binding.contentBill.inputTextNit.error = getString(R.string.required_field)

            !isYummy() &&
                TextUtils.isEmpty(binding.contentBill.editTextEmail.text.toString()) ->
                binding.contentBill.inputTextEmail.error = getString(R.string.required_field)

            else -> presenter.addBillData(
                binding.contentBill.editTextName.text.toString(),
                binding.contentBill.editTextNit.text.toString(),
                binding.contentBill.editTextAddress.text.toString(),
                binding.contentBill.editTextEmail.text.toString()
            )
        }
    }

    /**
     * Leaving the screen this way reports IS_INVOICE_SELECT false with the same from=3 extra as a
     * selection.
     */
    private fun backPressed() {
        if (isAdd) {
            hideAddForm()
        } else {
            intent.putExtra("from", 3)
            intent.putExtra("IS_INVOICE_SELECT", false)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    private fun cleanForm() {
        val content = binding.contentBill
        content.editTextName.setText("")
        content.editTextNit.setText("")
        content.editTextAddress.setText("")
        content.editTextEmail.setText("")
    }

    /**
     * Also hides the select frame, restores the button's select label and brings the floating
     * button back.
     */
    private fun hideAddForm() {
        val content = binding.contentBill
        content.nestedScrollViewAddBill.visibility = View.GONE
        content.frameBillSelect.visibility = View.GONE
        content.recyclerViewBill.visibility = View.VISIBLE
        content.buttonBillSelect.text = getString(R.string.bill_book_label_select_bill)
        binding.floatingButtonAdd.show()
        isAdd = false
    }

    private fun initListener() {
        binding.imageButtonBack.setOnClickListener(clickListener)
        binding.imageButtonRemove.setOnClickListener(clickListener)
        binding.contentBill.buttonBillSelect.setOnClickListener(clickListener)
        binding.floatingButtonAdd.setOnClickListener(clickListener)
        // Typing into a field clears the required-field error that addBillData set on its wrapper.
        binding.contentBill.editTextName.afterTextChanged {
            binding.contentBill.inputTextName.error = null
        }
        binding.contentBill.editTextNit.afterTextChanged {
            binding.contentBill.inputTextNit.error = null
        }
        binding.contentBill.editTextEmail.afterTextChanged {
            binding.contentBill.inputTextEmail.error = null
        }
    }

    /**
     * A duration of 0 puts the button back at translation 0 at once, and the select frame and
     * remove button are hidden with it.
     */
    private fun revertFloatingActionAnimation() {
        binding.floatingButtonAdd.animate().translationY(0f).setDuration(0L)
        binding.contentBill.frameBillSelect.visibility = View.GONE
        binding.imageButtonRemove.visibility = View.GONE

    }

    /**
     * Address, email and the invoice label are made visible only in the isYummy case; otherwise
     * they stay as the layout defines them.
     */
    private fun selectBranch() {
        if (isYummy()) {
            binding.contentBill.editTextAddress.makeVisibility()
            binding.contentBill.editTextEmail.makeVisibility()
            binding.contentBill.labelInvoice.makeVisibility()
        }
    }

    private fun setActionBar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(false)
            Utils.tintIcon(this@BillDataBookActivity, R.color.tool_bar_btn, binding.imageButtonBack)
            Utils.tintIcon(this@BillDataBookActivity, R.color.tool_bar_btn, binding.imageButtonRemove)
        }
    }

    /**
     * Each call builds a new adapter around the given list, replacing the previous one, so
     * currentPosition now indexes into this list.
     */
    private fun setAdapter(billDataList: MutableList<BillData>) {
        billDataAdapter = BillDataAdapter(this, billDataList)
        val manager = LinearLayoutManager(this)
        binding.contentBill.recyclerViewBill.layoutManager = manager
        binding.contentBill.recyclerViewBill.adapter = billDataAdapter
    }

    /**
     * The view goes into the presenter and the presenter into the model; getNitLabel runs last,
     * after the presenter has both its manager and its model.
     */
    private fun setUpMVP() {
        presenter = BillDataBookPresenter(this)
        val model = BillDataBookModel(presenter)
        presenter.setHugoUserManager(hugoUserManager)
        presenter.setModel(model)
        presenter.getNitLabel(hugoUserManager)
    }

    private fun showAddForm() {
        val content = binding.contentBill
        content.recyclerViewBill.visibility = View.GONE
        content.nestedScrollViewAddBill.visibility = View.VISIBLE
        content.frameBillSelect.visibility = View.VISIBLE
        content.buttonBillSelect.text = getString(R.string.bill_book_button_add)
        binding.floatingButtonAdd.hide()
        isAdd = true
    }

    /**
     * Setting the flag first keeps repeated selections from stacking lifts.
     */
    private fun startFloatingActionAnimation() {
        isAnimationComplete = true
        try {
            val content = binding.contentBill
            // Posted so the work runs on the view's message queue, after the current frame is
            // handled.
            content.frameBillSelect.post {
                content.frameBillSelect.visibility = View.VISIBLE
                // The remove button appears only when the list has more than one record.
                if (billDataAdapter!!.itemCount > 1) binding.imageButtonRemove.visibility = View.VISIBLE
                content.frameBillSelect.bringToFront()
                // An unspecified measure gives the frame's natural height even while its layout is
                // not yet done.
                content.frameBillSelect.measure(View.MeasureSpec.UNSPECIFIED,
                    View.MeasureSpec.UNSPECIFIED)
                // Lift the floating button above the select frame
                val measuredHeight = content.frameBillSelect.measuredHeight
                // Moves the button up by its current offset plus the frame height; for example, an
                // offset of 0 and a height of 120 give a translation of -120.
                binding.floatingButtonAdd.animate().translationY((binding.floatingButtonAdd.translationY.toInt()
                        + measuredHeight) * -1f).setDuration(100L)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The presenter is released before the activity's own teardown, and started after
     * super.onStart.
     */
    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        presenter.onStop()
        super.onStop()
    }

    /**
     * The adapter updates the selection state for the row, and the lift animation runs only when
     * the button is not already raised.
     */
    override fun billSelected(position: Int) {
        currentPosition = position
        billDataAdapter!!.updateBillStatus(position)
        if (!isAnimationComplete) {
            startFloatingActionAnimation()
        }
    }

    /**
     * Pressing Done on the keyboard while in the address field submits the form as the add button
     * would; returning true consumes the action.
     */
    private fun checkKeyEvent() {
        binding.contentBill.editTextAddress.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                Utils.hideSoftKeyboard(this, binding.contentBill.editTextAddress)
                addBillData()
                return@setOnEditorActionListener true
            }
            false
        }
    }

}
