/*
 * Drives the checkout screen by observing the view model's LiveData and answering each emission
 * with UI work. Depending on the emission, it rebuilds a RecyclerView, opens a sheet or dialog,
 * shows a snackbar, launches the add-card activity or opens the date picker. Sheets and dialogs
 * get listener or initializer objects that take this fragment, and user choices return to the view
 * model through calls such as selectPayment, updateTerritory or getCodeBank. Shared mutable state
 * covers the area-code list, the phone field and flag, the selected payment row and the creditCard
 * flag. That flag lets onResume revalidate after the card activity returns. setArea and
 * assignFilter need imgFlagMovil and numberPhone assigned before they run, or the lateinit access
 * throws.
 */
package com.fenrevik.customer.architecture.features.hugoFun.checkout.ui

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.verygoodsecurity.vgscollect.core.VGSCollect
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.data.models.AvailableTerritoryModel
import com.fenrevik.customer.architecture.data.models.CheckDiscounts
import com.fenrevik.customer.architecture.data.models.ExperiencePriceModel
import com.fenrevik.customer.architecture.data.models.GetSurcharge
import com.fenrevik.customer.architecture.data.models.hugofun.CreditsZelleModel
import com.fenrevik.customer.architecture.features.hugoFun.checkout.data.AreaModel
import com.fenrevik.customer.architecture.features.hugoFun.checkout.epoxy.CheckoutEpoxyController
import com.fenrevik.customer.architecture.features.services.data.enums.GeographicType
import com.fenrevik.customer.architecture.features.services.data.models.GeographicPropertiesModel
import com.fenrevik.customer.architecture.features.services.ui.dialogs.geographic.DialogFragmentGeographic
import com.fenrevik.customer.architecture.presentation.base.list.fragment.BaseListFragment
import com.fenrevik.customer.architecture.presentation.utils.BottomSheetFragmentBinding
import com.fenrevik.customer.architecture.presentation.utils.DialogFragmentBinding
import com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.isActiveGift
import com.fenrevik.customer.architecture.presentation.utils.epoxy.epoxyInject
import com.fenrevik.customer.architecture.presentation.utils.extensions.dayCalendar
import com.fenrevik.customer.architecture.presentation.utils.extensions.monthCalendar
import com.fenrevik.customer.architecture.presentation.utils.extensions.yearCalendar
import com.fenrevik.customer.common.BottomDialogFragmentBinding
import com.fenrevik.customer.common.CardEnum
import com.fenrevik.customer.common.DynamicBindingAdapter
import com.fenrevik.customer.common.binding_adapters.configureRecyclerBinding
import com.fenrevik.customer.common.extensions.addFilterNumber
import com.fenrevik.customer.common.extensions.afterTextChanged
import com.fenrevik.customer.common.extensions.configureDialogFragmentBinding
import com.fenrevik.customer.common.extensions.configureDialogNormalFragmentBinding
import com.fenrevik.customer.common.extensions.configureSheetDialogBinding
import com.fenrevik.customer.common.extensions.setBackgroundUrl
import com.fenrevik.customer.common.extensions.setSafeOnClickListener
import com.fenrevik.customer.common.extensions.snackbar
import com.fenrevik.customer.databinding.DialogCodeAreaBinding
import com.fenrevik.customer.databinding.DialogMovilYummyBinding
import com.fenrevik.customer.databinding.FragmentFunCheckoutBinding
import com.fenrevik.customer.databinding.ItemCodeAreaMovilBinding
import com.fenrevik.customer.databinding.ItemFunCheckoutBinding
import com.fenrevik.customer.databinding.ItemPayYummyBinding
import com.fenrevik.customer.databinding.ItemSurchargesFunBinding
import com.fenrevik.customer.databinding.SheetCodeBinding
import com.fenrevik.customer.databinding.SheetDiscountBinding
import com.fenrevik.customer.databinding.SheetErrorGiftBinding
import com.fenrevik.customer.databinding.SheetGiftCardBinding
import com.fenrevik.customer.databinding.SheetPaymentBinding
import com.fenrevik.customer.databinding.SheetPolicyBinding
import com.fenrevik.customer.databinding.SheetZelleBinding
import com.fenrevik.customer.models.ClientProfile
import com.fenrevik.customer.payment.addCard.NewCreditCardActivity
import com.fenrevik.customer.payment.creditCardList.CVCDialog
import org.koin.core.parameter.parametersOf
import org.koin.android.ext.android.inject
import kotlin.reflect.KClass
import org.koin.core.parameter.DefinitionParameters

