/*
 * Collects identity-verification details in a form whose visible fields are chosen by boolean
 * intent extras, then hands the filled form to a presenter. start writes each verify flag and each
 * source ordinal under a decoded key, and the activity reads the same keys back with decodeString.
 * safeOnCreate runs a fixed sequence that builds the code maps, collects the fields, picks visible
 * ones, sets types, wires the selectors, hides the rest and prefills. visibleFormItems is the
 * shared state: flag checks and the country callbacks add and remove items, while visibility,
 * validation and error display read it. The companion's decoders build strings from packed arrays
 * by calling reflectively looked-up methods cached by integer key.
 */
package com.telrofen.welcome_sdk.ui.ekyc

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.telrofen.welcome_sdk.CharArrayDecodeState
import com.telrofen.welcome_sdk.CipherState
import com.telrofen.welcome_sdk.DecoderRuntime
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.StringDecodeState
import com.telrofen.welcome_sdk.commons.extensions.hideKeyboard
import com.telrofen.welcome_sdk.commons.extensions.runIfNotEmpty
import com.telrofen.welcome_sdk.commons.utils.DateUtils
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.commons.utils.StringUtils
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityEkycBinding
import com.telrofen.welcome_sdk.modules.EKYC
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.EKYCResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseActivity
import com.telrofen.welcome_sdk.views.IncodeFormItem
import com.telrofen.welcome_sdk.views.IncodeFormItem.FormType
import java.lang.reflect.Method
import resources.ArrayIds
import resources.StringIds

/**
 * Acts as the view in EKYCContract, so the presenter calls showLoading and showResult back into
 * this activity while processing a submitted form.
 */
class EKYCActivity : BaseActivity(), EKYCContract.View {

    override val screenName = ScreenName.EKYC_INPUT
    override val module = Modules.EXTERNAL_VERIFICATION
    /**
     * Built on first use, which is the first submit or cancel, using the repo supplied by
     * BaseActivity.
     */
    private val presenter by lazy { EKYCPresenter(this, repo) }
    private lateinit var binding: OnboardSdkActivityEkycBinding
    /**
     * Assigned in getFormItems and used for every visibility pass; reading it before safeOnCreate
     * reaches that call throws UninitializedPropertyAccessException.
     */
    private lateinit var formItems: List<IncodeFormItem>
    /**
     * Maps a displayed country name to the code sent in the form; filled by initCodeMaps.
     */
    private lateinit var countryCodes: Map<String, String>
    private lateinit var nationalityCodes: Map<String, String>
    /**
     * A set, so the country handlers can re-add the same field on every selection without creating
     * duplicates.
     */
    private val visibleFormItems = mutableSetOf<IncodeFormItem>()


    /**
     * Back goes through the same confirmation dialog as cancelling, so leaving always publishes a
     * cancelled result once confirmed.
     */
    override fun onBackPressed() = onBackPressedConfirm()

