/*
 * Collects a delivery address, confirms it with the user and hands it to a presenter to save.
 * Fields are prefilled from intent extras, and the user picks home, office or other. On save, the
 * four required fields are checked and a dialog shows a summary. On confirm, the form values and
 * the user manager's pending territory data are copied into one NewAddress, and the presenter is
 * asked to save it. The presenter answers through addressSaved or showSimpleMessage. A success
 * ends the activity with RESULT_OK, while back ends it with result code 2.
 */
package com.fenrevik.customer.user.address.addressform

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.fenrevik.customer.R
import com.fenrevik.customer.analytics.Analytics
import com.fenrevik.customer.common.clevertap.sendEvent
import com.fenrevik.customer.common.extensions.changeLabelName
import com.fenrevik.customer.databinding.ActivityAddressFormBinding
import com.fenrevik.customer.managers.HugoOrderManager
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.managers.RegisterManager
import com.fenrevik.customer.models.Address
import com.fenrevik.customer.models.NewAddress

import io.github.inflationx.viewpump.ViewPumpContextWrapper

import java.util.HashMap

/**
 * MVP view for the address form. The presenter is attached in onCreate, detached in onDestroy, and
 * reports the outcome of a save through the View callbacks.
 */
class AddressFormActivity : AppCompatActivity(), AddressFormContract.View {

    /**
     * Stays null until setUpMVP runs, which is why every use goes through a safe call.
     */
    private var mUserManager: HugoUserManager? = null
    /**
     * Built up over the screen's life. Type clicks set addressType, and setAddressValues fills the
     * rest before the same instance is stored on mUserManager.newAddress.
     */
    private var mNewAddress = NewAddress()

    /**
     * Set together with mNewAddress.addressType. It is -1 only until initView picks the home
     * default.
     */
    private var type: Int = -1
    /**
     * Prefill values from the intent. Each stays an empty string when its extra or the whole
     * bundle is absent.
     */
    private var address: String = ""
    private var city: String = ""
    private var dep: String = ""

    private lateinit var binding: ActivityAddressFormBinding
    private var addressFormPresenter = AddressFormPresenter()

    /**
     * Read from the incoming extra, but always reset to false before it is returned on success.
     */
    private var isLocalUbc = false
    private var latitude = 0.0
    private var longitude = 0.0

    /**
     * variable para indicar que es la primera vez que ingresa a guardar una direccion
     */
    private var isFirstAddress = false

    /** Override methods **/
    public override fun onCreate(savedInstanceState: Bundle?) {
        // Order matters: the binding must exist before initView, and the extras must be read
        // before initView copies them into the fields.
        super.onCreate(savedInstanceState)
        setContentView()
        initBundle()
        initView()
        setUpMVP()
    }

    public override fun onDestroy() {
        // Both the model and the view are detached before super, so a late presenter response does
        // not reach a destroyed activity.
        addressFormPresenter.detachModel()
        addressFormPresenter.detachView()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // Code 2 lets the caller tell a back press apart from RESULT_OK (-1) and RESULT_CANCELED
        // (0).
        setResult(2)
        finish()
    }

    public override fun attachBaseContext(newBase: Context) {
        // Wrapping the base context routes this activity's view inflation through ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    private fun setUpMVP() {
        addressFormPresenter.attachView(this)
        addressFormPresenter.attachModel(RegisterManager())
        // The presenter gets its own HugoUserManager instance, separate from the one kept in
        // mUserManager.
        addressFormPresenter.setHugoUserManager(HugoUserManager(this), HugoOrderManager(this))
        mUserManager = HugoUserManager(this)
    }

    /**
     * The title argument is ignored. Only the message is shown, after the button is re-enabled and
     * the spinner hidden.
     */
    override fun showSimpleMessage(title: Int, message: Int) {
        buttonEnabled(true)
        binding.progressBar.visibility = View.GONE
        showSimpleMessageError(message)
    }

