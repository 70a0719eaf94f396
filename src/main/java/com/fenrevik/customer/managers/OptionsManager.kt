/*
 * Holds the rows of one product's options screen and turns them into a priced, validated selection
 * for the presenter. loadOptionsForProduct builds mOptions in a fixed order: the product header
 * row at index 0, then each option group's type 0 row followed by its choice rows, then a quantity
 * row at the end. getHeaderItem and getQtyItem depend on that order. setOption toggles choices
 * within each group's single-choice and max rules and updates mValidationStateList, which
 * validateState checks before asking the backend whether the partner is open. getProduct and
 * getTotal read the checked choices back out as order data and a price.
 */
package com.fenrevik.customer.managers

import android.content.Context
import android.os.Bundle
import com.google.gson.Gson
import com.parse.FunctionCallback
import com.parse.ParseCloud
import com.parse.ParseException
import com.fenrevik.customer.AppApplication
import com.fenrevik.customer.architecture.presentation.utils.extensions.encrypt
import com.fenrevik.customer.common.BaseActivity
import com.fenrevik.customer.common.BasePresenter
import com.fenrevik.customer.common.CryptoUtils
import com.fenrevik.customer.common.Keys
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.models.MenuOptionsResponse
import com.fenrevik.customer.models.OptionInv
import com.fenrevik.customer.order.orderprocess.activity.models.DeliveryType
import com.fenrevik.customer.order.orderprocess.location.CurLocation
import com.fenrevik.customer.partner.options.activity.IOptions
import com.fenrevik.customer.signup.tools.logV

class OptionsManager : IOptions.IPresenterToModel {

    /**
     * Used to build the helper managers and to pass to the Parse error handler.
     */
    private var mContext: Context
    /**
     * Receives loading, data-change and validity callbacks. onDestroy sets it to null, so most
     * calls go through ?. to tolerate that.
     */
    var mPresenter: IOptions.IModelToPresenter? = null
    var mBasePresenter: BasePresenter? = null

    /**
     * Nullable because onDestroy clears it. validateState and getOrderCount dereference it with
     * !!, so they must run before onDestroy.
     */
    private  var mHugoOrderManager:HugoOrderManager?
    private  var mPartnerManager : PartnerManager
    private var userManager : HugoUserManager
    /**
     * Ordered screen rows. Index 0 is the header, and after a successful load the last entry is
     * the quantity row.
     */
    private val mOptions: ArrayList<OptionInv>?
    private val mValidationStateList: HashMap<String,Boolean>
    /**
     * Set from the config's "qty_limit" on a successful load or through setQtyLimit. getProduct
     * sends it encrypted.
     */
    private var qty_limit = 0

    /**
     * Snapshot of quantity and subtotal, taken only when loading with a non-null detail list.
     * Otherwise both stay at zero.
     */
    private  var lastQty = 0
    private  var lastSubtotal = 0.00
    companion object {
        /**
         * Reason codes passed to the presenter's isNotValid.
         */
        const val REASON_REQUIRED = 1001

        private const val TAG = "OptionsManager"
        const val REASON_NOT_OPEN = 1002
        const val REASON_NOT_SAME_PARTNER = 1003
        const val REASON_ACTIVE_ORDER = 1004
        const val REASON_QTY_LIMIT = 1006
        const val REASON_PRODUCT_LIMIT = 1007

        /**
         * Parse Cloud function names, called by loadOptionsForProduct and validateState.
         */
        private const val GET_MENU_OPTIONS = "getmenuoptions"
        private const val GET_PARTNER_IS_OPEN = "partnerisopen"
    }

    /**
     * The presenter is cast to BasePresenter? for the order manager. A non-null presenter that is
     * not a BasePresenter makes this cast throw.
     */
    constructor(ctx: Context, presenter: IOptions.IModelToPresenter?) {
        mOptions = ArrayList()
        mValidationStateList = HashMap()
        mContext = ctx
        mPresenter = presenter
        mHugoOrderManager = HugoOrderManager(ctx, presenter as BasePresenter?)
        mPartnerManager = PartnerManager(ctx)
        userManager = HugoUserManager(ctx)
    }

    /**
     * mPresenter stays null here until it is assigned through the public property.
     */
    constructor(ctx: Context) {
        mOptions = ArrayList()
        mValidationStateList = HashMap()
        mContext = ctx
        mHugoOrderManager = HugoOrderManager(ctx)
        mPartnerManager = PartnerManager(ctx)
        userManager = HugoUserManager(ctx)
    }

