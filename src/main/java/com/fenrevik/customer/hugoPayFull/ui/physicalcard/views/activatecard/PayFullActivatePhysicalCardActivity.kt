/*
 * Lets the user activate a physical card by typing its number as four groups of four characters or
 * by scanning it with the camera. Text watchers on the four fields move focus between groups and
 * keep the activate button enabled only while every group holds exactly four characters. Pressing
 * activate checks the lengths and connectivity, then observes the view model's activation result.
 * On the success code it opens the result screen; any other code shows a sliding error panel with
 * a message and title. Scanning first checks the camera permission, then clears the fields and
 * fills them from the four groups the scanner activity returns.
 */
package com.fenrevik.customer.hugoPayFull.ui.physicalcard.views.activatecard

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.btnIsEnabled
import com.fenrevik.customer.architecture.presentation.utils.extensions.hideKeyboard
import com.fenrevik.customer.common.Error
import com.fenrevik.customer.common.Loading
import com.fenrevik.customer.common.Success
import com.fenrevik.customer.common.extensions.afterTextChanged
import com.fenrevik.customer.common.extensions.callDialogFromNav
import com.fenrevik.customer.common.extensions.isConnectedInternet
import com.fenrevik.customer.databinding.ActivityPayFullActivatePhysicalCardBinding
import com.fenrevik.customer.hugoPayFull.ui.physicalcard.views.requestcard.PayFullPhysicalCardResultMessageActivity
import com.fenrevik.customer.managers.HugoUserManager
import org.koin.androidx.viewmodel.ext.android.viewModel

class PayFullActivatePhysicalCardActivity : AppCompatActivity() {
    /**
     * Supplied by Koin's viewModel delegate and reached only through getActivateCardViewModel when
     * the user taps activate.
     */
    private val activateCardViewModel: PayFullActivateCardViewModel by viewModel()
    /**
     * Holds the latest camera permission check from permission(), which only compares it against
     * PERMISSION_GRANTED.
     */
    private var permission: Int = 0

    //activation result codes
    private val codeSuccessful = 6001
    /**
     * The local codes 1, 2 and 3 differ from codeSuccessful, so passing any of them to
     * actionActivateCard always ends in openErrorActivation.
     */
    private val codeIncorrectData = 1
    private val codeNoInternet = 2
    private val codeBadApiResponse = 3
    /**
     * Inflated on first access, which is setContentView in onCreate, and every view reference in
     * this class goes through it.
     */
    private val binding: ActivityPayFullActivatePhysicalCardBinding by lazy {
        ActivityPayFullActivatePhysicalCardBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupScannerCard()
        binding.btnActivate.setOnClickListener { setupActivateCard() }
        binding.imgButtonBack.setOnClickListener { onBackPressed() }
        // Tapping the dimmed background or the panel's back image dismisses an open error panel.
        binding.layoutPurple.background.setOnClickListener { closeErrorActivation() }
        binding.panels.imgBack.setOnClickListener { closeErrorActivation() }
        setUpEditTextChange()
        // Starts with the panel collapsed at zero height and its overlay hidden, so nothing shows
        // until an activation fails.
        closeErrorActivation()
    }

