/*
 * Product search screen for one partner. The search field runs debounced queries through the view
 * model, and the resulting tags and products are drawn by two recycler adapters that read the view
 * model's own lists. Logged-in users change quantities in a popup, and each change goes to the
 * view model as fetchProductSearch with an ActionEnum and a numeric code. The view model replies
 * through the LiveData observers registered in setAdditionalObservers, which open product options,
 * show dialogs, or refresh the order bar and list. Visibility of loadingView is shared state: it
 * is shown and hidden by request results, and quantity taps are ignored while it is visible.
 */
package com.fenrevik.customer.partner.products.search.view

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.presentation.data.models.AlertDialogModel
import com.fenrevik.customer.architecture.presentation.utils.extensions.getResourceDrawable
import com.fenrevik.customer.architecture.presentation.utils.extensions.showAlertDialog
import com.fenrevik.customer.common.DynamicBindingAdapter
import com.fenrevik.customer.common.binding_adapters.configureRecyclerBinding
import com.fenrevik.customer.common.clevertap.sendEventPartner
import com.fenrevik.customer.common.extensions.afterTextChanged
import com.fenrevik.customer.common.extensions.callDialogFromNav
import com.fenrevik.customer.common.extensions.getcharacterForsearch
import com.fenrevik.customer.common.extensions.launch
import com.fenrevik.customer.common.extensions.setSafeOnClickListener
import com.fenrevik.customer.common.extensions.snackbar
import com.fenrevik.customer.common.extensions.updateColorBar
import com.fenrevik.customer.common.extensions.urlSearch
import com.fenrevik.customer.signup.model.response_sealed.Resource
import com.fenrevik.customer.common.remote_config.RemoteConfig
import com.fenrevik.customer.databinding.ActivityProductSearchBinding
import com.fenrevik.customer.databinding.ItemProductSearchBinding
import com.fenrevik.customer.databinding.ItemTagSearchBinding
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.models.ProductInv
import com.fenrevik.customer.order.orderprocess.activity.models.ScheduleDay
import com.fenrevik.customer.order.orderprocess.activity.view.SchedulePickerDialog
import com.fenrevik.customer.order.ordersummary.activity.view.OrderSummaryActivity
import com.fenrevik.customer.partner.ScheduleAlertDialog
import com.fenrevik.customer.partner.models.ScheduleInfo
import com.fenrevik.customer.partner.options.activity.view.ProductOptionsActivity
import com.fenrevik.customer.partner.products.ProductUtil
import com.fenrevik.customer.partner.products.search.models.Tag
import com.fenrevik.customer.partner.products.search.presentation.ProductSearchViewModel
import com.fenrevik.customer.partner.products.search.presentation.ProductSearchViewModel.ActionEnum

import kotlinx.coroutines.delay

import org.koin.android.ext.android.inject
import org.koin.core.component.KoinApiExtension
import org.koin.core.parameter.parametersOf

@KoinApiExtension
class ProductSearchActivity : AppCompatActivity() {

    /**
     * Supplies the search URL given to the view model and the minimum query length checked in the
     * text watcher.
     */
    private val remoteConfig: RemoteConfig by inject()

    /**
     * Lazy, so the intent is read only after the activity exists. A missing extras bundle becomes
     * an empty Bundle, so getString and getBoolean lookups return their defaults instead of
     * failing on null.
     */
    private val config: Bundle by lazy {
        this.intent.extras ?: Bundle()
    }

    /**
     * Resolved on first use with the remote search URL and the incoming extras. Every list, action
     * and LiveData on this screen goes through this instance.
     */
    internal val viewModel: ProductSearchViewModel by inject { parametersOf(remoteConfig.urlSearch, config) }
    /**
     * Keeps the last dialog opened by showGeneralDialog so the next call can dismiss it first and
     * dialogs do not stack.
     */
    var alertDialogActive: AlertDialog? = null