    /**
     * Counts the checked rows of one group. For example, with max 3 and three rows checked it
     * returns 3, so setOption refuses a fourth.
     */
    private fun checkGroupMax(group:String) : Int{
        var count = 0
        mOptions?.let {
            for (option in it){
                if (option.group_id == group && option.isChecked)
                    count++
            }
        }
        return count
    }

    /**
     * Swaps the first two entries into "second, first" text. For example, [-99.1, 19.4] gives
     * "19.4, -99.1". It falls back to userGeo when the list is null or has fewer than two entries.
     */
    private fun getBranchGeo(geo: List<Float>?, userGeo:String) : String{
        return geo?.run {
            if (geo.size > 1) "${geo[1]}, ${geo[0]}" else "$userGeo"
        } ?: kotlin.run {
            "$userGeo"
        }
    }

    /**
     * Returns the first detail map whose "category" value equals the given category, or null if
     * none does.
     */
    private fun getItemsFromDetailWithCategory(category:String,detail: List<HashMap<String, Any?>>) : HashMap<String, Any?>?{
        var item : HashMap<String, Any?>? = null
        detail.indices.forEach { idx->
            if (detail[idx]["category"] == category)
                return detail[idx]
        }
        return item
    }

    /**
     * Packs one row's settings into a Bundle under fixed row_* keys. Group rows pass price 0.00
     * and an empty image.
     */
    private fun getRowConfig(label: String?, group: String?,category: String?, required: Boolean, max: Int, multiple: Boolean, price: Double, objectId: String?, imgOption: String?): Bundle {
        val config =Bundle()
        config.putString("row_label",label)
        config.putString("row_group",group)
        config.putBoolean("row_required",required)
        config.putInt("row_max",max)
        config.putBoolean("row_multiple",multiple)
        config.putDouble("row_price",price)
        config.putString("row_id",objectId)
        config.putString("row_img",imgOption)
        config.putString("row_category",category)

        return config
    }

    /**
     * A group counts as satisfied when it is not required, or when at least one of its rows is
     * checked. Because this runs after every toggle, unchecking the last choice of a required
     * group sets it back to false.
     */
    private fun setValidationState(group: String, required: Boolean){
        if (!required) {
            mValidationStateList[group] = true
            return
        }

        mOptions?.let {
            for (option in it){
                if (option.group_id == group && option.isChecked){
                    mValidationStateList[group] = true
                    return
                }
            }
        }
        mValidationStateList[group] = false
    }

    /**
     * Clears every other row in the same group and leaves the given row alone, so the toggle in
     * setOption decides its state.
     */
    private fun unCheckGroup(group: String, option: OptionInv){
        mOptions?.let {
            for (i in 0 until it.size){
                val current = it[i]
                if (current.group_id == group && option != current ){
                    current.isChecked = false
                }
            }
        }
    }