/**
 * The base class supplies viewModel, binding and arguments. This class only declares the layout,
 * the view model type and the list controller, and adds its own observers.
 */
class CheckoutFragment : BaseListFragment<CheckoutViewModel, FragmentFunCheckoutBinding>() {

    override val viewLayout: Int = R.layout.fragment_fun_checkout
    override val viewModelClass: KClass<CheckoutViewModel> = CheckoutViewModel::class
    override val arguments: CheckoutFragmentArgs by navArgs()
    /**
     * The controller is injected with a lambda that returns viewModel, so the view model is read
     * when the controller is created rather than here.
     */
    override val listController: CheckoutEpoxyController by epoxyInject { viewModel }

    /**
     * Reassigned by every sheetCode call, so it always holds the most recently created code sheet.
     */
    lateinit var codeSheet: BottomDialogFragmentBinding<SheetCodeBinding>
    /**
     * Assigned in sheetPolicy. The close button inside that sheet dismisses through this field.
     */
    lateinit var policySheet: BottomDialogFragmentBinding<SheetPolicyBinding>
    /**
     * The area-code list inside the area dialog. dialogCodeArea assigns it and updateListArea
     * reads it, so a codesAreas emission before the dialog has bound would hit an uninitialized
     * lateinit.
     */
    lateinit var recycler: RecyclerView
    lateinit var imgFlagMovil: ImageView
    lateinit var numberPhone: EditText
    /**
     * Null until the first area dialog is built. setArea dismisses whatever dialog it holds once
     * an area is picked.
     */
    var dialogCode: DialogFragmentBinding<DialogCodeAreaBinding>? = null
    /**
     * Set to false when NewCreditCardActivity is started. The next onResume calls
     * validYummyCard(true) and sets it back to true, so the check runs once per launch.
     */
    var creditCard: Boolean = true
    /**
     * Holds at most one entry: a tap on a payment row clears it before adding. sheetPayment also
     * clears it when a new sheet is built.
     */
    val payment: ArrayList<CreditsZelleModel> = arrayListOf()


    /**
     * Resolved lazily through Koin, with the host activity passed as the definition parameter.
     */
    private val vgsCollect: VGSCollect by inject { parametersOf(requireActivity()) }
    /**
     * A new parameter set each time: the navigation arguments first, then vgsCollect, so the first
     * read also resolves vgsCollect.
     */
    override val parametersOfInject: DefinitionParameters
        get() = parametersOf(arguments, vgsCollect)

    /**
     * configListCard runs before the observers are registered. Each observer only subscribes, so
     * their order decides nothing except the order of callbacks for values that are already set.
     */
    override fun setAdditionalObservers() {
        super.setAdditionalObservers()

        configListCard()

        observerTicket()
        observerSurcharges()
        observerAdd()
        observerCode()
        observerResult()
        observerCVC()
        observerPolicy()
        observerTerritory()
        observerBin()
        observerDiscount()
        observerZelle()
        observerGiftCard()
        observerGiftCardError()
        observerPayment()
        observerMovil()
        observerCalendar()
        observerCodeArea()
        observerDailogCode()
        observerSnackbar()
    }

    /**
     * The lambda parameter shadows the recycler field, so only the payment list inside the
     * fragment binding is configured here. The area-code field is left alone.
     */
    private fun configListCard() {
        binding.recyclerPayment.recyclerView.let { recycler ->
            recycler.isNestedScrollingEnabled = false
            recycler.setHasFixedSize(false)
        }
    }

    private fun observerCalendar() {
        // Only true opens the picker. Null and false are ignored.
        viewModel.showCalendar.observe(viewLifecycleOwner) {
            it?.let {
                if (it) {
                    dialogCalendar()
                }
            }
        }
    }

    /**
     * Whatever super.onSaveInstanceState wrote into outState is removed after it runs, so none of
     * it is restored when the fragment is re-created.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.clear()
    }

    /**
     * The creditCard check runs before super.onResume, so the validation request is issued before
     * the base class resumes.
     */
    override fun onResume() {
        if (!creditCard){
            viewModel.validYummyCard(true)
            creditCard = true
        }
        super.onResume()
    }

