/*
 * Lets a user edit their profile's name, email, birth date and photo, and sends the changes
 * through an MVP presenter. Starting values arrive as intent extras and fill the views in
 * onCreate. The photo is picked from the gallery, then passed to a crop screen through chained
 * activity results before being shown. Submitting validates the visible fields in order, snapshots
 * the entered values and hands a ClientProfile to the presenter. The presenter's callback,
 * profileUpdated, re-enables the button, logs an analytics event on success and closes the screen
 * with a result for the caller.
 */
package com.fenrevik.customer.profile.update_information

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.fenrevik.customer.R
import com.fenrevik.customer.common.LiveEvents
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.common.clevertap.sendEvent
import com.fenrevik.customer.common.extensions.encodeBitmap
import com.fenrevik.customer.common.extensions.hideorShowKeyboard
import com.fenrevik.customer.common.extensions.setBackgroundAny
import com.fenrevik.customer.crop.CropImageActivity
import com.fenrevik.customer.databinding.ActivityUpdateProfileBinding
import com.fenrevik.customer.hugoPay.common.makeGone
import com.fenrevik.customer.hugoPay.common.makeVisible
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.managers.RegisterManager
import com.fenrevik.customer.models.ClientProfile
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import java.io.File
import java.text.DecimalFormat
import java.text.Format
import java.util.Calendar

class UpdateProfileActivity : AppCompatActivity(), UpdateProfileContract.View {

    /**
     * Request codes tell apart the gallery pick, the crop step and the permission prompt when
     * their results come back.
     */
    companion object {
        const val REQUEST_SELECT_IMAGE = 1
        const val REQUEST_CROP_IMAGE = 2
        const val REQUEST_PERMISSIONS = 3
    }

    private lateinit var mBinding: ActivityUpdateProfileBinding
    private val updateProfilePresenter: UpdateProfilePresenter = UpdateProfilePresenter()
    /**
     * Shared between picker openings, so the dialog reopens on the last chosen date; it starts at
     * the current date.
     */
    private var calendar: Calendar = Calendar.getInstance()
    /**
     * Starting values read from the intent extras; empty when an extra is missing.
     */
    private var name: String = ""
    private var email: String = ""
    private var birthDate: String = ""
    private var avatar: String = ""
    /**
     * Snapshot of the submitted values taken in validateForm, read later by eventCleverTap once
     * the server confirms the update.
     */
    private var nameClev: String = ""
    private var mailClev: String = ""
    private var birthDateClev: String = ""

    /**
     * Base64 of the profile image; once set it is kept, so later submissions resend it even if no
     * new image was drawn.
     */
    private var img64Client: String = ""

