/*
 * Drives the customer profile screen: it shows the avatar, contact data, profile-completion steps,
 * credits, debit and a list of account options, and routes every tap to another screen. The
 * fragment is the View of a ProfileInformationPresenter, wired up in onCreate. It also holds a
 * Koin ViewModel whose default-card LiveData feeds the presenter's loadProfileOptions.
 * onViewCreated builds the step list and asks the presenter to load the profile; initProfile then
 * binds the data and sets the click listeners. Screens launched from here come back through two
 * result launchers that reload the profile. The shared isButtonClicked gate, cleared in onResume,
 * keeps one option from opening twice.
 */
package com.fenrevik.customer.home.fragment.profile

import android.Manifest.permission
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.verygoodsecurity.vgscollect.core.VGSCollect
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.data.models.Result
import com.fenrevik.customer.architecture.data.parse.params.SubscriptionParams
import com.fenrevik.customer.architecture.data.repositories.hugoPrime.PrimeRepository
import com.fenrevik.customer.architecture.data.repositories.hugofun.HugoFunRepository
import com.fenrevik.customer.architecture.features.hugoPrime.FROM
import com.fenrevik.customer.architecture.presentation.data.models.AlertDialogModel
import com.fenrevik.customer.architecture.presentation.utils.BottomSheetFragmentBinding
import com.fenrevik.customer.architecture.presentation.utils.ChangeIconApp
import com.fenrevik.customer.architecture.presentation.utils.ResourceManager
import com.fenrevik.customer.architecture.presentation.utils.UserParse
import com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.isActiveGift
import com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.setImageGlide
import com.fenrevik.customer.architecture.presentation.utils.extensions.encrypt
import com.fenrevik.customer.architecture.presentation.utils.extensions.generatorQR
import com.fenrevik.customer.architecture.presentation.utils.extensions.getExtrasForResult
import com.fenrevik.customer.architecture.presentation.utils.extensions.getResourceDrawable
import com.fenrevik.customer.architecture.presentation.utils.extensions.isSuccessfulResult
import com.fenrevik.customer.architecture.presentation.utils.extensions.launch
import com.fenrevik.customer.architecture.presentation.utils.extensions.setNavigationResult
import com.fenrevik.customer.architecture.presentation.utils.extensions.showAlertDialog
import com.fenrevik.customer.common.CustomTypeFaceSpan
import com.fenrevik.customer.common.LiveEvents
import com.fenrevik.customer.common.SupportManager
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.common.clevertap.formatDateUser
import com.fenrevik.customer.common.clevertap.pushClevertapProfile
import com.fenrevik.customer.common.extensions.afterTextChanged
import com.fenrevik.customer.common.extensions.changeLabelName
import com.fenrevik.customer.common.extensions.configureSheetDialogBinding
import com.fenrevik.customer.common.extensions.hideorShowKeyboard
import com.fenrevik.customer.common.extensions.isActive
import com.fenrevik.customer.common.extensions.isConnectedInternet
import com.fenrevik.customer.common.extensions.launchUri
import com.fenrevik.customer.common.extensions.observersChatBadget
import com.fenrevik.customer.common.extensions.setCustomFontTypeSpan
import com.fenrevik.customer.common.extensions.setSafeOnClickListener
import com.fenrevik.customer.common.extensions.showAlert
import com.fenrevik.customer.common.extensions.snackbar
import com.fenrevik.customer.common.extensions.updateBadge
import com.fenrevik.customer.common.extensions.updateColorBar
import com.fenrevik.customer.crop.CropImageActivity
import com.fenrevik.customer.databinding.FragmentProfileInformationBinding
import com.fenrevik.customer.databinding.SheetErrorGiftBinding
import com.fenrevik.customer.databinding.SheetGiftCardBinding
import com.fenrevik.customer.home.adapter.OptionAdapter
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.managers.RegisterManager
import com.fenrevik.customer.models.ClientProfile
import com.fenrevik.customer.payment.addCard.NewCreditCardActivity
import com.fenrevik.customer.payment.creditCardList.CreditCardListActivity
import com.fenrevik.customer.payment.policies.PrivacyPoliciesActivity
import com.fenrevik.customer.payment.type_select.YummyPaymentTypeAdapter
import com.fenrevik.customer.prizes.prizes.activity.PrizesActivity
import com.fenrevik.customer.profile.add_name_email.NameEmailActivity
import com.fenrevik.customer.profile.basic_information.BasicInformationActivity
import com.fenrevik.customer.profile.preferences.PreferencesActivity
import com.fenrevik.customer.profile.update_information.UpdateProfileActivity
import com.fenrevik.customer.profile.validate_email.ValidateEmailRegisterActivity
import com.fenrevik.customer.refer.ui.activity.ReferUserActivity
import com.fenrevik.customer.splash.SplashKtxActivity
import com.fenrevik.customer.user.address.book.activity.view.AddressBookActivity
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinApiExtension
import org.koin.core.parameter.parametersOf

/**
 * All registerForActivityResult launchers are field initializers, so they are registered while the
 * fragment is being constructed, before it is created, as the Activity Result API requires.
 */
@KoinApiExtension
class ProfileInformationFragment : Fragment(), ProfileInformationContract.View {