    override fun onBackPressed() {
        // Back only finishes this screen, with no confirmation.
        finish()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // 101 is the value of PERMISSION_CAMERA, the code permission() requests with; scanning
            // starts only if the first result is granted, and a denial does nothing.
            101 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    goToScanBarcode()
                }
                return
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Re-evaluated on resume so the button matches whatever the fields hold on return, for
        // example after the scanner fills them.
        setBtnActivateIsAvailability()
    }

    private fun setupActivateCard() {
        // Resolves to the private hideKeyboard below, which uses the sliding layout's window
        // token.
        hideKeyboard()

        // Same four-by-four rule as the button state; groups "1234", "5678", "9012", "345" fail
        // here and show the incorrect-data panel without any request.
        if (binding.editCardNumberFirst.text.toString().length == 4
            && binding.editCardNumberSecond.text.toString().length == 4
            && binding.editCardNumberThird.text.toString().length == 4
            && binding.editCardNumberFourth.text.toString().length == 4) {

            // Being offline is reported with codeNoInternet before any request is sent.
            if (!isConnectedInternet(this)) {
                val message = getString(R.string.pay_full_activate_card_message_no_internet)
                val title = getString(R.string.pay_full_activate_card_title_no_internet)
                actionActivateCard(codeNoInternet, message, title)

            } else {
                // Each tap observes a new LiveData with this activity as lifecycle owner; Loading
                // shows the progress view, Success forwards the server's code and message, and
                // Error is mapped to codeBadApiResponse.
                getActivateCardViewModel().activatePhysicalCard(concatNumberCard())
                    .observe(this) {

                        when (it) {
                            is Loading -> showLoader()
                            is Success -> {
                                hideLoader()
                                val code = it.data.code
                                val message = it.data.message
                                // This title is shown only when the server code is not
                                // codeSuccessful, because the success branch uses its own title
                                // string.
                                val title =
                                    getString(R.string.pay_full_activate_card_title_data_incorrect)
                                actionActivateCard(code, message, title)
                            }
                            is Error -> {
                                hideLoader()
                                val message =
                                    getString(R.string.pay_full_activate_card_message_api_errors)
                                val title =
                                    getString(R.string.pay_full_activate_card_title_api_errors)
                                actionActivateCard(codeBadApiResponse, message, title)
                            }
                        }
                    }
            }
        } else {
            val message = getString(R.string.pay_full_activate_card_message_data_incorrect)
            val title = getString(R.string.pay_full_activate_card_title_data_incorrect)
            actionActivateCard(codeIncorrectData, message, title)
        }
    }

    /**
     * Only codeSuccessful leaves this screen; every other value opens the error panel with the
     * given message and title, which default to empty strings.
     */
    private fun actionActivateCard(code: Int, message: String = "", title: String = "") {
        when (code) {
            codeSuccessful -> {
                // Finishing before starting the result screen keeps this screen off the back
                // stack; the intent is still built and started from this activity.
                finish()
                // Extras for the result screen: the success title, the server's message, the
                // button text, the "close" action and an empty "bold" list.
                val intent =
                    Intent(this, PayFullPhysicalCardResultMessageActivity::class.java).putExtra(
                        "title", getString(R.string.pay_full_activate_card_success_title)
                    ).putExtra(
                        "message", message
                    ).putExtra(
                        "text_button", getString(R.string.pay_full_activate_card_success_action)
                    ).putExtra(
                        "action", "close"
                    ).putStringArrayListExtra("bold", arrayListOf())
                startActivity(intent)
            }
            else -> openErrorActivation(message, title)
        }
    }

    /**
     * Joins the groups without separators, so "1234", "5678", "9012" and "3456" become
     * "1234567890123456".
     */
    private fun concatNumberCard(): String {
        var cardNumeber = ""
        cardNumeber += binding.editCardNumberFirst.text
        cardNumeber += binding.editCardNumberSecond.text
        cardNumeber += binding.editCardNumberThird.text
        cardNumeber += binding.editCardNumberFourth.text
        return cardNumeber
    }

    private fun hideLoader() {
        binding.progress.visibility = View.GONE
    }

    private fun setBtnActivateIsAvailability() {
        val isEnabled: Boolean = binding.editCardNumberFirst.text.toString().length == 4
                && binding.editCardNumberSecond.text.toString().length == 4
                && binding.editCardNumberThird.text.toString().length == 4
                && binding.editCardNumberFourth.text.toString().length == 4

        // Once all four groups are full, focus is placed on the last field and the keyboard is
        // hidden through the imported extension.
        if (isEnabled) {
            binding.editCardNumberFourth.requestFocus()
            binding.editCardNumberFourth.hideKeyboard()
        }

        // Sets the enabled flag and also applies the btnIsEnabled binding adapter so the button's
        // appearance follows.
        binding.btnActivate.isEnabled = isEnabled
        binding.btnActivate.btnIsEnabled(isEnabled)
    }

    private fun setUpEditTextChange() {
        binding.editCardNumberFirst.requestFocus()
        binding.editCardNumberFirst.afterTextChanged {
            // Filling a group to four characters moves focus forward and emptying a later group
            // moves it back, so deleting walks left; the first group has no back target and the
            // fourth no forward target.
            if (it.length == 4) {
                binding.editCardNumberSecond.requestFocus()
            }
            setBtnActivateIsAvailability()
        }
        binding.editCardNumberSecond.afterTextChanged {
            if (it.isEmpty()) {
                binding.editCardNumberFirst.requestFocus()
            } else if (it.length == 4) {
                binding.editCardNumberThird.requestFocus()
            }
            setBtnActivateIsAvailability()
        }
        binding.editCardNumberThird.afterTextChanged {
            if (it.isEmpty()) {
                binding.editCardNumberSecond.requestFocus()
            } else if (it.length == 4) {
                binding.editCardNumberFourth.requestFocus()
            }
            setBtnActivateIsAvailability()
        }
        binding.editCardNumberFourth.afterTextChanged {
            if (it.isEmpty()) {
                binding.editCardNumberThird.requestFocus()
            }
            setBtnActivateIsAvailability()
        }
    }

    private fun setupScannerCard() {
        binding.txtScanner.setOnClickListener {
            permission()
        }
    }
    //init scanner card//
    private fun permission() {
        // Checked on every tap: when granted the scan starts at once, otherwise the system dialog
        // is shown and onRequestPermissionsResult continues the flow.
        permission = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.CAMERA
        )
        if (permission != PackageManager.PERMISSION_GRANTED) {
            requestPermission(Manifest.permission.CAMERA, PERMISSION_CAMERA)
        } else {
            goToScanBarcode()
        }
    }

    private fun goToScanBarcode() {
        // Clean edit text
        binding.editCardNumberFirst.setText("")
        // Each setText fires the watchers, so clearing the fields moves focus back through the
        // groups and disables the button.
        binding.editCardNumberSecond.setText("")
        binding.editCardNumberThird.setText("")
        binding.editCardNumberFourth.setText("")
        // The scanner opens only for a logged-in user; otherwise callDialogFromNav is called with
        // "hugoPay" and the fields stay cleared.
        if(HugoUserManager.isUserLogged()){
            // The scanner's answer arrives in onActivityResult under RESULT_CODE.
            startActivityForResult(
                Intent(
                    this, CardNumberScannerActivity::class.java
                ), RESULT_CODE
            )
        }
        else{
            this.callDialogFromNav("hugoPay")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            RESULT_CODE -> {
                if (data != null) {
                    // An "error" extra wins over any number list and is only toasted; the result
                    // code is not checked, and a null intent changes nothing.
                    if (data.getStringExtra("error") != null) {
                        Toast.makeText(
                            this,
                            data.getStringExtra("error") ?: "",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        val listNumberCard = data.getStringArrayListExtra("listNumberCard")
                        if (listNumberCard != null) {
                            // There should be 4 numbers detected.
                            if (listNumberCard.size == 4) {
                                // Each non-null group is written to its field; the watchers then
                                // advance focus and update the button.
                                listNumberCard[0]?.let {
                                    binding.editCardNumberFirst.setText(it)
                                }
                                listNumberCard[1]?.let {
                                    binding.editCardNumberSecond.setText(it)
                                }
                                listNumberCard[2]?.let {
                                    binding.editCardNumberThird.setText(it)
                                }
                                listNumberCard[3]?.let {
                                    binding.editCardNumberFourth.setText(it)
                                }
                            } else {
                                // A list of any other size gives a non-cancelable dialog closed
                                // only by OK, leaving the fields empty from the clearing done
                                // before the scan.
                                val dialog: AlertDialog.Builder = AlertDialog.Builder(this)
                                    .setTitle(getString(R.string.pay_full_activate_card_error_title))
                                    .setMessage(getString(R.string.pay_full_activate_card_error_message))
                                    .setCancelable(false)
                                    .setPositiveButton(getString(R.string.ok),
                                        DialogInterface.OnClickListener { dialog, _ ->
                                            dialog.dismiss()
                                        })
                                val alert: AlertDialog = dialog.create()
                                alert.show()
                            }
                        }
                    }
                }
            }
        }
    }

    private fun requestPermission(permissionType: String, requestCode: Int) {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(permissionType),
            requestCode
        )
    }

    // Set up slide panel
    private fun closeErrorActivation() {
        // Collapsed with zero height shows no panel at all, and the overlay and panel content are
        // also set to gone.
        binding.slidingLayoutActivateCard.panelState =
            SlidingUpPanelLayout.PanelState.COLLAPSED
        binding.slidingLayoutActivateCard.panelHeight = 0
        binding.layoutPurple.background.visibility = View.GONE
        binding.panels.ui.visibility = View.GONE
    }

    private fun hideKeyboard() {
        val imm =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Zero means no hide flags are passed.
        imm.hideSoftInputFromWindow(binding.slidingLayoutActivateCard.windowToken, 0)
    }

    private fun openErrorActivation(message: String = "", title: String = "") {
        // Made visible before measuring, since a view that is gone has no laid-out height.
        binding.layoutPurple.background.visibility = View.VISIBLE
        binding.panels.ui.visibility = View.VISIBLE

        // Sliding panel height
        binding.panels.ui.post {
            // Read in a posted block so the height comes after layout; the panel height then
            // equals the content's height and the collapsed panel shows it fully.
            val containerHeight: Int = binding.panels.ui.height
            binding.slidingLayoutActivateCard.panelHeight = containerHeight
            binding.slidingLayoutActivateCard.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
        }

        binding.panels.txtMessage.text = message
        binding.panels.txtTitle.text = title
    }

    private fun showLoader() {
        binding.progress.visibility =
            View.VISIBLE
    }

    @JvmName("activateCardViewModelOf")
    private fun getActivateCardViewModel(): PayFullActivateCardViewModel {
        // The only accessor used for the view model here; JvmName sets its JVM method name to
        // activateCardViewModelOf.
        return activateCardViewModel
    }

    companion object {
        /**
         * The same value as the literal 101 checked in onRequestPermissionsResult.
         */
        const val PERMISSION_CAMERA = 101
        /**
         * Request code for the scanner activity, matched in onActivityResult.
         */
        const val RESULT_CODE = 102
    }
}
