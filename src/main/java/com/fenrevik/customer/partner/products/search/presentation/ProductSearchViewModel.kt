/*
 * Holds the state behind a partner's product search screen and runs the chain of checks and order
 * calls that follows a tap on a product. searchData and filterProductsByTag fill tags and products
 * from search results. getOrderDetail reloads the current order into productModelList, and
 * updateProductList copies those order quantities back onto products. A product action goes
 * through fetchProductSearch, doAction, validateStock, makeValidations, validatePartnerIsOpen and
 * createOrUpdateDraft before the add, update or delete call runs. Results and problems reach the
 * UI only through the LiveData fields, and most order callbacks end in getOrderDetail, which hides
 * loading and posts updateOrderData.
 */
package com.fenrevik.customer.partner.products.search.presentation

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.data.repositories.masterSearch.RepositorySearchEngine
import com.fenrevik.customer.architecture.presentation.utils.ResourceManager
import com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent
import com.fenrevik.customer.architecture.presentation.utils.extensions.launchRequest
import com.fenrevik.customer.common.CryptoUtils
import com.fenrevik.customer.common.Error
import com.fenrevik.customer.common.IHugoOnEventListener
import com.fenrevik.customer.common.Keys
import com.fenrevik.customer.common.Success
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.signup.model.response_sealed.Resource
import com.fenrevik.customer.managers.HugoOrderManager
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.managers.PartnerManager
import com.fenrevik.customer.models.ProductInv
import com.fenrevik.customer.models.ProductModel
import com.fenrevik.customer.order.orderprocess.activity.models.DeliveryType
import com.fenrevik.customer.order.orderprocess.location.CurLocation
import com.fenrevik.customer.partner.PartnerRepository
import com.fenrevik.customer.partner.elastic_search.model.response.ResultSearch
import com.fenrevik.customer.partner.models.ScheduleInfo
import com.fenrevik.customer.partner.models.params.PartnerIsOpenParams
import com.fenrevik.customer.partner.options.activity.OptionsPresenter
import com.fenrevik.customer.partner.products.search.models.Tag
import com.fenrevik.customer.signup.tools.logV
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlin.Pair
import org.json.JSONArray
import org.koin.core.component.KoinApiExtension

/**
 * Takes the partner from config, read under keys such as objectId, name, min_order, segments,
 * products_limit, can_schedule_orders and allow_only_scheduled. Every order change goes through
 * orderManager.
 */