    /**
     * Shows the picker on the activity's fragment manager under the tag "TAG". Because the view
     * model's values are set through postValue, they reach observers on a later main-thread pass.
     */
    @SuppressLint("RestrictedApi")
    internal fun dialogCalendar() {
        val picker = MaterialDatePicker.Builder.datePicker()
            .setTitleText(R.string.text_select_date)
            .setTheme(R.style.CalendarRange)
            .build()
        picker.show(requireActivity().supportFragmentManager, "TAG")

        // Loading is turned off as soon as the picker is shown, whether or not a date is later
        // chosen.
        viewModel.showLoading.postValue(false)
        // A null selection becomes 0L, so day, month and year are then derived from epoch zero by
        // the calendar extensions.
        picker.addOnPositiveButtonClickListener {
            viewModel.day.postValue((it ?: 0L).dayCalendar())
            viewModel.month.postValue((it ?: 0L).monthCalendar())
            viewModel.year.postValue((it ?: 0L).yearCalendar())
        }

    }

    /**
     * Non-null messages go to a snackbar with false as the second argument. observerResult posts
     * its messages with true instead.
     */
    private fun observerSnackbar() = with(viewModel) {
        showSnackbar.observe(viewLifecycleOwner) {
            it?.let {
                binding.master.snackbar(it, false)
            }
        }
    }

    /**
     * Each non-null list rebuilds the area adapter through updateListArea, which needs the
     * recycler field set by dialogCodeArea.
     */
    private fun observerCodeArea() = with(viewModel) {
        codesAreas.observe(viewLifecycleOwner) {
            it?.let { listArea ->
                updateListArea(listArea)
            }
        }
    }

    /**
     * Each true emission builds a new area dialog and replaces dialogCode with it.
     */
    private fun observerDailogCode() = with(viewModel) {
        showDialogCode.observe(viewLifecycleOwner) {
            if (it == true) {
                dialogCodeArea()
            }
        }
    }

    /**
     * A non-null CreditsZelleModel opens the mobile-payment dialog for that entry.
     */
    private fun observerMovil() = with(viewModel) {
        showDialogMovil.observe(viewLifecycleOwner) {
            it?.let {
                dialogMovil(it)
            }
        }
    }

    /**
     * A non-null list opens a new payment sheet built from that list.
     */
    private fun observerPayment() = with(viewModel) {
        showModelPayment.observe(viewLifecycleOwner) {
            it?.let {
                sheetPayment(it)
            }
        }
    }

    /**
     * Null and empty strings are ignored. Any other text is shown in the gift card error sheet.
     */
    private fun observerGiftCardError() = with(viewModel) {
        showDialogError.observe(viewLifecycleOwner) {
            it?.let {
                if (it.isNotEmpty()) {
                    dialogError(it)
                }
            }
        }
    }

    /**
     * Only true opens the gift card sheet.
     */
    private fun observerGiftCard() = with(viewModel) {
        showDialogGiftCard.observe(viewLifecycleOwner) {
            if (it == true) {
                dialogGiftCard()
            }
        }
    }

    /**
     * A non-null ZelleInstructions value opens the Zelle sheet with those instructions.
     */
    private fun observerZelle() = with(viewModel) {
        showDialogZelle.observe(viewLifecycleOwner) {
            it?.let {
                dialogZelle(it)
            }
        }
    }

    /**
     * A non-null CheckDiscounts value opens the discount sheet for it.
     */
    private fun observerDiscount() = with(viewModel) {
        showModelDiscount.observe(viewLifecycleOwner) {
            it?.let {
                sheetDiscount(it)
            }
        }
    }

    /**
     * Only true opens the bin sheet.
     */
    private fun observerBin() = with(viewModel) {
        showBin.observe(viewLifecycleOwner) {
            if (it == true) {
                sheetBin()
            }
        }
    }

    /**
     * A non-null territory list opens the territory picker. An empty list still opens it.
     */
    private fun observerTerritory() = with(viewModel) {
        territoriesFun.observe(viewLifecycleOwner) {
            it?.let {
                dialogTerritory(it)
            }
        }
    }