    private val clickListener = View.OnClickListener { view ->
        when (view.id) {
            R.id.circleImageEdit -> openGallery()
            R.id.linearDatePicker -> loadPicker()
            R.id.buttonUpdateProfile -> validateForm()
            R.id.imageButtonBack -> {
                mBinding.imageButtonBack.hideorShowKeyboard()
                finishUpdate(false)
            }
        }
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    /**
     * Two-step image flow: a gallery pick (REQUEST_SELECT_IMAGE) starts the crop screen with the
     * picked URI. The crop result (REQUEST_CROP_IMAGE) returns a file path that is shown in place
     * of the initials. Any result other than RESULT_OK is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_SELECT_IMAGE -> {
                    if (data != null) {
                        startActivityForResult(Intent(this, CropImageActivity::class.java)
                            .putExtra("imageUri", data.data?.toString())
                            .putExtra("step", "")
                            .putExtra("needUpload", false), REQUEST_CROP_IMAGE)
                    }
                }
                REQUEST_CROP_IMAGE -> {
                    if (data != null && data.extras != null) {
                        val imagePath = data.extras!!.getString("imagePath", "")
                        val imageFile = File(imagePath)
                        mBinding.imageViewProfile.setBackgroundAny(imageFile)
                        mBinding.imageViewProfile.makeVisible()
                        mBinding.textViewInitials.makeGone()
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityUpdateProfileBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        getBundleParams(intent)
        setUpMVP()
        initViews()
        initClickListeners()
    }

    /**
     * The model and view are detached before super so the presenter holds no reference to a dead
     * activity.
     */
    override fun onDestroy() {
        updateProfilePresenter.detachModel()
        updateProfilePresenter.detachView()
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first result, the read permission, is checked before opening the picker.
        if (requestCode == REQUEST_PERMISSIONS && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            pickImage()
        }
    }

    /**
     * True only when both read and write storage permissions are already granted.
     */
    private fun checkPermissions(): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Net effect: the button ends up enabled exactly when `enabled` is true.
     */
    private fun enabledButtonUpdate(enabled: Boolean){
        mBinding.buttonUpdateProfile.isEnabled = true
        if (!enabled){
            mBinding.buttonUpdateProfile.isEnabled = false
        }
    }

    // Splits the entered full name into first name and the rest as surname for the analytics event
    private fun eventCleverTap(){
        val nameKey = "Nombre"
        val lastNameKey = "Apellido"
        val emailKey = "Correo"

        val fullData = nameClev.split(" ").toMutableList()
        val name = fullData.firstOrNull()
        fullData.removeAt(0)
        val lastName = fullData.joinToString(" ")
        val email = mailClev

        val clevData = hashMapOf(
            nameKey to (name ?: ""),
            lastNameKey to lastName,
            emailKey to email,
        )
        "Registro datos personales".sendEvent(clevData)
    }

    /**
     * Runs on both cancel and success: it always publishes CHANGES_USER and returns RESULT_OK,
     * putting the `update` flag and step 5 on the launching intent, so the caller must read the
     * flag to tell the two cases apart.
     */
    private fun finishUpdate(update: Boolean){
        LiveEvents.publish(LiveEvents.LiveEvent(LiveEvents.Cases.CHANGES_USER))
        setResult(Activity.RESULT_OK, intent.putExtra("update", update)
            .putExtra("step", 5))
        finish()
    }

    private fun getBundleParams(intent: Intent) {
        if (intent.extras != null) {
            name = intent.extras!!.getString("name", "")
            email = intent.extras!!.getString("email", "")
            birthDate = intent.extras!!.getString("birthDate", "")
            avatar = intent.extras!!.getString("avatar", "")
        }
    }

    private fun initClickListeners() {
        mBinding.imageButtonBack.setOnClickListener(clickListener)
        mBinding.circleImageEdit.setOnClickListener(clickListener)
        mBinding.linearDatePicker.setOnClickListener(clickListener)
        mBinding.buttonUpdateProfile.setOnClickListener(clickListener)
    }

    /**
     * Avatar display has three states in priority order: the avatar image if given, else initials
     * from the name, else the default frame.
     */
    private fun initViews() {
        if (!TextUtils.isEmpty(avatar)) {
            mBinding.frameDefault.visibility = View.GONE
            mBinding.textViewInitials.visibility = View.GONE
            mBinding.imageViewProfile.visibility = View.VISIBLE
            mBinding.imageViewProfile.setBackgroundAny(avatar)
        } else if (!TextUtils.isEmpty(name)) {
            mBinding.frameDefault.visibility = View.GONE
            mBinding.imageViewProfile.visibility = View.GONE
            mBinding.textViewInitials.visibility = View.VISIBLE
            mBinding.textViewInitials.text = Utils.getNameInitials(name)
        } else {
            mBinding.imageViewProfile.visibility = View.GONE
            mBinding.textViewInitials.visibility = View.GONE
            mBinding.frameDefault.visibility = View.VISIBLE
        }
        mBinding.editTextName.setText(name)
        mBinding.editTextEmail.setText(email)
        mBinding.textViewBirthDate.text = birthDate
        // With no starting birth date the date row is hidden, and validateForm then skips the
        // birth-date check because it only tests visible views.
        if (TextUtils.isEmpty(birthDate)) {
            mBinding.textViewBirthDateLabel.visibility = View.GONE
            mBinding.linearDatePicker.visibility = View.GONE
        }
        // Editing a field restores its normal background, clearing the red error background set by
        // validateForm.
        mBinding.editTextName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                mBinding.editTextName.background = ContextCompat.getDrawable(
                    this@UpdateProfileActivity,
                    R.drawable.background_white_round
                )
            }
        })
        mBinding.editTextEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                mBinding.editTextEmail.background = ContextCompat.getDrawable(
                    this@UpdateProfileActivity,
                    R.drawable.background_white_round
                )
            }
        })
    }

    /**
     * Example: picking 5 March 1990 gives monthOfYear 2, which is formatted as "05/03/1990";
     * DecimalFormat("00") pads the day and month to two digits.
     */
    private fun loadPicker() {
        val dateSetListener: DatePickerDialog.OnDateSetListener =
            DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                calendar.set(Calendar.YEAR, year)
                calendar.set(Calendar.MONTH, monthOfYear)
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                val df: Format = DecimalFormat("00")
                val date =
                    df.format(dayOfMonth) + "/" + df.format(monthOfYear + 1) + "/" + year.toString()
                mBinding.textViewBirthDate.text = date
            }
        val dialog =
            DatePickerDialog(
                this,
                dateSetListener,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            )
        // Caps the selectable date one second before now, so future birth dates cannot be chosen.
        dialog.datePicker.maxDate = System.currentTimeMillis() - 1000
        dialog.show()

    }

    /**
     * Opens the picker right away when permissions exist; otherwise it asks for them, and
     * onRequestPermissionsResult continues to pickImage.
     */
    private fun openGallery() {
        if (checkPermissions()) {
            pickImage()
        } else {
            requestPermissions()
        }
    }

    private fun pickImage() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        // Starts the gallery only when some app can handle ACTION_PICK for images; otherwise the
        // tap does nothing.
        if (intent.resolveActivity(packageManager) != null) {
            startActivityForResult(intent, REQUEST_SELECT_IMAGE)
        }
    }

    private fun requestPermissions() {
        val permissions = arrayListOf<String>().apply {
            add(Manifest.permission.READ_EXTERNAL_STORAGE)
            add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }.toTypedArray()
        ActivityCompat.requestPermissions(this, permissions, REQUEST_PERMISSIONS)
    }

    private fun setUpMVP() {
        updateProfilePresenter.attachView(this)
        updateProfilePresenter.attachModel(RegisterManager())
    }

    /**
     * The button is disabled for the whole check and submit. Name, email and birth date are
     * checked in that order, and the first empty visible one is marked in red with a toast. The
     * button is then re-enabled and the method stops. On success it stays disabled until
     * profileUpdated runs.
     */
    private fun validateForm() {
        enabledButtonUpdate(false)
        if (mBinding.editTextName.visibility == View.VISIBLE && TextUtils.isEmpty(mBinding.editTextName.text.toString())) {
            mBinding.editTextName.background =
                ContextCompat.getDrawable(this, R.drawable.edit_text_bg_error2)
            RegisterManager.showToast(
                this,
                mBinding.updateContainer,
                Toast.LENGTH_SHORT,
                getString(R.string.msj_error_name_client)
            )
            enabledButtonUpdate(true)
            return
        }
        if (mBinding.editTextEmail.visibility == View.VISIBLE && TextUtils.isEmpty(mBinding.editTextEmail.text.toString())) {
            mBinding.editTextEmail.background =
                ContextCompat.getDrawable(this, R.drawable.edit_text_bg_error2)
            RegisterManager.showToast(
                this,
                mBinding.updateContainer,
                Toast.LENGTH_SHORT,
                getString(R.string.msj_error_email_client)
            )
            enabledButtonUpdate(true)
            return
        }
        if (mBinding.linearDatePicker.visibility == View.VISIBLE && TextUtils.isEmpty(mBinding.textViewBirthDate.text.toString())) {
            mBinding.linearDatePicker.background =
                ContextCompat.getDrawable(this, R.drawable.edit_text_bg_error2)
            RegisterManager.showToast(
                this,
                mBinding.updateContainer,
                Toast.LENGTH_SHORT,
                getString(R.string.msj_error_birth_client)
            )
            enabledButtonUpdate(true)
            return
        }

        // Captured now because the fields may change before the asynchronous result reaches
        // profileUpdated.
        nameClev = mBinding.editTextName.text.toString()
        mailClev = mBinding.editTextEmail.text.toString()
        birthDateClev = mBinding.textViewBirthDate.text.toString()

        updateProfilePresenter.updateProfile(ClientProfile().apply {
            // A stored profile id is required; the `!!` throws if the user manager has none.
            profileId = HugoUserManager(this@UpdateProfileActivity).profileId!!
            clientName = mBinding.editTextName.text.toString()
            clientEmail = mBinding.editTextEmail.text.toString()
            birthDate = mBinding.textViewBirthDate.text.toString()
            // Encodes whatever drawable the image view holds, whether a loaded avatar or a cropped
            // picture, so an unchanged avatar is sent again.
            if (mBinding.imageViewProfile.drawable != null) {
                img64Client = this@UpdateProfileActivity.encodeBitmap(
                    mBinding.imageViewProfile.drawable.current.toBitmap()
                )
            }
            // clientImage is set only when an encoding exists, so with no image it keeps
            // ClientProfile's own default.
            if (img64Client.isNotEmpty()) clientImage = img64Client
        })
    }

    /**
     * Presenter callback. On failure the server message is shown, or a general error when that
     * message is empty, and the screen stays open for another try.
     */
    override fun profileUpdated(success: Boolean, message: String) {
        enabledButtonUpdate(true)
        if (success) {
            eventCleverTap()
            finishUpdate(true)
        } else {
            RegisterManager.showToast(
                this,
                mBinding.updateContainer,
                Toast.LENGTH_SHORT,
                if (TextUtils.isEmpty(message)) getString(R.string.msj_error_general) else message
            )
        }
    }

    /**
     * Back goes through finishUpdate(false), so the caller still gets RESULT_OK together with the
     * update flag set to false.
     */
    override fun onBackPressed() {
        finishUpdate(false)
    }
}