    /**
     * Returns null when no rows are loaded. Otherwise it returns product fields from the header
     * plus the checked choices grouped per option group.
     */
    override fun getProduct(): HashMap<String, Any?>? {
        getHeaderItem()?.let {  header->
            val data = HashMap<String, Any?>()
            data["product_id"]        = header.productId ?: ""
            data["category"]          = header.productCategory ?: ""
            data["qty"]               = getQty()
            data["note"]              = getNote()
            data["price"]             = header.encryptedPrice ?: ""
            data["desc"]              = header.desc ?: ""
            data["extra_description"] = header.extra_description ?: ""
            data["img"]               = header.img ?: ""
            data["gallery"]           = header.gallery ?: listOf<String>()
            data["name"]              = header.name ?: ""
            data["doc_required"]      = header.doc_required ?: false
            // The limit is encrypted with the same key that loading uses to decrypt prices and
            // ids.
            data["qty_limit"]         = CryptoUtils.aesEncrypt(getQtyLimit().toString(),Keys.getKeyValue())
            data["SKU"]               = header.encryptedSku ?: ""
            data["original_price"]    = header.encryptedOriginalPrice ?: ""
            data["_id"]               = header.productUniqueId ?: ""
            data["code_type"]         = header.code_type ?: ""

            var itemOption : MutableMap<String,Any?> = HashMap()
            var optionParam : MutableMap<String,Any?> = HashMap()
            var inventories : MutableList<Any?> = ArrayList()
            var ids : MutableList<Any?> = ArrayList()
            var options : MutableList<Any?> = ArrayList()
            var options_param : MutableList<Any?> = ArrayList()
            // Grouping only compares each row with the previous checked row. This works because
            // loading adds each group's rows together. For example, checked x and y in group A and
            // z in group B give options [{A, items [x, y]}, {B, items [z]}].
            var lastGroupId = ""

            mOptions?.let {
                for (option in it){
                    // Types 1, 2, 6 and 7 are the choice rows created during loading. Header,
                    // group and quantity rows are skipped.
                    if ((option.type == 1 || option.type == 2 || option.type == 6 || option.type == 7) && option.isChecked){
                        var groupId = option.group_id ?: ""
                        if (lastGroupId != groupId){
                            itemOption = HashMap()
                            optionParam = HashMap()
                            inventories = ArrayList()
                            ids = ArrayList()
                            itemOption["category"] = option.category ?: ""
                            optionParam["option_id"] = option.group_id ?: ""
                        }

                        val itemInventory : MutableMap<String,Any?> = HashMap()
                        itemInventory["name"] = option.label ?: ""
                        itemInventory["option_id"] = option.row_id ?: ""
                        // The price is decrypted on load, so it is encrypted again before being
                        // sent out.
                        itemInventory["price"] = option.price.toString().encrypt()
                        inventories.add(itemInventory)
                        ids.add(option.row_id ?: "")


                        // "items" is missing only on the first row of a new group. This adds each
                        // group once, and later rows append to the same lists by reference.
                        if (itemOption.get("items") == null) {
                            itemOption["items"] = inventories
                            options.add(itemOption)

                            optionParam["items"] = ids
                            options_param.add(optionParam)
                        }

                        lastGroupId = groupId
                    }
                }
            }

            data["options"]       = options
            data["options_param"] = options_param
            return data
        } ?: kotlin.run {
            return null
        }
    }

    /**
     * Returns the index of the quantity row (type 4), or -1 before a load completes or after a
     * failed one.
     */
    override fun getQtyItemPosition():Int {
        mOptions?.indices?.forEach {
            if (mOptions?.get(it)?.type == 4)
                return it
        }
        return -1
    }

    /**
     * Adds the header price to every positive checked choice price, then multiplies by the
     * quantity row's qty, or 1 if absent. For example, header 80.0 with choices 10.0 and 5.5 at
     * qty 2 gives 191.0. Returns 0.00 when no rows exist.
     */
    override fun getTotal(): Double {
        getHeaderItem()?.let {
            var total = it.price
            mOptions?.let {
                for (option in it){
                    if ((option.type == 1||option.type == 2||option.type == 6||option.type == 7 )
                        && option.price > 0.00 && option.isChecked)
                        total += option.price
                }
            }
            return total * (getQtyItem()?.qty ?: 1)
        } ?: run{
            return 0.00
        }
    }