    /**
     * Only true opens the policy sheet.
     */
    private fun observerPolicy() = with(viewModel) {
        showDialogPolicy.observe(viewLifecycleOwner) {
            if (it == true) {
                sheetPolicy()
            }
        }
    }


    /**
     * The emitted Boolean is passed to the CVC dialog as its useNativeControl flag.
     */
    private fun observerCVC() = with(viewModel) {
        showDialogCVC.observe(viewLifecycleOwner) {
            it?.let {
                dialogRequestCVC(it)
            }
        }
    }

    /**
     * Non-null no-result messages are shown in a snackbar with true as the second argument.
     */
    private fun observerResult() = with(viewModel) {
        notResult.observe(viewLifecycleOwner) {
            it?.let {
                binding.master.snackbar(it, true)
            }
        }
    }

    /**
     * Only true opens the code sheet.
     */
    private fun observerCode() = with(viewModel) {
        showCode.observe(viewLifecycleOwner) {
            if (it == true) {
                sheetCode()
            }
        }
    }

    /**
     * On true, starts NewCreditCardActivity and clears creditCard. When the user returns, onResume
     * sees the flag and asks the view model to revalidate.
     */
    private fun observerAdd() = with(viewModel) {
        showAdd.observe(viewLifecycleOwner) {
            if (it == true) {
                requireActivity().apply {
                    Intent(this, NewCreditCardActivity::class.java)
                        .also {
                            startActivity(it)
                            creditCard = false
                        }
                }
            }
        }
    }

    /**
     * numFilter starts at 10 and keeps that length until setArea replaces it.
     */
    private var numberLength: Boolean = false
    var numFilter: Int = 10
    private var current = ""

    /**
     * Copies the chosen area into the view model, both as a plain field and as LiveData, applies
     * the flag and the length filter, then closes the area dialog. A null area_code becomes "" in
     * both places. For example, phone_length 8 gives numFilter 8 and numberLength true, while
     * phone_length 0 gives numFilter 15 and numberLength false.
     */
    internal fun setArea(data: AreaModel) {
        viewModel.areaCode = data.area_code ?: ""
        viewModel.txtCodeArea.postValue(data.area_code ?: "")

        // A null or empty flag URL leaves the current flag image unchanged.
        data.flag_img?.also {
            if (it.isNotEmpty())
                imgFlagMovil.setBackgroundUrl(it)
        }

        numberLength = data.phone_length > 0

        // An area without a phone length falls back to 15 digits
        numFilter =
            if (data.phone_length == 0) 15
            else data.phone_length

        assignFilter()
        // The safe call makes this a no-op when no area dialog has been built yet.
        dialogCode?.dismiss()

    }

    /**
     * Reapplies the current numFilter to numberPhone. It throws if numberPhone has not been
     * assigned yet.
     */
    internal fun assignFilter() {
        numberPhone.addFilterNumber(numFilter)
    }

    /**
     * Dialog Text Menu
     */

    @SuppressLint("NotifyDataSetChanged")
    private fun updateListArea(list: List<AreaModel>) {
        // Builds a fresh adapter for every list and installs it on the area dialog's recycler.
        // notifyDataSetChanged runs on recycler.adapter and again on the new adapter returned by
        // also. Unlike the other lists, this one leaves nested scrolling on.
        getAdapterArea(list).also { adapter ->
            recycler.let { recycler ->
                recycler.configureRecyclerBinding(adapter, true)
                recycler.adapter?.notifyDataSetChanged()
                recycler.scheduleLayoutAnimation()
                recycler.isNestedScrollingEnabled = true
            }
        }.notifyDataSetChanged()
    }

    private fun dialogCodeArea() {

        // Inside the binding lambda, this is the fragment, so it becomes the binding's lifecycle
        // owner. recycler is assigned before getCodesArea is called, so the list that comes back
        // through codesAreas has a target. The built dialog is kept in dialogCode so that setArea
        // can close it.
        dialogCode = DialogFragmentBinding(R.layout.dialog_code_area, false) { view: DialogCodeAreaBinding, dialog: DialogFragment ->

            view.lifecycleOwner = this
            view.viewModelArea = viewModel

            view.recyclerCodeArea.also {
                recycler = it
            }

            viewModel.getCodesArea()

            view.btnBackArea.setSafeOnClickListener {
                dialog.dismiss()
            }

        }.also { dialog ->
            requireActivity().configureDialogNormalFragmentBinding(dialog, false)
        }

    }

