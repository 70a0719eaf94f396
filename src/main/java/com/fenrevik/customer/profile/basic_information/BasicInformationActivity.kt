/*
 * Collects a customer's gender and birth date and submits them as a profile update through
 * BasicInformationPresenter. Tapping a gender row sets a one-letter code and swaps the check icons
 * and label colours. The date dialog writes a zero-padded day/month/year string into the birth
 * field. Saving reads that field, disables the button and sends a ClientProfile. The presenter's
 * callback then either closes the screen with an update flag or re-enables the button and shows an
 * error.
 */
package com.fenrevik.customer.profile.basic_information

import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.fenrevik.customer.R
import com.fenrevik.customer.databinding.ActivityBasicInformationBinding
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.managers.RegisterManager
import com.fenrevik.customer.models.ClientProfile
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import java.text.DecimalFormat
import java.text.Format
import java.util.Calendar

class BasicInformationActivity : AppCompatActivity(), BasicInformationContract.View {

    /**
     * Lazy, so inflation happens on first access, which is setContentView in onCreate.
     */
    private val binding: ActivityBasicInformationBinding by lazy {
        ActivityBasicInformationBinding.inflate(layoutInflater)
    }

    /**
     * Keeps the last picked date so that reopening the dialog starts from it; it starts at the
     * current date and time.
     */
    private var calendar: Calendar = Calendar.getInstance()

    private val basicInformationPresenter: BasicInformationPresenter = BasicInformationPresenter()

    /**
     * Holds "M" or "F" once a row is tapped; while it is empty, saving is refused.
     */
    private var gender: String = ""
    private var birthday: String = ""
    /**
     * Next-step value sent in the profile; it becomes "step_3" when the launching intent gives
     * none.
     */
    private var step: String = ""

    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(context))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The launching intent must carry extras; a missing "step" key yields an empty string,
        // which initActivity replaces.
        step = intent.extras!!.getString("step", "")
        // The presenter's view and model must be attached before any listener can reach
        // updateProfile.
        setUpMVP()
        initActivity()
        genderTypeListener()
    }

    override fun onDestroy() {
        // After detaching, a late callback finds isViewAttached false and is dropped instead of
        // touching this destroyed activity.
        basicInformationPresenter.detachModel()
        basicInformationPresenter.detachView()
        super.onDestroy()
    }

    override fun onBackPressed() {
        finishBasicInfo(false)
    }

    private fun clickListeners() {
        binding.imageButtonBack.setOnClickListener(clickListener)
        binding.pickerUser.setOnClickListener(clickListener)
        binding.buttonSaveBasicInfo.setOnClickListener(clickListener)
    }

    private fun enabledButtonSave(enabled: Boolean) {
        binding.buttonSaveBasicInfo.isEnabled = true
        if (!enabled) {
            binding.buttonSaveBasicInfo.isEnabled = false
        }
    }

    private fun finishBasicInfo(updateProfile: Boolean) {
        // Reuses the incoming intent as the result, adding the update flag and a fixed integer
        // step of 3 whatever the step string holds.
        setResult(RESULT_OK, intent.putExtra("update", updateProfile).putExtra("step", 3))
        finish()
    }

    private fun genderTypeListener() {
        // Each row checks its own option and unchecks the other, so after any tap exactly one
        // option shows as selected.
        binding.maleLayout.setOnClickListener {
            gender = "M"
            binding.maleOption.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_icon_checked_profile))
            binding.femaleOption.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_icon_unchek_profile))

            binding.maleLabel.setTextColor(ContextCompat.getColor(this, R.color.colorPurple))

            binding.femaleLabel.setTextColor(ContextCompat.getColor(this, R.color.purple_light_transparency2))
        }

        binding.femaleLayout.setOnClickListener {
            gender = "F"
            binding.maleOption.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_icon_unchek_profile))
            binding.femaleOption.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_icon_checked_profile))

            binding.femaleLabel.setTextColor(ContextCompat.getColor(this, R.color.colorPurple))

            binding.maleLabel.setTextColor(ContextCompat.getColor(this, R.color.purple_light_transparency2))
        }
    }

    private fun initActivity() {
        clickListeners()
        if (step.isEmpty()) {
            step = "step_3"
        }
    }

    private fun loadPicker() {
        // The dialog's month is zero-based, so 5 March 1990 arrives as monthOfYear 2 and is shown
        // as "05/03/1990".
        val date = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            val mFormat: Format = DecimalFormat("00")
            calendar.set(Calendar.YEAR, year)
            calendar.set(Calendar.MONTH, monthOfYear)
            calendar.set(Calendar.DATE, dayOfMonth)
            var mm = monthOfYear + 1
            val selectedDate = mFormat.format(dayOfMonth) + "/" + mFormat.format(mm) + "/" + year
            binding.textViewBirth.text = selectedDate

        }
        var dialog = DatePickerDialog(
            this, date, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        // Setting the latest selectable date one second before now rules out future birth dates.
        dialog.datePicker.maxDate = System.currentTimeMillis() - 1000
        dialog.show()
    }

    private fun sendInformation() {
        // The displayed text becomes the birthday; if it or the gender is blank, an error toast is
        // shown instead of sending.
        birthday = binding.textViewBirth.text as String
        if (gender.isNotEmpty() && birthday.isNotEmpty()) {
            // The button stays disabled until profileUpdated reports a failure, so repeated taps
            // cannot send duplicate requests.
            enabledButtonSave(false)
            sendProfile()
        } else {
            showToast(true, getString(R.string.error_basic_information))
        }
    }

    private fun sendProfile() {
        val hugoUserManager = HugoUserManager(this)
        val client = ClientProfile().apply {
            // Fails if no profile id is stored for the user.
            profileId = hugoUserManager.getProfileId()!!
            birthDate = birthday
            gender = this@BasicInformationActivity.gender
            nextStep = step
        }
        basicInformationPresenter.updateProfile(client)
    }

    private fun setUpMVP() {
        basicInformationPresenter.attachView(this)
        basicInformationPresenter.attachModel(RegisterManager())
    }

    private fun showToast(error: Boolean, message: String) {
        if (error) {
            // The two branches differ only in the type argument; profileUpdated's failure path
            // also passes 0.
            RegisterManager.showToast(this, binding.layoutInformation, 0, message)
        } else {
            RegisterManager.showToast(this, binding.layoutInformation, 1, message)
        }
    }

    private val clickListener = View.OnClickListener { view ->
        when (view.id) {
            R.id.imageButtonBack -> {
                finishBasicInfo(false)
            }
            R.id.button_save_basic_info -> {
                sendInformation()
            }
            R.id.picker_user -> {
                loadPicker()
            }
        }
    }

    /**
     * A failure re-enables saving and shows the server message, or the general error text when
     * that message is empty.
     */
    override fun profileUpdated(success: Boolean, message: String) {
        if (success) {
            finishBasicInfo(true)
        } else {
            enabledButtonSave(true)
            val msg = if (TextUtils.isEmpty(message)) getString(R.string.msj_error_general) else message
            if (msg.isNotEmpty()) {
                RegisterManager.showToast(this, binding.layoutInformation, 0, msg)
            }
        }
    }
}
