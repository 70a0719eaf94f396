/*
 * Builds and holds the rows shown on the profile screen, and fetches the data behind them from
 * Parse Cloud and two repositories. loadProfileInformation parses the client profile and empties
 * the shared optionsList. initProfileOptions then fills that list from getOptions, and
 * getUserSubscriptions may insert a subscriptions row at index 3, so these calls are meant to run
 * in that order. getProfileOption and getOptionsCount read the same list for the view. Results
 * reach callers through callbacks: the gift card and finance calls invoke them on an IO coroutine,
 * and the subscriptions result arrives on the main dispatcher.
 */
package com.fenrevik.customer.home.fragment.profile

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.parse.FunctionCallback
import com.parse.ParseCloud
import com.fenrevik.customer.AppApplication
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.data.models.CardItem
import com.fenrevik.customer.architecture.data.models.Result
import com.fenrevik.customer.architecture.data.parse.params.SubscriptionParams
import com.fenrevik.customer.architecture.data.repositories.hugoPrime.PrimeRepository
import com.fenrevik.customer.architecture.data.repositories.hugofun.HugoFunRepository
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.models.ClientProfile
import com.fenrevik.customer.models.OptionProfile
import com.fenrevik.customer.signup.tools.logV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import org.koin.core.component.KoinApiExtension
import org.koin.core.component.KoinComponent