    /**
     * Sheets
     */

    private fun sheetBin() {
        // All setup of the bin sheet's views is left to CheckoutBinSheetInitializer.
        BottomSheetFragmentBinding(R.layout.sheet_bin, CheckoutBinSheetInitializer).also { sheet ->
            requireActivity().configureSheetDialogBinding(sheet, false)
        }
    }

    private fun dialogTerritory(territory: List<AvailableTerritoryModel>) {

        // The selection callback sends the picked entry's territory to the view model. The title
        // uses R.string.empty while the description carries the prompt.
        val model = GeographicPropertiesModel(
            title = R.string.empty,
            description = R.string.text_message_territory_select,
            type = GeographicType.TERRITORY,
            territories = territory
        ) {
            viewModel.updateTerritory(it.territory)
        }

        // Shown on childFragmentManager, unlike the date picker, which uses the activity's
        // manager.
        DialogFragmentGeographic.show(childFragmentManager, model)

    }

    /**
     * The field is assigned from the whole expression, so it holds the same sheet that is
     * configured in also. The lambda parameter named codeSheet there is the policy sheet and does
     * not touch the codeSheet field.
     */
    private fun sheetPolicy() {
        policySheet =
            BottomDialogFragmentBinding(R.layout.sheet_policy) { sheet: SheetPolicyBinding ->
                sheet.webPolicy.apply {
                    // viewModel.policy is loaded as HTML, with UTF-8 stated both in the MIME type
                    // and as the encoding. It goes as is, not as a data URL, so a '#' or '%' in it
                    // stays as written.
                    loadDataWithBaseURL(
                        null,
                        viewModel.policy,
                        "text/html; charset=utf-8",
                        "utf-8",
                        null
                    )
                }

                // Dismisses through the field rather than a local, so this click relies on
                // policySheet still referring to this sheet.
                sheet.btnCloseWeb.setSafeOnClickListener {
                    policySheet.dismiss()
                }
            }.also { codeSheet ->
                requireActivity().configureDialogFragmentBinding(codeSheet, false)
            }
    }

    /**
     * Both buttons get listener objects; the apply listener receives the sheet binding and this
     * fragment, the cancel listener only this fragment.
     */
    internal fun sheetCode() {
        codeSheet = BottomDialogFragmentBinding(R.layout.sheet_code) { sheet: SheetCodeBinding ->
            sheet.btnOK.setSafeOnClickListener(CheckoutCodeApplyClickListener(sheet, this))
            sheet.btnCancelar.setSafeOnClickListener(CheckoutCodeCancelClickListener(this))

        }.also { codeSheet ->
            requireActivity().configureDialogFragmentBinding(codeSheet, false)
        }
    }

    private fun dialogZelle(data: ClientProfile.ZelleInstructions) {
        // The instructions and this fragment go to the initializer, which can reach copyZelle
        // through the fragment.
        BottomSheetFragmentBinding(R.layout.sheet_zelle, CheckoutZelleSheetInitializer(data, this)).also { sheet ->
            requireActivity().configureSheetDialogBinding(sheet, false)
        }
    }

    private fun dialogError(error: String) {
        // The error text is handed to ErrorSheetBinder, which binds it into the sheet.
        BottomSheetFragmentBinding(R.layout.sheet_error_gift, ErrorSheetBinder(error)).also { sheet ->
            requireActivity().configureSheetDialogBinding(sheet, false)
        }
    }

    private fun dialogGiftCard() {
        // Inside apply, this is the SheetGiftCardBinding, so the text watcher and the redeem click
        // receive the binding. The fragment is passed explicitly as this@CheckoutFragment.
        BottomSheetFragmentBinding(R.layout.sheet_gift_card) { view: SheetGiftCardBinding, sheet ->
            view.apply {
                // Exchange starts inactive and is active only while the code is not blank.
                btnExchange.isActiveGift(false)
                promoCode.afterTextChanged(GiftCardInputChanged(this))

                imgClose.setSafeOnClickListener {
                    sheet.dismiss()
                }

                btnExchange.setSafeOnClickListener(RedeemGiftCardClick(this, this@CheckoutFragment, sheet))
            }
        }.also { sheet ->
            requireActivity().configureSheetDialogBinding(sheet, false)
        }
    }

