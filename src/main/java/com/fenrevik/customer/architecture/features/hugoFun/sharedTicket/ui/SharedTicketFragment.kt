/*
 * Lets the user pick a phone contact and share tickets with them, driven by LiveData flags from
 * SharedTicketViewModel. onViewCreated wires four observers. A contact flag requests
 * READ_CONTACTS; a grant opens the contact picker, and the picked row's number, name and initial
 * are posted back to the view model. A dialog flag opens a confirmation sheet whose confirm button
 * calls setTicketShared, a not-registered flag opens a dialog offering a store link or home, and a
 * message shows a snackbar.
 */
package com.fenrevik.customer.architecture.features.hugoFun.sharedTicket.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.os.Bundle
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs

import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.presentation.base.fragment.BaseFragment
import com.fenrevik.customer.architecture.presentation.utils.DialogFragmentBinding
import com.fenrevik.customer.common.BottomDialogFragmentBinding
import com.fenrevik.customer.common.MarketUtil
import com.fenrevik.customer.common.extensions.configureDialogFragmentBinding
import com.fenrevik.customer.common.extensions.configureDialogNormalFragmentBinding
import com.fenrevik.customer.common.extensions.setCustomFontSizeColor
import com.fenrevik.customer.common.extensions.setSafeOnClickListener
import com.fenrevik.customer.common.extensions.snackbar
import com.fenrevik.customer.databinding.DialogNotHugoBinding
import com.fenrevik.customer.databinding.FragmentSharedTicketBinding
import com.fenrevik.customer.databinding.SheetSharedBinding

class SharedTicketFragment: BaseFragment<SharedTicketViewModel, FragmentSharedTicketBinding>(){

    override val viewModelClass = SharedTicketViewModel::class
    override val viewLayout = R.layout.fragment_shared_ticket

    override val arguments : SharedTicketFragmentArgs by navArgs()
    /**
     * Assigned only in sheetConfirmation. The click handlers that dismiss it live inside that
     * sheet, so it is always set before they can run.
     */
    lateinit var confirmationSheet: BottomDialogFragmentBinding<SheetSharedBinding>