    /**
     * Assigned in onCreate before setupViews runs; any earlier access would throw.
     */
    lateinit var binding: ActivityProductSearchBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProductSearchBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        setupViews()
    }

    /**
     * Runs on every return to the foreground, for example after the options or summary screens. It
     * reloads the order detail, whose result comes back through updateOrderData to updateView, so
     * the order bar and quantities stay current.
     */
    override fun onResume() {
        super.onResume()
        binding.toolbarContainer.edtSearchElastic.requestFocus()
        reloadOrderDetail()
    }

    /**
     * Returns RESULT_CANCELED with the original intent as data to the caller before closing.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_CANCELED, intent)
        finish()
    }

    /**
     * Increments current_qty and writes it to the popup counter and row indicator, then sends an
     * update. Code 10 is sent for the first unit and 20 for later ones. Example: qty 0 becomes 1,
     * the indicator shows "1", the remove icon turns into the delete icon and code 10 is sent. Qty
     * 2 becomes 3, which shows the minus icon and sends code 20.
     */
    private fun addProduct(item: ProductInv, indicatorProduct: TextView, addProduct: ImageView, cantProd: TextView, remove: ImageView) {
        var count = item.current_qty.toInt()
        count++
        item.current_qty = count
        cantProd.text = count.toString()
        when {
            count == 1 -> {
                indicatorProduct.isVisible = true
                indicatorProduct.text = count.toString()
                remove.setImageDrawable(getResourceDrawable(R.drawable.ic_delete))
                viewModel.fetchProductSearch(item, ActionEnum.UPDATE_PRODUCT, 10)
            }
            count > 1 -> {
                indicatorProduct.isVisible = true
                indicatorProduct.text = count.toString()
                remove.setImageDrawable(getResourceDrawable(R.drawable.ic_remove_black_24dp))
                viewModel.fetchProductSearch(item, ActionEnum.UPDATE_PRODUCT, 20)
            }
            else -> {
                remove.setImageDrawable(getResourceDrawable(R.drawable.ic_delete))
                indicatorProduct.isInvisible = true
                addProduct.isGone = false
            }
        }
    }

    /**
     * Empties only the product list and keeps the tags, for a tag filter that returned nothing.
     */
    private fun clearProductSearch() {
        viewModel.products.clear()
        refreshProducts()
    }

    /**
     * Empties both lists and redraws both recyclers. Used when the query is too short, empty or
     * failed.
     */
    private fun clearSearch() {
        viewModel.tags.clear()
        viewModel.products.clear()
        refreshTags()
        refreshProducts()
    }

    /**
     * The adapter is given viewModel.products itself, so whatever the view model has put in that
     * list is drawn when notifyDataSetChanged runs.
     */
    private fun getProductsAdapter(): DynamicBindingAdapter<ProductInv> {
        return DynamicBindingAdapter(
            R.layout.item_product_search,
            viewModel.products
        ) { holder, binding, product, _ ->
            (binding as ItemProductSearchBinding).apply {
                setData(product)
                // Guests tapping the indicator get the "delivery" dialog instead of the quantity
                // popup.
                textViewIndicatorProduct.setSafeOnClickListener {
                    if (HugoUserManager.isUserLogged()) {
                        showToolProduct(product, textViewIndicatorProduct, imageViewAddProduct, viewPivot)
                    } else
                        this@ProductSearchActivity.callDialogFromNav( "delivery")
                }
                imageViewAddProduct.setSafeOnClickListener {
                    if (!HugoUserManager.isUserLogged())
                        this@ProductSearchActivity.callDialogFromNav( "delivery")
                    else
                        if (!this@ProductSearchActivity.binding.loadingView.isVisible)
                            showToolProduct(product, textViewIndicatorProduct, imageViewAddProduct, viewPivot)
                }
            }
            // A row tap does not navigate directly: the view model answers through
            // showDetailProduct, which calls processItem.
            holder.itemView.setSafeOnClickListener {
                viewModel.fetchProductSearch(
                    product, ActionEnum.GOTO_DETAIL, 0
                )
            }
        }
    }

    private fun loaded() {
        binding.loadingView.isGone = true
    }

    private fun loading() {
        binding.loadingView.isVisible = true
    }

    /**
     * Products with qty_available above 0 open ProductOptionsActivity with this screen's extras
     * plus the product fields. Products with 0 or less get the not-available dialog.
     */
    private fun processItem(item: ProductInv) {
        if (item.qty_available.toInt() > 0) {
            // Starts from this activity's extras, so partner data passed in here is forwarded
            // along with the product fields.
            val activityBundle = intent.extras ?: Bundle()
            val intentProductOptions = Intent(
                this@ProductSearchActivity,
                ProductOptionsActivity::class.java
            )
            activityBundle.putString("product_name", item.label)
            activityBundle.putString("product_desc", item.desc)
            activityBundle.putString("extra_description", item.extra_description)
            activityBundle.putDouble("product_price", item.price)
            activityBundle.putString("product_id", item.productId)
            activityBundle.putString("product_category", item.productCategory)
            activityBundle.putString("product_img", item.img)
            activityBundle.putInt("qty_limit", item.qty_limit.toInt())
            activityBundle.putBoolean("doc_required", item.doc_required)
            activityBundle.putStringArrayList("product_gallery", item.gallery)
            activityBundle.putString("sku", item.sku)
            activityBundle.putDouble("original_price", item.original_price)
            // code_type is written only when present; otherwise any value already in the incoming
            // extras is forwarded unchanged.
            item.code_type?.let {
                activityBundle.putString("code_type", it)
            }
            // The unique id is sent only when it is non-empty and the item is already in the cart
            // (current_qty > 0). In every other case the key is set to null, which overwrites any
            // id that came in with the extras.
            if (item.unique_id != null && item.unique_id != "") {
                if (item.current_qty > 0) {
                    activityBundle.putString(
                        "product_unique_id",
                        item.unique_id
                    )
                } else {
                    activityBundle.putString("product_unique_id", null)
                }
            } else {
                activityBundle.putString("product_unique_id", null)
            }
            activityBundle.putInt("restriction_minimum_age", item.restrictionMinimumAge.toInt())
            activityBundle.putString("restriction_message", item.restrictionMessage)
            intentProductOptions.putExtras(activityBundle)
            startActivity(intentProductOptions)
        } else {
            val title = getString(R.string.product_not_available)
            val message = getString(R.string.no_inventory_msg)
            showGeneralDialog(title, message)
        }
    }

    /**
     * Builds a new adapter on each call and attaches it. The list is visible when either products
     * or tags are present.
     */
    private fun refreshProducts() {
        val adapter = getProductsAdapter()

        binding.rvProducts.apply {
            isVisible = !viewModel.products.isNullOrEmpty() || !viewModel.tags.isNullOrEmpty()
            configureRecyclerBinding(adapter, true, true, 3)
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Same pattern as refreshProducts, but the tag row is visible only when there are tags.
     */
    internal fun refreshTags() {
        val adapter = getTagsAdapter()

        binding.rvTags.apply {
            isVisible = !viewModel.tags.isNullOrEmpty()
            configureRecyclerBinding(adapter, false)
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Decrements the quantity. While the result stays above 0 it updates the counter and sends
     * code 20. At 0 or below it clamps to 0, closes the popup and sends code 30. Example: qty 2
     * becomes 1 (code 20, indicator "1", delete icon). Qty 1 becomes 0 (popup dismissed, code 30,
     * indicator hidden).
     */
    private fun removeProduct(item: ProductInv, indicatorProduct: TextView, addProduct: ImageView, cantProd: TextView, remove: ImageView, popupWindow: PopupWindow) {
        var count =
            item.current_qty.toInt() - 1
        if (count > 0) {
            cantProd.text =
                count.toString()
            item.current_qty =
                count
            viewModel.fetchProductSearch(item, ActionEnum.UPDATE_PRODUCT, 20)
        } else {
            count = 0
            item.current_qty = count
            popupWindow.dismiss()
            viewModel.fetchProductSearch(item, ActionEnum.UPDATE_PRODUCT, 30)
        }

        when {
            // current_qty equals count here because both branches above assigned it.
            item.current_qty == 1 -> {
                indicatorProduct.isVisible = true
                indicatorProduct.text = count.toString()
                remove.setImageDrawable(getResourceDrawable(R.drawable.ic_delete))
            }
            count > 0 -> {
                indicatorProduct.isVisible = true
                indicatorProduct.text = count.toString()
                remove.setImageDrawable(getResourceDrawable(R.drawable.ic_remove_black_24dp))
            }
            else -> {
                remove.setImageDrawable(getResourceDrawable(R.drawable.ic_delete))
                indicatorProduct.isInvisible = true
                addProduct.isGone = false
            }
        }
    }

    /**
     * Sends the scheduled-order analytics event using the partner name and category from extras
     * (empty when missing) and the user's subscription and country. The flag tells whether the
     * user accepted scheduling.
     */
    private fun sendClevertapEventPartner(confirmScheduledOrder: Boolean) {
        val bundle = intent.extras ?: Bundle()
        val name: String = bundle.getString("name", "")
        val category: String = bundle.getString("category", "")
        val isSubscribePrime = viewModel.hugoUserManager.subscriptionSlugPrime
        val isPrime = viewModel.hugoUserManager.isPrime
        val country = viewModel.hugoUserManager.getCountry() ?: ""

        sendEventPartner(
            name = name,
            category = category,
            screen = "orden programada",
            subscriptionName = isSubscribePrime,
            subscriptionActive = isPrime,
            country = country,
            scheduledOrder = confirmScheduledOrder
        )
    }

    /**
     * Each LiveData is nullable and accessed with a safe call, so any that are null get no
     * observer. All observers follow this activity's lifecycle and are registered once, from
     * onCreate through setupViews.
     */
    private fun setAdditionalObservers() {
        viewModel.snackbarErrorMessageLiveData?.observe(this) {
            binding.root.snackbar(message = it, isError = true)
        }

        viewModel.showLoading?.observe(this) {
            loading()
        }

        viewModel.hideLoading?.observe(this) {
            loaded()
        }
        // A generic dialog ends the request, so loading is hidden together with it.
        viewModel.showGenericDialog?.observe(this) { pair ->
            showGeneralDialog(pair.first, pair.second)
            loaded()
        }

        // The view model passes the quantity limit to show when stock validation fails.
        viewModel.showStockValidationDialog?.observe(this) { maxQuantity ->
            ProductUtil.showStockValidationAlert(this, maxQuantity)
        }

        viewModel.showDetailProduct?.observe(this) { product ->
            processItem(product)
        }

        viewModel.showRestrictionDialog?.observe(this) {
            showRestrictionDialog()
        }

        // The pair carries the product and action code that cancelOrder needs to retry the action
        // after the other partner's order is cancelled.
        viewModel.showCancelOrderDialog?.observe(this) { pair ->
            showNoValidOrderOtherPartner(pair.first, pair.second)
        }
        viewModel.updateOrderData?.observe(this) {
            updateView()
        }

        viewModel.showRescheduleDialog?.observe(this) {
            showOnlyScheduleConfirmation(it)
        }
    }

    /**
     * Wires the toolbar, search field, clear and back buttons and the order button, sets the hint,
     * then registers the view-model observers.
     */
    private fun setupViews() {
        setSupportActionBar(binding.toolbarContainer.toolbarSearch)
        this.updateColorBar(R.color.white, true)


        // Debounce: a key at or above the minimum length waits 500 ms and is queried only if the
        // field still holds the same text, so fast typing sends only the last query. Example: with
        // a minimum of 3, "pa" clears the lists, and "pan" left untouched for 500 ms is queried.
        binding.toolbarContainer.edtSearchElastic.afterTextChanged { key ->
            if (key.isNotEmpty()) {
                binding.toolbarContainer.imgCleanSearch.isVisible = true
                if (key.length >= remoteConfig.getcharacterForsearch()) {
                    launch {
                        delay(500)
                        if (key == binding.toolbarContainer.edtSearchElastic.text.toString())
                            observerQueryData(key)
                    }
                } else {
                    clearSearch()
                }
            } else {
                binding.toolbarContainer.imgCleanSearch.isVisible = false
                clearSearch()
            }
        }

        // Hides the clear icon, empties the field and clears the results.
        binding.toolbarContainer.imgCleanSearch.setSafeOnClickListener {
            it.isVisible = false
            binding.toolbarContainer.edtSearchElastic.text.clear()
            clearSearch()
        }

        binding.toolbarContainer.backButton.setSafeOnClickListener {
            onBackPressed()
        }

        // Opens the order summary and forwards support_product_variation_process from the incoming
        // extras, false when the key is absent.
        binding.btnOrder.setOnClickListener {
            Intent(this, OrderSummaryActivity::class.java).also {
                it.putExtra(
                    "support_product_variation_process",
                    config.getBoolean("support_product_variation_process")
                )
                startActivity(it)
            }
        }

        // The hint embeds the partner name from PARTNER_NAME in lower case.
        this.intent?.let {
            binding.toolbarContainer.edtSearchElastic.hint =
            String.format(getString(R.string.partner_search_title_search),
                it.extras?.getString(
                    PARTNER_NAME
                )?.lowercase())
        }
        setAdditionalObservers()
    }

    /**
     * A chosen day and time go to updateScheduleTime; a null date is passed as 0.
     */
    private fun showDatePicker(days: List<ScheduleDay>) {
        val dialog = SchedulePickerDialog(this, days)
        dialog.setOnSelectedListener { date, time ->
            dialog.dismiss()
            viewModel.updateScheduleTime(date ?: 0, time)
        }
        dialog.setOnClosedListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Single-button informational dialog whose OK does nothing but close it.
     */
    private fun showGeneralDialog(title: String, message: String) {
        val alert = AlertDialogModel(
            title = title,
            message = message,
            positiveString = getString(R.string.ok),
            positiveAction = { }
        )

        alertDialogActive?.dismiss()

        alertDialogActive = showAlertDialog(model = alert)
    }

    /**
     * Asks whether to cancel the order held with another partner; "yes" hands the product and
     * action to cancelOrder. Exceptions thrown while building or showing the dialog are caught and
     * printed.
     */
    private fun showNoValidOrderOtherPartner(productInv: ProductInv, typeAction: Int) {
        try {
            androidx.appcompat.app.AlertDialog.Builder(this).apply {
                setMessage(R.string.order_same_partner_message)
                setTitle(R.string.order_same_partner_title)
                setPositiveButton(R.string.Si) { _, _ ->
                    viewModel.cancelOrder(productInv, typeAction)
                }
                setNegativeButton(R.string.NO, null)
                show()
            }
        }catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Accepting records the event with true and then opens the day picker with scheduledDays.
     * Close and cancel record false and do nothing else.
     */
    private fun showOnlyScheduleConfirmation(scheduleInfo: ScheduleInfo) {
        val dialog = ScheduleAlertDialog(
            this,
            ScheduleAlertDialog.AlertType.Confirmation,
            scheduleInfo.scheduleText
        )
        dialog.setOnOkButtonClickListener {
            dialog.dismiss()
            sendClevertapEventPartner(true)
            showDatePicker(scheduleInfo.scheduledDays)
        }
        dialog.setOnCloseButtonClickListener {
            dialog.dismiss()
            sendClevertapEventPartner(false)
        }
        dialog.setOnCancelButtonClickListener {
            dialog.dismiss()
            sendClevertapEventPartner(false)
        }
        dialog.show()
    }

    /**
     * Not cancelable, so the only way out is the button, which calls validateRestriction before
     * closing.
     */
    private fun showRestrictionDialog() {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_product_restriction)
        if (dialog.window != null) {
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        val buttonContinue= dialog.findViewById<AppCompatButton>(R.id.buttonRestrictionReady)
        buttonContinue.setOnClickListener{
            viewModel.validateRestriction()
            dialog.dismiss()
        }
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Opens the quantity popup only when hasOptions is explicitly false; null or true does
     * nothing. The popup matches the pivot's width and drops below it. An item at quantity 0 gets
     * its first unit added immediately, so opening the popup also adds one unit.
     */
    internal fun showToolProduct(item: ProductInv, indicatorProduct: TextView, addButton: ImageView, pivot: View) {
        if (item.hasOptions != null && !item.hasOptions!!) {
            val layoutInflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val inflate: View = layoutInflater.inflate(R.layout.layout_add_product, null)
            val popupWindow: PopupWindow = PopupWindow(inflate, pivot.width, WindowManager.LayoutParams.WRAP_CONTENT)
            // A background is set along with isOutsideTouchable so touches outside the popup close
            // it.
            popupWindow.setBackgroundDrawable(BitmapDrawable())
            popupWindow.isOutsideTouchable = true
            val add = inflate.findViewById<ImageView>(R.id.add_product)
            val remove = inflate.findViewById<ImageView>(R.id.remove_product)
            val cantProd = inflate.findViewById<TextView>(R.id.cant_prod)
            // Quantity 1 shows the delete icon because the next removal takes the item out; any
            // other quantity shows the minus icon.
            if (item.current_qty != 1) {
                remove.setImageDrawable(getResourceDrawable(R.drawable.ic_remove_black_24dp))
            } else {
                remove.setImageDrawable(getResourceDrawable(R.drawable.ic_delete))
            }
            if (item.current_qty != 0) {
                cantProd.text = "${item.current_qty}"
            } else {
                addProduct(item, indicatorProduct, addButton, cantProd, remove)
            }

            add.setSafeOnClickListener {
                if (!binding.loadingView.isVisible)
                    addProduct(item, indicatorProduct, addButton, cantProd, remove)
            }
            remove.setSafeOnClickListener {
                if (!binding.loadingView.isVisible)
                    removeProduct(item, indicatorProduct, addButton, cantProd, remove, popupWindow)
            }
            popupWindow.showAsDropDown(pivot)
        }

    }

    /**
     * Shows the order bar with the view model's button text when hasOrder is true for this
     * partner's objectId (empty when missing). It then redraws products so their quantities match
     * the order.
     */
    private fun updateView() {
        val viewButton = viewModel.hasOrder(config.getString("objectId") ?: "")
        if (viewButton) {
            binding.viewOrderWrapper.isVisible = true
            binding.btnOrder.text = viewModel.getTextButton()
        } else {
            binding.viewOrderWrapper.isGone = true
        }
        refreshProducts()
    }

    /**
     * Selected tags (clicked) get the filled background and white text; the rest get the outline
     * background and windsor_light text.
     */
    private fun getTagsAdapter(): DynamicBindingAdapter<Tag> {
        return DynamicBindingAdapter(
            R.layout.item_tag_search,
            viewModel.tags
        ) { holder, binding, tag, position ->
            (binding as ItemTagSearchBinding).apply {
                setData(tag)
                val background = if (tag.clicked) {
                    ContextCompat.getDrawable(
                        root.context,
                        R.drawable.background_filter_category
                    )
                } else {
                    ContextCompat.getDrawable(
                        root.context,
                        R.drawable.background_filter_category_off
                    )
                }

                val textColor = if (tag.clicked) {
                    ContextCompat.getColor(root.context, R.color.white)
                } else {
                    ContextCompat.getColor(root.context, R.color.windsor_light)
                }
                itemCat.background = background
                itemCat.setTextColor(textColor)
            }
            // A tap updates the tag's clicked state, redraws the tag row, then filters products by
            // that tag's id.
            holder.itemView.setSafeOnClickListener {
                viewModel.updateTagStatus(tag, position)
                refreshTags()
                observerQueryProducts(tag)

            }

        }
    }

    /**
     * Loading shows the spinner. A Success with both lists empty clears the screen; otherwise both
     * lists are redrawn. Any other resource clears the results. Both the Success and the other
     * branch hide the spinner.
     */
    internal fun observerQueryData(query: String) {
        viewModel.searchData(query).observe(this@ProductSearchActivity) {
            when (it) {
                is Resource.Loading -> {
                    loading()
                }
                is Resource.Success -> {

                    if (viewModel.tags.isNullOrEmpty() && viewModel.products.isNullOrEmpty()) {
                        clearSearch()
                    } else {
                        refreshTags()
                        refreshProducts()
                    }
                    loaded()
                }
                else -> {
                    clearSearch()
                    loaded()
                }
            }
        }
    }

    /**
     * Loading shows the spinner. A Success redraws products, or empties only the product list when
     * none match, leaving the tags in place. Any other result just hides the spinner and keeps the
     * current list.
     */
    internal fun observerQueryProducts(tag: Tag) {
        viewModel.filterProductsByTag(tag.id).observe(this@ProductSearchActivity) {
            when (it) {
                is Resource.Loading -> {
                    loading()
                }
                is Resource.Success -> {

                    if (!viewModel.products.isNullOrEmpty()) {
                        refreshProducts()
                    } else {
                        clearProductSearch()
                    }

                    loaded()
                }
                else -> {
                    loaded()
                }
            }
        }
    }

    /**
     * Intent extra keys; PARTNER_NAME is read by setupViews for the search hint.
     */
    companion object {
        const val PRODUCT = "activity_product"
        const val PARTNER_NAME = "activity_partner_name"
    }

    /**
     * Requests the current order; the answer arrives through updateOrderData.
     */
    private fun reloadOrderDetail() {
        viewModel.getOrderDetail()
    }
}