    /**
     * Set in onCreateView and cleared at the end of onDestroy; the binding getter below
     * force-unwraps it, so views may only be touched between those two points.
     */
    private var _binding: FragmentProfileInformationBinding? = null

    companion object {
        /**
         * Builds the fragment with no arguments bundle; nothing here reads arguments.
         */
        @JvmStatic
        fun newInstance(): ProfileInformationFragment {
            return ProfileInformationFragment()
        }
    }

    /**
     * Lazily resolved with requireActivity(), so it must first be read only once the fragment is
     * attached; the viewModel delegate reads it the first time the ViewModel is touched, which is
     * initObservers in onCreate.
     */
    private val vgsForm: VGSCollect by inject { parametersOf(requireActivity()) }
    private val viewModel: ProfileInformationViewModel by viewModel { parametersOf(vgsForm) }

    private val registerManager: RegisterManager by inject()
    private val hugoUserManager: HugoUserManager by inject()
    private val resourceManager: ResourceManager by inject()
    /**
     * Created eagerly with the fragment, but it only gets its view and model in setUpMVP; it is
     * also handed to OptionAdapter in initProfile.
     */
    internal val profileInformationPresenter: ProfileInformationPresenter = ProfileInformationPresenter()

    /**
     * Holds the five step segments in order, step 1 to step 5, so list index n is segment n+1;
     * onViewCreated clears and refills it for each new view, and initStepsShapes indexes into it.
     */
    private val relativeStepsList: ArrayList<RelativeLayout> = ArrayList()
    /**
     * The last profile bound by initProfile, an empty ClientProfile until the first load; click
     * handlers read this field at tap time, so they always use the most recent load.
     */
    private var clientProfile = ClientProfile()
    /**
     * Only ever set to "step_2" just before the gallery opens, then forwarded as the "step" extra
     * to CropImageActivity.
     */
    private var step = ""

    /**
     * Becomes true on the first reloadProfile and stays true; the back arrow returns it to the
     * previous destination under the key "isProfileUpdate".
     */
    private var isUpdateProfile = false

    private val primeRepository: PrimeRepository by inject()
    private val funRepository: HugoFunRepository by inject()

    // Flag para evitar clics múltiples
    private var isButtonClicked = false