    private fun sheetPayment(b: List<CreditsZelleModel>) {
        BottomSheetFragmentBinding(R.layout.sheet_payment) { view: SheetPaymentBinding, sheet ->

            payment.clear()
            // The list is bound into the sheet's own rvPayment, not a fragment view.
            updateListPayment(b, view.rvPayment)

            // payment is filled only by tapping a row (see getAdapterPayment). Accept goes on with
            // that row, Cancel forgets it.
            view.btnAcceptDiscount.setSafeOnClickListener(CheckoutPaymentSelectClickListener(this, sheet))
            view.btnCancelDiscount.setSafeOnClickListener(CheckoutPaymentClearClickListener(this, sheet))
        }.also { sheet ->
            requireActivity().configureSheetDialogBinding(sheet, false)
        }
    }

    private fun sheetDiscount(data: CheckDiscounts) {
        BottomSheetFragmentBinding(R.layout.sheet_discount, CheckoutDiscountSheetInitializer(data, this)).also { sheet ->
            requireActivity().configureSheetDialogBinding(sheet, false)
        }
    }

    /**
     * Dialogs
     */

    internal fun dropdownMenu(dropdownList: MaterialAutoCompleteTextView) = with(viewModel) {
        // The dropdown shows whatever getBankYummy returns, rendered with R.layout.dropdown_item.
        dropdownList.setAdapter(
            ArrayAdapter(
                requireActivity(),
                R.layout.dropdown_item,
                getBankYummy()
            )
        )

        // The tapped position is used as an index into mobilePayBanks, so this lookup relies on
        // that list being in the same order as getBankYummy.
        dropdownList.setOnItemClickListener { _, _, i, _ ->
            getCodeBank(mobilePayBanks[i])
        }
    }