@KoinApiExtension
class ProfileInformationModel(
    private val primeRepository: PrimeRepository,
    private val funRepository: HugoFunRepository,
    private val hugoUserManager: HugoUserManager,
) : ProfileInformationContract.Model, KoinComponent {

    /**
     * Shared row list read by getProfileOption and getOptionsCount. It is emptied only by a
     * successful loadProfileInformation, so calling initProfileOptions twice without that appends
     * duplicate rows.
     */
    private val optionsList: ArrayList<OptionProfile> = ArrayList()

    /**
     * Turns the card into the payment row subtitle. An empty id means no card. Otherwise a
     * brand-specific prefix is joined with ccEnd, e.g. brand "Visa" with ccEnd "1234" gives the
     * pay_with_visa text followed by "1234". Brands other than the three listed get the generic
     * pay_with prefix.
     */
    private fun getDefaultCard(cardItem: CardItem): String {
        val unRegisteredCreditCard = AppApplication.context.getString(R.string.no_registered_card)
        if (cardItem.id.isNotEmpty()) {
            return when (cardItem.ccBrand) {
                "Amex" -> AppApplication.context.getString(R.string.pay_with_amex) + cardItem.ccEnd
                "Mastercard" -> AppApplication.context.getString(R.string.pay_with_mastercard) + cardItem.ccEnd
                "Visa" -> AppApplication.context.getString(R.string.pay_with_visa) + cardItem.ccEnd
                else -> AppApplication.context.getString(R.string.pay_with) + cardItem.ccEnd
            }
        }
        return unRegisteredCreditCard
    }

    /**
     * Each value the repository flow emits is passed to onResult on the IO thread, so a caller
     * that touches views must switch threads itself. Any error in the flow is logged and reported
     * as a null result.
     */
    override fun getRedeemGiftCard(code: String, onResult: ((Result?) -> Unit)?) {
        CoroutineScope(Dispatchers.IO).launch {
            funRepository.getRedeemGiftCard(code)
                .catch {
                    logV("CATCH_FUN -> $it")
                    onResult?.invoke(null)
                }
                .collect {
                    onResult?.invoke(it)
                }
        }
    }

    /**
     * Decides whether the user has any subscription, active or inactive, and if so inserts a
     * subscriptions row into optionsList. Errors are only logged and leave the flag false.
     * onSuccess runs on the main dispatcher once the flow has ended.
     */
    @DelicateCoroutinesApi
    fun getUserSubscriptions(params: SubscriptionParams, onSuccess: (Boolean) -> Unit) {
        GlobalScope.launch(Dispatchers.IO) {
            // Once any emitted model sets this to true it stays true, even if later emissions have
            // empty lists.
            var showButtton = false
            primeRepository.getUserSubscriptions(params = params)
                .catch { throwable ->
                    throwable.message?.let { logV(it) }
                }
                .collect { model ->
                    if (model.success) {
                        // Missing data or lists count as size 0, so only a successful model with
                        // at least one entry in either list shows the row.
                        if ((model.data?.active?.size ?: 0) > 0) {
                            showButtton = true
                        } else if ((model.data?.inactive?.size ?: 0) > 0) {
                            showButtton = true
                        }
                    }
                }

            withContext(Dispatchers.Main) {
                if (showButtton) {
                    var optionsProfile = OptionProfile(
                        name = AppApplication.instance.getString(R.string.menu_subscriptions),
                        description = AppApplication.instance.getString(R.string.menu_subtitle_subscriptions),
                        icon = R.drawable.ic_profile_suscrptions,
                        descriptionVisible = true,
                        colorTextBold = true,
                        viewArrow = true,
                        2,
                        case = 2,
                        changeBgIcon = false
                    )
                    // Needs at least three rows already present, so initProfileOptions must have
                    // run first. Index 3 puts the row right after referral for a logged-in user
                    // (address, payment, referral), or after preferences otherwise (address,
                    // payment, preferences).
                    optionsList.add(3, optionsProfile)
                }

                onSuccess(showButtton)
            }
        }
    }

    /**
     * Appends the base rows built from the address and card without clearing the list first, then
     * reports true synchronously.
     */
    fun initProfileOptions(currentAddress: String, cardItem: CardItem, onFinished: ((Boolean) -> Unit)?) {
        optionsList.addAll(getOptions(currentAddress, getDefaultCard(cardItem)))
        onFinished?.invoke(true)
    }

    /**
     * Calls the getclientprofile cloud function with the profile id and the app language; a null
     * profileId is sent as is.
     */
    override fun loadProfileInformation(profileId: String?, onSuccess: ((Boolean, ClientProfile) -> Unit)?) {
        val params = HashMap<String, Any?>()
        params["profile_id"] = profileId
        params["lang"] = AppApplication.language

        ParseCloud
            .callFunctionInBackground("getclientprofile", params, FunctionCallback<HashMap<String, Any?>> { result, error ->
                if (error == null && result != null) {
                    val gson = Gson()
                    // The result map is serialized back to JSON and parsed into ClientProfile so
                    // that Gson maps its keys onto the model's fields.
                    val jsonElement = gson.toJson(result)
                    val clientProfile: ClientProfile =
                        gson.fromJson(jsonElement, object : TypeToken<ClientProfile>() {}.type)
                    // Clearing before onSuccess means a later initProfileOptions starts from an
                    // empty list. A failed load leaves the old rows in place and passes false with
                    // an empty ClientProfile.
                    optionsList.clear()
                    onSuccess?.invoke(true, clientProfile)
                } else {
                    onSuccess?.invoke(false, ClientProfile())
                }
            })
    }

    /**
     * Builds the base rows in display order: address, payment, referral only for a logged-in user,
     * preferences, claims only when the country is "PE", help and sign-out. Each row carries its
     * own case value (0, 1, 7, 3, 6, 4, 5 in that order); 2 goes to the subscriptions row added in
     * getUserSubscriptions.
     */
    private fun getOptions(defaultAddress: String, defaultCard: String): ArrayList<OptionProfile> {
        return object : ArrayList<OptionProfile>() {
            init {
                var address = AppApplication.instance.getString(R.string.menu_address)

                // An empty or null address falls back to the menu_no_address text.
                var subtitle: String = if (TextUtils.isEmpty(defaultAddress)) {
                    AppApplication.instance.getString(R.string.menu_no_address)
                } else {
                    defaultAddress
                }

                var optionsProfile = OptionProfile(
                    name = address,
                    description = subtitle,
                    icon = R.drawable.ic_profile_location,
                    descriptionVisible = true,
                    colorTextBold = true,
                    viewArrow = true,
                    2,
                    case = 0,
                    changeBgIcon = false
                )

                add(optionsProfile)
                var payment = AppApplication.instance.getString(R.string.menu_payment)

                optionsProfile = OptionProfile(
                    name = payment,
                    description = defaultCard,
                    icon = R.drawable.ic_profile_wallet,
                    descriptionVisible = true,
                    colorTextBold = true,
                    viewArrow = true,
                    2,
                    case = 1,
                    changeBgIcon = false
                )

                add(optionsProfile)

                // Login is checked through the static HugoUserManager call, while the country
                // below comes from the injected instance.
                if (HugoUserManager.isUserLogged()) {
                    var referral = AppApplication.instance.getString(R.string.menu_referral)
                    val subtitleReferral = AppApplication.instance.getString(R.string.menu_subtitle_referral)

                    optionsProfile = OptionProfile(
                        name = referral,
                        description = subtitleReferral,
                        icon = R.drawable.ic_menu_referral,
                        descriptionVisible = true,
                        colorTextBold = true,
                        viewArrow = true,
                        2,
                        case = 7,
                        changeBgIcon = false
                    )

                    add(optionsProfile)
                }

                var preferencias = AppApplication.instance.getString(R.string.menu_preferencias)

                optionsProfile = OptionProfile(
                    name = preferencias,
                    description = "",
                    icon = R.drawable.ic_profile_settings,
                    descriptionVisible = false,
                    colorTextBold = true,
                    viewArrow = true,
                    2,
                    case = 3,
                    changeBgIcon = false
                )
                add(optionsProfile)

                // TextUtils.equals accepts a null country, which simply leaves out the claims row.
                if (TextUtils.equals(hugoUserManager.country, "PE")) {
                    val claims = AppApplication.instance.getString(R.string.menu_claims)
                    optionsProfile = OptionProfile(
                        name = claims,
                        description = "",
                        icon = R.drawable.ic_profile_help,
                        descriptionVisible = false,
                        colorTextBold = true,
                        viewArrow = true,
                        2,
                        case = 6,
                        changeBgIcon = false
                    )
                    add(optionsProfile)
                }

                var help = AppApplication.instance.getString(R.string.menu_help)

                optionsProfile = OptionProfile(
                    name = help,
                    description = "",
                    icon = R.drawable.ic_profile_help,
                    descriptionVisible = false,
                    colorTextBold = true,
                    viewArrow = true,
                    2,
                    case = 4,
                    changeBgIcon = false
                )

                add(optionsProfile)

                var session = AppApplication.instance.getString(R.string.menu_session)

                // Only the sign-out row hides the arrow and sets changeBgIcon.
                optionsProfile = OptionProfile(
                    name = session,
                    description = "",
                    icon = R.drawable.ic_profile_exit,
                    descriptionVisible = false,
                    colorTextBold = true,
                    viewArrow = false,
                    2,
                    case = 5,
                    changeBgIcon = true
                )

                add(optionsProfile)
            }
        }
    }

    /**
     * The position comes straight from the view; any index outside 0 until getOptionsCount throws
     * IndexOutOfBoundsException.
     */
    override fun getProfileOption(position: Int): OptionProfile {
        return optionsList[position]
    }

    override fun getOptionsCount(): Int {
        return optionsList.size
    }

    /**
     * Handles the client finance flow the same way as getRedeemGiftCard: each emission goes to
     * onResult on the IO thread, and failures arrive as null.
     */
    override fun refreshZelle(onResult: ((Result?) -> Unit)?) {
        CoroutineScope(Dispatchers.IO).launch {
            funRepository.getClientFinance()
                .catch {
                    logV("CATCH_FUN -> $it")
                    onResult?.invoke(null)
                }
                .collect {
                    onResult?.invoke(it)
                }
        }
    }
}