    override fun addressSaved(isSaved: Boolean) {
        buttonEnabled(true)
        // On success the spinner stays visible while the activity finishes, and the failure branch
        // hides it again.
        binding.progressBar.visibility = View.VISIBLE
        if (isSaved) {
            eventCleverTap(mUserManager?.territoryName,
                    mUserManager?.newCountry,
                    mNewAddress.friendlyName)
            // Because the flag is cleared here, the new_user_coverage event is logged at most once
            // per activity instance.
            if(isFirstAddress) {
                isFirstAddress = false
                val bundle = Bundle()
                bundle.putString("territory", mUserManager?.currentTerritory)
                bundle.putString("territory_name", mUserManager?.territoryName)
                bundle.putString("profile_id", mUserManager?.profileId)
                Analytics().logEvent("new_user_coverage", bundle)
            }
            val returnIntent = Intent()
            isLocalUbc = false
            // The caller always receives false under this key after a save.
            returnIntent.putExtra("Ubicación Actual", isLocalUbc)
            setResult(Activity.RESULT_OK, returnIntent)
            finish()
        } else {
            binding.progressBar.visibility = View.GONE
            showSimpleMessageError(R.string.address_book_error_message_address_not_updated)
        }
    }

    /**
     * Null inputs become empty strings so the event map never holds null. typeAddress is the
     * friendly name chosen in setAddressValues.
     */
    private fun eventCleverTap(territoryName:String?, country:String?, typeAddress: String?){
        val extras = HashMap<String, String>()
        extras["Territorio"] = territoryName?:""
        extras["País"] = country?:""
        extras["Lugar de envio"] = typeAddress?:""
        "Registro dirección".sendEvent(extras)
    }