    /**
     * An empty message does nothing: the clipboard is left alone and no toast is shown.
     */
    internal fun copyZelle(message: String) {
        if (message.isNotEmpty()) {
            val manager = ContextCompat.getSystemService(
                requireActivity(),
                ClipboardManager::class.java
            ) as ClipboardManager

            // Copied as plain text under the label "COPY", replacing the current primary clip.
            val stateToClipboard = ClipData.newPlainText(
                "COPY",
                message
            )

            manager.setPrimaryClip(stateToClipboard)

            Toast.makeText(
                this@CheckoutFragment.lifecycleActivity,
                getString(R.string.text_copy),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    private fun dialogMovil(dataMovil: CreditsZelleModel) {
        // MovilDialogBinder receives the chosen entry and this fragment, and binds the dialog's
        // views.
        DialogFragmentBinding(R.layout.dialog_movil_yummy, false, MovilDialogBinder(dataMovil, this)).also {
            requireActivity().configureDialogNormalFragmentBinding(it, false)
        }
    }

    /**
     * The CVV length comes from the first CardEnum whose identify equals viewModel.payMethod. The
     * masked label joins "**** " with cardEnd, so a cardEnd of "4242" shows as "**** 4242".
     */
    private fun dialogRequestCVC(useNativeControl: Boolean) {
        // Unknown card types fall back to a 3-digit CVV
        val lengthCvv = CardEnum.values().firstOrNull { it.identify == viewModel.payMethod }?.lengthCvv ?: 3
        val dialog = CVCDialog(
            requireActivity(),
            useNativeControl,
            lengthCvv,
            "**** ${viewModel.cardEnd}"
        )
        // The handler is attached before show and receives both the dialog and this fragment.
        dialog.setOnCompleteCVCListener(CvcRequestHandler(dialog, this))
        dialog.show()
    }

    /**
     * Adapter
     */

    private fun getAdapterSurcharges(list: List<GetSurcharge>): DynamicBindingAdapter<GetSurcharge> {
        // All row binding for surcharges is delegated to CheckoutSurchargesBinder, which gets the
        // holder, the binding, the model and the position.
        return DynamicBindingAdapter(
            R.layout.item_surcharges_fun,
            list
        ) { holder, binding, model, position ->

            CheckoutSurchargesBinder(holder, binding, model, position)
        }
    }

    /**
     * Each row binds its AreaModel, and a tap goes to CheckoutAreaClickListener with this fragment
     * and that model.
     */
    private fun getAdapterArea(list: List<AreaModel>): DynamicBindingAdapter<AreaModel> {
        return DynamicBindingAdapter(
            R.layout.item_code_area_movil,
            list
        ) { holder, binding, model, position ->

            (binding as ItemCodeAreaMovilBinding).also {
                it.model = model
            }

            holder.itemView.setSafeOnClickListener(CheckoutAreaClickListener(this, model))

        }
    }

    /**
     * Rows only bind the price model. No click handling is attached.
     */
    private fun getAdapterOptions(list: List<ExperiencePriceModel>): DynamicBindingAdapter<ExperiencePriceModel> {
        return DynamicBindingAdapter(
            R.layout.item_fun_checkout,
            list
        ) { holder, binding, model, position ->

            (binding as ItemFunCheckoutBinding).also {
                it.model = model
            }
        }
    }

    /**
     * A tap replaces payment with just this row, then reports the row to the view model. The
     * sheet's accept and cancel listeners later act on that single entry.
     */
    private fun getAdapterPayment(list: List<CreditsZelleModel>): DynamicBindingAdapter<CreditsZelleModel> {
        return DynamicBindingAdapter(
            R.layout.item_pay_yummy,
            list
        ) { holder, binding, pay, position ->

            (binding as ItemPayYummyBinding).also {
                it.data = pay
            }

            holder.itemView.setOnClickListener {

                payment.clear()
                payment.add(pay)

                viewModel.selectPayment(pay)

            }
        }
    }

    /**
     * The annotation covers the full refresh used below. Every ticket emission replaces the
     * adapter rather than updating the existing one.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun updateListOptions(list: List<ExperiencePriceModel>) {
        // Same refresh steps as the other lists, targeting binding.rvOrden with nested scrolling
        // off.
        getAdapterOptions(list).also { adapter ->
            binding.rvOrden.let { recycler ->
                recycler.configureRecyclerBinding(adapter, true)
                recycler.adapter?.notifyDataSetChanged()
                recycler.scheduleLayoutAnimation()
                recycler.isNestedScrollingEnabled = false
                recycler.setHasFixedSize(false)
            }
        }.notifyDataSetChanged()
    }

    /**
     * Each non-null ticket list rebuilds the order list through updateListOptions.
     */
    private fun observerTicket() = with(viewModel) {
        ticketsExp.observe(viewLifecycleOwner) {
            it?.let {
                updateListOptions(it)
            }
        }
    }

    /**
     * Shares the refresh steps of updateListOptions, but takes its RecyclerView as a parameter so
     * it can target a list inside a sheet.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun updateListPayment(list: List<CreditsZelleModel>, rvPayment: RecyclerView) {
        getAdapterPayment(list).also { adapter ->
            rvPayment.let { recycler ->
                recycler.configureRecyclerBinding(adapter, true)
                recycler.adapter?.notifyDataSetChanged()
                recycler.scheduleLayoutAnimation()
                recycler.isNestedScrollingEnabled = false
                recycler.setHasFixedSize(false)
            }
        }.notifyDataSetChanged()
    }

    /**
     * Rebuilds binding.recyclerSurcharges with a new adapter on every call, with nested scrolling
     * off.
     */
    private fun updateListSurcharges(list: List<GetSurcharge>) {
        getAdapterSurcharges(list).also { adapter ->
            binding.recyclerSurcharges.let { recycler ->
                recycler.configureRecyclerBinding(adapter, true)
                recycler.adapter?.notifyDataSetChanged()
                recycler.scheduleLayoutAnimation()
                recycler.isNestedScrollingEnabled = false
                recycler.setHasFixedSize(false)
            }
        }.notifyDataSetChanged()
    }

    /**
     * Each non-null surcharge list replaces the surcharge adapter through updateListSurcharges.
     */
    private fun observerSurcharges() = with(viewModel) {
        surchargesExp.observe(viewLifecycleOwner) {
            it?.let {
                updateListSurcharges(it)
            }
        }
    }
}