    /**
     * Used for the edit screen, steps 1, 3, 4 and 5 and the crop screen; the result goes to
     * getExtrasForResult with reloadProfile as its callback.
     */
    private val startEditProfileResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        getExtrasForResult(result) { reloadProfile() }
    }

    // Launcher para navegación a Tabs/Activities
    private val startActivityForUpdateTabsResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (isSuccessfulResult(result.resultCode)) {
            // Only a result that isSuccessfulResult accepts triggers a reload; a cancelled return
            // leaves the bound profile as it is.
            reloadProfile()
        }
    }
    /**
     * Only the first value of the returned permission map is checked; if it is granted the picker
     * opens, and if it is denied or the map is empty nothing happens.
     */
    private val askGalleryPermission = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { resultPermissions ->
        if (resultPermissions.isNotEmpty() && resultPermissions.values.first()) {
            startGalleryResult.launch("image/*")
        }
    }

    /**
     * GetContent yields null when the user backs out of the picker, and then nothing is launched.
     */
    private val startGalleryResult = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uri ->
        if (uri != null) {
            // The picked URI travels as a string, together with the current step and
            // needUpload=true, so CropImageActivity handles the upload; its result comes back
            // through startEditProfileResult.
            val intent: Intent = Intent(requireContext(), CropImageActivity::class.java)
                .putExtra("imageUri", uri.toString())
                .putExtra("step", step)
                .putExtra("needUpload", true)
            startEditProfileResult.launch(intent)
        }
    }

    /**
     * Muestra un mensaje de error de territorio cuando el usuario intenta acceder
     * a ciertas funcionalidades desde un territorio no configurado.
     * 
     * Se invoca cuando `hugoUserManager.currentTerritory` está vacío o nulo.
     */
    private fun alertTerritory() {
        requireActivity().showAlert(
            getString(R.string.text_error_territory),
            getString(R.string.text_title_generic_error)
        )
    }

    @SuppressLint("SetTextI18n")
    override fun initProfile(clientProfile: ClientProfile) {
        val isPrime = hugoUserManager.isPrime
        // Asignar imagen de perfil
        clientProfile.clientImage.let { imageUrl ->
            if (imageUrl.isNotEmpty()) {
                binding.layoutBasicInformation.imageViewProfile.visibility = View.VISIBLE
                binding.layoutBasicInformation.frameDefault.visibility =  View.GONE
                binding.layoutBasicInformation.imageViewProfile.setImageGlide(
                    imageUrl,
                    context.getResourceDrawable(R.drawable.ic_avatar_placeholder)
                )
            } else if (!TextUtils.isEmpty(clientProfile.clientName)) {
                binding.layoutBasicInformation.frameDefault.visibility =  View.VISIBLE
                binding.layoutBasicInformation.imageViewProfile.visibility = View.GONE
                binding.layoutBasicInformation.textViewInitials.visibility = View.VISIBLE
                binding.layoutBasicInformation.textViewInitials.text = Utils.getNameInitials(clientProfile.clientName)
                binding.layoutBasicInformation.ivPhotoDefault.visibility = View.GONE
            } else {
                binding.layoutBasicInformation.imageViewProfile.visibility = View.GONE
                binding.layoutBasicInformation.textViewInitials.visibility = View.GONE
                binding.layoutBasicInformation.frameDefault.visibility =  View.VISIBLE
            }
        }
        // Prime styling is only ever applied here, never removed, so it lasts for the life of the
        // view.
        if (isPrime) {
            userIsPrimeUi()
        }

        // The edit button is hidden only when both name and email are empty; either one alone is
        // enough to show it.
        if (TextUtils.isEmpty(clientProfile.clientName)
            && TextUtils.isEmpty(clientProfile.clientEmail)
        ) {
            binding.layoutBasicInformation.imageButtonEdit.visibility = View.GONE
        } else {
            binding.layoutBasicInformation.imageButtonEdit.visibility = View.VISIBLE
        }

        // The greeting shows just the first word of the name, while the full name is saved to
        // hugoUserManager, and only when it is not empty.
        if (TextUtils.isEmpty(clientProfile.clientName)) {
            binding.layoutBasicInformation.texViewProfileName.text = getString(R.string.profile_name_value1)
        } else {
            binding.layoutBasicInformation.texViewProfileName.text = getString(R.string.profile_name_value2, getFirstName(clientProfile.clientName))
            hugoUserManager.setName(clientProfile.clientName)
        }

        if(clientProfile.clientEmail != "") {
            binding.layoutBasicInformation.texViewProfileEmail.text = clientProfile.clientEmail
        } else {
            binding.layoutBasicInformation.texViewProfileEmail.text = getString(R.string.label_email_not_exists).changeLabelName()
        }
        // A validated email gets the check drawable at the start side; otherwise all compound
        // drawables are cleared, so a stale check from an earlier bind goes away.
        if (clientProfile.validatedEmail) {
            binding.layoutBasicInformation.texViewProfileEmail.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_terms, 0, 0, 0)
        } else {
            binding.layoutBasicInformation.texViewProfileEmail.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
        hugoUserManager.setEmail(clientProfile.clientEmail)


        binding.layoutBasicInformation.textViewProfilePhone.text = clientProfile.clientPhone
        hugoUserManager.setPhone(clientProfile.clientPhone)

        // Depends on relativeStepsList already being filled, which onViewCreated does before it
        // starts the load.
        initSteps(clientProfile)

        // Formatted with the user's thousands and decimal separators here; setCredits and
        // refreshCredits later overwrite this with the raw number.
        binding.credits.textViewCredits.text =
            Utils.formatCash(clientProfile.creditCount, HugoUserManager.getThousandSep(), HugoUserManager.getDecimalPoint())
        binding.credits.textViewPrize.text = clientProfile.prizeData.prizeCount.toString()

        // The debit row appears only for a positive debitCount; zero or a negative value hides it.
        if (clientProfile.debitCount > 0) {
            binding.layoutDebitInformation.linearDebitContainer.visibility = View.VISIBLE
            binding.layoutDebitInformation.textViewDebit.text = getString(
                R.string.cash_label,
                HugoUserManager.getSymbolMoney(),
                Utils.formatCash(clientProfile.debitCount, HugoUserManager.getThousandSep(), HugoUserManager.getDecimalPoint())
            )
        }else{
            binding.layoutDebitInformation.linearDebitContainer.visibility = View.GONE
        }

        // Stored only after the views are bound; the step, edit and preferences handlers read this
        // field rather than the parameter.
        this.clientProfile = clientProfile
        binding.layoutProgressProfile.buttonUpdateProfile.text = clientProfile.buttonLabel

        //Implementation for yummy credits
        if(clientProfile.yummyCreditsWebApp.enabled){
            binding.credits.linearButtonsYummyCredits.visibility = View.VISIBLE
            binding.credits.title.text = clientProfile.yummyCreditsWebApp.label
            createListOfIcons(clientProfile.yummyCreditsWebApp.icons)
            binding.credits.buttonRecharge.setOnClickListener {
                // The URL is parsed at tap time from the captured profile; nothing opens when the
                // fragment has no context.
                context?.let { launchUri(it, Uri.parse(clientProfile.yummyCreditsWebApp.url)) }
            }
        }else{
            binding.credits.linearButtonsYummyCredits.visibility = View.GONE
        }

        binding.recycleViewProfileData.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // The adapter shares the presenter, and updateOptions later refreshes it through
        // notifyDataSetChanged.
        binding.recycleViewProfileData.adapter = OptionAdapter(profileInformationPresenter)
        // Nested scrolling is turned off so that the list scrolls with the outer container instead
        // of on its own.
        ViewCompat.setNestedScrollingEnabled(binding.recycleViewProfileData, false)
        binding.helpChat.txtMessageChat.text = binding.helpChat.txtMessageChat.text.toString().changeLabelName()
        // The bold span covers fixed character offsets 3 up to 8 (end exclusive) of the relabelled
        // text, so rewording that string moves the bold part.
        binding.helpChat.txtMessageChat.setCustomFontTypeSpan(3, 8, R.font.gotan_ultra_bold)

        eventCleverTap(clientProfile)

        binding.layoutBtnChatProfile.contentBtnChat.isActive()
        binding.layoutBtnChatProfile.notiBadge.observersChatBadget(viewLifecycleOwner)

        eventClick()

        // The last argument works out to "v2"; a missing country is sent as an empty string.
        profileInformationPresenter.getUserSubscriptions(
            SubscriptionParams(UserParse.getUserParse(),
                hugoUserManager.country ?: "",
                ResourceManager(requireContext()).getLanguage(), "ANDROID",
                "V2".lowercase())
        )

        // Refresh final credits amount
        profileInformationPresenter.refreshCredits()

    }

    /**
     * Shows the payment-type icon names as a horizontal list, replacing any earlier adapter.
     */
    private fun createListOfIcons(icons: List<String>) {
        binding.credits.listPaymentTypes.adapter =
            YummyPaymentTypeAdapter(icons)
        binding.credits.listPaymentTypes.layoutManager =
            LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
    }


    private fun editProfile(clientProfile: ClientProfile) {
        // Sends the current name, email, birth date and avatar to the edit screen; a returned
        // result reloads the profile through startEditProfileResult.
        val intent: Intent = Intent(requireContext(), UpdateProfileActivity::class.java)
            .putExtra("name", clientProfile.clientName)
            .putExtra("email", clientProfile.clientEmail)
            .putExtra("birthDate", clientProfile.birthDate)
            .putExtra("avatar", clientProfile.clientImage)
        startEditProfileResult.launch(intent)
    }

    @SuppressLint("SetTextI18n")
    private fun eventCleverTap(clientProfile: ClientProfile) {
        val name = clientProfile.clientName.split(" ").toMutableList()
        val firstName: String? = name.firstOrNull()
        name.removeAt(0)
        val lastName = name.joinToString(separator = " ")

        // Values are typed Any?, so nullable profile fields go in as they are; the custom Spanish
        // keys below are written with Unicode escapes.
        val profile = HashMap<String, Any?>()
        profile["Name"] = clientProfile.clientName
        profile["Identity"] = clientProfile.profileId
        profile["Phone"] = clientProfile.clientPhone
        profile["Email"] = clientProfile.clientEmail
        profile["Gender"] = clientProfile.gender
        // DOB is added only for a non-empty birth date, after formatDateUser converts it;
        // otherwise the key is left out.
        if (clientProfile.birthDate.isNotEmpty()) {
            profile["DOB"] = clientProfile.birthDate.formatDateUser()
        }

        profile["Photo"] = clientProfile.clientImage
        profile["User id"] = clientProfile.profileId

        //Valores custom
        profile["Nombre"] = firstName ?: ""
        profile["Apellido"] = lastName
        profile["N\u00famero t\u00e9lefono"] = clientProfile.clientPhone
        profile["Pa\u00eds"]  = hugoUserManager.country ?: ""
        profile["Foto"] = clientProfile.clientImage

        //**************** MENSAJERIA *********************
        //Email
        profile["MSG-email"] = false
        //Push
        profile["MSG-push"] =  true
        //SMS
        profile["MSG-sms"] = false
        //**************** DO NOT DISTURB *********************
        profile["MSG-dndPhone"] = true
        // The messaging and do-not-disturb flags are constants and do not depend on the profile.
        profile["MSG-dndEmail"] = true
        profile["MSG-whatsapp"] = true
        pushClevertapProfile(profile)
    }

    /**
     * Restyles the header for prime users. It colours the status bar, gives both avatar images a
     * sunglow border, fills the main container with the prime colour and shows the prime badge. It
     * then tints the text and icons of three header groups white, recursively.
     */
    private fun userIsPrimeUi() {
        activity?.let {
            it.updateColorBar(
                R.color.colorIsPrime, false
            )
        }
        binding.layoutBasicInformation.imageViewProfile.setBorderColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.sunglow
            )
        )
        binding.layoutBasicInformation.ivBackgroundPhoto.setBorderColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.sunglow
            )
        )
        binding.profileMainContainer.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorIsPrime
            )
        )
        binding.layoutBasicInformation.ivPrime.visibility = View.VISIBLE
        tintView(requireContext(), binding.relativeTop, R.color.white)
        tintView(requireContext(), binding.layoutBasicInformation.llProfileName, R.color.white)
        tintView(
            requireContext(),
            binding.layoutProgressProfile.linearStepContainer,
            R.color.white
        )
    }

    /**
     * Walks the children of a group: TextViews, including subclasses such as buttons, get the text
     * colour; ImageViews get an image tint list; nested groups recurse. The TextView and ImageView
     * checks come first, so any view matched there is not treated as a group.
     */
    private fun tintView(context: Context, viewGroup: ViewGroup, color: Int) {
        for (index in 0..viewGroup.childCount) {
            val view = viewGroup.getChildAt(index)
            when (view) {
                is TextView -> {
                    view.setTextColor(ContextCompat.getColor(context, color))
                }
                is ImageView -> {
                    view.imageTintList =
                        ContextCompat.getColorStateList(context, color)
                }
                is ViewGroup -> {
                    tintView(context, view, color)
                }
            }
        }
    }

    /**
     * Maps the profile's nextStep key to its screen; an unknown key does nothing. Step 2 takes the
     * permission and gallery path instead of launching an activity directly.
     */
    private fun buttonStepListener(nextStep: String) {
        when (nextStep) {
            "step_1" -> {
                startEditProfileResult.launch(
                    Intent(
                        context,
                        NameEmailActivity::class.java
                    ).putExtra("step", nextStep)
                )
            }

            "step_2" -> {
                step = "step_2"
                onOpenGallery()
            }

            "step_3" -> {
                startEditProfileResult.launch(
                    Intent(
                        context,
                        BasicInformationActivity::class.java
                    ).putExtra("step", nextStep)
                )
            }

            "step_4" -> {
                // The email check screen gets both the masked email and the plain email, along
                // with the step key.
                startEditProfileResult.launch(
                    Intent(
                        context,
                        ValidateEmailRegisterActivity::class.java
                    ).putExtra("step", nextStep)
                        .putExtra("email_mask", clientProfile.maskedEmail)
                        .putExtra("email", clientProfile.clientEmail)
                )
            }

            "step_5" -> {
                // Step 5 opens the card screen in add mode (isEdit false, layout case 0) and tags
                // the origin as "profileSteps".
                startEditProfileResult.launch(
                    Intent(context, NewCreditCardActivity::class.java)
                        .putExtra("isEdit", false)
                        .putExtra("caseLayout", 0)
                        .putExtra("from", "profileSteps")
                )
            }
        }
    }

    /**
     * Sets the step header from currentStep: 0 clears the counter; 1 to 4 show the counter and the
     * next-step subtitle; 5 hides the whole step container. Other values only update the title and
     * the shapes. For instance, currentStep 3 with totalSteps 5 formats profile_step_values with
     * "3" and "5".
     */
    private fun initSteps(clientProfile: ClientProfile) {
        when (clientProfile.currentStep) {
            0 -> {
                binding.layoutProgressProfile.textViewCountStep.text = ""
            }

            in 1..4 -> {
                binding.layoutProgressProfile.textViewCountStep.text =
                    getString(
                        R.string.profile_step_values, clientProfile.currentStep.toString(), clientProfile.totalSteps.toString()
                    )
                binding.layoutProgressProfile.textViewSubTitleStep.visibility = View.VISIBLE
                // Formatting the template with an empty label gives the fixed prefix, whose length
                // initNextStepLabel uses as the point where regular type changes to bold.
                val initialString = getString(R.string.profile_next_step_value, "")
                val finalString = getString(
                    R.string.profile_next_step_value, clientProfile.nextStepLabel)
                initNextStepLabel(initialString, finalString)
            }

            5 -> {
                binding.layoutProgressProfile.linearStepContainer.visibility = View.GONE
            }
        }
        binding.layoutProgressProfile.textViewTitleStep.text = clientProfile.stepMessage
        initStepsShapes(clientProfile.currentStep)
    }

    /**
     * Fills the first currentStep segments: index 0 gets the left-rounded shape, index 4 the
     * right-rounded one, and any other index a light-purple colour. With currentStep 3, segment 0
     * is rounded, 1 and 2 turn purple, and 3 and 4 are left unchanged; 0 fills nothing.
     */
    private fun initStepsShapes(currentStep: Int) {
        for (index in 0 until currentStep) {
            when (index) {
                4 -> {
                    relativeStepsList[index].background = ContextCompat.getDrawable(requireContext(), R.drawable.right_round_rectangle)
                }
                0 -> {
                    relativeStepsList[index].background = ContextCompat.getDrawable(requireContext(), R.drawable.left_round_rectangle)
                }
                else -> {
                    relativeStepsList[index].setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.light_purple))
                }
            }
        }
    }

    /**
     * Both read and write storage access must already be granted; if either is missing, the
     * gallery goes through a request first.
     */
    private fun checkPermissions(): Boolean {
        return ContextCompat.checkSelfPermission(requireActivity(), permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(requireActivity(), permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
    }

    private fun requestPermissions() {
        // Asks for both permissions together; the answer arrives in askGalleryPermission.
        askGalleryPermission.launch(arrayOf(permission.READ_EXTERNAL_STORAGE, permission.WRITE_EXTERNAL_STORAGE))
    }

    private fun onOpenGallery() {
        if (checkPermissions()) {
            startGalleryResult.launch("image/*")
        } else {
            requestPermissions()
        }
    }

    /**
     * Loads both typefaces from assets on every call. Regular covers [0, prefix length) and bold
     * covers the rest up to the end. If the formatted prefix is six characters long, indices 0–5
     * are regular and the label from index 6 on is bold.
     */
    private fun initNextStepLabel(initialString: String, finalString: String) {
        val typeFaceRegular: Typeface = Typeface.createFromAsset(
            context?.assets, "fonts/GothamHTF-Book.otf"
        )
        val typeFaceBold: Typeface = Typeface.createFromAsset(
            context?.assets, "fonts/GothamHTF-Medium.otf"
        )
        val sb: Spannable = SpannableString(finalString)
        sb.setSpan(
            CustomTypeFaceSpan(
                "",
                typeFaceRegular
            ), 0, initialString.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        sb.setSpan(
            CustomTypeFaceSpan(
                "",
                typeFaceBold
            ),
            initialString.length,
            finalString.length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        binding.layoutProgressProfile.textViewSubTitleStep.text = sb
    }

    /**
     * An empty name gives ""; otherwise the text before the first space is returned, so "Ana
     * Pérez" gives "Ana".
     */
    private fun getFirstName(name: String): String =
        if (TextUtils.isEmpty(name)) {
            ""
        } else {
            name.split(Regex(" ")).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
        }

    /**
     * Sets the back, prizes, update-profile and edit listeners; initProfile calls it on each bind,
     * replacing the earlier listeners.
     */
    private fun eventClick() {

        binding.imageViewPopBackStack.setOnClickListener {
            // The update flag is published before popping, so the previous destination can read
            // whether the profile changed; showQR later replaces this listener with one that does
            // not publish it.
            setNavigationResult(isUpdateProfile, "isProfileUpdate")
            findNavController().popBackStack()
        }

        binding.credits.linearPrizes.setOnClickListener {
            activity?.startActivity(Intent(context, PrizesActivity::class.java))
        }

        binding.layoutProgressProfile.buttonUpdateProfile.setOnClickListener {
            // Reads clientProfile at tap time, so the button follows the latest loaded nextStep.
            buttonStepListener(clientProfile.nextStep)
        }

        binding.layoutBasicInformation.imageButtonEdit.setOnClickListener {
            editProfile(clientProfile = clientProfile)
        }
    }


    /**
     * The presenter is wired and the observers are registered before any view exists; the
     * observers are bound to the fragment's own lifecycle, not the view's, so they last across
     * view re-creation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
        setUpMVP()
        initObservers()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Keeps the binding so the binding getter works until onDestroy clears it.
        _binding = FragmentProfileInformationBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Attaches the view before the model; the model is built from the injected prime and fun
     * repositories and the user manager.
     */
    private fun setUpMVP() {
        profileInformationPresenter.attachView(this)
        val model = ProfileInformationModel(primeRepository, funRepository, hugoUserManager)
        profileInformationPresenter.attachModel(model)
    }

    override fun onDestroy() {
        // The ViewModel is told first; then brightness goes back to -1, which means no override in
        // window layout params; the presenter drops its model and view; the binding is cleared
        // last.
        viewModel.onDestroy()
        screenBrightness(-1F)
        profileInformationPresenter.detachModel()
        profileInformationPresenter.detachView()
        super.onDestroy()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        relativeStepsList.clear()
        relativeStepsList.add(binding.layoutProgressProfile.relativeStep1)
        relativeStepsList.add(binding.layoutProgressProfile.relativeStep2)
        relativeStepsList.add(binding.layoutProgressProfile.relativeStep3)
        relativeStepsList.add(binding.layoutProgressProfile.relativeStep4)
        // The initial load happens after the step list is built, because
        // initProfile reaches initStepsShapes.
        relativeStepsList.add(binding.layoutProgressProfile.relativeStep5)

        // Starts the first load with the stored profile and client ids; it runs after the step
        // list is built, as the earlier comment requires.
        profileInformationPresenter.loadProfileInformation(hugoUserManager.profileId, hugoUserManager.clientId, context)
        activity?.updateColorBar(R.color.white, true)

        // Tints the indeterminate spinner purple_light with SRC_ATOP, so only its drawn pixels
        // take the colour.
        binding.loading.indeterminateDrawable.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
            ContextCompat.getColor(requireContext(), R.color.purple_light), BlendModeCompat.SRC_ATOP)

        giftCardZelle()
    }

    /**
     * Always shows the gift-card and refresh buttons. Gift opens the code sheet, and refresh asks
     * the presenter for the credit amount again, whose answer reaches the refreshCredits callback.
     */
    private fun giftCardZelle(){

        binding.credits.btnGift.text = resourceManager.getString(R.string.txt_gift_card)
        binding.credits.btnGift.visibility = View.VISIBLE
        binding.credits.btnRefresh.visibility = View.VISIBLE

        binding.credits.btnGift.setSafeOnClickListener { dialogGiftCard()}

        binding.credits.btnRefresh.setSafeOnClickListener { profileInformationPresenter.refreshCredits() }
    }

    /**
     * Opens a bottom sheet for a gift code. The exchange button starts inactive and turns active
     * only while the code field is not empty. Exchanging hands the typed code to
     * presenter.addGiftCard and closes the sheet at once, without waiting for the outcome.
     */
    private fun dialogGiftCard(){

        val bottomSheetFragmentBinding = BottomSheetFragmentBinding<SheetGiftCardBinding>(R.layout.sheet_gift_card){view, sheet ->

           view.btnExchange.isActiveGift(false)

            view.promoCode.afterTextChanged { view.btnExchange.isActiveGift(it.isNotEmpty()) }

            view.imgClose.setSafeOnClickListener { sheet.dismiss() }

            view.btnExchange.setSafeOnClickListener {
                profileInformationPresenter.addGiftCard(view.promoCode.text.toString())
                sheet.dismiss()
            }
        }
        requireActivity().configureSheetDialogBinding(bottomSheetFragmentBinding, false)
    }

    private fun dialogError(error: String){

        // The error text is handed to SheetErrorBinder, which binds the sheet layout.
        val bottomSheetFragmentBinding = BottomSheetFragmentBinding<SheetErrorGiftBinding>(R.layout.sheet_error_gift, SheetErrorBinder(error))

        requireActivity().configureSheetDialogBinding(bottomSheetFragmentBinding, false)
    }

    /**
     * On success the credits show as the raw number, or "0.0" when data or credits is null,
     * without the separator formatting initProfile uses; on failure an error sheet shows the
     * message, or an empty string when there is none.
     */
    override fun setCredits(result: Result) {
        if(result.success){
            binding.credits.textViewCredits.text = "${result.data?.credits?: 0.0}"
        } else {
            dialogError(result.message?: "")
        }
    }

    /**
     * Same success handling as setCredits, but a failed refresh changes nothing on screen.
     */
    override fun refreshCredits(result: Result) {
        if(result.success){
            binding.credits.textViewCredits.text = "${result.data?.credits?: 0.0}"
        }
    }


    override fun onResume() {
        super.onResume()
        binding.layoutBtnChatProfile.notiBadge.updateBadge()
        binding.imageViewPopBackStack.hideorShowKeyboard()
        // Releasing the gate here is what reopens the option handlers after a launched screen or a
        // navigation returns, so each option opens at most one screen per resume.
        isButtonClicked = false
    }

    /**
     * Copies the window attributes, changes the brightness and assigns them back, since the change
     * takes effect only when the attributes are set again; it does nothing when the host is not an
     * AppCompatActivity.
     */
    private fun screenBrightness(brightness: Float) {
        val layout = activity as? AppCompatActivity
        layout?.let {
            val params = layout.window.attributes
            params.screenBrightness = brightness
            layout.window.attributes = params
        }
    }

    /**
     * Shows the client id as a QR code. The id is run through encrypt and drawn at the _300sdp
     * size. A missing id or a null bitmap leaves the screen unchanged. Otherwise brightness goes
     * to full and the QR replaces the profile container. The back listener is replaced in every
     * case and then pops without the update result.
     */
    override fun showQR() {
        val id = hugoUserManager.clientId
        if (id?.isNotEmpty() == true) {
            val dimen = resourceManager.getDimensionPixelSize(R.dimen._300sdp)
            val bit = generatorQR(id.encrypt(), dimen)
            bit?.let {
                screenBrightness(1F)
                binding.imgQR.setImageBitmap(bit)
                binding.containerQR.visibility = View.VISIBLE
                binding.loading.visibility = View.GONE
                binding.linearProfileContainer.visibility = View.GONE
            }
        }
        binding.imageViewPopBackStack.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    /**
     * Swaps the profile container for the spinner; hideLoading does the reverse.
     */
    override fun showLoading() {
        binding.linearProfileContainer.visibility = View.GONE
        binding.loading.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.loading.visibility = View.GONE
        binding.linearProfileContainer.visibility = View.VISIBLE
    }

    override fun hideLoadingCredits() {
        // Unlike showLoading and hideLoading, the credit variants toggle only the spinner inside
        // the launch extension and leave the profile container visible.
        launch { binding.loading.visibility = View.GONE }
    }

    override fun showLoadingCredits() {
        launch { binding.loading.visibility = View.VISIBLE }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun updateOptions() {
        // Redraws the whole option list, since no item positions are known here.
        binding.recycleViewProfileData.adapter?.notifyDataSetChanged()
    }

    /**
     * Opens the address book only when a territory is set; without one, the territory alert shows
     * and the gate is released at once, because no screen was launched.
     */
    private fun openAddressBook() {
        // Evitar múltiples clics
        if (isButtonClicked) return
        isButtonClicked = true

        val territory = hugoUserManager.currentTerritory ?: ""
        if (territory.isNotEmpty()) {
            val intent = Intent(requireContext(), AddressBookActivity::class.java)
            startActivityForUpdateTabsResult.launch(intent)
        } else {
            alertTerritory()
            isButtonClicked = false
        }
    }

    override fun onLoadProfileInformation() {
        // Asks the ViewModel for the default card; its LiveData then feeds loadProfileOptions in
        // initObservers.
        viewModel.getDefaultCard()
    }

    /**
     * Listens for the default card and for option taps on the LiveEvents bus. Option indexes 0–7
     * map to the address book, cards, prime subscription, preferences, help, logout, claims and
     * referral; any other index is ignored. The event value must be an Int, because the cast
     * throws on anything else.
     */
    private fun initObservers() {
        viewModel.defaultCardLiveData.observe(this) {
             profileInformationPresenter.loadProfileOptions(it)
        }
        LiveEvents.listen(this) {
            when (it.case) {
                LiveEvents.Cases.PROFILE_OPTION_CLICKED -> {
                    when (it.value as Int) {
                        0 -> {
                           openAddressBook()
                        }
                        1 -> {
                            openCreditCardAdmin()
                        }
                        2 -> {
                            openSubscriptionPrime()
                        }
                        3 -> {
                            openAppPreference()
                        }
                        4 -> {
                            openHelpChat()
                        }
                        5 -> {
                            logoutClient()
                        }
                        6 -> {
                            openPeruClaims()
                        }
                        7 -> {
                            openReferralView()
                        }
                    }
                }

                else -> {}
            }
            // Every handled event is followed by a CLEAR publish; CLEAR itself is not answered again,
            // or the bus would repost it without end.
            if (it.case != LiveEvents.Cases.CLEAR) LiveEvents.publish(LiveEvents.LiveEvent(LiveEvents.Cases.CLEAR))
        }
    }

    private fun logoutClient() {
        // Logs out only after the user confirms; the positive action has
        // registerManager.logoutUser call hugoLogOut when it is done.
        showAlertDialog(
            model = AlertDialogModel(
                title = getString(R.string.feed_title_logout),
                message = getString(R.string.feed_message_confirm_logout),
                positiveString = getString(R.string.main_label_yes),
                negativeString = getString(R.string.main_label_no),
                positiveAction = { registerManager.logoutUser(requireActivity()) { hugoLogOut() } })
        )
    }

    /**
     * The card list opens with fromHome=true, and a successful return reloads the profile.
     */
    private fun openCreditCardAdmin() {
        // Evitar múltiples clics
        if (isButtonClicked) return
        isButtonClicked = true
        
        val intent = Intent(requireContext(), CreditCardListActivity::class.java)
        intent.putExtra("fromHome", true)
        startActivityForUpdateTabsResult.launch(intent)
    }

    /**
     * Online, it navigates to the subscriptions screen with the prime slug and the profile origin;
     * offline, it shows a snackbar on the step subtitle and releases the gate, since nothing
     * opened.
     */
    private fun openSubscriptionPrime() {
        // Evitar múltiples clics
        if (isButtonClicked) return
        isButtonClicked = true

        if (requireContext().isConnectedInternet()) {
            val action = ProfileInformationFragmentDirections.actionProfileFragmentToSuscriptionsFragment(
                    hugoUserManager.subscriptionSlugPrime, FROM.PROFILE.value
                )
            findNavController().navigate(action)
        } else {
            binding.layoutProgressProfile.textViewSubTitleStep.snackbar(resources.getString(R.string.internet))
            isButtonClicked = false
        }
    }

    private fun openHelpChat() {
        // Takes no click gate, so repeated taps each call openHelpCenter.
        SupportManager().openHelpCenter()
    }

    private fun openAppPreference() {
        // Evitar múltiples clics
        if (isButtonClicked) return
        isButtonClicked = true

        // Passes phone, avatar, name and session count from the last loaded profile.
        val intent = Intent(context, PreferencesActivity::class.java)
        intent.putExtra("PHONE", clientProfile.clientPhone)
        intent.putExtra("client_avatar", clientProfile.clientImage)
        intent.putExtra("client_name", clientProfile.clientName)
        intent.putExtra("COUNT_SESION", clientProfile.countSesion)
        startActivityForUpdateTabsResult.launch(intent)
    }

    private fun openPeruClaims() {
        // Evitar múltiples clics
        if (isButtonClicked) return
        isButtonClicked = true

        val intent = Intent(requireActivity(), PrivacyPoliciesActivity::class.java)
        intent.putExtra("type", "peru_claims")
        // Uses a plain startActivity, so coming back does not reload the profile; the gate is
        // released by onResume.
        startActivity(intent)
    }

    private fun openReferralView() {
        // Evitar múltiples clics
        if (isButtonClicked) return
        isButtonClicked = true

        // A successful return from the referral screen reloads the profile.
        val intent = Intent(requireContext(), ReferUserActivity::class.java)
        startActivityForUpdateTabsResult.launch(intent)
    }

    /**
     * Throws if read before onCreateView or after onDestroy, while _binding is null.
     */
    internal val binding get() = _binding!!

    /**
     * Marks the profile as changed and runs the same load as onViewCreated, which ends in another
     * initProfile bind.
     */
    internal fun reloadProfile() {
        isUpdateProfile = true
        profileInformationPresenter.loadProfileInformation(hugoUserManager.profileId, hugoUserManager.clientId, context)
    }

    /**
     * Resets the asked-permission flag and logs out of chat in lifecycleScope. User preferences
     * are then cleared in both branches. A prime user goes to changeAppIconDynamically with
     * logOut=true. Any other user gets the splash screen in a new, cleared task, and this activity
     * finishes so the old back stack is gone.
     */
    override fun hugoLogOut() {
        Utils.askedPermission = false
        lifecycleScope.launch {
            SupportManager().logoutChat()
        }
        if (hugoUserManager.isPrime) {
            hugoUserManager.clearUserPreferences()
            ChangeIconApp().changeAppIconDynamically(
                requireActivity(),
                isGoldIcon = false,
                hugoUserManager = hugoUserManager,
                logOut = true
            )
        } else {
            hugoUserManager.clearUserPreferences()
            val intent = Intent(requireActivity(), SplashKtxActivity::class.java)
            intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            requireActivity().finish()
        }
    }

}