    /**
     * getFormItems must run before showNecessaryFormItems and before the country callback, since
     * both iterate formItems. showFormItems must fill visibleFormItems before the final visibility
     * pass. prefillForm runs last, after setFieldTypes and the selectors have configured each
     * field.
     */
    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        binding = OnboardSdkActivityEkycBinding.inflate(layoutInflater)
        initCodeMaps()
        setContentView(binding.root)
        getFormItems()
        showFormItems()
        setFieldTypes()
        initFormSelectors(binding)
        binding.submitButton.setOnClickListener {
            onDoneClicked(binding, it)
        }
        showNecessaryFormItems()
        prefillForm()
    }

    /**
     * Only visible fields are validated, but the form is built from every field, so hidden ones
     * contribute whatever text they hold.
     */
    private fun onDoneClicked(
        binding: OnboardSdkActivityEkycBinding,
        clickedView: View
    ) {
        if (isFormValid()) {
            // Country and nationality go through the code maps; a name with no mapping becomes an
            // empty string.
            val form = EKYCForm(
                binding.firstNameField.text,
                binding.lastNameField.text,
                binding.streetField.text,
                binding.houseNumberField.text,
                binding.postalCodeField.text,
                binding.stateField.text,
                binding.cityField.text,
                getCountryCode(binding.countryField.spinnerSelectedItem),
                StringUtils.sanitizePhoneNumber(binding.phoneField.text),
                binding.emailField.text,
                if (binding.taxIdField.filedType == FormType.CPF) StringUtils.removeSpecialCharactersFromCPF(
                    binding.taxIdField.text
                ) else binding.taxIdField.text,
                binding.birthDateField.text,
                getNationalityCode(binding.nationalityField.spinnerSelectedItem)
            )
            // The progress screen event is reported before the presenter starts work, so it is
            // logged even if processing fails.
            EventUtils.sendScreenOpened(
                repo,
                ScreenName.EKYC_PROGRESS,
                module
            )
            presenter.processEkycForm(form)
            clickedView.hideKeyboard()
        } else {
            // Nothing is sent on invalid input; each visible field is marked or cleared instead.
            showMissingErrors()
        }
    }

    private fun onBackPressedConfirm() {
        // handleExit is given the cancel callback; the callback ignores its dialog and button
        // arguments.
        handleExit(::onCancelConfirmed)
    }

    private fun onCancelConfirmed(dialog: DialogInterface, which: Int) {
        // Publishes USER_CANCELLED on the SDK's eKYC bus.
        presenter.publishResult(
            IncodeWelcome.getInstance().getEKYCBus(),
            EKYCResult(ResultCode.USER_CANCELLED)
        )
    }

    private fun showNecessaryFormItems() {
        // A field is shown exactly when it is in visibleFormItems; every other entry of formItems
        // is hidden, which is how nationality stays hidden until the Brazil branch adds it.
        formItems.forEach {
            it.isVisible = if (visibleFormItems.contains(it)) true else false
        }
    }

    override fun showLoading() {
        binding.loadingView.isVisible = true
    }

    override fun showResult(success: Boolean) {
        binding.run {
            // isInvisible keeps the loading view's layout space, and exactly one of the success
            // and failure views ends up visible.
            loadingView.isInvisible = true
            successView.isVisible = success
            failureView.isVisible = !success
        }
    }

    /**
     * zip pairs names and codes by position and stops at the shorter list, so with two country
     * names and two codes the map has two entries; any extra resource name gets no code. The codes
     * here must match, in order, the values passed to useAsSelector in initFormSelectors.
     */
    private fun initCodeMaps() {
        val countries = resources.getStringArray(ArrayIds.onboard_sdk_ekyc_countries)
        countryCodes = countries.zip(
            listOf(
                decodeString(38515.toChar(), 2, 0).intern(),
                decodeString('\u0000', 2, 2).intern()
            )
        ).toMap()

        // Nationality names pair with four codes in the same way, in the same order as the
        // nationality selector.
        val nationalities = resources.getStringArray(ArrayIds.onboard_sdk_ekyc_brazil_nationalities)
        nationalityCodes = nationalities.zip(
            listOf(
                decodeString('\u0000', 9, 4).intern(),
                decodeString('\u0000', 20, 13).intern(),
                decodeString(40981.toChar(), 9, 33).intern(),
                decodeString(3099.toChar(), 19, 42).intern()
            )
        ).toMap()
    }

    private fun getCountryCode(country: String): String {
        // Unknown names fall back to an empty code rather than failing.
        return countryCodes[country] ?: ""
    }

    private fun getNationalityCode(nationality: String): String {
        return nationalityCodes[nationality] ?: ""
    }

    /**
     * The country field is always added; every other group depends on a boolean extra written by
     * start, and a missing extra counts as false.
     */
    private fun showFormItems() {
        visibleFormItems.add(binding.countryField)
        if (intent.isFlagSet(decodeString(15531.toChar(), 13, 61).intern())) {
            visibleFormItems.add(binding.firstNameField)
            visibleFormItems.add(binding.lastNameField)
        }

        if (intent.isFlagSet(decodeString('\u0000', 14, 74).intern())) {
            visibleFormItems.add(binding.emailField)
        }

        if (intent.isFlagSet(decodeString('\u0000', 16, 88).intern())) {
            visibleFormItems.add(binding.streetField)
            visibleFormItems.add(binding.houseNumberField)
            visibleFormItems.add(binding.postalCodeField)
            visibleFormItems.add(binding.stateField)
            visibleFormItems.add(binding.cityField)
        }

        // The phone field gets preset text before it is shown; setTextIfNotEmpty in prefillForm
        // never touches the phone field, so the preset stays.
        if (intent.isFlagSet(decodeString(30188.toChar(), 14, 104).intern())) {
            binding.phoneField.text = decodeString(54779.toChar(), 1, 118).intern()
            visibleFormItems.add(binding.phoneField)
        }

        if (intent.isFlagSet(decodeString(60681.toChar(), 14, 119).intern())) {
            visibleFormItems.add(binding.taxIdField)
        }

        if (intent.isFlagSet(decodeString(17654.toChar(), 20, 133).intern())) {
            visibleFormItems.add(binding.birthDateField)
        }
    }

    private fun Intent.isFlagSet(key: String): Boolean {
        return getBooleanExtra(key, false)
    }

    private fun getDataSource(key: String): EKYC.DataInputSource {
        // The extra holds an enum ordinal; a missing extra defaults to USER_INPUT, and an ordinal
        // outside the enum range throws ArrayIndexOutOfBoundsException.
        return EKYC.DataInputSource.values()[intent.getIntExtra(key, EKYC.DataInputSource.USER_INPUT.ordinal)]
    }

    /**
     * Index 0 of the country list is handled as the United States and any other index as Brazil,
     * so the resource order decides which rules apply.
     */
    private fun initFormSelectors(binding: OnboardSdkActivityEkycBinding) {
        binding.countryField.useAsSelector(
            resources.getStringArray(ArrayIds.onboard_sdk_ekyc_countries),
            arrayOf(
                decodeString(38515.toChar(), 2, 0).intern(),
                decodeString('\u0000', 2, 2).intern()
            ),
            getString(StringIds.onboard_sdk_ekyc_country_form_title)
        ) { selectedIndex: Int ->
            if (selectedIndex == 0) {
                handleUSASelection(binding)
            } else {
                handleBrazilSelection(binding)
            }
            // The callback changes the visible set and then applies it at once, so switching
            // countries shows or hides fields immediately.
            showNecessaryFormItems()
        }
        // Preselects the first country so the form starts in a defined state.
        binding.countryField.selectFirstOption()

        binding.birthDateField.useAsDatePicker()

        // The nationality selector has no callback; its value is only read on submit.
        binding.nationalityField.useAsSelector(
            resources.getStringArray(ArrayIds.onboard_sdk_ekyc_brazil_nationalities),
            arrayOf(
                decodeString('\u0000', 9, 4).intern(),
                decodeString('\u0000', 20, 13).intern(),
                decodeString(40981.toChar(), 9, 33).intern(),
                decodeString(3099.toChar(), 19, 42).intern()
            ),
            getString(StringIds.onboard_sdk_ekyc_nationality_form_title)
        )
    }

    /**
     * Switches the tax ID and postal code rules to their US variants. Email and phone are re-added
     * only when their flags are set, which restores them after a Brazil selection removed them.
     */
    private fun handleUSASelection(binding: OnboardSdkActivityEkycBinding) {
        binding.taxIdField.updateErrorMessage(getString(StringIds.onboard_sdk_ekyc_tax_id_form_us_error_message))
        binding.taxIdField.updateTitleText(getString(StringIds.onboard_sdk_ekyc_tax_id_form_us_title))
        binding.taxIdField.setFieldType(FormType.SSN)
        binding.postalCodeField.setFieldType(FormType.US_POSTAL_CODE)
        if (intent.isFlagSet(decodeString('\u0000', 14, 74).intern())) {
            visibleFormItems.add(binding.emailField)
        }
        if (intent.isFlagSet(decodeString(30188.toChar(), 14, 104).intern())) {
            visibleFormItems.add(binding.phoneField)
        }
        // Nationality is removed whatever its flag, so it never stays visible for the United
        // States.
        visibleFormItems.remove(binding.nationalityField)
    }

    /**
     * Switches to CPF and the Brazilian postal rules. Nationality is added only when its own flag
     * is set, while email and phone are removed regardless of flags.
     */
    private fun handleBrazilSelection(binding: OnboardSdkActivityEkycBinding) {
        binding.taxIdField.updateErrorMessage(getString(StringIds.onboard_sdk_ekyc_tax_id_form_br_error_message))
        binding.taxIdField.updateTitleText(getString(StringIds.onboard_sdk_ekyc_tax_id_form_br_title))
        binding.taxIdField.setFieldType(FormType.CPF)
        binding.postalCodeField.setFieldType(FormType.BR_POSTAL_CODE)
        if (intent.isFlagSet(decodeString(7929.toChar(), 20, 153).intern())) {
            visibleFormItems.add(binding.nationalityField)
        }
        visibleFormItems.remove(binding.emailField)
        visibleFormItems.remove(binding.phoneField)
    }

    private fun getFormItems() {
        // Lists every field the visibility pass controls; a field left out here would keep its
        // layout visibility.
        formItems = listOf(
            binding.firstNameField,
            binding.lastNameField,
            binding.streetField,
            binding.houseNumberField,
            binding.postalCodeField,
            binding.stateField,
            binding.cityField,
            binding.countryField,
            binding.phoneField,
            binding.emailField,
            binding.taxIdField,
            binding.birthDateField,
            binding.nationalityField
        )
    }

    /**
     * Postal code and tax ID start with US types and are overwritten by the country handlers. City
     * and birth date get no type here; birth date becomes a date picker in initFormSelectors.
     */
    private fun setFieldTypes() {
        binding.countryField.setFieldType(FormType.SELECTOR)
        binding.firstNameField.setFieldType(FormType.NAME)
        binding.lastNameField.setFieldType(FormType.NAME)
        binding.streetField.setFieldType(FormType.STREET)
        binding.houseNumberField.setFieldType(FormType.HOUSE_NUM)
        binding.postalCodeField.setFieldType(FormType.US_POSTAL_CODE)
        binding.stateField.setFieldType(FormType.STATE)
        binding.phoneField.setFieldType(FormType.PHONE)
        binding.emailField.setFieldType(FormType.EMAIL)
        binding.taxIdField.setFieldType(FormType.SSN)
        binding.nationalityField.setFieldType(FormType.SELECTOR)
    }

    private fun isFormValid(): Boolean {
        // Valid when no visible field fails isValidString; hidden fields are never checked, and an
        // empty visible set counts as valid.
        return visibleFormItems
            .filterNot { it.isValidString() }
            .isEmpty()
    }

    private fun showMissingErrors() {
        visibleFormItems
            .forEach {
                // Valid fields have earlier errors removed, so only the still-invalid ones stay
                // marked after a retry.
                if (it.isValidString()) {
                    it.removeError()
                } else {
                    it.showErrorMessage()
                }
            }
    }

    private fun prefillForm() {
        // Each field group reads its own source extra; only DOCUMENT fills the name fields.
        if (getDataSource(decodeString('\u0000', 17, 173).intern()) == EKYC.DataInputSource.DOCUMENT) {
            setTextIfNotEmpty(binding.firstNameField, repo.firstName)
            val lastName = repo.lastName ?: ""
            val middleName = repo.middleName ?: ""
            // The last name field receives last name, a separator and middle name, trimmed; a null
            // part becomes empty first, so a missing middle name leaves no trailing whitespace.
            setTextIfNotEmpty(
                binding.lastNameField,
                "$lastName${decodeString(52199.toChar(), 1, 190).intern()}$middleName".trim()
            )
        }

        // DOCUMENT fills five address fields, while PROOF_OF_ADDRESS fills four and leaves house
        // number as it was; any other source fills nothing.
        when (getDataSource(decodeString(46364.toChar(), 16, 191).intern())) {
            EKYC.DataInputSource.DOCUMENT -> {
                setTextIfNotEmpty(binding.streetField, repo.street)
                setTextIfNotEmpty(binding.houseNumberField, repo.houseNumber)
                setTextIfNotEmpty(binding.postalCodeField, repo.postalCode)
                setTextIfNotEmpty(binding.stateField, repo.state)
                setTextIfNotEmpty(binding.cityField, repo.city)
            }
            EKYC.DataInputSource.PROOF_OF_ADDRESS -> {
                setTextIfNotEmpty(binding.streetField, repo.poaStreet)
                setTextIfNotEmpty(binding.postalCodeField, repo.poaPostalCode)
                setTextIfNotEmpty(binding.stateField, repo.poaState)
                setTextIfNotEmpty(binding.cityField, repo.poaCity)
            }
            else -> {}
        }

        if (getDataSource(decodeString(6713.toChar(), 20, 207).intern()) == EKYC.DataInputSource.DOCUMENT) {
            setTextIfNotEmpty(
                binding.birthDateField,
                repo.birthDate?.let { DateUtils.formatDate(it.toLong()) }
            )
        }
    }

    private fun setTextIfNotEmpty(item: IncodeFormItem, text: String?) {
        // Null or empty text leaves the field's existing value, so prefill never clears what
        // showFormItems or the user set.
        text.runIfNotEmpty {
            item.text = it
        }
    }

    companion object {
        private val ENCODED_CHARS = charArrayOf()
        private const val CHAR_KEY = 3314813676359472028L
        private val NAME_BYTES = byteArrayOf()
        private const val NAME_SEED = 43

        private val SHIFTED_CHARS = charArrayOf()
        private val MEMBER_NAME_BYTES = byteArrayOf()
        private const val CIPHER_SEED_LONG = 4676060209648423530L
        private const val CIPHER_SEED_INT = 1617875562
        private const val CIPHER_SEED_CHAR = '\u35d3'
        private const val CIPHER_MASK = 0x40e4b3fc606ed26aL

        @JvmStatic
        fun start(
            context: Context,
            ekyc: EKYC,
        ) {
            // Booleans go under the verify keys and source ordinals under the source keys;
            // getDataSource turns those ordinals back into enum values.
            val intent = Intent(context, EKYCActivity::class.java).apply {
                putExtra(
                    decodeReversible("", false, intArrayOf()).intern(),
                    ekyc.verifyName
                )
                putExtra(
                    decodeCipher("", 0, 32181.toChar(), "", "").intern(),
                    ekyc.verifyEmail
                )
                putExtra(
                    decodeReversible("", true, intArrayOf()).intern(),
                    ekyc.verifyAddress
                )
                putExtra(
                    decodeReversible("", true, intArrayOf()).intern(),
                    ekyc.verifyPhone
                )
                putExtra(
                    decodeCipher("", 0, 21843.toChar(), "", "").intern(),
                    ekyc.verifyTaxId
                )
                putExtra(
                    decodeReversible("", true, intArrayOf()).intern(),
                    ekyc.verifyDateOfBirth
                )
                putExtra(
                    decodeReversible("", false, intArrayOf()).intern(),
                    ekyc.verifyNationality
                )
                putExtra(
                    decodeCipher("", -379621332, 39685.toChar(), "", "").intern(),
                    ekyc.nameSource.ordinal
                )
                putExtra(
                    decodeReversible("", false, intArrayOf()).intern(),
                    ekyc.emailSource.ordinal
                )
                putExtra(
                    decodeReversible("", false, intArrayOf()).intern(),
                    ekyc.addressSource.ordinal
                )
                putExtra(
                    decodeCipher("", 0, 10887.toChar(), "", "").intern(),
                    ekyc.phoneSource.ordinal
                )
                putExtra(
                    decodeReversible("", true, intArrayOf()).intern(),
                    ekyc.taxIdSource.ordinal
                )
                putExtra(
                    decodeReversible("", false, intArrayOf()).intern(),
                    ekyc.dateOfBirthSource.ordinal
                )
                putExtra(
                    decodeCipher("", 0, '\u0000', "", "").intern(),
                    ekyc.nationalitySource.ordinal
                )
            }
            context.startActivity(intent)
        }

        // Looks up a runtime method once, caches it by key and invokes it statically;
        // reflection failures are rethrown as their cause when there is one.
        private fun invokeRuntime(key: Int, vararg args: Any?, lookup: () -> Method): Any? {
            // A cache miss runs lookup once and stores the Method under key, so later calls skip
            // reflection lookup. invoke(null, ...) works only for static methods.
            try {
                val cache = DecoderRuntime.methodCache
                var method = cache[key]
                if (method == null) {
                    method = lookup()
                    cache.put(key, method)
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Method.invoke wraps a thrown exception in InvocationTargetException; rethrowing
                // the cause surfaces the original exception, and errors without a cause are
                // rethrown as they are.
                throw e.cause ?: e
            }
        }

        private fun runtimeClass(seed: Char, length: Int, offset: Int): Class<*> {
            return DecoderRuntime.loadClass(seed, length, offset) as Class<*>
        }

        // Builds a string whose chars are the low bytes, like String(bytes, hibyte = 0).
        private fun asciiString(bytes: ByteArray): String {
            // Masking with 0xff maps negative bytes to 128 to 255, so byte -1 becomes char 255
            // instead of a sign-extended value.
            return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
        }

        private fun advance(state: StringDecodeState) {
            // The same state is passed as both arguments; decodeString's loops change state.index
            // only through this call.
            invokeRuntime(1597948195, state, state) {
                // 43 and 5 is 1, so nameSeed is 1 and nameStep is 0.
                val nameSeed = (NAME_SEED and 5).toByte()
                val nameStep = (nameSeed - 1).toByte()
                runtimeClass('\u0000', 46, 2072)
                    .getMethod(decodeName(nameSeed.toInt(), nameStep, nameStep), Any::class.java, Any::class.java)
            }
        }

        // Decodes a string of the given length from ENCODED_CHARS, starting at offset.
        private fun decodeString(seed: Char, length: Int, offset: Int): String {
            // Two passes: the first maps each encoded char to a Long and combines it with its
            // index, CHAR_KEY and seed; the second narrows each Long to a Char, keeping its low 16
            // bits. offset plus length must lie within ENCODED_CHARS. The slices callers use are
            // contiguous, since each offset equals the previous offset plus its length, as with 0
            // and 2, then 2 and 2, then 4 and 9, then 13.
            val state = StringDecodeState()
            val decoded = LongArray(length)
            state.index = 0
            while (state.index < length) {
                val position = state.index
                val encoded = invokeRuntime(1694590816, ENCODED_CHARS[offset + position].code) {
                    runtimeClass('\u0000', 83, 3754).getMethod("", Int::class.javaPrimitiveType)
                } as Long
                decoded[position] = invokeRuntime(1489347031, encoded, state.index.toLong(), CHAR_KEY, seed.code) {
                    val longType = Long::class.javaPrimitiveType
                    runtimeClass(52701.toChar(), 84, 1002)
                        .getMethod(decodeName(0, 0, 0), longType, longType, longType, Int::class.javaPrimitiveType)
                } as Long
                advance(state)
            }
            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                chars[state.index] = decoded[state.index].toInt().toChar()
                advance(state)
            }
            return String(chars)
        }

        private fun decodeName(first: Int, step: Byte, size: Byte): String {
            // The first output byte is 99 minus twice first; each later byte adds the next
            // NAME_BYTES entry to the previous one, and the count is twice size plus one. With
            // size 0 the count is 1, so the loop returns after one byte and never reads
            // NAME_BYTES.
            var index = 3 - step * 4
            var current = 99 - first * 2
            val count = size * 2 + 1
            val bytes = ByteArray(count)
            var position = 0
            while (true) {
                index++
                val next = position + 1
                bytes[position] = current.toByte()
                if (next == count) {
                    return asciiString(bytes)
                }
                current += NAME_BYTES[index]
                position = next
            }
        }

        private fun decodeMemberName(first: Byte, step: Int, size: Byte): String {
            // Works like decodeName but starts from step plus 67, reads MEMBER_NAME_BYTES from
            // first plus 5 onward, and writes one minus four times size bytes; size 0 gives a
            // single byte.
            var index = first + 4
            val count = 1 - size * 4
            var current = step + 67
            val bytes = ByteArray(count)
            val last = count - 1
            var position = 0
            while (true) {
                index++
                bytes[position] = current.toByte()
                val next = position + 1
                if (position == last) {
                    return asciiString(bytes)
                }
                current += MEMBER_NAME_BYTES[index]
                position = next
            }
        }

        // Decodes a slice of SHIFTED_CHARS; params are start, length, shift and rotation.
        private fun decodeReversible(data: String, reverse: Boolean, params: IntArray): String {
            // Each byte of data picks, per position, which of two runtime methods mixes the
            // current char with the previous output char, chaining every output char into the
            // next.
            @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
            val flags = (data as java.lang.String).getBytes("")
            val state = CharArrayDecodeState()
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]

            // The whole SHIFTED_CHARS array is mapped through the runtime before copying, and
            // start plus length must lie within it.
            val table = CharArray(SHIFTED_CHARS.size) { index ->
                invokeRuntime(551259601, SHIFTED_CHARS[index].code) {
                    runtimeClass('\u0000', 72, 121).getMethod("", Int::class.javaPrimitiveType)
                } as Char
            }

            var chars = CharArray(length)
            System.arraycopy(table, start, chars, 0, length)

            val mixed = CharArray(length)
            state.index = 0
            var previous = '\u0000'
            while (state.index < length) {
                val position = state.index
                mixed[position] = if (flags[position].toInt() == 1) {
                    invokeRuntime(-630908367, chars[position].code, previous.code) {
                        runtimeClass('\u0000', 75, 267)
                            .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    }
                } else {
                    invokeRuntime(-1193249630, chars[position].code, previous.code) {
                        runtimeClass('\u0000', 90, 1608)
                            .getMethod(decodeMemberName(-1, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    }
                } as Char
                previous = mixed[state.index]
                invokeRuntime(61910177, state, state) {
                    runtimeClass(7808.toChar(), 84, 1086)
                        .getMethod(decodeMemberName(-1, 1, 0), Any::class.java, Any::class.java)
                }
            }
            chars = mixed

            // Rotation moves the first rotation chars to the end; with length 5 and rotation 2, a,
            // b, c, d, e becomes c, d, e, a, b.
            if (rotation > 0) {
                val copy = chars.copyOf()
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }

            // The order is rotate, then reverse, then shift, so swapping any two steps changes the
            // output.
            if (reverse) {
                val forward = chars
                chars = CharArray(length) { forward[length - it - 1] }
            }

            // Subtracts shift from every char code, for example turning code 100 into 97 when
            // shift is 3.
            if (shift > 0) {
                for (index in 0 until length) {
                    chars[index] = (chars[index].code - params[2]).toChar()
                }
            }
            return String(chars)
        }

        // Decodes data with two keys mixed by the runtime cipher methods.
        private fun decodeCipher(data: String, salt: Int, seed: Char, firstKey: String, secondKey: String): String {
            // firstKey needs at least four chars, because left is indexed by position modulo 4,
            // and secondKey needs at least three, because right[2] is written.
            val secondKeyChars = secondKey.toCharArray()
            val firstKeyChars = firstKey.toCharArray()
            val dataChars = data.toCharArray()
            val state = CipherState()
            val left = firstKeyChars.copyOf()
            val right = secondKeyChars.copyOf()
            left[0] = (left[0].code xor seed.code).toChar()
            // salt.toChar() keeps the low 16 bits of salt, so negative salts still add a value
            // between 0 and 65535.
            right[2] = (right[2].code + salt.toChar().code).toChar()
            val result = CharArray(dataChars.size)
            state.position = 0
            while (state.position < dataChars.size) {
                val first = invokeRuntime(-1061146696, state) {
                    // -1 and 0x23 is 0x23, since -1 has every bit set; the next two lookups use
                    // 0x24 and 0x25 the same way.
                    runtimeClass('\u0000', 46, 2072).getMethod(decodeMemberName(-1, -1 and 0x23, 0), Any::class.java)
                } as Int
                val second = invokeRuntime(-245091717, state) {
                    runtimeClass('\u0000', 39, 2533).getMethod(decodeMemberName(-1, -1 and 0x24, 0), Any::class.java)
                } as Int
                // Both key arrays are updated in place on every step, so each output char depends
                // on all earlier ones.
                invokeRuntime(-1807552047, state, left[state.position % 4].code * 32718, right[first].code) {
                    runtimeClass(20213.toChar(), 74, 193)
                        .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                }
                right[second] = invokeRuntime(1613469844, left[second].code * 32718, right[first].code) {
                    runtimeClass(42105.toChar(), 52, 2845)
                        .getMethod(decodeMemberName(-1, -1 and 0x25, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                } as Char
                // state.current is read after the runtime calls on state and becomes the new left
                // entry at index second.
                val current = state.current
                left[second] = current
                val position = state.position
                // The three constant terms are the same on every call, so the output char depends
                // only on state.current and the data char; toInt().toChar() keeps the low 16 bits.
                result[position] = (current.code.toLong()
                        xor dataChars[position].code.toLong()
                        xor (CIPHER_SEED_LONG xor CIPHER_MASK)
                        xor (CIPHER_SEED_INT.toLong() xor CIPHER_MASK).toInt().toLong()
                        xor (CIPHER_SEED_CHAR.code.toLong() xor CIPHER_MASK).toInt().toChar().code.toLong())
                    .toInt().toChar()
                state.position = position + 1
            }
            return String(result)
        }
    }
}