    /**
     * Clears the rows and adds the header synchronously. Until the background callback appends the
     * quantity row, the header is the last row, so getQtyItem returns the header.
     */
    override fun loadOptionsForProduct(productId:String, config: Bundle, detail: List<HashMap<String,Any?>>?, qty: Int, note:String?) {

        mPresenter?.loading(false)

        mOptions?.clear()

        // The header row type depends on the partner layout: type 5 when the layout is not
        // "NORMAL", otherwise type 3.
        if (mPartnerManager.getLayout() != "NORMAL"){
            mOptions?.add(OptionInv(5, productId, config))
        } else {
            mOptions?.add(OptionInv(3, productId, config))
        }

        val params = HashMap<String, Any?>()
        params["id"]        = productId
        params["partner"]   = config.getString("objectId")
        params["api"]       = "V4"
        params["territory"] = userManager.currentTerritory
        params["geo"] = userManager.userGeo
        params["build"]      = Utils.getAppCodeVersionNumber()
        params["app"]        = "ANDROID"
        params["lang"] = AppApplication.language

        // This try only catches failures while starting the call. Errors from the call itself
        // arrive through the callback's error parameter.
        try {
            ParseCloud.callFunctionInBackground(GET_MENU_OPTIONS, params, FunctionCallback<Any> { data, error ->
                data?.run{
                    // Serialising the untyped result back to JSON lets Gson map it into
                    // MenuOptionsResponse.
                    val result: MenuOptionsResponse = Gson().fromJson<MenuOptionsResponse>(Gson().toJson(data), MenuOptionsResponse::class.java)
                    if (result.success) {
                        mPresenter?.loaded()
                        for (item in result.data.options) {

                            val optionId = item.option_id
                            val optionLabel = item.option_name
                            val label = item.option_name
                            val required = item.required
                            val max = item.max
                            val multiple = item.multiple

                            mOptions?.add(OptionInv(0, getRowConfig("$label",optionId,optionLabel, required, max, multiple, 0.00, item.option_id, "")))

                            for (inventory in item.items) {
                                val name = inventory.name
                                val imgOption = inventory.imgOption

                                // The row type comes from two inputs: whether there is an image
                                // and whether the group allows multiple choices. Image plus
                                // multiple gives 7, image plus single gives 6, no image plus
                                // multiple gives 2, and otherwise 1.
                                val itemType = if (imgOption != null && imgOption.isNotEmpty() && multiple) 7 else if (imgOption != null && imgOption.isNotEmpty() && !multiple) 6 else if (multiple) 2 else 1

                                // The price and object id arrive AES-encrypted and are decrypted
                                // with the key from Keys.
                                val price = java.lang.Double.parseDouble(CryptoUtils.aesDecrypt(inventory.price, Keys.getKeyValue()))

                                // Each group starts as satisfied only if it is not required.
                                // Groups with no items get no entry and so never block
                                // validateState.
                                mValidationStateList.put(optionId,!required)
                                val rowId = CryptoUtils.aesDecrypt(inventory.objectId, Keys.getKeyValue())

                                val item = OptionInv(itemType, getRowConfig(name,optionId,optionLabel,required,max,multiple,price, rowId, imgOption))

                                // Rows whose id appears as an "id" value in detail start checked.
                                detail?.let {
                                    for (prd in it){
                                        if (prd["id"] != null && prd["id"] == rowId){
                                            item.isChecked = true
                                            break
                                        }
                                    }
                                }

                                mOptions?.add(item)

                                // Recomputes the group's state only when detail is given, so a
                                // required group with a preselected choice starts valid.
                                detail?.let {setValidationState(optionId,required)}
                            }
                        }

                        // The quantity row is appended after every group so that it is the last
                        // row that getQtyItem reads.
                        qty_limit = config.getInt("qty_limit")
                        setQtyRow(qty, note, true, config.getInt("qty_limit"))

                        // Taken after the quantity row exists, so getQty and getTotal see the
                        // restored quantity.
                        detail?.let {
                            lastQty = getQty()
                            lastSubtotal = getTotal()
                        }

                        mPresenter?.dataHasChange()
                    }else{
                        mPresenter?.loadingError(result.message)
                    }
                }?: kotlin.run {
                    logV("error getmenuoptions ${error?.cause} ${error?.message}")
                    mPresenter?.loadingError(error?.message)
                }
            })
        } catch (e: ParseException) {
            mPresenter?.loadingError(e.message)
            BaseActivity.ParseErrorHandler.handleParseError(e,mContext)
        }catch (e:Exception){
            logV("error getmenuoptions ${e.cause} ${e.message}")
            mPresenter?.loadingError(e.message)
            mPresenter?.loadingError(e.message)
        }
    }

    /**
     * Drops the presenter and the order manager. Methods that dereference mHugoOrderManager with
     * !! throw after this.
     */
    override fun onDestroy() {
        mPresenter = null
        mHugoOrderManager = null
    }

    override fun setNote(note: String) {
        getQtyItem()?.let {
            it.note = note
        }
    }

    /**
     * position must index mOptions. For single-choice rows, siblings are cleared first, so with
     * max 1 switching choices still works. When turning a row on while its group is already at
     * max, it returns with no change. A checked row can always be unchecked.
     */
    override fun setOption(position: Int) {
        val item = mOptions!![position]
        if (!item.multiple)
            unCheckGroup(item.group_id,item)
        if (!item.isChecked){
            if (item.max > 0 && checkGroupMax(item.group_id) == item.max)
                return
        }
        item.isChecked = !item.isChecked
        setValidationState(item.group_id,item.required)
        mPresenter!!.dataHasChange()
    }