    /**
     * Registered as a field initializer, during construction, because the Activity Result API
     * needs launchers registered before the fragment reaches STARTED.
     */
    private val contactLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A cancelled pick or a result without a data URI leaves the view model untouched.
            if (it.resultCode == Activity.RESULT_OK) {
                it.data?.data?.let { uri ->
                    val cursor: Cursor? =
                        requireActivity().contentResolver.query(uri, null, null, null, null)
                    // A null projection returns every column, and only the first row is read. The
                    // cursor is closed whether or not a row was found.
                    cursor?.apply {
                        if (this.moveToFirst()) {
                            val num: Int = this.getColumnIndex(Phone.NUMBER)
                            val name: Int = this.getColumnIndex(Phone.DISPLAY_NAME)
                            // The values are posted, so observers receive them on a later
                            // main-thread pass rather than during this callback.
                            viewModel.phoneNumber.postValue(this.getString(num))
                            viewModel.phoneName.postValue(this.getString(name))
                            // The initial is the first character of the display name, for example
                            // "Ana Ruiz" gives "A"; an empty name gives "".
                            viewModel.firstInitial.postValue(this.getString(name).take(1))
                            viewModel.showPhoneNumber.postValue(true)
                        }
                        this.close()
                    }
                }
            }
        }

    /**
     * The callback receives true only when READ_CONTACTS is granted.
     */
    private val requestPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        if (it) {
            val intent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI).apply {
                // Limiting the picker to phone entries makes the returned URI point at a phone
                // row, which has the NUMBER and DISPLAY_NAME columns read above.
                type = Phone.CONTENT_TYPE
            }
            contactLauncher.launch(intent)
        } else {
            binding.master.snackbar(getString(R.string.permission_denied),true)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // clear runs after super, so it also drops the entries super has just written.
        super.onSaveInstanceState(outState)
        // Nothing of this screen is kept in the saved state
        outState.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observerContact()
        observerDialog()
        observerNotRegister()
        observerResult()
    }

    private fun dialogNotHugo(){
        // Builds the dialog text from two pieces matched by index to fonts: the number shown on
        // screen on a new line in bold, then txt_hugo in light.
        val dialog = DialogFragmentBinding(R.layout.dialog_not_hugo,false) { dialogBinding: DialogNotHugoBinding, closeDialog: DialogFragment ->
            val contentList = arrayListOf(
                "\n${binding.txtNumber.text} ",
                getString(R.string.txt_hugo))
            val fontList = arrayListOf(
                R.font.gotham_bold,
                R.font.gotham_light)

            dialogBinding.txtContact.setCustomFontSizeColor(contentList,fontList)

            // Both buttons dismiss the dialog before acting, so it is closed before the store
            // opens or the view model navigates.
            dialogBinding.btnDownload.setSafeOnClickListener {
                closeDialog.dismiss()
                getAppFromIntent()
            }

            dialogBinding.btnHome.setSafeOnClickListener {
                closeDialog.dismiss()
                viewModel.onClickHome()
            }
        }
        requireActivity().configureDialogNormalFragmentBinding(dialog,false)
    }

    fun getAppFromIntent(){
        // The share text is the share header, the experience title and the download header, and it
        // is passed with this app's package name to MarketUtil.
        val code = "${getString(R.string.txt_header_share)} ${viewModel.titleExp.value}. ${getString(R.string.txt_header_download)}"
        val appPackageName = requireActivity().packageName
        MarketUtil.sendUrlStore(requireActivity(),appPackageName,code)
    }

    private fun observerContact() {
        // Observing with viewLifecycleOwner ties each observer to the view. A flag still true when
        // the view is recreated is delivered again and repeats its action.
        viewModel.showContact.observe(viewLifecycleOwner) {
            if (it == true) {
                requestPermission.launch(Manifest.permission.READ_CONTACTS)
            }
        }
    }

    private fun observerDialog(){
        viewModel.showDialog.observe(viewLifecycleOwner){
            if (it==true){
                sheetConfirmation()
            }
        }
    }

    private fun observerNotRegister(){
        viewModel.showDialogNotRegister.observe(viewLifecycleOwner){
            if (it==true){
                dialogNotHugo()
            }
        }
    }

    private fun observerResult(){
        viewModel.notResult.observe(viewLifecycleOwner){
            // A null message shows nothing.
            if (it!=null){
                binding.master.snackbar(message = it,true)
            }
        }
    }

    private fun sheetConfirmation(){
        // Each call builds a new sheet and replaces the previous reference.
        confirmationSheet = BottomDialogFragmentBinding(R.layout.sheet_shared) { viewBinding: SheetSharedBinding ->
            val quantity = viewModel.countTicket.value?:""
            val name = viewModel.phoneName.value?:""
            val title = viewModel.titleExp.value?:""
            val listString = arrayListOf(
                "${getString(R.string.txt_shared)} ",
                "${quantity}x ",
                getString(R.string.txt_tickets_to),
                "\n$name ",
                getString(R.string.txt_for),
                "\n$title",
                getString(R.string.txt_question_mark)
            )
            // The seven fonts pair with the seven strings by index, alternating light and bold so
            // that count, name and title are bold.
            val listFont = arrayListOf(
                R.font.gotham_light,
                R.font.gotham_bold,
                R.font.gotham_light,
                R.font.gotham_bold,
                R.font.gotham_light,
                R.font.gotham_bold,
                R.font.gotham_light)

            viewBinding.txtSharedConfirm.setCustomFontSizeColor(listString,listFont)
            viewBinding.btnCancelShared.setSafeOnClickListener {
                confirmationSheet.dismiss()
            }
            viewBinding.btnShared.setSafeOnClickListener {
                confirmationSheet.dismiss()
                // The number is taken from the text on screen, not from the phoneNumber LiveData,
                // after the sheet is dismissed.
                viewModel.setTicketShared(binding.txtNumber.text.toString())
            }

        }
        requireActivity().configureDialogFragmentBinding(confirmationSheet,false)
    }
}