    /** private methods **/
    private fun setContentView() {
        binding = ActivityAddressFormBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun initBundle() {
        val extras = intent.extras
        // Without extras, all fields keep their empty or default values.
        if (extras != null) {
            address = extras.getString("address", "")
            city = extras.getString("city", "")
            dep = extras.getString("dep", "")
            latitude = extras.getDouble("lat", 0.0)
            longitude = extras.getDouble("lng", 0.0)
            isFirstAddress = extras.getBoolean("isFirstAddress", false)
            isLocalUbc = extras.getBoolean("Ubicación Actual", false)
        }
    }

    private fun initView() {
        addressTypeListener()
        binding.imageButtonBack.setOnClickListener(clickListener)
        binding.buttonSaveAddress.setOnClickListener(clickListener)
        // Only the address is trimmed here. The department and city are shown exactly as received.
        binding.editTextAddress.setText(address.trim())
        binding.editTextDepto.setText(dep)
        binding.editTextCity.setText(city)
        setTypeDefaultInit()
    }

    /**
     * Home is the default selection, matching what a click on the home option does.
     */
    private fun setTypeDefaultInit() {
        type = 0
        mNewAddress.addressType = 0
        binding.iconHouseType.background = ContextCompat.getDrawable(this, R.drawable.ic_home_type_address_selected)
        binding.iconOfficeType.background = ContextCompat.getDrawable(this, R.drawable.ic_office_address_type)
        binding.iconOtherType.background = ContextCompat.getDrawable(this, R.drawable.ic_address_type)
    }

    private fun saveAddress() {
        // The button is disabled first so repeated taps cannot open several dialogs. It is
        // re-enabled on a validation failure, on cancel, or when the presenter answers.
        buttonEnabled(false)
        if (validate()) {
            val addressComplete = getAddressComplete()
            val localised = getString(R.string.title_save_address)
            // The dialog body is the readable summary built from the current field text.
            showDialogInfo(addressComplete, localised)
        } else {
            showSimpleMessageError(R.string.msj_fields_required)
            buttonEnabled(true)

        }
    }

    private fun showDialogInfo(message: String, titleDialog: String) {
        // If the activity is finishing, no dialog is shown and the save button stays disabled.
        if (!this.isFinishing) {
            val dialog = Dialog(this)
            dialog.setContentView(R.layout.layout_dialog_box)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val accept = dialog.findViewById<Button>(R.id.button_dialog_box)
            accept.text = accept.text.toString().changeLabelName()
            val cancel = dialog.findViewById<Button>(R.id.buttonCancel)
            accept.text = this.getString(R.string.confirm_save_address)
            cancel.text = this.getString(R.string.cancel_save_address)
            cancel.visibility = View.VISIBLE

            val result = dialog.findViewById<TextView>(R.id.textview_result_dialog_box)
            val title = dialog.findViewById<TextView>(R.id.textview_title_dialog_box)
            val body = dialog.findViewById<TextView>(R.id.textview_body_dialog_box)
            result.visibility = View.GONE
            title.text = titleDialog
            body.text = message

            accept.setOnClickListener {
                // setAddressValues runs before saveAddress, so mNewAddress and
                // mUserManager.newAddress hold the confirmed values when the save starts.
                dialog.dismiss()
                setAddressValues()
                binding.progressBar.visibility = View.VISIBLE
                addressFormPresenter.saveAddress()
            }

            cancel.setOnClickListener {
                dialog.dismiss()
                buttonEnabled(true)
            }

            // The dialog cannot be cancelled, so only accept or cancel can close it and decide the
            // button state.
            dialog.setCancelable(false)
            dialog.show()
        }
    }

    private fun setAddressValues() {
        // The lambda trims every character up to and including space, which covers control
        // characters as well as blanks.
        mNewAddress.address = binding.editTextAddress.text.toString().trim { it <= ' ' }
        mNewAddress.addressNum = binding.editTextNumHouse.text.toString().trim { it <= ' ' }
        mNewAddress.city = binding.editTextCity.text.toString().trim { it <= ' ' }
        mNewAddress.depto = binding.editTextDepto.text.toString().trim { it <= ' ' }
        mNewAddress.reference = binding.editTextReference.text.toString().trim { it <= ' ' }
        mUserManager?.newUserGeo?.let {
            mNewAddress.addressGeo = it
        }

        // addressType is 0, 1 or 2 from the type options and indexes FRIENDLY_NAME_LIST. For
        // example, choosing office gives index 1.
        mNewAddress.addressType?.let {
            mNewAddress.friendlyName = Address.FRIENDLY_NAME_LIST[it.toInt()]
        }
        // Both segment and territory are filled from the same newTerritory value.
        mUserManager?.newTerritory?.let {
            mNewAddress.segment = it
        }
        mUserManager?.newTerritory?.let {
            mNewAddress.territory = it
        }
        mUserManager?.newCountry?.let {
            mNewAddress.country = it
        }
        mUserManager?.newSymbol?.let {
            mNewAddress.symbol = it
        }
        mUserManager?.newCurrency?.let {
            mNewAddress.currency = it
        }
        mUserManager?.newIsModeZone?.let {
            mNewAddress.isZone_mode = it
        }
        // The same object is stored, not a copy, so later changes to mNewAddress show through
        // here.
        mUserManager?.newAddress = mNewAddress
    }

    /**
     * For example, address "Av 1", number "23", city "Lima", department "B" and reference "gate"
     * give the prefix, then "Av 1, 23, Lima, B", then the reference label, ": " and "gate". Each
     * piece is added only if its field is non-empty. The raw untrimmed text is used, unlike the
     * saved values.
     */
    private fun getAddressComplete(): String {
        var addressString = this.getString(R.string.indications_save_address)

        if (binding.editTextAddress.text.toString().isNotEmpty()) {
            addressString += binding.editTextAddress.text
        }

        if (binding.editTextNumHouse.text.toString().isNotEmpty()) {
            addressString += ", "
            addressString += binding.editTextNumHouse.text
        }

        if (binding.editTextCity.text.toString().isNotEmpty()) {
            addressString += ", "
            addressString += binding.editTextCity.text
        }

        if (binding.editTextDepto.text.toString().isNotEmpty()) {
            addressString += ", "
            addressString += binding.editTextDepto.text
        }

        if (binding.editTextReference.text.toString().isNotEmpty()) {
            addressString += " " + this.getString(R.string.reference_address) + ": "
            addressString += binding.editTextReference.text
        }

        return addressString
    }

    private fun buttonEnabled(isEnabled: Boolean){
        binding.buttonSaveAddress.isEnabled = isEnabled
    }

    private fun initTextInputError(textInputEditText: EditText) {
        textInputEditText.background = ContextCompat.getDrawable(this, R.drawable.edit_text_bg_error2)
    }

    private fun initTextInputBackgroud(textInputEditText: EditText) {
        textInputEditText.background = ContextCompat.getDrawable(this, R.drawable.background_white_round)
    }

    /**
     * Every field is checked instead of stopping at the first failure, so all empty fields are
     * marked at once. Reference is optional. A field holding only spaces passes, because isEmpty
     * is used rather than isBlank.
     */
    private fun validate(): Boolean {
        var isValidate = true

        if (binding.editTextAddress.text.toString().isEmpty()) {
            initTextInputError(binding.editTextAddress)
            isValidate = false
        } else {
            initTextInputBackgroud(binding.editTextAddress)
        }

        if (binding.editTextNumHouse.text.toString().isEmpty()) {
            initTextInputError(binding.editTextNumHouse)
            isValidate = false
        } else {
            initTextInputBackgroud(binding.editTextNumHouse)
        }

        if (binding.editTextCity.text.toString().isEmpty()) {
            initTextInputError(binding.editTextCity)
            isValidate = false
        } else {
            initTextInputBackgroud(binding.editTextCity)
        }

        if (binding.editTextDepto.text.toString().isEmpty()) {
            initTextInputError(binding.editTextDepto)
            isValidate = false
        } else {
            initTextInputBackgroud(binding.editTextDepto)
        }

        return isValidate
    }

    /**
     * One listener serves both buttons and dispatches on the view id.
     */
    private val clickListener = View.OnClickListener { view ->
        when (view.id) {
            R.id.buttonSaveAddress -> saveAddress()
            R.id.imageButtonBack -> onBackPressed()
        }
    }

    /**
     * Each option sets the same type value on the field and on mNewAddress, and highlights only
     * its own icon while resetting the other two.
     */
    private fun addressTypeListener() {
        binding.layoutHomeType.setOnClickListener {
            this.type = 0
            mNewAddress.addressType = 0
            binding.iconHouseType.background = ContextCompat.getDrawable(this, R.drawable.ic_home_type_address_selected)
            binding.iconOfficeType.background = ContextCompat.getDrawable(this, R.drawable.ic_office_address_type)
            binding.iconOtherType.background = ContextCompat.getDrawable(this, R.drawable.ic_address_type)
        }

        binding.layoutOfficeType.setOnClickListener {
            this.type = 1
            mNewAddress.addressType = 1
            binding.iconHouseType.background = ContextCompat.getDrawable(this, R.drawable.ic_home_type_address)
            binding.iconOfficeType.background = ContextCompat.getDrawable(this, R.drawable.ic_office_address_type_selected)
            binding.iconOtherType.background = ContextCompat.getDrawable(this, R.drawable.ic_address_type)
        }

        binding.layoutOtherType.setOnClickListener {
            this.type = 2
            mNewAddress.addressType = 2
            binding.iconHouseType.background = ContextCompat.getDrawable(this, R.drawable.ic_home_type_address)
            binding.iconOfficeType.background = ContextCompat.getDrawable(this, R.drawable.ic_office_address_type)
            binding.iconOtherType.background = ContextCompat.getDrawable(this, R.drawable.ic_address_type_selected)
        }
    }

    /**
     * Permite mostrar un mensaje
     */
    private fun showSimpleMessageError(message: Int) {
        // The button is also re-enabled here, so any error message leaves the form ready to be
        // submitted again.
        buttonEnabled(true)
        RegisterManager.showToast(this, binding.layoutFormAddress, Toast.LENGTH_SHORT, this.getString(message))
    }
}