@KoinApiExtension
class ProductSearchViewModel(
    private val repositorySearch: RepositorySearchEngine,
    private val config: Bundle,
    private val resourceManager: ResourceManager,
    val hugoUserManager: HugoUserManager,
    private val orderManager: HugoOrderManager,
    private val partnerManager: PartnerManager,
    private val partnerRepository: PartnerRepository
) : ViewModel() {

    /**
     * Set from orderManager.scheduleTime at construction and replaced by the selected date in
     * updateScheduleTime.
     */
    private var currentScheduleTime: Long = 0
    /**
     * Tags from the last searchData result, with at most one of them clicked after each
     * updateTagStatus call.
     */
    var tags: MutableList<Tag> = mutableListOf()
    /**
     * Order lines from the last getOrderDetail call, and an empty list if that load did not
     * succeed. Search results are matched against this list, so a search done before any order
     * load shows every quantity as 0.
     */
    var productModelList: MutableList<ProductModel> = mutableListOf()
    /**
     * Products built from the last search. updateProductList changes their current_qty and
     * unique_id in place.
     */
    var products: MutableList<ProductInv> = mutableListOf()
    /**
     * Starts from CurLocation.currentLocation and is written back to that global on each
     * fetchProductSearch.
     */
    var currentLocation = ""

    /**
     * A single-shot event, so a message is shown once and not replayed when an observer comes
     * back.
     */
    val snackbarErrorMessageLiveData = SingleLiveEvent<String>()
    /**
     * The posted string is always empty; the value only signals the UI to show or hide its loading
     * state.
     */
    val showLoading = MutableLiveData<String>()
    val hideLoading = MutableLiveData<String>()
    val showDetailProduct = MutableLiveData<ProductInv>()
    val showGenericDialog = MutableLiveData<Pair<String, String>>()
    /**
     * Carries the stock the server reports when the requested quantity is not available.
     */
    val showStockValidationDialog = MutableLiveData<Int>()
    /**
     * Carries the product and its typeAction so the restriction step can be retried with the same
     * request.
     */
    val showRestrictionDialog = MutableLiveData<Pair<ProductInv, Int>>()
    val showRescheduleDialog = MutableLiveData<ScheduleInfo>()
    /**
     * Posted for reason 1003, when the open order belongs to a different partner. The UI can pass
     * the pair back to cancelOrder.
     */
    val showCancelOrderDialog = MutableLiveData<Pair<ProductInv, Int>>()
    /**
     * Signals that products now reflect the order and the order button text from getTextButton can
     * be refreshed.
     */
    val updateOrderData = MutableLiveData<String>()

    /**
     * GOTO_DETAIL only opens the product detail after its data is loaded. UPDATE_PRODUCT runs the
     * stock, limit and open-partner checks before the order changes.
     */
    enum class ActionEnum(val value: Int) {
        GOTO_DETAIL(1), UPDATE_PRODUCT(2)
    }

    /**
     * Takes a snapshot of global schedule and location values when the ViewModel is created, so
     * later changes to CurLocation are not seen until fetchProductSearch writes currentLocation
     * back.
     */
    init {
        currentScheduleTime = orderManager.scheduleTime
        currentLocation = CurLocation.currentLocation
    }

    /**
     * Adds the product to the order of the partner in config. Every callback outcome reloads the
     * order so products match the server again. Errors also show the generic snackbar.
     */
    private fun addProduct(product: ProductInv) {
        orderManager.addProduct(
            config.getString("objectId"),
            convertProductToHashMap(product),
            object : IHugoOnEventListener<Any> {
                override fun success(done: Any) {
                    getOrderDetail()
                }

                override fun error(e: Exception) {
                    setSnackbarErrorMessage()
                    getOrderDetail()
                }

                override fun showMessageError(message: String, isEmptyDetail: Boolean) {
                    setSnackbarErrorMessage()
                    getOrderDetail()
                }

                override fun clearTransactionList() {
                    getOrderDetail()
                }
            }, config
        )
    }

    /**
     * Builds the map that the add and update calls send. note is always empty and options always
     * an empty list, so an add or update from this screen never carries product options. gallery,
     * _id and code_type are left out when null, not sent as null.
     */
    private fun convertProductToHashMap(product: ProductInv): HashMap<String, Any> {
        val productHashMap = HashMap<String, Any>()
        productHashMap["product_id"] = product.productId
        productHashMap["category"] = product.productCategory
        productHashMap["note"] = ""
        productHashMap["options"] = arrayListOf<String>()
        productHashMap["desc"] = product.desc
        productHashMap["extra_description"] = product.extra_description
        productHashMap["img"] = product.img
        product.gallery?.let {
            productHashMap["gallery"] = it
        }
        productHashMap["name"] = product.name
        productHashMap["doc_required"] = product.doc_required

        product.unique_id?.let {
            productHashMap["_id"] = it
        }
        product.code_type?.let {
            productHashMap["code_type"] = it
        }

        // Price, qty_limit, SKU and original_price are AES-encrypted with Keys.getKeyValue(). The
        // quantity is sent in plain text.
        productHashMap["price"] = encrypt(product.price.toString())
        productHashMap["qty_limit"] = encrypt(product.qty_limit.toString())
        productHashMap["SKU"] = encrypt(product.sku)
        productHashMap["original_price"] = encrypt(product.original_price.toString())
        productHashMap["qty"] = product.current_qty

        return productHashMap
    }

    /**
     * When there is no order yet, it creates a draft order from the partner's config values first
     * and then always calls addProduct, whatever typeAction is. When an order exists, typeAction
     * decides through executeTransaction.
     */
    private fun createOrUpdateDraft(product: ProductInv, typeAction: Int) {
        if (!orderManager.checkIfHasOrder()) {
            val config = config
            orderManager.createDraftOrder(
                config.getString("objectId"),
                config.getString("name"),
                config.getInt("min_order"),
                config.getDouble("comission_percentage"),
                config,
                JSONArray(config.getStringArrayList("segments")).toString(),
                null,
                object : IHugoOnEventListener<Any> {
                    // Only an add follows draft creation, since a new draft has no line to update
                    // or delete.
                    override fun success(o: Any?) {
                        addProduct(product)
                    }

                    override fun error(e: Exception?) {
                        setSnackbarErrorMessage()
                        getOrderDetail()
                    }

                    override fun showMessageError(
                        message: String?,
                        isEmptyDetail: Boolean?
                    ) {
                        setSnackbarErrorMessage()
                        getOrderDetail()
                    }

                    override fun clearTransactionList() {
                        getOrderDetail()
                    }
                }
            )
        } else {
            executeTransaction(product, typeAction)
        }
    }

    /**
     * Deletion works on a ProductModel built from the product, unlike add and update, which send
     * the hash map.
     */
    private fun deleteProduct(product: ProductInv) {
        orderManager.deleteProduct(productInvToProductModel(product), object : IHugoOnEventListener<Any> {
            override fun success(done: Any) {
                getOrderDetail()
            }

            override fun error(e: Exception) {
                setSnackbarErrorMessage()
                getOrderDetail()
            }

            override fun showMessageError(message: String, isEmptyDetail: Boolean) {
                setSnackbarErrorMessage()
                getOrderDetail()
            }

            override fun clearTransactionList() {
                getOrderDetail()
            }
        }, config)
    }

    /**
     * For UPDATE_PRODUCT, a quantity of 0 or less skips stock, limit and open-partner checks and
     * goes straight to executeTransaction. This lets a product be removed from an order even when
     * the partner is closed. It also means no draft is created on that path.
     */
    private fun doAction(product: ProductInv, action: ActionEnum, typeAction: Int) {
        when (action) {
            ActionEnum.GOTO_DETAIL -> {
                hideLoading.postValue("")
                showDetailProduct.postValue(product)
            }
            ActionEnum.UPDATE_PRODUCT ->
                if (product.current_qty > 0)
                    validateStock(product, typeAction)
                else
                    executeTransaction(product, typeAction)
        }
    }

    /**
     * Any typeAction other than the three handled below does nothing.
     */
    private fun executeTransaction(product: ProductInv, typeAction: Int) {
        // 10 adds, 20 updates and 30 deletes the product in the order
        when (typeAction) {
            10 -> addProduct(product)
            20 -> updateProduct(product)
            30 -> deleteProduct(product)
        }
    }

    /**
     * Builds a ProductInv from a search hit with only product_id, name, price and image taken from
     * the hit, using an empty string or 0.0 when a value is absent. The partner id comes from
     * config, and every other positional field is a fixed literal. current_qty therefore starts at
     * 0 until updateProductList runs.
     */
    private fun getProduct(result: ResultSearch): ProductInv {
        return ProductInv(
            3,
            result.product_id?.raw  ?: "",
            result.name?.raw  ?: "",
            "",
            "",
            0,
            "",
            "",
            result.price?.raw  ?: .0,
            "",
            result.image?.raw  ?: "",
            arrayListOf<String>(),
            false,
            0,
            config.getString("objectId") ?: "",
            null,
            0,
            "",
            false,
            false,
            0,
            "",
            null,
            0.0,
            0,
            ""
        )
    }

    /**
     * Always hides loading and reloads the order before choosing the dialog, so the list is back
     * in step even when the action is refused. A reason code not listed below shows nothing.
     */
    private fun isNotValid(reason: Int, productInv: ProductInv, typeAction: Int, config: Bundle) {
        hideLoading.postValue("")
        getOrderDetail()
        when (reason) {
            1001 -> showGenericDialog.postValue(
                Pair(
                    resourceManager.getString(R.string.option_required_title),
                    resourceManager.getString(R.string.option_required_message)
                )
            )
            1002 -> showGenericDialog.postValue(
                Pair(
                    resourceManager.getString(R.string.product_close_title, Utils.getEmojiByUnicode(0x1F61E)),
                    resourceManager.getString(R.string.close_message)
                )
            )
            // Only this reason keeps the product and typeAction, because cancelOrder can resume
            // the same action after the other partner's order is gone.
            1003 -> showCancelOrderDialog.postValue(
                Pair(
                    productInv,
                    typeAction
                )
            )
            1004 -> showGenericDialog.postValue(
                Pair(
                    resourceManager.getString(R.string.order_active_title),
                    resourceManager.getString(R.string.order_active_message)
                )
            )
            // The message is the limit text followed directly by qty_limit; for example, a
            // qty_limit of 5 appends "5".
            1006 -> showGenericDialog.postValue(
                Pair(
                    resourceManager.getString(R.string.order_limit_title),
                    resourceManager.getString(R.string.order_limit_message) + productInv.qty_limit
                )
            )
            1007 -> showGenericDialog.postValue(
                Pair(
                    resourceManager.getString(R.string.order_limit_title),
                    resourceManager.getString(R.string.order_limit_product_message)
                )
            )
            1008 -> showGenericDialog.postValue(
                Pair(
                    resourceManager.getString(R.string.rating_sorry),
                    resourceManager.getString(R.string.order_limit_atm)
                )
            )
            1011 -> showGenericDialog.postValue(
                Pair(
                    resourceManager.getString(R.string.title_out_of_coverage),
                    resourceManager.getString(R.string.error_cancel_order)
                )
            )
        }
    }

    /**
     * The order-wide limit is checked first. With products_limit 10, an order count of 8 and
     * current_qty 3, 8 + 3 = 11 > 10 shows 1007. A products_limit of 0 or less turns this check
     * off.
     */
    private fun makeValidations(productInv: ProductInv, typeAction: Int) {
        // Expects config to hold an Int under products_limit.
        val productsLimit = config.get("products_limit") as Int
        val orderQty = orderManager.orderQty
        if (productsLimit > 0 && orderQty + productInv.current_qty > productsLimit) {
            isNotValid(1007, productInv, typeAction, config)
            return
        }
        // A qty_limit of exactly 50, or any quantity at or under qty_limit, goes on to the open
        // check; any other quantity above qty_limit shows dialog 1006 and stops.
        if (productInv.qty_limit == 50 || productInv.current_qty <= productInv.qty_limit) {
            validatePartnerIsOpen(productInv, typeAction)
        } else if (productInv.current_qty > productInv.qty_limit) {
            isNotValid(1006, productInv, typeAction, config)
        }
    }

    /**
     * name comes from label, not from name, and note is always empty.
     */
    private fun productInvToProductModel(product: ProductInv): ProductModel {
        return ProductModel().apply {
            id = product.productId
            name = product.label
            desc = product.desc
            dimensions = product.dimensions
            madeIn = product.madeIn
            calories = product.calories
            extra_description = product.extra_description
            quantity = product.current_qty
            setPrice(product.price)
            setOriginal_price(product.original_price)
            img = product.img
            setSku(product.sku)
            category = product.productCategory
            setDoc_required(product.doc_required)
            qty_limit = product.qty_limit
            note = ""
            _id = product.unique_id
            code_type = product.code_type
            qty_available = product.qty_available
        }
    }

    /**
     * Sends the same map as an add. The order manager tells the lines apart, and unique_id is
     * included as _id when it is set.
     */
    private fun updateProduct(product: ProductInv) {
        orderManager.updateProduct(convertProductToHashMap(product), object : IHugoOnEventListener<Any> {

            override fun success(done: Any) {
                getOrderDetail()
            }

            override fun error(e: Exception) {
                setSnackbarErrorMessage()
                getOrderDetail()
            }

            override fun showMessageError(message: String, isEmptyDetail: Boolean) {
                setSnackbarErrorMessage()
                getOrderDetail()
            }

            override fun clearTransactionList() {
                getOrderDetail()
            }
        }, config)
    }

    /**
     * Every product is first reset to quantity 0 and an empty unique_id. It then takes the
     * quantity and _id of each order line whose id equals its productId. If two lines match, the
     * later one wins. The empty-list branch is that same reset with no matches.
     */
    private fun updateProductList(productList: List<ProductModel>) {
        if (productList.isEmpty()) {
            for (productInv in products) {
                productInv.current_qty = 0
                productInv.unique_id = ""
            }
        } else {
            for (productInv in products) {
                productInv.current_qty = 0
                productInv.unique_id = ""
                for (productModel in productList) {
                    if (TextUtils.equals(productModel.id, productInv.productId)) {
                        productInv.current_qty = productModel.quantity
                        productInv.unique_id = productModel._id
                    }
                }
            }
        }
        // Both posts happen on every call, so each order reload ends the loading state.
        hideLoading.postValue("")
        updateOrderData.postValue("")
    }

    /**
     * Copies freshly loaded details onto the entry in products with the same productId, if any.
     * Marking it isGetProduct makes the next fetchProductSearch for that entry skip the network
     * call.
     */
    private fun updateProductOfList(p: ProductInv) {
        val productInv = products.firstOrNull { p.productId == it.productId }
        productInv?.let {
            it.name = p.name
            it.desc = p.desc
            // calories is set to 0 here, not copied, the same as in fetchProductSearch.
            it.calories = 0
            it.extra_description = p.extra_description
            it.doc_required = p.doc_required
            it.qty_limit = p.qty_limit
            it.qty_available = p.qty_available
            it.sku = p.sku
            it.code_type = p.code_type
            it.restrictionMinimumAge = p.restrictionMinimumAge
            it.restrictionMessage = p.restrictionMessage
            it.isGetProduct = true
        }
    }

    /**
     * Resumes a refused add after the user agrees to drop the other partner's order.
     */
    fun cancelOrder(productInv: ProductInv, typeAction: Int) {
        orderManager.cancelOrder(object : IHugoOnEventListener<Any> {
            override fun success(done: Any) {
                // done is expected to be a Boolean.
                val isSuccess = done as Boolean
                if (isSuccess) {
                    // Schedule flags are reset from this partner's config before the open check
                    // runs again. Stock and limit checks are not repeated.
                    setScheduleParams()
                    validatePartnerIsOpen(productInv, typeAction)
                } else {
                    // A false result shows the out-of-coverage dialog (reason 1011).
                    isNotValid(1011, productInv, typeAction, config)
                }
            }

            override fun error(e: Exception) {
                setSnackbarErrorMessage()
                getOrderDetail()
            }

            override fun showMessageError(message: String, isEmptyDetail: Boolean) {
                setSnackbarErrorMessage()
                getOrderDetail()
            }

            // Unlike the other order callbacks here, a cleared transaction list is also treated as
            // a failure.
            override fun clearTransactionList() {
                setSnackbarErrorMessage()
                getOrderDetail()
            }
        })
    }

    /**
     * Entry point for a product tap. It shows loading and publishes this partner and location to
     * the CurLocation globals that later calls read. It then makes sure the product's details are
     * loaded before doAction runs.
     */
    fun fetchProductSearch(product: ProductInv, action: ActionEnum, typeAction: Int) {
        showLoading.postValue("")
        CurLocation.partnerId = config.getString("objectId").orEmpty()
        CurLocation.currentLocation = currentLocation

        // A product built by getProduct only has search fields, so details such as qty_limit,
        // doc_required and sku are loaded once. After that, updateProductOfList marks the entry
        // loaded.
        if (!product.isGetProduct) {
            launchRequest {
                repositorySearch.getDataProduct(product.productId, config.getString("objectId").orEmpty(), CurLocation.currentLocation)
                    .catch {
                        setSnackbarErrorMessage(R.string.product_not_available)
                        getOrderDetail()
                    }
                    .collect {
                        // When the response has no product, the search values stay as they are and
                        // doAction still runs.
                        it.product?.let { p ->
                            product.name = p.name
                            product.desc = p.desc
                            product.calories = 0
                            product.extra_description = p.extra_description
                            product.doc_required = p.doc_required
                            product.qty_limit = p.qty_limit
                            product.qty_available = p.qty_available
                            product.sku = p.sku
                            product.code_type = p.code_type
                            product.restrictionMinimumAge = p.restrictionMinimumAge
                            product.restrictionMessage = p.restrictionMessage
                            updateProductOfList(product)
                        }
                        doAction(product, action, typeAction)
                    }
            }
        } else {
            doAction(product, action, typeAction)
        }
    }

    /**
     * Emits Loading, then one Success for each list the tag query flow emits. Each emission
     * replaces products with every hit of every non-empty result set, and tags stay as they are.
     * Any exception ends the flow with an Error carrying an empty message.
     */
    fun filterProductsByTag(tagId: String): LiveData<Resource<Boolean>> = liveData {
        emit(Resource.Loading())
        try {
            repositorySearch.getPartnerProductsFromTag(tagId).collect {
                products.clear()
                for (elastic in it) {
                    val results = elastic.results
                    if (results.isNullOrEmpty()) {
                        continue
                    }
                    for (result in results) {
                        products.add(getProduct(result))
                    }
                }
                // Uses the order lines already loaded and does not fetch them again, so quantities
                // are only as current as the last getOrderDetail.
                updateProductList(productModelList)
                emit(Resource.Success(true))
            }
        } catch (e: Exception) {
            emit(Resource.Error(""))
            logV(e.message.toString())
        }
    }

    /**
     * Reloads the open order and rebuilds productModelList from it. Every path through the order
     * callbacks in this class ends here.
     */
    fun getOrderDetail() {
        orderManager.loadOrderDetail(config, object : OptionsPresenter.IOptionsOrderDetail {
            override fun done(success: Boolean, productDetail: List<HashMap<String, Any?>>?, qty: Int, note: String?) {
                // On failure the list becomes empty, so updateProductList then shows every product
                // with quantity 0.
                productModelList = if (success) {
                    val gson = Gson()
                    // The raw maps are turned into JSON and parsed back with Gson, so map keys
                    // must match ProductModel's field names to fill them.
                    val json = gson.toJson(productDetail)
                    val jsonArray = JSONArray(json)
                    val listType = object : TypeToken<List<ProductModel>>() {}.type
                    gson.fromJson(jsonArray.toString(), listType)
                } else {
                    mutableListOf()
                }
                updateProductList(productModelList)
            }

            // A load error only hides loading. productModelList and products keep their previous
            // values.
            override fun error(e: Exception) {
                hideLoading.postValue("")
            }
        })
    }

    /**
     * Fills the order button text with the item count and the subtotal, formatted with the user's
     * thousand separator, decimal point and money symbol.
     */
    fun getTextButton(): String {
        val qty = orderManager.orderQty.toString()
        val total = Utils.formatCash(orderManager.orderSubTotal, HugoUserManager.getThousandSep(), HugoUserManager.getDecimalPoint())
        return resourceManager.context.getString(R.string.product_watch_order, qty, HugoUserManager.getSymbolMoney(), total)
    }

    /**
     * True only when an order exists and its partner id matches exactly, with case taken into
     * account.
     */
    fun hasOrder(partenrId: String): Boolean = orderManager.checkIfHasOrder() && orderManager.orderPartnerId.equals(partenrId, false)

    /**
     * Works like filterProductsByTag but also rebuilds tags. Hits are sorted by their raw type:
     * "product_tag" becomes a Tag, "product" becomes a ProductInv, and any other type is ignored.
     */
    fun searchData(query: String): LiveData<Resource<Boolean>> = liveData {
        emit(Resource.Loading())
        try {
            repositorySearch.getPartnerProductsFromQuery(query).collect {
                tags.clear()
                products.clear()
                for (elastic in it) {
                    val results = elastic.results
                    if (results.isNullOrEmpty()) {
                        continue
                    }
                    for (result in results) {
                        when (result.type?.raw) {
                            "product_tag" -> tags.add(getTag(result))
                            "product" -> products.add(getProduct(result))
                        }
                    }
                }
                updateProductList(productModelList)
                emit(Resource.Success(true))
            }
        } catch (e: Exception) {
            emit(Resource.Error(""))
            logV(e.message.toString())
        }
    }

    /**
     * Both flags default to false when config does not contain them.
     */
    fun setScheduleParams() {
        orderManager.canSchedule = config.getBoolean("can_schedule_orders", false)
        orderManager.allowOnlyScheduled = config.getBoolean("allow_only_scheduled", false)
    }

    /**
     * Defaults to the generic error text. Calls with an explicit id, such as the not-available
     * message, use the same path.
     */
    fun setSnackbarErrorMessage(messageId: Int = R.string.text_message_error_gen) {
        setSnackbarErrorMessage(resourceManager.getString(messageId))
    }

    /**
     * The order manager gets the hour and the Scheduled delivery type, while this ViewModel keeps
     * the date.
     */
    fun updateScheduleTime(selectedHour: Long, selectedDate: Long) {
        orderManager.scheduleTime = selectedHour
        orderManager.deliveryType = DeliveryType.Scheduled
        currentScheduleTime = selectedDate
    }

    /**
     * Makes the tags act as a single choice. The tag at position flips relative to the passed
     * tag's clicked state, and all others are cleared. For example, clicking an already selected
     * tag at 2 leaves none selected. A position outside the list clears them all.
     */
    fun updateTagStatus(tag: Tag, position: Int) {
        for (i in 0 until tags.size) {
            if (i == position)
                tags[i].clicked = !tag.clicked
            else
                tags[i].clicked = false
        }
    }

    /**
     * Refuses with 1003 when an open order belongs to another partner, and only when both ids are
     * non-empty. Otherwise it asks the server whether the partner is open, using the order's range
     * if it is above 0 and the partner range if not.
     */
    fun validatePartnerIsOpen(productInv: ProductInv, typeAction: Int) {
        val partnerId = config.getString("objectId").orEmpty()
        val orderPartnerId = orderManager.orderPartnerId.orEmpty()
        if (!TextUtils.isEmpty(orderPartnerId) && !TextUtils.isEmpty(partnerId) && !TextUtils.equals(partnerId, orderPartnerId)) {
            isNotValid(1003, productInv, typeAction, config)
        } else {
            launchRequest {
                partnerRepository.partnerIsOpen(
                    PartnerIsOpenParams(
                        partnerId,
                        hugoUserManager.currentTerritory.orEmpty(),
                        if (orderManager.orderRange > 0) orderManager.orderRange else partnerManager.range,
                        partnerManager.serviceFilter,
                        hugoUserManager.isModeZone,
                        hugoUserManager.profileId.orEmpty(),
                        hugoUserManager.userGeo
                    )
                )
                    .catch {
                        setSnackbarErrorMessage()
                        getOrderDetail()
                    }
                    .collect {
                        // A closed partner is still accepted when the order can be scheduled.
                        if (!it.result && !orderManager.canSchedule) {
                            isNotValid(1002, productInv, typeAction, config)
                            return@collect
                        }

                        // When only scheduled orders are allowed and no time is chosen yet,
                        // schedule information is fetched instead. The product change waits for
                        // the user to pick a time.
                        if (orderManager.allowOnlyScheduled && !orderManager.scheduleTimeSelected) {
                            requestScheduleInformation(config.getString("objectId").orEmpty())
                        } else {
                            createOrUpdateDraft(productInv, typeAction)
                        }
                    }
            }
        }
    }

    /**
     * Only marks the user as validated and reloads the order. It does not itself rerun the pending
     * product action.
     */
    fun validateRestriction() {
        hugoUserManager.restrictionValidated = true
        getOrderDetail()
    }

    /**
     * Stock is checked for the requested quantity. An item with doc_required then stops at the
     * restriction dialog until validateRestriction has run once. Any exception shows the generic
     * snackbar and reloads the order.
     */
    fun validateStock(productInv: ProductInv, typeAction: Int) {
        launchRequest {
            try {
                val isStockValid = partnerRepository.validateStock(
                    config.getString("objectId").orEmpty(),
                    hugoUserManager.currentTerritory.orEmpty(),
                    CurLocation.currentLocation,
                    productInv.productId,
                    productInv.current_qty
                )
                if (isStockValid.isAvailable) {
                    if (productInv.doc_required && !hugoUserManager.restrictionValidated) {
                        showRestrictionDialog.postValue(Pair(productInv, typeAction))
                        getOrderDetail()
                    } else {
                        makeValidations(productInv, typeAction)
                    }
                } else {
                    // Reloading the order puts the product's shown quantity back to the value the
                    // order really holds.
                    showStockValidationDialog.postValue(isStockValid.stock)
                    getOrderDetail()
                }
            } catch (e: Exception) {
                setSnackbarErrorMessage()
                getOrderDetail()
            }
        }
    }

    /**
     * Every error path hides loading along with the message, since the order reload that follows
     * may not post before the snackbar shows.
     */
    private fun setSnackbarErrorMessage(message: String) {
        snackbarErrorMessageLiveData.postValue(message)
        hideLoading.postValue("")
    }

    /**
     * Shared by all encrypted fields of convertProductToHashMap, so they all use one key.
     */
    private fun encrypt(property: String): String = CryptoUtils.aesEncrypt(property, Keys.getKeyValue())

    /**
     * Uses the hit's meta id as the tag id and its raw name as the label, each empty when absent.
     */
    private fun getTag(result: ResultSearch): Tag {
        return Tag(
            result._meta?.id  ?: "",
            result.name?.raw  ?: ""
        )
    }

    /**
     * d is the partner id. A Success sets showRescheduleDialog directly with value rather than
     * postValue, which relies on viewModelScope running on the main thread. An Error shows a
     * generic problem dialog.
     */
    private fun requestScheduleInformation(d: String) {
        viewModelScope.launch {
            val request = partnerRepository.getScheduleInfo(
                d,
                hugoUserManager.currentTerritory.orEmpty(),
                hugoUserManager.userGeo.orEmpty(),
                partnerManager.range,
                hugoUserManager.isModeZone,
                orderManager.orderService.orEmpty()
            )
            if (request is Success) {
                val data = request.data
                hideLoading.postValue("")
                showRescheduleDialog.value = data
            } else if (request is Error) {
                hideLoading.postValue("")
                showGenericDialog.postValue(
                    Pair(
                        resourceManager.getString(R.string.text_ups),
                        resourceManager.getString(R.string.sory_prob_occur)
                    )
                )
            }
        }
    }
}