    /**
     * Checks group requirements first, then a partner mismatch against the current order, and only
     * then calls the backend to ask whether the partner is open.
     */
    override fun validateState(territory: String, zoneMode:Boolean, geo: String) {
        var isValid = true
        for (state in mValidationStateList.values){
            if (!state)
                isValid = false
        }

        if (!isValid){
            mPresenter?.isNotValid(REASON_REQUIRED)
        }else{
            getHeaderItem()?.run {

                val aOptionPartnerId = this.partnerId

                val aCurrentOrderPartnerId = mHugoOrderManager?.orderPartnerId

                // The mismatch is raised only when the presenter's operation mode is 1001 and both
                // partner ids are non-empty and differ.
                if (mPresenter != null && mPresenter!!.operationMode == 1001
                    && aCurrentOrderPartnerId != null && aCurrentOrderPartnerId.isNotEmpty()
                    && aOptionPartnerId != null && aOptionPartnerId.isNotEmpty() && aOptionPartnerId != aCurrentOrderPartnerId) mPresenter?.isNotValid(REASON_NOT_SAME_PARTNER)
                else {

                    mPresenter?.loading(true)

                    val params = HashMap<String, Any?>()
                    params["partner"]      = aOptionPartnerId
                    params["territory"]    = territory
                    // Uses the order's range when it is positive, otherwise the partner manager's
                    // range.
                    params["range"]        = if (mHugoOrderManager!!.orderRange > 0.00) mHugoOrderManager!!.orderRange else mPartnerManager.getRange()
                    params["service"]      = mPartnerManager.getServiceFilter()
                    params["is_zone_mode"] = zoneMode
                    // For take-out, the branch location's coordinates are sent when available.
                    // Otherwise the given geo is used.
                    if (mHugoOrderManager!!.deliveryType == DeliveryType.TakeOut) params["geo"] = getBranchGeo(CurLocation.locationToProcess?.geo, geo) else params["geo"] = geo
                    params["profile_id"] = userManager.getProfileId() ?: ""
                    params["build"]      = Utils.getAppCodeVersionNumber()
                    params["app"]        = "ANDROID"
                    params["lang"] = AppApplication.language

                    ParseCloud.callFunctionInBackground(GET_PARTNER_IS_OPEN, params, FunctionCallback<Boolean> { result, error ->
                        try {
                            if (null == error) {
                                // The result is valid if the partner is open, or if the presenter
                                // reports that scheduling is possible.
                                if (result || mPresenter!!.getCanSchedule()) mPresenter?.isValid() else {
                                    mPresenter?.loaded()
                                    mPresenter?.isNotValid(REASON_NOT_OPEN)
                                }
                            } else {
                                mPresenter?.loaded()
                                BaseActivity.ParseErrorHandler.handleParseError(error,mContext)
                                mPresenter?.isNotValid(REASON_NOT_OPEN)
                                logV("error partnerisopen ${error.cause} ${error.message}")
                            }
                        } catch (e:Exception) {
                            mPresenter?.isNotValid(REASON_NOT_OPEN)
                            logV("error partnerisopen ${e.cause} ${e.message}")
                        }
                    })
                }
            } ?: run{
                // Reached when no rows are loaded.
                mPresenter?.isNotValid(REASON_NOT_SAME_PARTNER)
            }
        }
    }
    /**
     * position must index mOptions.
     */
    override fun getOption(position: Int): OptionInv {
        return mOptions!![position]
    }

    /**
     * The header is always the first row.
     */
    private fun getHeaderItem(): OptionInv? {
        return mOptions?.run {
            if (size > 0) get(0) else null
        } ?: run{
            null
        }
    }

    /**
     * Returns the last row, which is the quantity row only after a successful load.
     */
    private fun getQtyItem(): OptionInv? {
        return mOptions?.run {
            if (size > 0) get(size - 1) else null
        } ?: run{
            null
        }
    }

    override fun getOptionsCount(): Int {
        return mOptions?.size ?: 0
    }

    private fun setQtyRow(qty: Int, note:String?, showNote: Boolean, qty_limit: Int) {
        mOptions?.add(OptionInv(4, qty, note, showNote, qty_limit));
    }

    /**
     * Reads from the order manager, so it must not be called after onDestroy.
     */
    override fun getOrderCount(): Int {
        return mHugoOrderManager!!.orderQty
    }

    /**
     * Defaults to 1 when no rows are loaded.
     */
    override fun getQty(): Int {
        return getQtyItem()?.run {
            qty
        } ?: run {
            1
        }
    }

    override fun getLastQty(): Int {
        return lastQty
    }

    override fun getLastSubtotal(): Double {
        return lastSubtotal
    }

    override fun getNote(): String {
        return getQtyItem()?.note ?:""
    }

    /**
     * Does nothing when no rows are loaded.
     */
    override fun setQty(qty: Int) {
        getQtyItem()?.qty = qty
    }

    override fun getQtyLimit(): Int {
        return qty_limit
    }

    override fun setQtyLimit(limit: Int) {
        qty_limit = limit
    }
}
