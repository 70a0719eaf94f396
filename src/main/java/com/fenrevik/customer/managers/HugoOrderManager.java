/*
 * Keeps the client's current draft order in named HugoPreference stores plus an in-memory list of
 * SummaryItem rows, and drives the Parse Cloud functions that create, load, edit, price, submit,
 * cancel and duplicate that draft and fetch active orders and rides. Public methods build a
 * parameter map and call a cloud function; its callback goes to a private handle* method, which
 * writes results into the stores, rebuilds mProductItems and reports to the BasePresenter or a
 * listener. Most calls read the order object id and partner id that createDraftOrder,
 * loadDraftOrderIfNeeded or duplicateOrder stored earlier. loadOrderDetail and the two AsyncTask
 * classes clear the row list and then rebuild it, and screens read it back through getItem,
 * getItemsCount and getProductsItems. Checkout, add-to-cart and purchase events go to Facebook App
 * Events and to Utils.logAnalyticsEvent.
 */
package com.fenrevik.customer.managers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.parse.FunctionCallback;
import com.parse.ParseCloud;
import com.parse.ParseException;
import com.parse.ParseGeoPoint;
import com.parse.ParseUser;
import com.fenrevik.customer.AppApplication;
import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.data.models.DeliveryTypeData;
import com.fenrevik.customer.architecture.data.models.OptionData;
import com.fenrevik.customer.architecture.data.models.OrderSummaryData;
import com.fenrevik.customer.architecture.data.models.OrderSummaryModel;
import com.fenrevik.customer.architecture.data.models.ProductData;
import com.fenrevik.customer.common.BaseActivity;
import com.fenrevik.customer.common.BasePresenter;
import com.fenrevik.customer.common.CryptoUtils;
import com.fenrevik.customer.common.IHugoOnEventListener;
import com.fenrevik.customer.common.Keys;
import com.fenrevik.customer.common.Utils;
import com.fenrevik.customer.common.extensions.ExtensionsYummyKt;
import com.fenrevik.customer.listeners.IActiveOrdersListener;
import com.fenrevik.customer.listeners.IFeedBackListener;
import com.fenrevik.customer.models.AddressT;
import com.fenrevik.customer.models.DefaultAddress;
import com.fenrevik.customer.models.DuplicateOrderResult;
import com.fenrevik.customer.models.Order;
import com.fenrevik.customer.models.OrderModel;
import com.fenrevik.customer.models.ProductModel;
import com.fenrevik.customer.models.StatesOrderModel;
import com.fenrevik.customer.models.SummaryItem;
import com.fenrevik.customer.order.orderprocess.activity.IOrderProcess;
import com.fenrevik.customer.order.orderprocess.activity.models.DeliveryType;
import com.fenrevik.customer.order.orderprocess.location.CurLocation;
import com.fenrevik.customer.order.orderprocess.location.models.Location;
import com.fenrevik.customer.order.ordersummary.activity.IOrderSummary;
import com.fenrevik.customer.order.ordersummary.model.LoadSummaryModel;
import com.fenrevik.customer.partner.options.activity.OptionsPresenter;
import com.fenrevik.customer.signup.tools.ExtensionsNavKt;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance per screen or flow. Instances share draft state only through the preference stores
 * and the CurLocation singleton; each instance keeps its own row list and presenter.
 */
public class HugoOrderManager {

    /**
     * Preference keys. The public ones are also used by other classes. DELIVERY_TYPE and
     * SCHEDULE_TIME live in the delivery_manager store, DELIVERY_TYPE_USER_SELECT and
     * LOCATION_PICKOUT_USER_SELECT have stores of their own, and the rest of the keys in this
     * block live in the order_manager store.
     */
    public final static String BLOCK_PROCCES_ORDER = "block_procces_order";
    public final static String IS_VALID = "is_valid";
    public final static String DELIVERY_TYPE = "delivery_type";
    public final static String DELIVERY_TYPE_USER_SELECT = "delivery_type_user_select";
    public final static String LOCATION_PICKOUT_USER_SELECT = "location_pickout_user_select";
    public final static String SCHEDULE_TIME = "schedule_time";
    public final static String IS_CHECK_CODE_PROMO = "is_check_code_promo";
    public final static String LOGO_PROMO_CODE = "logo_promo_code";
    public final static String MSG_PROMO_CODE = "msg_promo_code";
    public final static String TITLE_PROMO_CODE = "title_promo_code";
    public final static String MSG_BLOCK_PROCCES_ORDER = "msg_block_procces_order";
    public final static String PAYMENT_BEHAVIOR = "payment_behavior";
    public final static String MSG_PAYMENT_BEHAVIOR = "msg_payment_behavior";
    public final static String HIDE_PROMO_BEHAVIOR = "hide_promo_behavior";
    public final static String MSG_BEHAVIOR = "msg_behavior";
    public final static String MSG_PROMO_BEHAVIOR = "msg_promo_behavior";
    private static final String PARTNER_TERRITORY = "partner_territory";
    private static final String HISTORY_SERVICE = "historyService";
    private static final String HISTORY_RANGE = "historyRange";
    private static final String ORDER_SERVICE = "orderService";
    private static final String ORDER_ID = "orderId";
    private static final String ORDER_OBJECT_ID = "orderObjectId";
    private static final String ORDER_PARTNER_ID = "orderPartnerId";
    private static final String ORDER_PARTNER_NAME = "orderPartnerName";
    private static final String ORDER_SUBTOTAL = "orderSubTotal";
    private static final String ORDER_QTY = "order_qty";
    private static final String ORDER_PARTNER_MIN_ORDER = "orderPartnerMinOrder";
    private static final String ORDER_PARTNER_KEYS = "orderPartnerKeys";
    private static final String ORDER_PARTNER_LOGO = "orderPartnerLogo";
    private static final String ORDER_ACCESS_CODE = "orderAccessCode";
    private static final String ORDER_PARTNER_CASH_FROM_CLIENT = "orderPartnerCashFromClient";
    private static final String ORDER_RANGE = "orderRange";
    private static final String ORDER_PARTNER_FAVORITE = "orderPartnerFavorite";
    private static final String HAS_PRODUCT_VARIATION = "hasProductVariation";
    private static final String ORDER_LAST_PRODUCT_ID = "last_product_id";
    private static final String BACKUP_LOCATION_ID = "backupLocationId";
    private static final String SEGMENTS = "segments";
    private static final String REDEEM_CODE = "redeem_code";
    private static final String DELIVERY_NOTES = "delivery_notes";
    protected static final String FEE = "fee";
    private static final String DELIVERY_COST = "delivery_cost";
    public static final String PROMO_ID = "promo_id";
    public static final String PROJECT = "project";
    private static final String COUPONS = "coupons";
    private static final String TIMEOUT = "timeout";
    private static final String ALERT = "alert";
    private static final String TOTAL = "total";
    private static final String CODE_PROMO = "code_promo";
    private static final String DRIVER_PAYMENT = "driver_payment";
    private static final String SHOULD_APPLY = "should_apply";
    private static final String NEED_BILL = "need_bill";
    private final static String EXTERNAL_DELIVERY = "externalDelivery";
    private static final String INITIAL_DELIVERY_TYPE = "initialDeliveryType";
    private static final String EXTERNAL_DELIVERY_MESSAGE = "externalDeliveryMessage";
    private static final String PARTNER_IS_OPEN = "partnerisopen";
    private static final String REQUIRED_SIMILAR_PRODUCTS_CHECK = "requiredSimilarProductsCheck";
    private static final String IS_PRODUCT_EMPTY = "isProductEmpty";
    private static final String ACCEPT_SIMILAR_PRODUCTS = "accept_similar_product";
    private static final String PANIC_MODE_ACCEPTED = "panic_mode_accepted";
    private static final String TAG = "HugoOrderManager";
    private static final String IS_DIGITAL = "is_digital";
    private static final String COUPON_AMOUNT = "coupon_amount";
    private static final String AMOUNT_POINTS_DISCOUNT = "amount_points_discount";
    protected final static String ADDRESS_TEMP = "address_temp";
    protected final static String USE_ADDRESS_TEMP = "use_address_temp";
    protected final static String ADDRESS_TEMP_OBJ = "address_temp_obj";
    protected final static String LAT_TEMP = "lat_temp";
    protected final static String LNG_TEMP = "lng_temp";
    private static final String IVA = "iva";
    /**
     * Cloud function names that more than one method passes to ParseCloud. Names used only once
     * are written inline at their call.
     */
    private final static String GET_ORDER_DETAIL_V_3 = "getorderdetailv3";
    private final static String GET_TOTALS_TRACKING = "gettotalstracking";
    private final static String GET_PRIZE_TOTALS = "getordertotals";
    private final static String UPDATE_CART = "updateCart";
    private final static String ADD_TO_CART = "addToCart";
    private static final String GET_ORDER_SUMMARY = "getordersummary";
    private static final String REMOVE_FROM_CART = "removeFromCart";
    private static final String RESTORE_ORDER_VARIATION = "restorevariationorderdetail";
    public static Boolean isOrderCancelFromProcess = false;
    public static Boolean isOrderStockFromProcess = false;
    /**
     * Rows for the summary and checkout screens, distinguished by SummaryItem.type.
     * loadOrderDetail, both AsyncTask classes and setDetailSummaryRide clear the list before
     * refilling it. getProductsItems hands out this same list, so a caller that changes it changes
     * what every other method here sees.
     */
    private ArrayList<SummaryItem> mProductItems = new ArrayList<>();
    private Context mContext;
    /**
     * Null when the one-argument constructor is used, and again after onDestroy. Many callbacks
     * check for null first, but validateState, processOrderDraft, loadOrderDetailData,
     * loadOrderDetailForProcessPayment, loadOrderDetailForTracking, setDetailSummaryRide and the
     * duplicate-order result call it directly, so they need the two-argument constructor and a
     * live presenter.
     */
    private BasePresenter mPresenter;
    private HugoUserManager mUserManager;
    private PartnerManager partnerManager;
    /**
     * Order state kept under the order_manager name. clearPreferences, resetOrder and the
     * draft-reset paths wipe it as a whole.
     */
    private HugoPreference mHugoPreference;
    /**
     * Delivery type, schedule time and partner capability flags. resetOrder clears this store
     * together with the order store.
     */
    private HugoPreference mDeliveryPreferences;
    /**
     * The delivery type the user picked before a draft exists. createDraftOrder reads it, and
     * resetOrder does not clear it.
     */
    private HugoPreference mDeliveryPreferencesUserSelect;
    /**
     * Holds one JSON-serialized Location. Only clearLocationPickUpUserSelect empties it.
     */
    private HugoPreference mLocationPickUpSelect;
    private IFeedBackListener mFeedBackListener;
    /**
     * The receiver that handleActiveOrderResult, handleActiveOrdersResult and
     * handleRideActiveResult call. The activeOrdersListener method sets it.
     */
    private IActiveOrdersListener activeOrdersListener;
    /**
     * Product lines from the most recent getordersummary fetched for purchase stats. getSumQtyItem
     * reads them.
     */
    private List<ProductData> orderSummaryDetail = new ArrayList<>();
    /**
     * Per-product JSON entries (id, quantity, item_price) that become the fb_content of the
     * purchase event.
     */
    private JSONArray jsonPurchase = new JSONArray();
    /**
     * Per-product JSON entries appended in loadDetailFromProccess. They become the fb_content of
     * the initiated-checkout event.
     */
    private JSONArray jsonCheckOut = new JSONArray();
    /**
     * Logger created when a purchase is logged in handleFireBaseStatsResult.
     */
    private AppEventsLogger logger;

    private IActiveOrdersListener iActiveOrdersListener;

    /**
     * Leaves mPresenter null, so this form only suits methods that check the presenter or take
     * their own callback, such as loadDraftOrderIfNeeded, the active-order fetches,
     * createDraftOrder and the getters and setters.
     */
    public HugoOrderManager(Context context) {
        mContext = context;
        mUserManager = new HugoUserManager(mContext);
        partnerManager = new PartnerManager(mContext);
        // Opens the four named stores. Every instance opening the same names reads and writes the
        // same stored values.
        mHugoPreference = HugoPreference.newInstance(mContext, "order_manager");
        mDeliveryPreferences = HugoPreference.newInstance(mContext, "delivery_manager");
        mDeliveryPreferencesUserSelect = HugoPreference.newInstance(mContext, "delivery_manager_user_select");
        mLocationPickUpSelect = HugoPreference.newInstance(mContext, "delivery_location_pickout");

    }

    /**
     * Same setup as the one-argument constructor, and also keeps the presenter that loading, error
     * and data-change notifications go to.
     */
    public HugoOrderManager(Context context, BasePresenter presenter) {
        mContext = context;
        mPresenter = presenter;
        mUserManager = new HugoUserManager(mContext);
        partnerManager = new PartnerManager(mContext);
        mHugoPreference = HugoPreference.newInstance(mContext, "order_manager");
        mDeliveryPreferences = HugoPreference.newInstance(mContext, "delivery_manager");
        mDeliveryPreferencesUserSelect = HugoPreference.newInstance(mContext, "delivery_manager_user_select");
        mLocationPickUpSelect = HugoPreference.newInstance(mContext, "delivery_location_pickout");
    }

    // Sums product rows (types 1 and 14) including option prices and stores qty and subtotal.
    private double getSubtotal() {
        // Starts at zero. When the row list is empty the method returns 0 and leaves the stored
        // qty and subtotal as they were, because the writes below sit inside the size check.
        double subtotal = 0;
        int qty = 0;
        if (mProductItems.size() > 0) {
            for (SummaryItem productItem : mProductItems) {
                if (productItem.type == 1 || (productItem.type == 14)) {
                    double product_subtotal = productItem.price;
                    // Each option holds an "items" list, and the unit price of the line is the row
                    // price plus the price of every chosen item. Example: price 10 with items 1.5
                    // and 0.5 and qty 2 gives (10 + 1.5 + 0.5) × 2 = 24.
                    for (HashMap<String, Object> option : productItem.options) {
                        List<HashMap<String, Object>> items = (List<HashMap<String, Object>>) option.get("items");
                        for (HashMap<String, Object> item : items) {
                            // Decoded JSON numbers arrive as Double or Integer, so the value is
                            // cast by its runtime type. Any other numeric type throws
                            // ClassCastException.
                            product_subtotal += ((item.get("price") instanceof Double) ? (Double) item.get("price") : (Integer) item.get("price"));
                        }
                    }
                    qty += productItem.qty;
                    subtotal += (product_subtotal * productItem.qty);
                }
            }
            // Stores the summed quantity and the subtotal rounded to 4 places, so getOrderQty and
            // getOrderSubTotal now match the rows in memory.
            setOrderQty(qty);
            setOrderSubTotal(Utils.round(subtotal, 4));
        }
        return Utils.round(subtotal, 4);
    }

    /**
     * Counts units on rows of type 1 and 14 only and writes nothing to the store, unlike
     * getSubtotal. Example: two product rows with qty 2 and 3 give 5.
     */
    public int getQty() {
        int qty = 0;
        if (mProductItems.size() > 0) {
            for (SummaryItem productItem : mProductItems) {
                if (productItem.type == 1 || (productItem.type == 14)) {
                    qty += productItem.qty;
                }
            }
        }
        return qty;
    }

    /**
     * Same value as getSubtotal, including its side effect of rewriting the stored qty and
     * subtotal.
     */
    public double getTotal() {
        return getSubtotal();
    }

    @Nullable
    private SummaryItem getTotalsItem() {
        for (int i = 0; i < mProductItems.size(); i++) {
            SummaryItem item = mProductItems.get(i);
            if (item.type == 7 || (item.type == 14)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Asks getorderdraft whether the client already has a draft on the server. A missing client id
     * is sent as "". handleDraftOrderResult processes the reply.
     */
    public void loadDraftOrderIfNeeded() {
        HashMap<String, Object> params = new HashMap<>();
        if (mUserManager.getClientId() != null) {
            params.put("client_id", mUserManager.getClientId());
        } else {
            params.put("client_id", "");
        }
        params.put("build", Utils.getAppCodeVersionNumber());
        params.put("app", "ANDROID");
        params.put("api", "V1");
        params.put("geo", mUserManager.getUserGeo());
        params.put("lang", AppApplication.language);
        ParseCloud.callFunctionInBackground("getorderdraft", params, new FunctionCallback<Object>() {
            @Override
            public void done(Object object, ParseException e) {
                handleDraftOrderResult(object, e);
            }
        });
    }

    /**
     * When the reply reports success it restores the whole draft into the order store. A reply
     * without success wipes local order state and the restriction flag. A null reply, an error or
     * any exception while reading wipes only the order store.
     */
    private void handleDraftOrderResult(Object object, ParseException e) {
        try {
            if (object != null && e == null) {
                Gson gson = new Gson();
                // Converts the loose map from Parse to JSON and back, so that Gson can bind it to
                // the typed OrderModel.
                OrderModel orderModel = gson.fromJson(gson.toJson(object), new TypeToken<OrderModel>() {
                }.getType());
                if (orderModel.getSuccess()) {
                    mUserManager.setPartnerCurrentTerritory(orderModel.getData().getTerritory());
                    setTerritoryOrder(orderModel.getData().getTerritory());
                    // The decoded id is numeric but not a Long, so it is cast to long before being
                    // stored.
                    setOrderId((long) orderModel.getData().getOrder_id());
                    setOrderObjectId(orderModel.getData().get_id());
                    setOrderPartnerId(orderModel.getData().getPartnerId());
                    setRequiredSimilarProductsCheck(orderModel.getData().getRequire_similar_products_check());
                    setOrderService(orderModel.getData().getService());
                    setOrderPartnerName(orderModel.getData().getPartner_name());
                    setIsPartnerFavorite(orderModel.getData().getFavorite());
                    Gson gsonDelivery = new Gson();
                    // The initial delivery type object is stored as its JSON string.
                    // getOrderInitialDeliveryType returns that string unparsed.
                    setOrderInitialDeliveryType(gsonDelivery.toJson(orderModel.getData().getInitial_delivery_type()));
                    // The previous location id is written only when it is non-empty, so an earlier
                    // stored value survives a reply without one.
                    if (!TextUtils.isEmpty(orderModel.getData().getDetail().getPreviousLocationId())) {
                        setPreviousLocationId(orderModel.getData().getDetail().getPreviousLocationId());
                    }
                    // Only ever sets the empty flag to true here. An earlier true stays until the
                    // store is cleared.
                    if (orderModel.getData().getDetail().getProducts().size() == 0) {
                        setOrderProductsIsEmpty(true);
                    }
                    setOrderHasVariation(orderModel.getData().getDetail().getProductVariation().size() > 0);
                    // Starts a separate request that refreshes the stored qty and subtotal. Its
                    // reply may arrive after the remaining writes in this handler.
                    loadOrderDetailInfo((long) orderModel.getData().getOrder_id());
                    setMinOrder(orderModel.getData().getMin_order());
                } else {
                    // Reset path for a reply without success: clears the rows and the store, then
                    // writes promo id and coupons back as "" and project as null.
                    mProductItems.clear();
                    mHugoPreference.clear();
                    mUserManager.setRestrictionValidated(false);
                    setPromoId("");
                    setCoupons("");
                    setProject(null);
                }
            } else {
                mHugoPreference.clear();
            }
        } catch (Exception ignore) {
            mHugoPreference.clear();
        }
    }

    /**
     * Unboxes the argument, so a null min_order throws NullPointerException. In
     * handleDraftOrderResult that lands in the catch, which clears every order preference already
     * written.
     */
    public void setMinOrder(Double min_order) {
        mHugoPreference.put(ORDER_PARTNER_MIN_ORDER, min_order.doubleValue());
    }

    /**
     * Wipes the store first and then writes empty promo and coupon values. After this, getPromoId
     * and getCoupons return "" rather than their null defaults.
     */
    public void clearPreferences() {
        mHugoPreference.clear();
        mProductItems.clear();
        setPromoId("");
        setCoupons("");
        setProject(null);
    }

    public void clearProducts() {
        if (mProductItems != null) {
            mProductItems.clear();
        }
    }

    /**
     * Returns the index of the last row with the given type, or 0 when none matches. A match at
     * index 0 and no match give the same result. Example: types [1, 4, 1] and type 1 return 2.
     */
    public int getProductsItemsFilter(int type) {
        int retPos = 0;
        for (int i = 0; i < mProductItems.size(); i++) {
            if (mProductItems.get(i).type == type) {
                retPos = i;
            }
        }
        return retPos;
    }

    // Inserts the prize row (type 10) above the trailing summary rows.
    public void addRowPrize() {
        // Inserts only when promos are not hidden by the server's behavior rules and the list has
        // more than 13 rows. With CC payment the prize row goes at size-14, otherwise at size-13.
        // Example: 20 rows with CC puts it at index 6, with cash at index 7.
        if (!getHidePromoBehavior() && mProductItems.size() > 13) {
            if (mUserManager.getPaymentType().equals("CC")) {
                if (mProductItems.size() > 13) {
                    mProductItems.add(mProductItems.size() - 14, new SummaryItem(10));
                } else {
                    mProductItems.add(mProductItems.size() - 13, new SummaryItem(10));
                }
            } else {
                mProductItems.add(mProductItems.size() - 13, new SummaryItem(10));
            }
        }
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the current list. Rebuilding the
     * list moves positions.
     */
    public SummaryItem getItem(int position) {
        return mProductItems.get(position);
    }

    public int getItemsCount() {
        return mProductItems.size();
    }

    /**
     * Returns the live list, not a copy.
     */
    public ArrayList<SummaryItem> getProductsItems() {
        return mProductItems;
    }

    /**
     * Reports a failed order submission. Nothing is reported when the presenter is gone.
     */
    private void callLoadedForProcessOrderFail(String message, int code_error) {
        if (mPresenter != null) {
            mPresenter.loaded();
            mPresenter.orderCreated(false, message, code_error);
        }
    }

    /**
     * Resets every behavior key, so a rule the server sent last time and not this time no longer
     * applies.
     */
    private void cleanVarBehavior() {
        setMsgBehavior(null);
        setPaymentBehavior(null);
        setMsgPaymentBehavior(null);
        setHidePromoBehavior(false);
        setMsgPromoBehavior(null);
        setBlockProcessOrder(false);
        setMsgBlockProcessOrder(null);
    }

    /**
     * Reads the alert message and the "blocking" rule list. Each rule with type payment, promos or
     * process_order switches on the matching behavior. A missing "blocking" list or a rule without
     * "type" throws NullPointerException, which the AsyncTask callers catch, so their load returns
     * false.
     */
    private void getParametersBehavior(HashMap<String, Object> behavior) {
        cleanVarBehavior();
        ArrayList<HashMap<String, Object>> blocking = (ArrayList<HashMap<String, Object>>) behavior.get("blocking");
        setMsgBehavior((String) behavior.get("alert"));
        for (int i = 0; i < blocking.size(); i++) {
            HashMap<String, Object> rule = blocking.get(i);
            if (rule.get("type").equals("payment")) {
                setPaymentBehavior((String) rule.get("default_value"));
                setMsgPaymentBehavior((String) rule.get("msg"));
                // A payment rule also forces the user's payment type to the rule's default_value
                // and its display label to "Cash".
                mUserManager.setPaymentType((String) rule.get("default_value"));
                mUserManager.setPaymentTypeView("Cash");
            }
            if (rule.get("type").equals("promos")) {
                setHidePromoBehavior(true);
                setMsgPromoBehavior((String) rule.get("msg"));
            }
            if (rule.get("type").equals("process_order")) {
                setBlockProcessOrder(true);
                setMsgBlockProcessOrder((String) rule.get("msg"));
            }
        }
    }

    private void setOrderLastProductId(String last_product_id) {
        mHugoPreference.put(ORDER_LAST_PRODUCT_ID, last_product_id);
    }

    /**
     * Returns 0.0 when no temporary latitude is stored. getLngTemp does the same for longitude.
     */
    @Nullable
    public Double getLatTemp() {
        return mHugoPreference.getDouble(LAT_TEMP, 0.0);
    }

    public void setLatTemp(Double lat) {
        mHugoPreference.put(LAT_TEMP, lat);
    }

    @Nullable
    public Double getLngTemp() {
        return mHugoPreference.getDouble(LNG_TEMP, 0.0);
    }

    public void setLngTemp(Double lng) {
        mHugoPreference.put(LNG_TEMP, lng);
    }

    @Nullable
    public String getAddressTemp() {
        return mHugoPreference.getString(ADDRESS_TEMP, null);
    }

    public void setAddressTemp(String addressTemp) {
        mHugoPreference.put(ADDRESS_TEMP, addressTemp);
    }

    @Nullable
    public String getAddressTempObj() {
        return mHugoPreference.getString(ADDRESS_TEMP_OBJ, null);
    }

    public void setAddressTempObj(String addressTemp) {
        mHugoPreference.put(ADDRESS_TEMP_OBJ, addressTemp);
    }

    /**
     * Defaults to true when nothing is stored, so the temporary address counts as in use until it
     * is turned off.
     */
    @Nullable
    public Boolean getUseAddressTemp() {
        return mHugoPreference.getBoolean(USE_ADDRESS_TEMP, true);
    }

    public void setUseAddressTemp(Boolean is) {
        mHugoPreference.put(USE_ADDRESS_TEMP, is);
    }

    /**
     * Null when no draft exists. checkIfHasOrder and most cloud calls depend on this id.
     */
    @Nullable
    public String getOrderObjectId() {
        return mHugoPreference.getString(ORDER_OBJECT_ID, null);
    }

    public void setOrderObjectId(String objectId) {
        mHugoPreference.put(ORDER_OBJECT_ID, objectId);
    }

    /**
     * 0 when no draft has been stored.
     */
    public Long getOrderId() {
        return mHugoPreference.getLong(ORDER_ID, 0L);
    }

    public void setOrderId(Long orderId) {
        mHugoPreference.put(ORDER_ID, orderId);
    }

    /**
     * validateState treats any non-null stored partner id as an existing draft and refuses to
     * start another.
     */
    @Nullable
    public String getOrderPartnerId() {
        return mHugoPreference.getString(ORDER_PARTNER_ID, null);
    }

    public void setOrderPartnerId(String orderPartnerId) {
        mHugoPreference.put(ORDER_PARTNER_ID, orderPartnerId);
    }

    public Boolean getRequiredSimilarProductsCheck() {
        return mHugoPreference.getBoolean(REQUIRED_SIMILAR_PRODUCTS_CHECK, false);
    }

    public void setRequiredSimilarProductsCheck(Boolean value) {
        mHugoPreference.put(REQUIRED_SIMILAR_PRODUCTS_CHECK, value);
    }

    public String getOrderService() {
        return mHugoPreference.getString(ORDER_SERVICE, "");
    }

    public void setOrderService(String service) {
        mHugoPreference.put(ORDER_SERVICE, service);
    }

    /**
     * Range and service that validateState sends to partnerisopen. They are stored separately from
     * the range and service of the draft.
     */
    public double getHistoryRange() {
        return mHugoPreference.getDouble(HISTORY_RANGE, 0.0);
    }

    public void setHistoryRange(double range) {
        mHugoPreference.put(HISTORY_RANGE, range);
    }

    public String getHistoryService() {
        return mHugoPreference.getString(HISTORY_SERVICE, "");
    }

    public void setHistoryService(String service) {
        mHugoPreference.put(HISTORY_SERVICE, service);
    }

    @Nullable
    public String getTerritoryOrder() {
        return mHugoPreference.getString(PARTNER_TERRITORY, null);
    }

    public void setTerritoryOrder(String territory) {
        mHugoPreference.put(PARTNER_TERRITORY, territory);
    }

    public Boolean getOrderHasVariation() {
        return mHugoPreference.getBoolean(HAS_PRODUCT_VARIATION, false);
    }

    public void setOrderHasVariation(Boolean hasProductVariation) {
        mHugoPreference.put(HAS_PRODUCT_VARIATION, hasProductVariation);
    }

    /**
     * JSON string of the initial delivery type, written by handleDraftOrderResult and
     * handleCreateDraftResult. Null when neither has run since the store was cleared.
     */
    @Nullable
    public String getOrderInitialDeliveryType() {
        return mHugoPreference.getString(INITIAL_DELIVERY_TYPE, null);
    }

    public void setOrderInitialDeliveryType(String initial_delivery_type) {
        mHugoPreference.put(INITIAL_DELIVERY_TYPE, initial_delivery_type);
    }

    @Nullable
    public String getOrderPartnerName() {
        return mHugoPreference.getString(ORDER_PARTNER_NAME, null);
    }

    public void setOrderPartnerName(String orderPartnerName) {
        mHugoPreference.put(ORDER_PARTNER_NAME, orderPartnerName);
    }

    /**
     * Updated from many replies: draft detail, cart edits, order summary and duplicate order. The
     * value always comes from the last reply handled.
     */
    public int getOrderQty() {
        return mHugoPreference.getInt(ORDER_QTY, 0);
    }

    public void setOrderQty(int qty) {
        mHugoPreference.put(ORDER_QTY, qty);
    }

    /**
     * Sent as "subtotal" when pricing and submitting, and used as the value of the checkout event.
     */
    public double getOrderSubTotal() {
        return mHugoPreference.getDouble(ORDER_SUBTOTAL, 0.0);
    }

    public void setOrderSubTotal(double orderSubTotal) {
        mHugoPreference.put(ORDER_SUBTOTAL, orderSubTotal);
    }

    private Double getAmountPointsDiscount() {
        return mHugoPreference.getDouble(AMOUNT_POINTS_DISCOUNT, 0.0);
    }

    private void setAmountPointsDiscount(Double amount) {
        mHugoPreference.put(AMOUNT_POINTS_DISCOUNT, amount);
    }

    public Double getIva() {
        return mHugoPreference.getDouble(IVA, 0.0);
    }

    public void setIva(Double iva) {
        mHugoPreference.put(IVA, iva);
    }

    public Boolean isExternalDelivery() {
        return mHugoPreference.getBoolean(EXTERNAL_DELIVERY, false);
    }

    public void setExternalDelivery(Boolean value) {
        mHugoPreference.put(EXTERNAL_DELIVERY, value);
    }

    public String getExternalDeliveryMessage() {
        return mHugoPreference.getString(EXTERNAL_DELIVERY_MESSAGE, "");
    }

    public void setExternalDeliveryMessage(String value) {
        mHugoPreference.put(EXTERNAL_DELIVERY_MESSAGE, value);
    }

    public Double getMinOrder() {
        return mHugoPreference.getDouble(ORDER_PARTNER_MIN_ORDER, 0.0);
    }

    @Nullable
    public String getOrderPartnerKeys() {
        return mHugoPreference.getString(ORDER_PARTNER_KEYS, null);
    }

    public void setOrderPartnerKeys(String keys) {
        mHugoPreference.put(ORDER_PARTNER_KEYS, keys);
    }

    @Nullable
    public String getOrderPartnerLogo() {
        return mHugoPreference.getString(ORDER_PARTNER_LOGO, null);
    }

    public void setOrderPartnerLogo(String logo) {
        mHugoPreference.put(ORDER_PARTNER_LOGO, logo);
    }

    public String getOrderAccessCode() {
        return mHugoPreference.getString(ORDER_ACCESS_CODE, "");
    }

    public void setAccessCode(String order_access_code) {
        mHugoPreference.put(ORDER_ACCESS_CODE, order_access_code);
    }

    /**
     * Cash amount the client will hand over. processOrderDraft sends it only for the "cash"
     * payment type.
     */
    private Integer getOrderCashFromClient() {
        return mHugoPreference.getInt(ORDER_PARTNER_CASH_FROM_CLIENT, 0);
    }

    public void setOrderCashFromClient(Integer cashFromClient) {
        mHugoPreference.put(ORDER_PARTNER_CASH_FROM_CLIENT, cashFromClient);
    }

    public double getOrderRange() {
        return mHugoPreference.getDouble(ORDER_RANGE, 0.0);
    }

    public void setOrderRange(double range) {
        mHugoPreference.put(ORDER_RANGE, range);
    }

    public Boolean getIsPartnerFavorite() {
        return mHugoPreference.getBoolean(ORDER_PARTNER_FAVORITE, false);
    }

    public void setIsPartnerFavorite(Boolean favorite) {
        mHugoPreference.put(ORDER_PARTNER_FAVORITE, favorite);
    }

    public String getLastOrderProductId() {
        return mHugoPreference.getString(ORDER_LAST_PRODUCT_ID, "");
    }

    public String getPreviousLocationId() {
        return mHugoPreference.getString(BACKUP_LOCATION_ID, "");
    }

    public void setPreviousLocationId(String previousLocationId) {
        mHugoPreference.put(BACKUP_LOCATION_ID, previousLocationId);
    }

    /**
     * Set true when a draft or summary load finds no available products. The handlers here never
     * set it back to false.
     */
    public Boolean getOrderProductsIsEmpty() {
        return mHugoPreference.getBoolean(IS_PRODUCT_EMPTY, false);
    }

    public void setOrderProductsIsEmpty(Boolean productEmpty) {
        mHugoPreference.put(IS_PRODUCT_EMPTY, productEmpty);
    }

    public boolean getAcceptSimilarProduct() {
        return mHugoPreference.getBoolean(ACCEPT_SIMILAR_PRODUCTS, false);
    }

    public void setAcceptSimilarProduct(boolean value) {
        mHugoPreference.put(ACCEPT_SIMILAR_PRODUCTS, value);
    }

    public boolean getPanicModeAccepted() {
        return mHugoPreference.getBoolean(PANIC_MODE_ACCEPTED, false);
    }

    public void setPanicModeAccepted(boolean panicAccepted) {
        mHugoPreference.put(PANIC_MODE_ACCEPTED, panicAccepted);
    }

    @Nullable
    public String getSegments() {
        return mHugoPreference.getString(SEGMENTS, null);
    }

    public void setSegments(String segments) {
        mHugoPreference.put(SEGMENTS, segments);
    }

    public String getRedeemCode() {
        return mHugoPreference.getString(REDEEM_CODE, "");
    }

    public void setRedeemCode(String redeemCode) {
        mHugoPreference.put(REDEEM_CODE, redeemCode);
    }

    public boolean getNeedBill() {
        return mHugoPreference.getBoolean(NEED_BILL, false);
    }

    public void setNeedBill(boolean our) {
        mHugoPreference.put(NEED_BILL, our);
    }

    /**
     * Null unless set. processOrderDraft sends it as is.
     */
    private String getDeliveryNotes() {
        return mHugoPreference.getString(DELIVERY_NOTES, null);
    }

    public void setDeliveryNotes(String deliveryNotes) {
        mHugoPreference.put(DELIVERY_NOTES, deliveryNotes);
    }

    /**
     * Fee, delivery cost, coupon amount, driver payment, IVA, points discount and total in this
     * block all come from the "calculated" map of getordertotals, and processOrderDraft sends them
     * back in payment_info and code_info.
     */
    public Double getFee() {
        return mHugoPreference.getDouble(FEE, 0.0);
    }

    private void setFee(Double fee) {
        mHugoPreference.put(FEE, fee);
    }

    private Double getDeliveryCost() {
        return mHugoPreference.getDouble(DELIVERY_COST, 0.0);
    }

    private void setDeliveryCost(Double deliveryCost) {
        mHugoPreference.put(DELIVERY_COST, deliveryCost);
    }

    private Double getCouponAmount() {
        return mHugoPreference.getDouble(COUPON_AMOUNT, 0.0);
    }

    private void setCouponAmount(Double couponAmount) {
        mHugoPreference.put(COUPON_AMOUNT, couponAmount);
    }

    public Double getDriverPayment() {
        return mHugoPreference.getDouble(DRIVER_PAYMENT, 0.0);
    }

    public void setDriverPayment(Double driverPayment) {
        mHugoPreference.put(DRIVER_PAYMENT, driverPayment);
    }

    /**
     * Comma-joined coupon codes built from couponToApply, sent as coupon_to_assign.
     */
    public String getCoupons() {
        return mHugoPreference.getString(COUPONS, null);
    }

    public void setCoupons(String coupons) {
        mHugoPreference.put(COUPONS, coupons);
    }

    public String getProject() {
        return mHugoPreference.getString(PROJECT, null);
    }

    public void setProject(String project) {
        mHugoPreference.put(PROJECT, project);
    }

    public String getPromoId() {
        return mHugoPreference.getString(PROMO_ID, null);
    }

    public void setPromoId(String promoId) {
        mHugoPreference.put(PROMO_ID, promoId);
    }

    /**
     * Promo code the user entered. It is cleared to "" when the server marks it invalid, and sent
     * as promo_code when pricing and submitting.
     */
    public String getCodePromo() {
        return mHugoPreference.getString(CODE_PROMO, null);
    }

    public void setCodePromo(String promoCode) {
        mHugoPreference.put(CODE_PROMO, promoCode);
    }

    public Boolean getShouldApply() {
        return mHugoPreference.getBoolean(SHOULD_APPLY, false);
    }

    private void setShouldApply(Boolean shouldApply) {
        mHugoPreference.put(SHOULD_APPLY, shouldApply);
    }

    public Boolean getAlert() {
        return mHugoPreference.getBoolean(ALERT, false);
    }

    public void setAlert(Boolean alert) {
        mHugoPreference.put(ALERT, alert);
    }

    public Boolean getTimeout() {
        return mHugoPreference.getBoolean(TIMEOUT, false);
    }

    private void setTimeout(Boolean timeout) {
        mHugoPreference.put(TIMEOUT, timeout);
    }

    /**
     * Server-computed order total. It is sent as "total" and logged as the purchase value.
     */
    public Double getTotalN() {
        return mHugoPreference.getDouble(TOTAL, 0.0);
    }

    public void setTotalN(Double total) {
        mHugoPreference.put(TOTAL, total);
    }

    public Boolean getIsDigital() {
        return mHugoPreference.getBoolean(IS_DIGITAL, false);
    }

    public void setIsDigital(Boolean isDigital) {
        mHugoPreference.put(IS_DIGITAL, isDigital);
    }

    /**
     * Whether the promo code passed the server check, taken from code_rest.is_valid.
     */
    public Boolean getIsValid() {
        return mHugoPreference.getBoolean(IS_VALID, false);
    }

    public void setIsValid(Boolean isValid) {
        mHugoPreference.put(IS_VALID, isValid);
    }

    /**
     * Set when the behavior rules include process_order, together with its message under
     * MSG_BLOCK_PROCCES_ORDER.
     */
    public Boolean getBlockProccesOrder() {
        return mHugoPreference.getBoolean(BLOCK_PROCCES_ORDER, false);
    }

    public void setBlockProcessOrder(Boolean isValid) {
        mHugoPreference.put(BLOCK_PROCCES_ORDER, isValid);
    }

    public Boolean getIsCheckCodePromo() {
        return mHugoPreference.getBoolean(IS_CHECK_CODE_PROMO, false);
    }

    public void setIsCheckCodePromo(Boolean isValid) {
        mHugoPreference.put(IS_CHECK_CODE_PROMO, isValid);
    }

    public String getPaymentBehavior() {
        return mHugoPreference.getString(PAYMENT_BEHAVIOR, null);
    }

    public void setPaymentBehavior(String str) {
        mHugoPreference.put(PAYMENT_BEHAVIOR, str);
    }

    public Boolean getHidePromoBehavior() {
        return mHugoPreference.getBoolean(HIDE_PROMO_BEHAVIOR, false);
    }

    public void setHidePromoBehavior(Boolean isValid) {
        mHugoPreference.put(HIDE_PROMO_BEHAVIOR, isValid);
    }

    public String getMsgPromoCode() {
        return mHugoPreference.getString(MSG_PROMO_CODE, null);
    }

    public void setMsgPromoCode(String str) {
        mHugoPreference.put(MSG_PROMO_CODE, str);
    }

    public String getMsgPromoBehavior() {
        return mHugoPreference.getString(MSG_PROMO_BEHAVIOR, null);
    }

    public void setMsgPromoBehavior(String str) {
        mHugoPreference.put(MSG_PROMO_BEHAVIOR, str);
    }

    public String getTitlePromoCode() {
        return mHugoPreference.getString(TITLE_PROMO_CODE, null);
    }

    public void setTitlePromoCode(String str) {
        mHugoPreference.put(TITLE_PROMO_CODE, str);
    }

    public String getLogoPromoCode() {
        return mHugoPreference.getString(LOGO_PROMO_CODE, null);
    }

    public void setLogoPromoCode(String str) {
        mHugoPreference.put(LOGO_PROMO_CODE, str);
    }

    public String getMsgBlockProcessOrder() {
        return mHugoPreference.getString(MSG_BLOCK_PROCCES_ORDER, null);
    }

    public void setMsgBlockProcessOrder(String str) {
        mHugoPreference.put(MSG_BLOCK_PROCCES_ORDER, str);
    }

    public String getMsgPaymentBehavior() {
        return mHugoPreference.getString(MSG_PAYMENT_BEHAVIOR, null);
    }

    public void setMsgPaymentBehavior(String str) {
        mHugoPreference.put(MSG_PAYMENT_BEHAVIOR, str);
    }

    public String getMsgBehavior() {
        return mHugoPreference.getString(MSG_BEHAVIOR, null);
    }

    public void setMsgBehavior(String str) {
        mHugoPreference.put(MSG_BEHAVIOR, str);
    }

    /**
     * Capability flags in this block live in the delivery_manager store, so resetOrder clears them
     * too.
     */
    public Boolean getSupportElasticSearch() {
        return mDeliveryPreferences.getBoolean("search_by_tags");
    }

    public void setSupportElasticSearch(Boolean supportElasticSearch) {
        mDeliveryPreferences.put("search_by_tags", supportElasticSearch);
    }

    public void setCanSchedule(Boolean canSchedule) {
        mDeliveryPreferences.put("can_schedule_orders", canSchedule);
    }

    public Boolean getAllowOnlyScheduled() {
        return mDeliveryPreferences.getBoolean("allow_only_scheduled", false);
    }

    public void setAllowOnlyScheduled(Boolean allowScheduled) {
        mDeliveryPreferences.put("allow_only_scheduled", allowScheduled);
    }


    /**
     * True once a schedule time above 0 is stored. The default of 0 means no time was picked.
     */
    public Boolean getScheduleTimeSelected() {
        return getScheduleTime() > 0;
    }

    public Boolean getCanSchedule() {
        return mDeliveryPreferences.getBoolean("can_schedule_orders", false);
    }

    /**
     * Stores the enum name and defaults to OnDemand. valueOf throws IllegalArgumentException for a
     * stored name that is not a DeliveryType constant.
     */
    public DeliveryType getDeliveryType() {
        return DeliveryType.valueOf(mDeliveryPreferences.getString(DELIVERY_TYPE, DeliveryType.OnDemand.name()));
    }

    public void setDeliveryType(@NonNull DeliveryType deliveryType) {
        mDeliveryPreferences.put(DELIVERY_TYPE, deliveryType.name());
    }

    public Long getScheduleTime() {
        return mDeliveryPreferences.getLong(SCHEDULE_TIME, 0L);
    }

    public void setScheduleTime(Long schedule) {
        mDeliveryPreferences.put(SCHEDULE_TIME, schedule);
    }


    /**
     * Kept apart from getDeliveryType so the choice made before a draft exists survives
     * resetOrder. createDraftOrder reads this one.
     */
    public DeliveryType getDeliveryTypeUserSelect() {
        return DeliveryType.valueOf(mDeliveryPreferencesUserSelect.getString(DELIVERY_TYPE_USER_SELECT, DeliveryType.OnDemand.name()));
    }

    public void setDeliveryTypeUserSelect(@NonNull DeliveryType deliveryTypeUserSelect) {
        mDeliveryPreferencesUserSelect.put(DELIVERY_TYPE_USER_SELECT, deliveryTypeUserSelect.name());
    }


    /**
     * Never returns null. With nothing stored, or JSON that fails to parse, it returns a Location
     * with empty id, name and address, so callers such as createDraftOrder can call getId()
     * directly.
     */
    public Location getLocationPickUpUserSelect() {
        Gson gson = new Gson();
        String location = mLocationPickUpSelect.getString(LOCATION_PICKOUT_USER_SELECT, "");
        Location locationToReturn = new Location("", "", "", new ArrayList<>(), false, false, false);

        if (!location.isEmpty()) {
            try {
                locationToReturn = gson.fromJson(location, Location.class);
            } catch (Exception e) {
                Log.e("[HugoOrderManager] ERROR", "getLocationPickUpUserSelect: " + e);
            }
        }
        return locationToReturn;
    }

    /**
     * Stores the location as Gson JSON. The getter above reads it back with the same class.
     */
    public void setLocationPickUpUserSelect(Location locationPickUpUserSelect) {
        Gson gson = new Gson();
        String parseLocation = gson.toJson(locationPickUpUserSelect);
        mLocationPickUpSelect.put(LOCATION_PICKOUT_USER_SELECT, parseLocation);
    }

    public void clearLocationPickUpUserSelect() {
        mLocationPickUpSelect.clear();
    }

    /**
     * Later callbacks that check the presenter skip their UI updates. Those that call it directly
     * still need it.
     */
    public void onDestroy() {
        mPresenter = null;
    }

    public void orderNeedFeedBackListener(IFeedBackListener iFeedBackListener) {
        mFeedBackListener = iFeedBackListener;
    }

    /**
     * Sets the receiver used by the active order, active orders and active ride handlers.
     */
    public void activeOrdersListener(IActiveOrdersListener iActiveOrdersListener) {
        activeOrdersListener = iActiveOrdersListener;
    }


    public void setActiveOrdersListener(IActiveOrdersListener result) {
        try {
            iActiveOrdersListener = result;
        } catch (Exception e) {
            ExtensionsNavKt.logV(e.getMessage());
        }
    }

    /**
     * Fetches one active order by object id. order_id is not sent; it is copied into the Order
     * built from the reply.
     */
    public void getActiveOrder(String orderId, Long order_id) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", orderId);
        params.put("build", Utils.getAppCodeVersionNumber());
        params.put("app", "ANDROID");
        params.put("api", "V2");
        params.put("lang", AppApplication.language);
        ParseCloud.callFunctionInBackground("getactiveorder", params, new FunctionCallback<Object>() {
            @Override
            public void done(Object object, ParseException e) {
                handleActiveOrderResult(order_id, orderId, object, e);
            }
        });
    }

    /**
     * Always reports an Order to the listener. On an error or a parse exception it is the object
     * as filled up to that point, possibly empty.
     */
    private void handleActiveOrderResult(Long order_id, String orderId, Object object, ParseException e) {
        Order order = new Order();
        try {
            if (e == null && object != null) {
                HashMap<String, Object> data = (HashMap<String, Object>) ((HashMap<String, Object>) object).get("data");
                JSONObject orderJson = new JSONObject(data);
                ParseGeoPoint clientGeo = new ParseGeoPoint();
                // Coordinate arrays come as [longitude, latitude], so index 1 is read as latitude
                // and index 0 as longitude. The same order applies to every geo array in this
                // class.
                clientGeo.setLatitude(orderJson.getJSONArray("client_geo").getDouble(1));
                clientGeo.setLongitude(orderJson.getJSONArray("client_geo").getDouble(0));
                ArrayList<StatesOrderModel> tracking = new ArrayList<>();
                // Each tracking entry becomes a StatesOrderModel with label, selected flag and
                // time, kept in server order.
                JSONArray trackingDetail = orderJson.getJSONArray("tracking_detail");
                for (int i = 0; i < trackingDetail.length(); i++) {
                    JSONObject stateJson = trackingDetail.getJSONObject(i);
                    StatesOrderModel state = new StatesOrderModel();
                    state.setLabel(stateJson.getString("label"));
                    state.setIsActual(stateJson.getBoolean("is_selected"));
                    state.setTime(stateJson.getString("time"));
                    tracking.add(state);
                }
                order.setOrder_id(order_id);
                order.setObjectId(orderId);
                order.setid(orderId);
                order.setClient_geo(clientGeo);
                order.setType("order");
                order.setTracking(tracking);
                order.setClient_name(orderJson.optString("client_name", ""));
                // Optional fields are read only when present, because getString and getLong throw
                // for missing keys.
                if (orderJson.has("client_address")) {
                    order.setClient_address(orderJson.getString("client_address"));
                }
                if (orderJson.has("status")) {
                    order.setOrder_status(orderJson.getString("status"));
                }
                if (orderJson.has("service")) {
                    order.setService(orderJson.getString("service"));
                }
                if (orderJson.has("order_inserted_time")) {
                    order.setOrder_inserted_time(orderJson.getLong("order_inserted_time"));
                }
                if (orderJson.has("driver_delivering_time")) {
                    order.setDriver_delivering_time(orderJson.getLong("driver_delivering_time"));
                }
                if (orderJson.has("partner_accepted_time")) {
                    order.setPartner_accepted_time(orderJson.getLong("partner_accepted_time"));
                }
                if (orderJson.has("driver_delivered_time")) {
                    order.setDriver_delivered_time(orderJson.getLong("driver_delivered_time"));
                }
                if (orderJson.has("driver_info")) {
                    // The nested value is re-parsed from its string form, so it is read as a
                    // JSONObject whatever type the outer JSONObject wrapped it in.
                    JSONObject driverInfo = new JSONObject(orderJson.get("driver_info").toString());
                    ParseGeoPoint driverGeo = new ParseGeoPoint();
                    if (driverInfo.has("driver_hugo_id")) {
                        order.setDriver_id(driverInfo.getString("driver_hugo_id"));
                    }
                    if (driverInfo.has("profile_id")) {
                        order.setDriver_profile_id(driverInfo.getString("profile_id"));
                    }
                    if (driverInfo.has("driver_image_url")) {
                        order.setDriver_image_url(driverInfo.getString("driver_image_url"));
                    }
                    if (driverInfo.has("driver_image")) {
                        order.setDriver_image(driverInfo.getString("driver_image"));
                    }
                    if (driverInfo.has("name")) {
                        order.setDriver_name(driverInfo.getString("name"));
                    }
                    if (driverInfo.has("phone")) {
                        order.setDriver_phone(driverInfo.getString("phone"));
                    }
                    if (driverInfo.has("license_plate")) {
                        order.setDriver_license_plate(driverInfo.getString("license_plate"));
                    }
                    if (driverInfo.has("driver_geo")) {
                        driverGeo.setLatitude(driverInfo.getJSONArray("driver_geo").getDouble(1));
                        driverGeo.setLongitude(driverInfo.getJSONArray("driver_geo").getDouble(0));
                        order.setDriver_geo(driverGeo);
                    }
                }
                if (orderJson.has("payment_type")) {
                    order.setPayment_type(orderJson.getString("payment_type"));
                }
                if (orderJson.has("partner_info")) {
                    JSONObject partnerInfo = new JSONObject(orderJson.get("partner_info").toString());
                    if (partnerInfo.has("partner_id")) {
                        order.setPartnerId(partnerInfo.getString("partner_id"));
                    }
                    if (partnerInfo.has("partner_name")) {
                        order.setPartner_name(partnerInfo.getString("partner_name"));
                    }
                    if (partnerInfo.has("partner_logo_url")) {
                        order.setPartnerLogoUrl(partnerInfo.getString("partner_logo_url"));
                    }
                    if (partnerInfo.has("partner_logo")) {
                        order.setPartnerLogo(partnerInfo.getString("partner_logo"));
                    }
                    if (partnerInfo.has("location_id")) {
                        order.setLocationId(partnerInfo.getString("location_id"));
                    }
                    if (partnerInfo.has("location_geo")) {
                        order.setLocationId(partnerInfo.getString("location_id"));
                        ParseGeoPoint locationGeo = new ParseGeoPoint();
                        locationGeo.setLatitude(partnerInfo.getJSONArray("location_geo").getDouble(1));
                        locationGeo.setLongitude(partnerInfo.getJSONArray("location_geo").getDouble(0));
                        order.setLocation_geo(locationGeo);
                    }
                    if (partnerInfo.has("location_name")) {
                        order.setLocationName(partnerInfo.getString("location_name"));
                    }
                    if (partnerInfo.has("location_address")) {
                        order.setLocationAddress(partnerInfo.getString("location_address"));
                    }
                }
            }
            activeOrdersListener.setOrderActive(order);
        } catch (Exception ex) {
            ex.printStackTrace();
            activeOrdersListener.setOrderActive(order);
        }
    }

    /**
     * Fetches a summary list of the client's active orders and rides for the orders list.
     */
    public void getActiveOrdersv2(String client_id) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("client_id", client_id);
        params.put("build", Utils.getAppCodeVersionNumber());
        params.put("app", "ANDROID");
        params.put("lang", AppApplication.language);
        ParseCloud.callFunctionInBackground("getactiveorders", params, new FunctionCallback<Object>() {
            @Override
            public void done(Object object, ParseException e) {
                handleActiveOrdersResult(object, e);
            }
        });
    }

    /**
     * Passes an empty list when the reply is an error or not an ArrayList. If an entry lacks
     * "message", getString throws, the exception is logged, and the listener is not called.
     */
    private void handleActiveOrdersResult(Object object, ParseException e) {
        List<Order> orders = new ArrayList<>();
        try {
            if (e == null && object instanceof ArrayList) {
                ArrayList<HashMap<String, Object>> results = (ArrayList<HashMap<String, Object>>) object;
                for (int i = 0; i < results.size(); i++) {
                    JSONObject orderJson = new JSONObject(results.get(i));
                    Order order = new Order();
                    order.setObjectId(String.valueOf(orderJson.get("id")));
                    order.setType(String.valueOf(orderJson.get("type")));
                    // order_id is absent for some entries and is then stored as 0.
                    if (orderJson.has("order_id")) {
                        order.setOrder_id(orderJson.getLong("order_id"));
                    } else {
                        order.setOrder_id(0L);
                    }
                    if (orderJson.has("partner_logo")) {
                        order.setPartnerLogoUrl(String.valueOf(orderJson.getString("partner_logo")));
                    }
                    order.setMessageInListOrders(String.valueOf(orderJson.getString("message")));
                    order.setid(String.valueOf(orderJson.get("id")));
                    orders.add(order);
                }
            }
            activeOrdersListener.loadOrdersActive(orders);
        } catch (Exception ex) {
            ExtensionsNavKt.logV("error en activeOrders" + ex.getMessage());
        }
    }

    /**
     * Fetches one active ride (shipment) by id. The reply is mapped onto an Order so the same
     * tracking screens can show it.
     */
    public void getRideActive(String rideId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", rideId);
        params.put("build", Utils.getAppCodeVersionNumber());
        params.put("app", "ANDROID");
        params.put("lang", AppApplication.language);
        ParseCloud.callFunctionInBackground("getactiveshipment", params, new FunctionCallback<Object>() {
            @Override
            public void done(Object object, ParseException e) {
                handleRideActiveResult(rideId, object, e);
            }
        });
    }

    /**
     * Always reports an Order to the listener, possibly partly filled, as handleActiveOrderResult
     * does. Rides get order id 0 and type "ride".
     */
    private void handleRideActiveResult(String rideId, Object object, ParseException e) {
        Order order = new Order();
        try {
            if (e == null && object != null) {
                JSONObject rideJson = new JSONObject((HashMap<String, Object>) object);
                order.setOrder_id(0L);
                order.setObjectId(rideId);
                order.setid(rideId);
                order.setType("ride");
                order.setClient_name(rideJson.optString("client_name", ""));
                if (rideJson.has("ride_code")) {
                    order.setRide_code(rideJson.getString("ride_code"));
                }
                if (rideJson.has("message")) {
                    order.setMessageInListOrders(rideJson.getString("message"));
                }
                if (rideJson.has("payment_type")) {
                    order.setPayment_type(rideJson.getString("payment_type"));
                }
                if (rideJson.has("service")) {
                    order.setService(rideJson.getString("service"));
                }
                if (rideJson.has("description_origin")) {
                    order.setDescriptionOrigin(rideJson.getString("description_origin"));
                }
                if (rideJson.has("extra_description_origin")) {
                    order.setExtraDescriptionOrigin(rideJson.getString("extra_description_origin"));
                }
                if (rideJson.has("client_geo_origin")) {
                    // Origin and destination geo objects hold a "type" plus a [longitude,
                    // latitude] "coordinates" array.
                    JSONObject geoOrigin = new JSONObject(rideJson.get("client_geo_origin").toString());
                    if (geoOrigin.has("type")) {
                        order.setClientGeoOriginType(geoOrigin.getString("type"));
                    }
                    if (geoOrigin.has("coordinates")) {
                        ParseGeoPoint point = new ParseGeoPoint();
                        point.setLatitude(geoOrigin.getJSONArray("coordinates").getDouble(1));
                        point.setLongitude(geoOrigin.getJSONArray("coordinates").getDouble(0));
                        order.setClientGeoOrigin(point);
                    }
                }
                if (rideJson.has("client_address_origin")) {
                    JSONObject addressOrigin = new JSONObject(rideJson.get("client_address_origin").toString());
                    if (addressOrigin.has("title")) {
                        order.setClientAddressOriginTitle(addressOrigin.getString("title"));
                    }
                    if (addressOrigin.has("address")) {
                        order.setClientAddressOriginAddress(addressOrigin.getString("address"));
                    }
                }
                if (rideJson.has("attachment_origin")) {
                    order.setAttachmentOrigin(rideJson.getString("attachment_origin"));
                }
                if (rideJson.has("description_destination")) {
                    order.setDescriptionDestination(rideJson.getString("description_destination"));
                }
                if (rideJson.has("extra_description_destination")) {
                    order.setExtraDescriptionDestination(rideJson.getString("extra_description_destination"));
                }
                if (rideJson.has("client_geo_destination")) {
                    JSONObject geoDestination = new JSONObject(rideJson.get("client_geo_destination").toString());
                    if (geoDestination.has("type")) {
                        order.setClientGeoDestinationType(geoDestination.getString("type"));
                    }
                    if (geoDestination.has("coordinates")) {
                        ParseGeoPoint point = new ParseGeoPoint();
                        point.setLatitude(geoDestination.getJSONArray("coordinates").getDouble(1));
                        point.setLongitude(geoDestination.getJSONArray("coordinates").getDouble(0));
                        order.setClientGeoDestination(point);
                    }
                }
                if (rideJson.has("client_address_destination")) {
                    JSONObject addressDestination = new JSONObject(rideJson.get("client_address_destination").toString());
                    if (addressDestination.has("title")) {
                        order.setClientAddressDestinationTitle(addressDestination.getString("title"));
                    }
                    if (addressDestination.has("address")) {
                        order.setClientAddressDestinationAddress(addressDestination.getString("address"));
                    }
                }
                if (rideJson.has("attachment_destination")) {
                    order.setAttachmentDestination(rideJson.getString("attachment_destination"));
                }
                if (rideJson.has("ride_inserted_time")) {
                    order.setOrder_inserted_time(rideJson.getLong("ride_inserted_time"));
                }
                if (rideJson.has("status")) {
                    order.setOrder_status(rideJson.getString("status"));
                }
                // Ride timestamps go into the order time fields: on-way into
                // driver_delivering_time, pick-in into partner_accepted_time, drop-off into
                // driver_delivered_time.
                if (rideJson.has("ride_on_way_time")) {
                    order.setDriver_delivering_time(rideJson.getLong("ride_on_way_time"));
                }
                if (rideJson.has("ride_pick_in_time")) {
                    order.setPartner_accepted_time(rideJson.getLong("ride_pick_in_time"));
                }
                if (rideJson.has("ride_drop_off_time")) {
                    order.setDriver_delivered_time(rideJson.getLong("ride_drop_off_time"));
                }
                if (rideJson.has("driver_info")) {
                    JSONObject driverInfo = new JSONObject(rideJson.get("driver_info").toString());
                    ParseGeoPoint driverGeo = new ParseGeoPoint();
                    if (driverInfo.has("driver_hugo_id")) {
                        order.setDriver_id(driverInfo.getString("driver_hugo_id"));
                    }
                    if (driverInfo.has("profile_id")) {
                        order.setDriver_profile_id(driverInfo.getString("profile_id"));
                    }
                    if (driverInfo.has("driver_image_url")) {
                        order.setDriver_image_url(driverInfo.getString("driver_image_url"));
                    }
                    if (driverInfo.has("driver_image")) {
                        order.setDriver_image(driverInfo.getString("driver_image"));
                    }
                    if (driverInfo.has("name")) {
                        order.setDriver_name(driverInfo.getString("name"));
                    }
                    if (driverInfo.has("phone")) {
                        order.setDriver_phone(driverInfo.getString("phone"));
                    }
                    if (driverInfo.has("license_plate")) {
                        order.setDriver_license_plate(driverInfo.getString("license_plate"));
                    }
                    if (driverInfo.has("driver_id")) {
                        order.setDriverObjectId(driverInfo.getString("driver_id"));
                    }
                    if (driverInfo.has("driver_geo")) {
                        driverGeo.setLatitude(driverInfo.getJSONArray("driver_geo").getDouble(1));
                        driverGeo.setLongitude(driverInfo.getJSONArray("driver_geo").getDouble(0));
                        order.setDriver_geo(driverGeo);
                    }
                }
                // The currency block and total_info are stored raw. setDetailSummaryRide later
                // turns them into summary rows.
                if (rideJson.has("currency")) {
                    order.setCurrencyInfo(new JSONObject(rideJson.get("currency").toString()));
                }
                if (rideJson.has("total_info")) {
                    order.setDetailSummary(rideJson.getJSONArray("total_info"));
                }
            }
            activeOrdersListener.setOrderActive(order);
        } catch (Exception ex) {
            ex.printStackTrace();
            activeOrdersListener.setOrderActive(order);
        }
    }

    /**
     * Needs a presenter. When a partner id is already stored it reports isNotValid(1003) at once
     * and makes no request. Otherwise it asks partnerisopen, using the stored history range and
     * service.
     */
    public void validateState(String currentPartnerId, String territory, boolean zone_mode, String geo) {
        mPresenter.loading(true);
        if (getOrderPartnerId() != null) {
            mPresenter.loaded();
            mPresenter.isNotValid(1003);
        } else {
            HashMap<String, Object> params = new HashMap<>();
            params.put("partner", currentPartnerId);
            params.put("territory", territory);
            params.put("range", getHistoryRange());
            params.put("service", getHistoryService());
            params.put("is_zone_mode", zone_mode);
            params.put("geo", geo);
            params.put("build", Utils.getAppCodeVersionNumber());
            params.put("app", "ANDROID");
            params.put("lang", AppApplication.language);
            ParseCloud.callFunctionInBackground(PARTNER_IS_OPEN, params, new FunctionCallback<Object>() {
                @Override
                public void done(Object object, ParseException e) {
                    handleValidateStateResult(object, e);
                }
            });
        }
    }

    /**
     * Checks that the partner of the current draft is still open, using the draft's stored range
     * and the partner manager's service filter. A null profile id is sent as "".
     */
    public void partnerIsOpen(String territory, boolean zone_mode, String geo, IOrderProcess.IModelToPresenter iModelToPresenter) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("partner", getOrderPartnerId());
        params.put("territory", territory);
        params.put("range", getOrderRange());
        params.put("service", partnerManager.getServiceFilter());
        params.put("is_zone_mode", mUserManager.getIsModeZone());
        params.put("geo", mUserManager.getUserGeo());
        params.put("profile_id", mUserManager.getProfileId() == null ? "" : mUserManager.getProfileId());
        params.put("build", Utils.getAppCodeVersionNumber());
        params.put("app", "ANDROID");
        params.put("lang", AppApplication.language);
        ParseCloud.callFunctionInBackground(PARTNER_IS_OPEN, params, new FunctionCallback<Object>() {
            @Override
            public void done(Object response, ParseException e) {
                handlePartnerIsOpenResult(iModelToPresenter, response, e);
            }
        });
    }

    /**
     * A reply that is not a Boolean throws ClassCastException and is reported as false, the same
     * as a Parse error.
     */
    private void handlePartnerIsOpenResult(IOrderProcess.IModelToPresenter presenter, Object response, ParseException e) {
        try {
            if (e == null) {
                presenter.onPartnerVerify((Boolean) response);
            } else {
                BaseActivity.ParseErrorHandler.handleParseError(e, mContext);
                presenter.onPartnerVerify(false);
            }
        } catch (Exception ex) {
            presenter.onPartnerVerify(false);
        }
    }

    /**
     * Builds the createorderdraft request from the user manager, the partner manager and the
     * bundle's "category". minOrder, commissionPercentage and servicePercentage are not read. A
     * device id is sent only when non-empty, and client_range only outside zone mode with a
     * positive range.
     */
    public void createDraftOrder(String partnerId, String partnerName, int minOrder, double commissionPercentage, final Bundle parameters, final String segments, @Nullable Double servicePercentage, final IHugoOnEventListener result) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("client_id", mUserManager.getClientId());
        params.put("partner_id", partnerId);
        params.put("service", parameters.getString("category", ""));
        params.put("territory", mUserManager.getCurrentTerritory());

        if (!TextUtils.isEmpty(mUserManager.getDeviceId())) {
            params.put("device_id", mUserManager.getDeviceId());
        }
        if (!mUserManager.getIsModeZone() && partnerManager.getRange() > 0) {
            params.put("client_range", partnerManager.getRange());
        }
        params.put("client_device_info", "Android - " + Utils.getAppVersion());
        params.put("client_version", Utils.getAppVersion());
        params.put("build", Utils.getAppCodeVersionNumber());
        params.put("app", "ANDROID");
        params.put("api", "V1");
        params.put("lang", AppApplication.language);
        HashMap<String, Object> deliveryInfo = new HashMap();
        Location locationTemp = getLocationPickUpUserSelect();

        // The initial delivery info follows the user-select store. Scheduled sends the time only
        // when one is picked, TakeOut sends the location only when its id is not blank, and any
        // other case sends an empty deliveryInfo map.
        if (getDeliveryTypeUserSelect() == DeliveryType.Scheduled && getScheduleTimeSelected()) {
            deliveryInfo.put("schedule_time", getScheduleTime());
        } else if (getDeliveryTypeUserSelect() == DeliveryType.TakeOut && !locationTemp.getId().trim().isEmpty()) {
            deliveryInfo.put("location_id", locationTemp.getId());
            deliveryInfo.put("location_name", locationTemp.getName());
            deliveryInfo.put("location_address", locationTemp.getAddress());
        }

        HashMap<String, Object> initialDeliveryData = new HashMap<>();
        initialDeliveryData.put("delivery_type", getDeliveryTypeUserSelect().getStringValue());
        Log.e("FLOW DELIVERY -->", "EP createDraftOrder==> " + getDeliveryTypeUserSelect().getStringValue() + "  " + deliveryInfo);
        initialDeliveryData.put("deliveryInfo", deliveryInfo);
        params.put("initialDeliveryData", initialDeliveryData);

        ParseCloud.callFunctionInBackground("createorderdraft", params, new FunctionCallback<Object>() {
            @Override
            public void done(Object object, ParseException e) {
                handleCreateDraftResult(parameters, segments, result, object, e);
            }
        });
    }

    /**
     * When the reply reports success it stores the new draft's identity and settings. The listener
     * gets success(true), error(null) for a reply without success, or the exception from a failed
     * call or parse.
     */
    private void handleCreateDraftResult(Bundle parameters, String segments, IHugoOnEventListener result, Object object, ParseException e) {
        if (object != null && e == null) {
            try {
                Gson gson = new Gson();
                OrderModel orderModel = gson.fromJson(gson.toJson(object), new TypeToken<OrderModel>() {
                }.getType());
                if (orderModel.getSuccess()) {
                    setOrderId((long) orderModel.getData().getOrder_id());
                    setOrderObjectId(orderModel.getData().get_id());
                    setOrderPartnerId(orderModel.getData().getPartnerId());
                    setOrderService(orderModel.getData().getService());
                    setOrderPartnerName(orderModel.getData().getPartner_name());

                    // is_digital is stored only when the bundle has that key, so an earlier stored
                    // value otherwise remains.
                    if (parameters.get("is_digital") != null)
                        setIsDigital(parameters.getBoolean("is_digital", false));

                    if (!mUserManager.getIsModeZone() && partnerManager.getRange() > 0) {
                        setOrderRange(partnerManager.getRange());
                    }
                    setMinOrder(orderModel.getData().getMin_order());
                    setSegments(segments);
                    setTerritoryOrder(mUserManager.getCurrentTerritory());
                    partnerManager.setServiceFilter(parameters.getString("category", ""));
                    setRequiredSimilarProductsCheck(orderModel.getData().getRequire_similar_products_check());


                    Gson gsonDelivery = new Gson();
                    HashMap<String, Object> initial_delivery_type = new HashMap<>();
                    // The stored initial delivery type is built from the delivery_manager store
                    // and CurLocation's location to process, not from the user-select values sent
                    // in the request.
                    initial_delivery_type.put("delivery_type", getDeliveryType().getStringValue());

                    if (getDeliveryType() == DeliveryType.Scheduled && getScheduleTimeSelected()) {
                        initial_delivery_type.put("schedule_time", getScheduleTime());
                    } else if (getDeliveryType() == DeliveryType.TakeOut && CurLocation.INSTANCE.getLocationToProcess() != null) {
                        initial_delivery_type.put("location_id", CurLocation.INSTANCE.getLocationToProcess().getId());
                        initial_delivery_type.put("location_name", CurLocation.INSTANCE.getLocationToProcess().getName());
                        initial_delivery_type.put("location_address", CurLocation.INSTANCE.getLocationToProcess().getAddress());
                    }
                    setOrderInitialDeliveryType(gsonDelivery.toJson(initial_delivery_type));

                    if (getDeliveryType() == DeliveryType.Scheduled && getScheduleTimeSelected()) {
                        HashMap<String, Object> params = new HashMap<>();
                        HashMap<String, Object> deliveryInfo = new HashMap<>();
                        deliveryInfo.put("schedule_time", getScheduleTime());
                        params.put("object_id", getOrderObjectId());
                        params.put("delivery_type", DeliveryType.Scheduled.getStringValue());
                        params.put("deliveryInfo", deliveryInfo);
                        // A synchronous call that blocks the thread delivering this callback until
                        // the server answers. If it throws, the catch reports an error, although
                        // the draft fields above are already stored.
                        ParseCloud.callFunction("updatedeliverytype", params);
                    }

                    result.success(true);
                } else {
                    result.error(null);
                }
            } catch (Exception e1) {
                e1.printStackTrace();
                result.error(e1);
            }
        } else {
            result.error(e);
        }
    }

    /**
     * Needs a presenter. It collects payment, client, order, code and delivery info from the
     * stores and the user manager, then calls processorderdraft. An exception while building is
     * printed and swallowed, and no presenter callback follows.
     */
    public void processOrderDraft() {
        try {
            mPresenter.loading(true);
            HashMap<String, Object> params = new HashMap<>();
            params.put("client_id", mUserManager.getClientId());
            params.put("profile_id", mUserManager.getProfileId());
            params.put("object_id", getOrderObjectId());

            HashMap<String, Object> data = new HashMap<>();

            HashMap<String, Object> payment_info = new HashMap<>();
            payment_info.put("payment_type", mUserManager.getPaymentType());

            // cash_from_client is the stored amount only for "cash", and 0 for every other type.
            // CC also attaches card_info with the card id.
            double cash = 0;
            if (mUserManager.getPaymentType() != null && mUserManager.getPaymentType().equals("cash")) {
                cash = getOrderCashFromClient();
            } else if (mUserManager.getPaymentType() != null && mUserManager.getPaymentType().equals("CC")) {
                HashMap<String, Object> card_info = new HashMap<>();
                card_info.put("cardId", mUserManager.getCardId());
                data.put("card_info", card_info);
            } else if (mUserManager.getPaymentType() != null && mUserManager.getPaymentType().equals("redeem")) {
                cash = 0;
            }
            payment_info.put("cash_from_client", cash);
            if (getDriverPayment() != null) {
                payment_info.put("driver_payment", getDriverPayment());
            }
            payment_info.put("fee", getFee());
            payment_info.put("delivery_cost", getDeliveryCost());
            payment_info.put("subtotal", getOrderSubTotal());
            payment_info.put("total", getTotalN());
            payment_info.put("iva", getIva());
            payment_info.put("payment_points_amount", getAmountPointsDiscount());
            payment_info.put("redemption_type", mUserManager.getTypeRedemptionPoints());
            payment_info.put("use_points", mUserManager.getUsePoints());

            data.put("payment_info", payment_info);

            HashMap<String, Object> client_info = new HashMap<>();
            DefaultAddress defaultAddress = mUserManager.getDefaultAddress();
            client_info.put("client_geo", defaultAddress.getAddressGeo());
            client_info.put("client_address_id", defaultAddress.get_id());

            // Falls back to a localized placeholder when the default address has no full address.
            if ((defaultAddress.getFullAddress() != null)) {
                client_info.put("client_address", defaultAddress.getFullAddress());
            } else {
                client_info.put("client_address", mContext.getString(R.string.order_process_no_default_address));
            }
            client_info.put("address_reference", defaultAddress.getReference());

            data.put("client_info", client_info);

            HashMap<String, Object> order_info = new HashMap<>();
            order_info.put("panic_mode_accepted", getPanicModeAccepted());
            if (mUserManager.getRestrictionValidated()) {
                order_info.put("has_product_restriction", mUserManager.getRestrictionValidated());
            }
            order_info.put("delivery_notes", getDeliveryNotes());
            // accept_similar_products is sent only when the draft requires the similar-products
            // check.
            if (getRequiredSimilarProductsCheck()) {
                order_info.put("accept_similar_products", getAcceptSimilarProduct());
            }

            // A bill is attached when billing is mandatory or the user asked for one. Without the
            // user's request the name and nit are "CF" and the address and email are empty.
            // Example: mandatory billing with need_bill false sends {name: CF, nit: CF, address:
            // "", email: ""}.
            if (mUserManager.isBillMandatory() || getNeedBill()) {
                HashMap<String, Object> mapBill = new HashMap<>();
                mapBill.put("name", getNeedBill() ? mUserManager.getBillName() : "CF");
                mapBill.put("nit", getNeedBill() ? mUserManager.getBillNit() : "CF");
                mapBill.put("address", getNeedBill() ? mUserManager.getBillAddress() : "");
                mapBill.put("email", getNeedBill() ? mUserManager.getBillEmail() : "");
                order_info.put("bill", mapBill);
            }

            data.put("order_info", order_info);

            HashMap<String, Object> code_info = new HashMap<>();
            code_info.put("coupon_code", getPromoId());
            code_info.put("coupon_amount", getCouponAmount());
            code_info.put("coupon_to_assign", getCoupons());
            code_info.put("promo_code", getCodePromo());
            code_info.put("access_code", getOrderAccessCode());

            data.put("code_info", code_info);

            HashMap<String, Object> delivery_info = new HashMap<>();
            delivery_info.put("type", getDeliveryType().getStringValue());
            delivery_info.put("schedule_time", getScheduleTime());
            // location_id is sent only when CurLocation has a location to process.
            if (CurLocation.INSTANCE.getLocationToProcess() != null) {
                delivery_info.put("location_id", CurLocation.INSTANCE.getLocationToProcess().getId());
            }
            data.put("delivery_info", delivery_info);


            params.put("data", data);

            params.put("build", Utils.getAppCodeVersionNumber());
            params.put("app", "ANDROID");
            params.put("api", "V3");
            params.put("lang", AppApplication.language);
            ParseCloud.callFunctionInBackground("processorderdraft", params, new FunctionCallback<Object>() {
                @Override
                public void done(Object object, ParseException e) {
                    handleProcessOrderDraftResult(object, e);
                }
            });
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
    }

    /**
     * True when at least one type-1 row has doc_required true. Rows of type 14 and rows with a
     * null flag are not counted.
     */
    public boolean productsNeedDocument() {
        int counter = 0;
        boolean needs = false;
        if (mProductItems != null && mProductItems.size() > 0) {
            for (int i = 0; i < mProductItems.size(); i++) {
                SummaryItem mSummaryItem = mProductItems.get(i);
                if (mSummaryItem.getType() == 1 && (mSummaryItem.getDoc_required() != null && mSummaryItem.getDoc_required())) {
                    counter++;
                }
            }
            if (counter > 0) {
                needs = true;
            }
        }
        return needs;
    }

    /**
     * A null reply or an error reports failure with code 1203 and an empty message.
     */
    private void handleProcessOrderDraftResult(Object object, ParseException e) {
        if (object == null || e != null) {
            callLoadedForProcessOrderFail("", 1203);
            return;
        }
        HashMap<String, Object> response = (HashMap<String, Object>) object;
        if (response.containsKey("success") && (boolean) response.get("success")) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("object_id", getOrderObjectId());
            try {
                // Synchronous cleanup call. A failure is only printed and does not stop the
                // success path.
                ParseCloud.callFunction("cleanproductunavailable", params);
            } catch (ParseException e1) {
                e1.printStackTrace();
            }

            String typePayment = mUserManager.getPaymentType();
            // Cash, CC and zelle clear the promo id, log purchase stats and reset the
            // similar-product flags. Redeem does the same without that reset. Any other type gets
            // no presenter callback. The active-order ids are stored only when a presenter exists.
            if (typePayment != null && (typePayment.equals("cash") || typePayment.equals("CC")
                    || typePayment.equals("zelle"))) {
                setPromoId("");
                setOrderFireBaseStats();
                setRequiredSimilarProductsCheck(false);
                setAcceptSimilarProduct(false);
                if (mPresenter != null) {
                    mPresenter.loaded();
                    mUserManager.setActiveOrders(getOrderId());
                    mUserManager.setOrderidActive(getOrderObjectId());
                    mPresenter.orderCreated(true, "", 0);
                }
            } else if (mUserManager.getPaymentType() != null && mUserManager.getPaymentType().equals("redeem")) {
                setPromoId("");
                setOrderFireBaseStats();
                if (mPresenter != null) {
                    mPresenter.loaded();
                    mUserManager.setActiveOrders(getOrderId());
                    mUserManager.setOrderidActive(getOrderObjectId());
                    mPresenter.orderCreated(true, "", 0);
                }
            }
        } else {
            // Uses the server's code when present. Without one it reports 1203 with the server's
            // message.
            if (!response.containsKey("code") || response.get("code") == null) {
                callLoadedForProcessOrderFail((String) response.get("message"), 1203);
            } else {
                callLoadedForProcessOrderFail((String) response.get("message"), (Integer) response.get("code"));
            }
        }
    }

    public Boolean getSupportProductVariationProcess() {
        return mDeliveryPreferences.getBoolean("support_product_variation_process");
    }


    public void setSupportProductVariationProcess(Boolean value) {
        mDeliveryPreferences.put("support_product_variation_process", value);
    }

    /**
     * Runs loadOrderDetail and, when it reports success, pushes the live row list to the
     * presenter, signals a data change and sets the stock-validation banner. Failures go to
     * loadingError with the exception message.
     */
    public void loadOrderDetailForOrderSummary(Long order_id, final int from, final String comingFrom) {
        if (mPresenter != null) {
            mPresenter.loading(true);
        }
        loadOrderDetail(order_id, from, comingFrom, new IHugoOnEventListener() {
            @Override
            public void success(Object done) {
                if (mPresenter != null) {
                    mPresenter.loaded();
                }
                if (done instanceof LoadSummaryModel) {
                    LoadSummaryModel loadSummaryModel = (LoadSummaryModel) done;
                    if (loadSummaryModel.getSuccess()) {
                        if (mPresenter != null) {
                            mPresenter.DataProducts(mProductItems);
                            mPresenter.dataHasChange();
                            mPresenter.showStockValidationBanner(loadSummaryModel.getHasProductsWithValidationStock());
                        }
                    }
                }
            }

            @Override
            public void showMessageError(String message, Boolean isDelete) {
            }

            @Override
            public void error(Exception e) {
                if (mPresenter != null) {
                    mPresenter.loadingError(e.getMessage());
                }
            }

            @Override
            public void clearTransactionList() {
            }
        });
    }

    @SuppressLint("StaticFieldLeak")
    public class loadDetailFromProccess extends AsyncTask<Object, Void, Boolean> {

        public IHugoOnEventListener listener;

        @Override
        public Boolean doInBackground(Object... params) {
            Long order_id = (Long) params[0];
            int coming_from = (Integer) params[1];
            String partner_id = (String) params[2];
            String auth_code = (String) params[3];
            listener = (IHugoOnEventListener) params[4];

            // The rows are cleared before any network call, so anything reading them meanwhile
            // sees an empty or partial list.
            mProductItems.clear();
            HashMap<String, Object> orderParams = new HashMap<>();
            orderParams.put("order_id", order_id);
            orderParams.put("partnerId", partner_id);
            orderParams.put("build", Utils.getAppCodeVersionNumber());
            orderParams.put("object_id", getOrderObjectId());
            orderParams.put("api", "V2");
            orderParams.put("app", "ANDROID");
            orderParams.put("lang", AppApplication.language);
            try {
                // Loaded first because the totals request below reads the default address, payment
                // type and card.
                mUserManager.loadDefaultAddress();
                mUserManager.loadLastPayment();

                HashMap<String, Object> oData = (HashMap<String, Object>) ParseCloud.callFunction(GET_ORDER_DETAIL_V_3, orderParams);
                setOrderQty((Integer) oData.get("products_qty"));

                if (oData.get("subtotal") instanceof Double) {
                    setOrderSubTotal((Double) oData.get("subtotal"));
                } else {
                    setOrderSubTotal(((Integer) oData.get("subtotal")));
                }

                List<HashMap<String, Object>> products = ((List<HashMap<String, Object>>) oData.get("products"));
                if (products != null) {
                    String product_id = "";
                    for (int i = 0; i < products.size(); i++) {
                        Double price_override = 0.0;
                        HashMap<String, Object> product = products.get(i);
                        Integer qty = (Integer) product.get("quantity");
                        String name = ((String) product.get("name"));
                        // JSONObject.NULL marks a JSON null; desc and extra_description become ""
                        // in that case.
                        String desc = (JSONObject.NULL.equals(product.get("desc")) ? "" : (String) product.get("desc"));
                        String extra_description = (JSONObject.NULL.equals(product.get("extra_description")) ? "" : (String) product.get("extra_description"));
                        String img = ((String) product.get("img"));
                        Double price = product.get("price") instanceof Double ? (Double) product.get("price") : ((Integer) product.get("price")).doubleValue();

                        // original_price is taken as the override whenever it is present with a
                        // non-empty string form, even 0. Otherwise the override stays 0.0.
                        if (product.containsKey("original_price") && !String.valueOf(product.get("original_price")).isEmpty()) {
                            price_override = (product.get("original_price") instanceof Double ? (Double) product.get("original_price") : ((Integer) product.get("original_price")).doubleValue());
                        }

                        String product_unique_id = ((String) product.get("_id"));
                        String category = ((String) product.get("category"));
                        String productId = ((String) product.get("id"));
                        // Builds "id1,id2,", and the trailing comma is cut off when the ids are
                        // sent. With no products the cut is substring(0, -1), which throws, and
                        // the load returns false.
                        product_id += productId + ",";
                        String note = ((String) product.get("note"));
                        Boolean doc_required = ((Boolean) product.get("doc_required"));
                        Integer qty_limit = (Integer) product.get("qty_limit");

                        ArrayList<String> gallery = new ArrayList<>();
                        if (product.containsKey("gallery")) {
                            gallery = (ArrayList<String>) product.get("gallery");
                        }

                        Double subtotal = product.get("subtotal") instanceof Double ? (Double) product.get("subtotal") : ((Integer) product.get("subtotal")).doubleValue();
                        String sku = product.containsKey("sku") ? ((String) product.get("sku")) : "";
                        String code_type = product.containsKey("code_type") ? ((String) product.get("code_type")) : null;
                        List<HashMap<String, Object>> options = ((List<HashMap<String, Object>>) product.get("options"));
                        mProductItems.add(new SummaryItem(1, name, desc, img, qty, price, options, product_unique_id, coming_from, category, productId, note, doc_required, qty_limit, subtotal, extra_description, gallery, sku, code_type, price_override));

                        // Adds one checkout entry per product with its server subtotal as
                        // item_price.
                        JSONObject productItem = new JSONObject();
                        productItem.put("id", product.get("product_id"));
                        productItem.put("quantity", product.get("quantity"));
                        productItem.put("item_price", product.get("subtotal") instanceof Double ? (Double) product.get("subtotal") : ((Integer) product.get("subtotal")).doubleValue());
                        jsonCheckOut.put(productItem);
                    }

                    if (ParseUser.getCurrentUser() != null && ParseUser.getCurrentUser().getObjectId() != null) {
                        // Constructs a CardManager for the current Parse user; the instance is not
                        // kept.
                        new CardManager(mContext, ParseUser.getCurrentUser().getObjectId());
                    }
                    orderParams.clear();
                    HashMap<String, Object> orderDetail = new HashMap<>();
                    HashMap<String, Object> billingSetting =  new HashMap<>();

                    List<HashMap<String, Object>> list;
                    // coming_from 1003 prices the order with getordertotals using full payment,
                    // address and promo context, and gets behavior rules, promo results and
                    // billing settings. Every other value reads the rows from gettotalstracking
                    // only.
                    if (coming_from == 1003) {
                        orderParams.put("partner_id", partner_id);
                        orderParams.put("client_id", mUserManager.getClientId());
                        orderParams.put("order_id", order_id);
                        orderParams.put("payment_type", mUserManager.getPaymentType());

                        // When both the default address geo and the user geo are non-empty, the
                        // second put replaces the first, so the user geo is sent.
                        if (!TextUtils.isEmpty(mUserManager.getDefaultAddress().getAddressGeo())) {
                            orderParams.put("loc_address", mUserManager.getDefaultAddress().getAddressGeo());
                        }
                        if (!TextUtils.isEmpty(mUserManager.getUserGeo())) {
                            orderParams.put("loc_address", mUserManager.getUserGeo());
                        }
                        orderParams.put("subtotal", getOrderSubTotal());
                        orderParams.put("product_id", product_id.substring(0, product_id.length() - 1));
                        orderParams.put("cc_number", mUserManager.getCCNumber());
                        orderParams.put("cardId", mUserManager.getCardId());
                        orderParams.put("territory", mUserManager.getCurrentTerritory());
                        orderParams.put("is_zone_mode", mUserManager.getIsModeZone());
                        if (getOrderRange() > 0) {
                            orderParams.put("range", getOrderRange());
                        }
                        if (getPromoId() != null) {
                            orderParams.put("promo_id", getPromoId());
                        } else {
                            orderParams.put("promo_id", "");
                        }

                        if (getCodePromo() != null) {
                            orderParams.put("promo_code", getCodePromo());
                        }
                        orderParams.put("service", getOrderService());
                        orderParams.put("objectId", getOrderObjectId());
                        orderParams.put("is_digital", getIsDigital());
                        orderParams.put("api", "V3");
                        orderParams.put("app", "ANDROID");
                        orderParams.put("build", Utils.getAppCodeVersionNumber());
                        orderParams.put("use_points", mUserManager.getUsePoints());
                        orderParams.put("amount_points", mUserManager.getAmountPoints());
                        // auth_code is sent only when non-empty.
                        if (!TextUtils.isEmpty(auth_code)) {
                            orderParams.put("auth_code", auth_code);
                        }
                        orderParams.put("delivery_type", getDeliveryType().getStringValue());
                        orderParams.put("lang", AppApplication.language);
                        orderParams.put("isYummy", ExtensionsYummyKt.isYummy());


                        HashMap<String, Object> totals = (HashMap<String, Object>) ParseCloud.callFunction(GET_PRIZE_TOTALS, orderParams);
                        orderDetail = (HashMap<String, Object>) totals.get("calculated");

                        if (totals.containsKey("behavior") && checkNotNull(totals, "behavior")) {
                            HashMap<String, Object> blocking = (HashMap<String, Object>) totals.get("behavior");
                            getParametersBehavior(blocking);
                        }

                        if (totals.containsKey("code_rest") && checkNotNull(totals, "code_rest")) {
                            HashMap<String, Object> code_rest = (HashMap<String, Object>) totals.get("code_rest");
                            setMsgPromoCode((String) code_rest.get("message"));
                            setTitlePromoCode((String) code_rest.get("title"));
                            setLogoPromoCode((String) code_rest.get("logo"));
                            // An invalid code also clears the stored promo code to "". A missing
                            // is_valid leaves both the flag and the code unchanged.
                            if (code_rest.containsKey("is_valid") && code_rest.get("is_valid") != null) {
                                boolean isValid = (Boolean) code_rest.get("is_valid");
                                setIsValid(isValid);
                                if (!isValid) {
                                    setCodePromo("");
                                }
                            }
                        }

                        // billingSetting becomes null when the reply lacks billing_setting. The
                        // uses below check for that.
                        list = (List<HashMap<String, Object>>) totals.get("rows");
                        billingSetting = (HashMap<String, Object>) totals.get("billing_setting");
                    } else {
                        orderParams.put("order_id", order_id);
                        orderParams.put("lang", AppApplication.language);
                        orderParams.put("isYummy", ExtensionsYummyKt.isYummy());

                        HashMap<String, Object> object = (HashMap<String, Object>) ParseCloud.callFunction(GET_TOTALS_TRACKING, orderParams);
                        list = (List<HashMap<String, Object>>) object.get("rows");
                    }

                    if (list != null && list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            HashMap<String, Object> item = list.get(i);
                            // Rows without type or value are skipped. "NaN" text in value and desc
                            // is replaced with "0.0" before display.
                            if (!item.containsKey("type") || !item.containsKey("value")) {
                                continue;
                            }
                            String value = item.get("value").toString().replace("NaN", "0.0");
                            String desc = item.get("desc").toString().replace("NaN", "0.0");

                            int type = Integer.parseInt(item.get("type").toString());
                            // Server row type 2 becomes a type-16 row with desc and value, type 3
                            // a type-9 row with value only, and any other type a type-8 row with
                            // desc and value.
                            switch (type) {
                                case 2:
                                    mProductItems.add(new SummaryItem(16, 0, desc, value));
                                    break;
                                case 3:
                                    mProductItems.add(new SummaryItem(9, 0, value));
                                    break;
                                default:
                                    mProductItems.add(new SummaryItem(8, 0, desc, value));
                                    break;
                            }
                        }

                        // In the tracking branch orderDetail stays the empty map, so none of the
                        // amounts below change. Coupons join with commas, e.g. [A, B] → "A,B,".
                        // The last comma is dropped, giving "A,B". An empty list keeps the earlier
                        // value.
                        if (orderDetail.containsKey("couponToApply") && checkNotNull(orderDetail, "couponToApply")) {
                            List<String> codes = (ArrayList<String>) orderDetail.get("couponToApply");
                            if (codes.size() > 0) {
                                String couponToCheck = "";
                                for (int i = 0; i < codes.size(); i++) {
                                    couponToCheck = String.format("%s%s,", couponToCheck, codes.get(i));
                                }
                                setCoupons(couponToCheck.substring(0, couponToCheck.length() - 1));
                            }
                        }

                        if (orderDetail.containsKey("should_apply") && checkNotNull(orderDetail, "should_apply")) {
                            setShouldApply((Boolean) orderDetail.get("should_apply"));
                        }

                        // Each amount may be decoded as Double or Integer and is stored as a
                        // double either way. A missing or null key leaves the earlier stored
                        // amount.
                        if (orderDetail.containsKey("delivery_cost") && checkNotNull(orderDetail, "delivery_cost")) {
                            if (orderDetail.get("delivery_cost") instanceof Double) {
                                setDeliveryCost((Double) orderDetail.get("delivery_cost"));
                            } else {
                                setDeliveryCost(((Integer) orderDetail.get("delivery_cost")).doubleValue());
                            }
                        }

                        if (orderDetail.containsKey("fee") && checkNotNull(orderDetail, "fee")) {
                            if (orderDetail.get("fee") instanceof Double) {
                                setFee((Double) orderDetail.get("fee"));
                            } else {
                                setFee(((Integer) orderDetail.get("fee")).doubleValue());
                            }
                        }

                        if (orderDetail.containsKey("total") && checkNotNull(orderDetail, "total")) {
                            if (orderDetail.get("total") instanceof Double) {
                                setTotalN((Double) orderDetail.get("total"));
                            } else {
                                setTotalN(((Integer) orderDetail.get("total")).doubleValue());
                            }
                        }

                        if (orderDetail.containsKey("iva") && checkNotNull(orderDetail, "iva")) {
                            if (orderDetail.get("iva") instanceof Double) {
                                setIva((Double) orderDetail.get("iva"));
                            } else {
                                setIva(((Integer) orderDetail.get("iva")).doubleValue());
                            }
                        }

                        if (orderDetail.containsKey("driver_payment") && checkNotNull(orderDetail, "driver_payment")) {
                            if (orderDetail.get("driver_payment") instanceof Double) {
                                setDriverPayment((Double) orderDetail.get("driver_payment"));
                            } else {
                                setDriverPayment(((Integer) orderDetail.get("driver_payment")).doubleValue());
                            }
                        }

                        if (orderDetail.containsKey("coupon_amount") && checkNotNull(orderDetail, "coupon_amount")) {
                            if (orderDetail.get("coupon_amount") instanceof Double) {
                                setCouponAmount((Double) orderDetail.get("coupon_amount"));
                            } else {
                                setCouponAmount(((Integer) orderDetail.get("coupon_amount")).doubleValue());
                            }
                        }

                        if (orderDetail.containsKey("amount_points_discount") && checkNotNull(orderDetail, "amount_points_discount")) {
                            if (orderDetail.get("amount_points_discount") instanceof Double) {
                                setAmountPointsDiscount((Double) orderDetail.get("amount_points_discount"));
                            } else {
                                setAmountPointsDiscount(((Integer) orderDetail.get("amount_points_discount")).doubleValue());
                            }
                        }

                    }

                    // Only the 1003 flow appends the checkout rows after the totals: promo,
                    // address, pickup location, notes, payment, invoice, points, lead time and
                    // divider.
                    if (coming_from == 1003) {
                        // No promo row for redeem payment. Otherwise it shows the stored code, or
                        // a default label when the code is null or empty.
                        if (!TextUtils.equals(mUserManager.getPaymentType(), "redeem")) {
                            if (getCodePromo() != null && !TextUtils.isEmpty(getCodePromo())) {
                                mProductItems.add(new SummaryItem(12, getCodePromo()));
                            } else {
                                mProductItems.add(new SummaryItem(12, mContext.getString(R.string.promocional)));
                            }
                        }

                        SummaryItem addressRow = new SummaryItem(4, mContext.getString(R.string.ship_address));
                        // Rows tagged with associate type 5 (delivery address) and 20 (pickup
                        // location) are what setLocationRowVisible flips later. The visibility set
                        // here follows whether the delivery type is TakeOut.
                        addressRow.setAssociateType(5);
                        addressRow.setIsVisible(getDeliveryType() != DeliveryType.TakeOut);
                        mProductItems.add(addressRow);
                        // The temporary address row is used when the stored temp object parses and
                        // is flagged default. Otherwise the default address's full text is shown.
                        AddressT addressT = AddressT.create(getAddressTempObj());
                        if (addressT != null && addressT.getDefaultT()) {
                            SummaryItem addressTemp = new SummaryItem(5, getAddressTemp(), getIsDigital(), "");
                            addressTemp.setAssociateType(5);
                            addressTemp.setIsVisible(getDeliveryType() != DeliveryType.TakeOut);
                            mProductItems.add(addressTemp);

                        } else {
                            SummaryItem eta = new SummaryItem(5, mUserManager.getDefaultAddress().getFullAddress(), getIsDigital(), "");
                            eta.setAssociateType(5);
                            eta.setIsVisible(getDeliveryType() != DeliveryType.TakeOut);
                            mProductItems.add(eta);
                        }

                        SummaryItem addressRowTakeOut = new SummaryItem(4, mContext.getString(R.string.takeout_address));
                        addressRowTakeOut.setAssociateType(20);
                        addressRowTakeOut.setIsVisible(getDeliveryType() == DeliveryType.TakeOut);
                        mProductItems.add(addressRowTakeOut);

                        SummaryItem locationPickOut = new SummaryItem(20, "");
                        locationPickOut.setAssociateType(20);
                        locationPickOut.setIsVisible(getDeliveryType() == DeliveryType.TakeOut);
                        mProductItems.add(locationPickOut);

                        SummaryItem notes = new SummaryItem(4, mContext.getString(R.string.del_msg));
                        mProductItems.add(notes);

                        SummaryItem delNotes = new SummaryItem(19, "");
                        mProductItems.add(delNotes);

                        SummaryItem paymentMethods = new SummaryItem(4, mContext.getString(R.string.todo_de_pago));
                        mProductItems.add(paymentMethods);

                        SummaryItem stype = new SummaryItem(6, mUserManager.getPaymentTypeView(), getIsDigital(), mUserManager.getPaymentType(), false);
                        mProductItems.add(stype);


                        // Calls equals on the payment type, so a null payment type throws here and
                        // the whole load returns false.
                        if (ExtensionsYummyKt.isYummy() && mUserManager.getPaymentType().equals("zelle")) {
                            SummaryItem zelleBox = new SummaryItem(22, false);
                            mProductItems.add(zelleBox);
                        }

                        SummaryItem ccSettings = new SummaryItem(13, "", getIsDigital(), mUserManager.getPaymentType(), false);
                        mProductItems.add(ccSettings);

                        SummaryItem newInvoice = new SummaryItem(4, mContext.getString(R.string.invoice));
                        mProductItems.add(newInvoice);

                        // Default invoice label, used when billingSetting has no billing_label.
                        String invoiceDescription = "\u00bfNecesitas factura?";
                        if (billingSetting != null && billingSetting.containsKey("billing_label")) {
                            invoiceDescription = (String) billingSetting.get("billing_label");
                        }
                        if (billingSetting != null && billingSetting.containsKey("is_mandatory")) {
                            // The mandatory-bill flag stored here is what processOrderDraft checks
                            // before attaching a bill.
                            mUserManager.setBillMandatory((Boolean) billingSetting.get("is_mandatory"));
                        }
                        if (billingSetting != null && billingSetting.containsKey("tax_document_label")) {
                            mUserManager.setTaxDocumentLabel((String) billingSetting.get("tax_document_label"));
                        }
                        // The invoice row is prefilled with the stored bill details when a bill
                        // name exists, and otherwise with empty fields.
                        if (!TextUtils.isEmpty(mUserManager.getBillName())) {
                            SummaryItem invoice = new SummaryItem(11, invoiceDescription, getNeedBill(), mUserManager.getBillEmail(),
                                    mUserManager.getBillName(), mUserManager.getBillNit(), mUserManager.getBillAddress(), getIsDigital());
                            mProductItems.add(invoice);
                        } else {
                            SummaryItem invoice = new SummaryItem(11, invoiceDescription, getNeedBill(),
                                    "", "", "", "", getIsDigital());
                            mProductItems.add(invoice);
                        }


                        if (mUserManager.getShowPoints()) {
                            SummaryItem itemEarnPoints = new SummaryItem(18);
                            mProductItems.add(itemEarnPoints);
                        }

                        // The type-17 row is added only for CC payment.
                        if (mUserManager.getPaymentType() != null && mUserManager.getPaymentType().equals("CC")) {
                            SummaryItem blockPrice = new SummaryItem(17, "", getIsDigital(), mUserManager.getPaymentType(), false);
                            mProductItems.add(blockPrice);
                        }

                        SummaryItem itemLeadTime = new SummaryItem(21);
                        mProductItems.add(itemLeadTime);

                        SummaryItem divider = new SummaryItem(15, "", mUserManager.getPaymentType());
                        mProductItems.add(divider);

                        // Initiated-checkout event. The value is the stored subtotal,
                        // fb_payment_info_available is 0 for cash and 1 for any other type, and
                        // fb_num_items is the product count from this reply.
                        AppEventsLogger logger = AppEventsLogger.newLogger(mContext);
                        Bundle parameters1 = new Bundle();

                        if (jsonCheckOut != null && jsonCheckOut.length() > 0) {
                            parameters1.putString("fb_content", jsonCheckOut.toString());
                        } else {
                            parameters1.putString("fb_content", "[]");
                        }

                        parameters1.putInt("fb_num_items", products.size());
                        if (mUserManager.getPaymentType().equals("cash")) {
                            parameters1.putInt("fb_payment_info_available", 0);
                        } else {
                            parameters1.putInt("fb_payment_info_available", 1);
                        }
                        parameters1.putString("fb_currency", mUserManager.getCurrency());
                        logger.logEvent(AppEventsConstants.EVENT_NAME_INITIATED_CHECKOUT, getOrderSubTotal(), parameters1);
                    }
                    // True even when the totals list was null or empty, as long as nothing threw.
                    return true;
                } else {
                    return false;
                }
            } catch (Exception ignore) {
                ignore.printStackTrace();
                return false;
            }
        }

        @Override
        public void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            if (result) {
                listener.success(true);
            } else {
                listener.success(false);
            }
        }

        /**
         * True when the key maps to a non-null value. An absent key also yields null, which is why
         * callers pair it with containsKey.
         */
        private Boolean checkNotNull(HashMap<String, Object> params, String key) {
            return !(params.get(key) == null);
        }
    }

    @SuppressLint("StaticFieldLeak")
    public class loadDetailFromTracking extends AsyncTask<Object, Void, Boolean> {

        public IHugoOnEventListener listener;

        @Override
        public Boolean doInBackground(Object... params1) {
            Long order_id = (Long) params1[0];
            int coming_from = (Integer) params1[1];
            String partner_id = (String) params1[2];
            String objectId = (String) params1[3];
            listener = (IHugoOnEventListener) params1[4];

            // Clears the rows before loading, as the other task does.
            mProductItems.clear();
            HashMap<String, Object> params = new HashMap<>();
            params.put("order_id", order_id);
            params.put("partnerId", partner_id);
            params.put("object_id", objectId);
            params.put("build", Utils.getAppCodeVersionNumber());
            params.put("app", "ANDROID");
            params.put("api", "V2");
            params.put("lang", AppApplication.language);

            try {
                mUserManager.loadDefaultAddress();
                mUserManager.loadLastPayment();

                HashMap<String, Object> oData = (HashMap<String, Object>) ParseCloud.callFunction(GET_ORDER_DETAIL_V_3, params);
                setOrderQty((Integer) oData.get("products_qty"));

                if (oData.get("subtotal") instanceof Double) {
                    setOrderSubTotal((Double) oData.get("subtotal"));
                } else {
                    setOrderSubTotal(((Integer) oData.get("subtotal")).doubleValue());
                }

                List<HashMap<String, Object>> products = ((List<HashMap<String, Object>>) oData.get("products"));
                if (products != null) {

                    String product_id = "";

                    for (int i = 0; i < products.size(); i++) {
                        HashMap<String, Object> product = products.get(i);
                        Integer qty = (Integer) product.get("quantity");
                        String name = ((String) product.get("name"));
                        String desc = (JSONObject.NULL.equals(product.get("desc")) ? "" : (String) product.get("desc"));
                        String extra_description = (JSONObject.NULL.equals(product.get("extra_description")) ? "" : (String) product.get("extra_description"));
                        String img = ((String) product.get("img"));
                        Double price = product.get("price") instanceof Double ? (Double) product.get("price") : ((Integer) product.get("price")).doubleValue();
                        Double price_override = 0.0;

                        if (product.containsKey("original_price") && !String.valueOf(product.get("original_price")).isEmpty()) {
                            price_override = (product.get("original_price") instanceof Double ? (Double) product.get("original_price") : ((Integer) product.get("original_price")).doubleValue());
                        }

                        String product_unique_id = ((String) product.get("_id"));
                        String category = ((String) product.get("category"));
                        String productId = ((String) product.get("id"));
                        product_id += productId + ",";
                        String note = ((String) product.get("note"));
                        Boolean doc_required = ((Boolean) product.get("doc_required"));
                        Integer qty_limit = (Integer) product.get("qty_limit");
                        ArrayList<String> gallery = new ArrayList<>();

                        if (product.containsKey("gallery")) {
                            gallery = (ArrayList<String>) product.get("gallery");
                        }

                        Double subtotal = product.get("subtotal") instanceof Double ? (Double) product.get("subtotal") : ((Integer) product.get("subtotal")).doubleValue();
                        String sku = product.containsKey("sku") ? ((String) product.get("sku")) : "";
                        String code_type = product.containsKey("code_type") ? ((String) product.get("code_type")) : null;
                        List<HashMap<String, Object>> options = ((List<HashMap<String, Object>>) product.get("options"));
                        mProductItems.add(new SummaryItem(1, name, desc, img, qty, price, options, product_unique_id, coming_from, category, productId, note, doc_required, qty_limit, subtotal, extra_description, gallery, sku, code_type, price_override));
                    }

                    if (ParseUser.getCurrentUser() != null && ParseUser.getCurrentUser().getObjectId() != null) {
                        new CardManager(mContext, ParseUser.getCurrentUser().getObjectId());
                    }
                    params.clear();
                    HashMap<String, Object> orderDetail = new HashMap<>();
                    List<HashMap<String, Object>> list = new ArrayList<>();

                    if (coming_from == 1003) {
                        params.put("partner_id", partner_id);
                        params.put("client_id", mUserManager.getClientId());
                        params.put("order_id", order_id);
                        params.put("payment_type", mUserManager.getPaymentType());

                        if (!TextUtils.isEmpty(mUserManager.getDefaultAddress().getAddressGeo())) {
                            params.put("loc_address", mUserManager.getDefaultAddress().getAddressGeo());
                        }
                        if (!TextUtils.isEmpty(mUserManager.getUserGeo())) {
                            params.put("loc_address", mUserManager.getUserGeo());
                        }
                        params.put("subtotal", getOrderSubTotal());
                        // Same trailing-comma trim as in loadDetailFromProccess. Zero products
                        // make substring throw and the task returns false.
                        params.put("product_id", product_id.substring(0, product_id.length() - 1));
                        params.put("cc_number", mUserManager.getCCNumber());
                        params.put("cardId", mUserManager.getCardId());
                        params.put("territory", mUserManager.getCurrentTerritory());
                        params.put("is_zone_mode", mUserManager.getIsModeZone());
                        params.put("use_points", mUserManager.getUsePoints());
                        params.put("amount_points", mUserManager.getAmountPoints());
                        if (getOrderRange() > 0) {
                            params.put("range", getOrderRange());
                        }
                        if (getPromoId() != null) {
                            params.put("promo_id", getPromoId());
                        } else {
                            params.put("promo_id", "");
                        }

                        if (getCodePromo() != null) {
                            params.put("promo_code", getCodePromo());
                        }
                        // Sends the partner manager's service filter, not the draft's stored
                        // service.
                        params.put("service", partnerManager.getServiceFilter());
                        params.put("objectId", getOrderObjectId());
                        params.put("lang", AppApplication.language);
                        params.put("isYummy", ExtensionsYummyKt.isYummy());

                        HashMap<String, Object> object = (HashMap<String, Object>) ParseCloud.callFunction(GET_PRIZE_TOTALS, params);
                        orderDetail = (HashMap<String, Object>) object.get("calculated");
                        // Only key presence is checked here, so a present but null behavior or
                        // code_rest throws and the task returns false.
                        if ((object).containsKey("behavior")) {
                            HashMap<String, Object> blocking = (HashMap<String, Object>) object.get("behavior");
                            getParametersBehavior(blocking);
                        }

                        if ((object).containsKey("code_rest")) {
                            HashMap<String, Object> code_rest = (HashMap<String, Object>) object.get("code_rest");
                            setMsgPromoCode((String) code_rest.get("message"));
                            setTitlePromoCode((String) code_rest.get("title"));
                            setLogoPromoCode((String) code_rest.get("logo"));
                            setIsValid((Boolean) code_rest.get("is_valid"));
                        }

                        list = (List<HashMap<String, Object>>) object.get("rows");

                    } else {
                        params.put("order_id", order_id);
                        params.put("id", objectId);
                        params.put("api", "V2");
                        params.put("lang", AppApplication.language);
                        params.put("isYummy", ExtensionsYummyKt.isYummy());


                        HashMap<String, Object> object = (HashMap<String, Object>) ParseCloud.callFunction(GET_TOTALS_TRACKING, params);
                        list = (List<HashMap<String, Object>>) object.get("rows");
                    }

                    if (list != null && list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            HashMap<String, Object> item = list.get(i);
                            // Server row types are not read here. The last row becomes the type-9
                            // total and every earlier row a type-8 line. Example: three rows give
                            // two type-8 rows and one type-9 row.
                            if (i == list.size() - 1) {
                                mProductItems.add(new SummaryItem(9, 0, item.get("value").toString()));
                            } else {
                                mProductItems.add(new SummaryItem(8, 0, item.get("desc").toString(), item.get("value").toString()));
                            }
                        }

                        // Same coupon joining and amount handling as the other task, without IVA
                        // or points discount. In the non-1003 branch orderDetail is empty and
                        // nothing is stored.
                        if (orderDetail.containsKey("couponToApply")) {
                            List<String> codes = (ArrayList<String>) orderDetail.get("couponToApply");
                            if (codes.size() > 0) {
                                String couponToCheck = "";
                                for (int i = 0; i < codes.size(); i++) {
                                    couponToCheck = String.format("%s%s,", couponToCheck, codes.get(i));
                                }
                                setCoupons(couponToCheck.substring(0, couponToCheck.length() - 1));
                            }
                        }

                        if (orderDetail.containsKey(SHOULD_APPLY)) {
                            setShouldApply((Boolean) orderDetail.get(SHOULD_APPLY));
                        }

                        if (orderDetail.containsKey(DELIVERY_COST)) {
                            if (orderDetail.get(DELIVERY_COST) instanceof Double) {
                                setDeliveryCost((Double) orderDetail.get(DELIVERY_COST));
                            } else {
                                setDeliveryCost(((Integer) orderDetail.get(DELIVERY_COST)).doubleValue());
                            }
                        }

                        if (orderDetail.containsKey(FEE)) {
                            if (orderDetail.get(FEE) instanceof Double) {
                                setFee((Double) orderDetail.get(FEE));
                            } else {
                                setFee(((Integer) orderDetail.get(FEE)).doubleValue());
                            }
                        }

                        if (orderDetail.containsKey("total")) {
                            if (orderDetail.get("total") instanceof Double) {
                                setTotalN((Double) orderDetail.get("total"));
                            } else {
                                setTotalN(((Integer) orderDetail.get("total")).doubleValue());
                            }
                        }

                        if (orderDetail.containsKey("driver_payment")) {
                            if (orderDetail.get("driver_payment") instanceof Double) {
                                setDriverPayment((Double) orderDetail.get("driver_payment"));
                            } else {
                                setDriverPayment(((Integer) orderDetail.get("driver_payment")).doubleValue());
                            }
                        }

                        if (orderDetail.containsKey("coupon_amount")) {
                            if (orderDetail.get("coupon_amount") instanceof Double) {
                                setCouponAmount((Double) orderDetail.get("coupon_amount"));
                            } else {
                                setCouponAmount(((Integer) orderDetail.get("coupon_amount")).doubleValue());
                            }
                        }
                    }

                    if (coming_from == 1003) {
                        // Only null is checked, so an empty stored code still yields a promo row
                        // with empty text.
                        if (getCodePromo() != null) {
                            mProductItems.add(new SummaryItem(12, getCodePromo()));
                        } else {
                            mProductItems.add(new SummaryItem(12, mContext.getString(R.string.promocional)));
                        }

                        mProductItems.add(new SummaryItem(4, mContext.getString(R.string.ship_address)));
                        AddressT addressT = AddressT.create(getAddressTempObj());
                        if (addressT != null && addressT.getDefaultT()) {
                            SummaryItem addressTemp = new SummaryItem(5, getAddressTemp());
                            mProductItems.add(addressTemp);
                        } else {
                            SummaryItem eta = new SummaryItem(5, mUserManager.getDefaultAddress().getFullAddress());
                            mProductItems.add(eta);
                        }

                        SummaryItem notes = new SummaryItem(4, mContext.getString(R.string.todo_de_pago));
                        mProductItems.add(notes);

                        SummaryItem stype = new SummaryItem(6, mUserManager.getPaymentTypeView());
                        mProductItems.add(stype);

                        SummaryItem invoice = new SummaryItem(4, mContext.getString(R.string.invoice));
                        mProductItems.add(invoice);

                        if (!TextUtils.isEmpty(mUserManager.getBillName())) {
                            SummaryItem SinvoiceN = new SummaryItem(11, "", getNeedBill(), mUserManager.getBillEmail(),
                                    mUserManager.getBillName(), mUserManager.getBillNit(), mUserManager.getBillAddress(), getIsDigital());
                            mProductItems.add(SinvoiceN);
                        } else {
                            SummaryItem SinvoiceN = new SummaryItem(11, "", getNeedBill(), "", "", "", "", getIsDigital());
                            mProductItems.add(SinvoiceN);
                        }

                        SummaryItem ccSettings = new SummaryItem(13);
                        mProductItems.add(ccSettings);

                        SummaryItem divider = new SummaryItem(15);
                        mProductItems.add(divider);
                    }
                    return true;
                } else {
                    return false;
                }
            } catch (Exception ignore) {
                ignore.printStackTrace();
                return false;
            }
        }

        @Override
        public void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            if (result) {
                listener.success(true);
            } else {
                listener.success(false);
            }
        }


    }

    /**
     * Needs a presenter. Runs loadDetailFromProccess. true leads to getCreditsPrizes and false to
     * a general error with code 1200. The error branch of the listener is never reached from that
     * task.
     */
    public void loadOrderDetailForProcessPayment(Long order_id, int coming_from, String partner_id, String auth_code) {
        mPresenter.loading(true);
        Object params[] = new Object[5];
        params[0] = order_id;
        params[1] = coming_from;
        params[2] = partner_id;
        params[3] = auth_code;
        params[4] = new IHugoOnEventListener() {
            @Override
            public void success(Object done) {
                if (mPresenter != null) {
                    mPresenter.loaded();
                }
                if ((Boolean) done) {
                    mPresenter.getCreditsPrizes();
                } else {
                    mPresenter.loadingError(mContext.getString(R.string.error_general) + " Código (1200)");
                }
            }

            @Override
            public void error(Exception e) {
                if (mPresenter != null) {
                    mPresenter.loadingError(e.getMessage());
                }
            }

            @Override
            public void clearTransactionList() {
            }

            @Override
            public void showMessageError(String message, Boolean isDelete) {
            }
        };

        new loadDetailFromProccess().execute(params);
    }

    /**
     * Needs a presenter. Runs loadDetailFromTracking. true signals a data change, and false only
     * ends the loading state.
     */
    public void loadOrderDetailForTracking(Long order_id, int coming_from, String partner_id, String objectID) {
        mPresenter.loading(true);
        Object params[] = new Object[5];
        params[0] = order_id;
        params[1] = coming_from;
        params[2] = partner_id;
        params[3] = objectID;
        params[4] = new IHugoOnEventListener() {
            @Override
            public void success(Object done) {
                if (mPresenter != null) {
                    mPresenter.loaded();
                }
                if ((Boolean) done) {
                    if (mPresenter != null) {
                        mPresenter.dataHasChange();
                    }
                }
            }

            @Override
            public void error(Exception e) {
                if (mPresenter != null) {
                    mPresenter.loadingError(e.getMessage());
                }
            }

            @Override
            public void clearTransactionList() {
            }

            @Override
            public void showMessageError(String message, Boolean isDelete) {
            }
        };

        new loadDetailFromTracking().execute(params);
    }

    /**
     * Refreshes the stored qty and subtotal from getorderdetailv3 without touching the rows.
     */
    public void loadOrderDetailInfo(Long order_id) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("order_id", order_id);
        params.put("partnerId", getOrderPartnerId());
        params.put("object_id", getOrderObjectId());
        params.put("build", Utils.getAppCodeVersionNumber());
        params.put("app", "ANDROID");
        params.put("api", "V2");
        params.put("lang", AppApplication.language);
        ParseCloud.callFunctionInBackground(GET_ORDER_DETAIL_V_3, params, new FunctionCallback<Object>() {
            @Override
            public void done(Object object, ParseException e) {
                handleOrderDetailInfoResult(object, e);
            }
        });
    }

    /**
     * A Parse error goes to the shared error handler. A reply that fails to parse is only logged.
     */
    private void handleOrderDetailInfoResult(Object object, ParseException e) {
        try {
            if (e == null) {
                try {
                    HashMap<String, Object> response = (HashMap<String, Object>) object;
                    int qty = (Integer) response.get("products_qty");
                    setOrderQty(qty);
                    if (response.get("subtotal") instanceof Double) {
                        setOrderSubTotal((Double) response.get("subtotal"));
                    } else {
                        setOrderSubTotal(((Integer) response.get("subtotal")));
                    }
                } catch (Exception ex) {
                    ExtensionsNavKt.logV(ex.getMessage(), "HugoOrderManager");
                }
            } else {
                BaseActivity.ParseErrorHandler.handleParseError(e, mContext);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Shows pickup rows (associate type 20) when show is true and hides delivery-address rows
     * (type 5), or the reverse. Returns every index it touched so an adapter can refresh them.
     * Example: show true over [a5, h, b20] gives positions [0, 2].
     */
    public List<Integer> setLocationRowVisible(boolean show) {
        List<Integer> positions = new ArrayList<>();
        for (int i = 0; i < mProductItems.size(); i++) {
            if (mProductItems.get(i).getAssociateType() == 20) {
                mProductItems.get(i).setIsVisible(show);
                positions.add(i);
            } else if (mProductItems.get(i).getAssociateType() == 5) {
                mProductItems.get(i).setIsVisible(!show);
                positions.add(i);
            }
        }
        return positions;
    }

    /**
     * Null location fields become "" and a null time becomes 0. TakeOut sends the location fields,
     * Scheduled sends schedule_time, and any other type sends an empty deliveryInfo. The call is
     * synchronous, blocks the calling thread, and failures are only printed.
     */
    public void updateDeliveryType(@NonNull String deliveryType,
                                   @Nullable String locationId,
                                   @Nullable String locationName,
                                   @Nullable String locationAddress,
                                   @Nullable Long scheduleTime) {

        locationId = locationId != null ? locationId : "";
        locationName = locationName != null ? locationName : "";
        locationAddress = locationAddress != null ? locationAddress : "";
        scheduleTime = scheduleTime != null ? scheduleTime : 0;

        HashMap<String, Object> params = new HashMap<>();
        if (deliveryType.equals(DeliveryType.TakeOut.getStringValue())) {
            params.put("location_id", locationId);
            params.put("location_name", locationName);
            params.put("location_address", locationAddress);
        } else if (deliveryType.equals(DeliveryType.Scheduled.getStringValue())) {
            params.put("schedule_time", scheduleTime);
        }

        HashMap<String, Object> paramsCall = new HashMap<>();
        paramsCall.put("object_id", getOrderObjectId());
        paramsCall.put("delivery_type", deliveryType);
        paramsCall.put("deliveryInfo", params);

        try {
            ParseCloud.callFunction("updatedeliverytype", paramsCall);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs a presenter. Looks up one cart line by its unique id in getorderdetailv3 and hands its
     * options, quantity and note to the callback.
     */
    public void loadOrderDetailData(final Bundle params, final OptionsPresenter.IOptionsOrderDetail callback) {

        mPresenter.loading(false);
        final String product_unique_id = params.getString("product_unique_id");

        HashMap<String, Object> orderParams = new HashMap<>();
        orderParams.put("order_id", params.getLong("order_id"));
        orderParams.put("partnerId", getOrderPartnerId());
        orderParams.put("object_id", getOrderObjectId());
        orderParams.put("build", Utils.getAppCodeVersionNumber());
        orderParams.put("app", "ANDROID");
        orderParams.put("api", "V2");
        orderParams.put("lang", AppApplication.language);
        ParseCloud.callFunctionInBackground(GET_ORDER_DETAIL_V_3, orderParams, new FunctionCallback<Object>() {
            @Override
            public void done(Object object, ParseException e) {
                handleOrderDetailDataResult(product_unique_id, callback, object, e);
            }
        });
    }

    /**
     * Stops at the first line whose _id matches. With no match the callback gets done(false, null,
     * 1, null). A parse failure goes to callback.error, and a Parse error goes to callback.error
     * and then to the shared handler.
     */
    private void handleOrderDetailDataResult(String product_unique_id, OptionsPresenter.IOptionsOrderDetail callback, Object object, ParseException e) {
        try {
            if (e == null) {
                try {
                    HashMap<String, Object> oData = (HashMap<String, Object>) object;
                    int qty = (Integer) oData.get("products_qty");
                    setOrderQty(qty);
                    if (oData.get("subtotal") instanceof Double) {
                        setOrderSubTotal((Double) oData.get("subtotal"));
                    } else {
                        setOrderSubTotal(((Integer) oData.get("subtotal")));
                    }

                    List<HashMap<String, Object>> options = null;
                    List<HashMap<String, Object>> products = ((List<HashMap<String, Object>>) oData.get("products"));
                    String note = "";
                    Integer productQty = 0;
                    boolean found = false;
                    for (HashMap<String, Object> product : products) {
                        if (product.get("_id") != null) {
                            String product_id = (String) product.get("_id");
                            if (product_id.equals(product_unique_id)) {
                                options = (List<HashMap<String, Object>>) product.get("options");
                                note = (product.containsKey("note") && product.get("note") != null) ? (String) product.get("note") : "";
                                productQty = (Integer) product.get("quantity");
                                callback.done(true, options, productQty, note);
                                found = true;
                                break;
                            }
                        }
                    }
                    if (!found) {
                        callback.done(false, null, 1, null);
                    }
                } catch (Exception ex) {
                    callback.error(ex);
                }
            } else {
                callback.error(e);
                BaseActivity.ParseErrorHandler.handleParseError(e, mContext);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns the draft's whole products list through the callback with quantity 1. Sends
     * partner_id where loadOrderDetailData sends partnerId.
     */
    public void loadOrderDetail(final Bundle params, final OptionsPresenter.IOptionsOrderDetail callback) {
        HashMap<String, Object> orderParams = new HashMap<>();
        orderParams.put("order_id", params.getLong("order_id"));
        orderParams.put("partner_id", getOrderPartnerId());
        orderParams.put("object_id", getOrderObjectId());
        orderParams.put("build", Utils.getAppCodeVersionNumber());
        orderParams.put("app", "ANDROID");
        orderParams.put("api", "V2");
        orderParams.put("lang", AppApplication.language);
        ParseCloud.callFunctionInBackground(GET_ORDER_DETAIL_V_3, orderParams, new FunctionCallback<Object>() {
            @Override
            public void done(Object object, ParseException e) {
                handleLoadOrderDetailResult(callback, object, e);
            }
        });
    }

    /**
     * A parse failure gives done(false, null, 0, null). A Parse error calls error and then
     * done(false, null, 0, null), so the callback sees both.
     */
    private void handleLoadOrderDetailResult(OptionsPresenter.IOptionsOrderDetail callback, Object result, ParseException e) {
        try {
            if (e == null) {
                try {
                    HashMap<String, Object> oData = (HashMap<String, Object>) result;
                    int qty = (Integer) oData.get("products_qty");
                    setOrderQty(qty);
                    if (oData.get("subtotal") instanceof Double) {
                        setOrderSubTotal((Double) oData.get("subtotal"));
                    } else {
                        setOrderSubTotal(((Integer) oData.get("subtotal")));
                    }
                    callback.done(true, (List<HashMap<String, Object>>) oData.get("products"), 1, null);
                } catch (Exception ex) {
                    callback.done(false, null, 0, null);
                }
            } else {
                callback.error(e);
                callback.done(false, null, 0, null);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Adds one product to the draft through addToCart. Loading is shown when a presenter exists,
     * and the reply goes to handleAddProductResult with the original product map, which is kept
     * for analytics.
     */
    public void addProduct(String partnerId, final HashMap<String, Object> newProduct, final IHugoOnEventListener result, Bundle params) {
        if (mPresenter != null) {
            mPresenter.loading(true);
        }
        HashMap<String, Object> orderParams = new HashMap<>();
        orderParams.put("profile_id", mUserManager.getProfileId());
        orderParams.put("object_id", getOrderObjectId());
        orderParams.put("order_id", getOrderId());
        orderParams.put("partner_id", partnerId);
        orderParams.put("product", getProductParams(newProduct, false));
        orderParams.put("initial_location_id", CurLocation.INSTANCE.getCurrentLocation());
        orderParams.put("geo", mUserManager.getUserGeo());
        orderParams.put("build", Utils.getAppCodeVersionNumber());
        orderParams.put("app", "ANDROID");
        orderParams.put("api", "V2");
        orderParams.put("lang", AppApplication.language);
        ParseCloud.callFunctionInBackground(ADD_TO_CART, orderParams, new FunctionCallback<Object>() {
            @Override
            public void done(Object object, ParseException e) {
                handleAddProductResult(newProduct, result, (HashMap) object, e);
            }
        });
    }

    /**
     * On success the server sends products_qty and subtotal as encrypted strings, decrypted with
     * the app key and parsed. Code 4711 cancels the draft in the background and passes true as
     * isEmptyDetail. A reply without a code throws on unboxing and is reported through error.
     */
    private void handleAddProductResult(HashMap<String, Object> newProduct, IHugoOnEventListener result, HashMap response, ParseException e) {
        try {
            if (mPresenter != null) {
                mPresenter.loaded();
            }
            if (e == null && response != null) {
                if (response.containsKey("success") && (boolean) response.get("success")) {
                    HashMap<String, Object> data = (HashMap<String, Object>) response.get("data");
                    int orderQty = Integer.parseInt(CryptoUtils.aesDecrypt(data.get("products_qty").toString().trim(), Keys.INSTANCE.getKeyValue()));
                    setOrderQty(orderQty);
                    setOrderSubTotal(Double.parseDouble(CryptoUtils.aesDecrypt((String) data.get("subtotal"), Keys.INSTANCE.getKeyValue())));
                    // The new line's _id is stored as the last product id when the reply includes
                    // it.
                    if (data.containsKey("_id")) {
                        setOrderLastProductId((String) data.get("_id"));
                    }
                    setAddToCartFireBase(newProduct);
                    result.success(true);
                } else {
                    boolean isEmptyDetail = false;
                    if (((Integer) response.get("code")) == 4711) {
                        deleteDraftForEmptyDetail();
                        isEmptyDetail = true;
                    }
                    result.showMessageError((String) response.get("message"), isEmptyDetail);
                }
            } else {
                result.error(e);
                BaseActivity.ParseErrorHandler.handleParseError(e, mContext);
            }
        } catch (Exception e1) {
            ExtensionsNavKt.logV("error en catch Hugo OrderManager " + e1.getMessage());
            e1.printStackTrace();
            result.error(e1);
        }
    }

    /**
     * Currency defaults to "USD" unless the stored currency is exactly three characters after
     * trimming. The product price and option item prices arrive encrypted and are decrypted before
     * use.
     */
    private void setAddToCartFireBase(HashMap<String, Object> newProduct) {
        String currency = "USD";
        if (mUserManager.getCurrency() != null && mUserManager.getCurrency().trim().length() == 3) {
            currency = mUserManager.getCurrency().trim();
        }

        String itemId = String.valueOf(newProduct.get("product_id"));
        int quantity = (Integer) newProduct.get("qty");
        String price = String.valueOf(newProduct.get("price"));
        price = CryptoUtils.aesDecrypt(price, Keys.INSTANCE.getKeyValue());
        Bundle params = new Bundle();
        params.putString("item_id", itemId);
        params.putString("item_name", String.valueOf(newProduct.get("name")));
        params.putString("item_category", String.valueOf(newProduct.get("category")));
        params.putLong("quantity", quantity);
        params.putDouble("price", Double.parseDouble(price));
        params.putString("currency", currency);
        params.putString("partner_name", getOrderPartnerName());
        Utils.logAnalyticsEvent(mContext, "add_to_cart", params, Utils.AnalyticsCase.BOTH);

        AppEventsLogger logger1 = AppEventsLogger.newLogger(mContext);
        Bundle parameters1 = new Bundle();
        parameters1.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "product");
        parameters1.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, itemId);
        parameters1.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currency);

        // The App Events value is (price + sum of option item prices) × quantity. Example: price
        // 5, items 1 and 0.5, qty 2 gives 10 + 1.5 × 2 = 13.
        double totalPrice = Double.parseDouble(price) * quantity;
        List<HashMap<String, Object>> options = (List<HashMap<String, Object>>) newProduct.get("options");
        double totalPriceOptions = 0;
        if (!(options == null || options.size() == 0)) {
            for (int i = 0; i < options.size(); i++) {
                List<HashMap<String, Object>> items = (List<HashMap<String, Object>>) options.get(i).get("items");
                if (items != null) {
                    for (int j = 0; j < items.size(); j++) {
                        totalPriceOptions += Double.parseDouble(CryptoUtils.aesDecrypt(String.valueOf(items.get(j).get("price")), Keys.INSTANCE.getKeyValue()));
                    }
                }
            }
        }

        totalPrice += totalPriceOptions * quantity;
        logger1.logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_CART, totalPrice, parameters1);
    }

    /**
     * Same request as addProduct against updateCart, with the line's _id added so the server knows
     * which line to replace.
     */
    public void updateProduct(HashMap<String, Object> product, final IHugoOnEventListener result, Bundle params) {
        if (mPresenter != null) {
            mPresenter.loading(true);
        }
        HashMap<String, Object> orderParams = new HashMap<>();

        orderParams.put("profile_id", mUserManager.getProfileId());
        orderParams.put("object_id", getOrderObjectId());
        orderParams.put("order_id", getOrderId());
        orderParams.put("product", getProductParams(product, true));
        orderParams.put("initial_location_id", CurLocation.INSTANCE.getCurrentLocation());
        orderParams.put("geo", mUserManager.getUserGeo());
        orderParams.put("build", Utils.getAppCodeVersionNumber());
        orderParams.put("app", "ANDROID");
        orderParams.put("api", "V2");
        orderParams.put("lang", AppApplication.language);

        ParseCloud.callFunctionInBackground(UPDATE_CART, orderParams, new FunctionCallback<Object>() {
            @Override
            public void done(Object object, ParseException e) {
                handleUpdateProductResult(result, (HashMap) object, e);
            }
        });
    }

    /**
     * Sends the caller's "options_param" as options. The "options" entry of the same map is used
     * only for analytics in setAddToCartFireBase.
     */
    private HashMap<String, Object> getProductParams(HashMap<String, Object> product, boolean isUpdate) {
        HashMap<String, Object> productParams = new HashMap<>();
        productParams.put("product_id", product.get("product_id"));
        productParams.put("category", product.get("category"));
        productParams.put("qty", product.get("qty"));
        productParams.put("note", product.get("note"));
        productParams.put("options", product.get("options_param"));
        if (isUpdate) {
            productParams.put("_id", product.get("_id"));
        }
        return productParams;
    }

    /**
     * Same success and 4711 handling as handleAddProductResult, without analytics or storing the
     * last product id.
     */
    private void handleUpdateProductResult(IHugoOnEventListener result, HashMap orderResponse, ParseException e) {
        try {
            if (mPresenter != null) {
                mPresenter.loaded();
            }
            if (e == null && orderResponse != null) {
                if (orderResponse.containsKey("success") && (boolean) orderResponse.get("success")) {
                    HashMap<String, Object> data = (HashMap<String, Object>) orderResponse.get("data");
                    int orderQty = Integer.parseInt(CryptoUtils.aesDecrypt((String) data.get("products_qty"), Keys.INSTANCE.getKeyValue()));
                    setOrderQty(orderQty);
                    setOrderSubTotal(Double.parseDouble(CryptoUtils.aesDecrypt((String) data.get("subtotal"), Keys.INSTANCE.getKeyValue())));
                    result.success(true);
                } else {
                    boolean isEmptyDetail = false;
                    if (((Integer) orderResponse.get("code")) == 4711) {
                        deleteDraftForEmptyDetail();
                        isEmptyDetail = true;
                    }
                    result.showMessageError((String) orderResponse.get("message"), isEmptyDetail);
                }
            } else {
                result.error(e);
                BaseActivity.ParseErrorHandler.handleParseError(e, mContext);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            result.error(ex);
        }
    }

    /**
     * Removes a line by its _id. product_conditions comes from the bundle as a parcelable array.
     */
    public void deleteProduct(ProductModel product, final IHugoOnEventListener result, Bundle params) {
        if (mPresenter != null) {
            mPresenter.loading(true);
        }
        HashMap<String, Object> orderParams = new HashMap<>();

        orderParams.put("_id", product.get_id());
        orderParams.put("order_id", getOrderId());
        orderParams.put("object_id", getOrderObjectId());
        orderParams.put("product_conditions", params.getParcelableArray("product_conditions"));
        orderParams.put("build", Utils.getAppCodeVersionNumber());
        orderParams.put("app", "ANDROID");
        orderParams.put("api", "V1");
        orderParams.put("lang", AppApplication.language);

        ParseCloud.callFunctionInBackground(REMOVE_FROM_CART, orderParams, new FunctionCallback<Object>() {
            @Override
            public void done(Object object, ParseException e) {
                handleDeleteProductResult(result, (HashMap) object, e);
            }
        });
    }

    /**
     * Removes the line behind the row at this position, so the row list must still be the one the
     * position came from.
     */
    public void deleteProduct(int position, final IHugoOnEventListener result) {

        if (mPresenter != null) {
            mPresenter.loading(true);
        }

        SummaryItem product = getItem(position);

        HashMap<String, Object> params = new HashMap<>();
        params.put("_id", product.uniqueId);
        params.put("order_id", getOrderId());
        params.put("object_id", getOrderObjectId());
        params.put("build", Utils.getAppCodeVersionNumber());
        params.put("app", "ANDROID");
        params.put("api", "V1");
        params.put("lang", AppApplication.language);
        ParseCloud.callFunctionInBackground(REMOVE_FROM_CART, params, new FunctionCallback<Object>() {
            @Override
            public void done(Object object, ParseException e) {
                handleDeleteProductAltResult(result, (HashMap) object, e);
            }
        });
    }

    /**
     * On success it stores the decrypted qty and subtotal, then reloads the summary rows with from
     * 1002. When the server reports an empty detail it cancels the whole draft, and the listener
     * gets the cancel result instead of success(true).
     */
    private void handleDeleteProductAltResult(IHugoOnEventListener result, HashMap response, ParseException e) {
        try {
            if (mPresenter != null) {
                mPresenter.loaded();
            }
            if (e == null && response != null) {
                if (response.containsKey("success") && (boolean) response.get("success")) {
                    HashMap<String, Object> data = (HashMap<String, Object>) response.get("data");
                    int orderQty = Integer.parseInt(CryptoUtils.aesDecrypt((String) data.get("products_qty"), Keys.INSTANCE.getKeyValue()));
                    setOrderQty(orderQty);
                    setOrderSubTotal(Double.parseDouble(CryptoUtils.aesDecrypt((String) data.get("subtotal"), Keys.INSTANCE.getKeyValue())));
                    loadOrderDetailForOrderSummary(getOrderId(), 1002, "");
                    if ((Boolean) data.get("empty_detail")) {
                        cancelOrder(result);
                        return;
                    }
                    result.success(true);
                } else {
                    result.error(e);
                    BaseActivity.ParseErrorHandler.handleParseError(e, mContext);
                }
            } else {
                result.error(e);
                BaseActivity.ParseErrorHandler.handleParseError(e, mContext);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            result.error(ex);
        }
    }

    /**
     * Same logic as handleDeleteProductAltResult, used by the ProductModel overload.
     */
    private void handleDeleteProductResult(IHugoOnEventListener result, HashMap response, ParseException e) {
        try {
            if (mPresenter != null) {
                mPresenter.loaded();
            }
            if (e == null && response != null) {
                if (response.containsKey("success") && (boolean) response.get("success")) {
                    HashMap<String, Object> data = (HashMap<String, Object>) response.get("data");
                    int orderQty = Integer.parseInt(CryptoUtils.aesDecrypt((String) data.get("products_qty"), Keys.INSTANCE.getKeyValue()));
                    setOrderQty(orderQty);
                    setOrderSubTotal(Double.parseDouble(CryptoUtils.aesDecrypt((String) data.get("subtotal"), Keys.INSTANCE.getKeyValue())));
                    loadOrderDetailForOrderSummary(getOrderId(), 1002, "");
                    if ((Boolean) data.get("empty_detail")) {
                        cancelOrder(result);
                        return;
                    }
                    result.success(true);
                } else {
                    result.error(e);
                    BaseActivity.ParseErrorHandler.handleParseError(e, mContext);
                }
            } else {
                result.error(e);
                BaseActivity.ParseErrorHandler.handleParseError(e, mContext);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            result.error(ex);
        }
    }

    /**
     * Cancels the draft after a 4711 reply. On success it clears local order state in the same way
     * as handleDraftOrderResult's reset path.
     */
    private void deleteDraftForEmptyDetail() {
        HashMap<String, Object> orderParams = new HashMap<>();
        orderParams.put("object_id", getOrderObjectId());
        orderParams.put("profile_id", mUserManager.getProfileId());
        orderParams.put("build", Utils.getAppCodeVersionNumber());
        orderParams.put("app", "ANDROID");
        orderParams.put("api", "V1");
        orderParams.put("lang", AppApplication.language);
        ParseCloud.callFunctionInBackground("cancelorderdraft", orderParams, new FunctionCallback<Object>() {
            @Override
            public void done(Object object, ParseException e) {
                handleDeleteDraftResult(object, e);
            }
        });
    }

    private void handleDeleteDraftResult(Object object, ParseException e) {
        if (object != null && e == null) {
            mProductItems.clear();
            mHugoPreference.clear();
            mUserManager.setRestrictionValidated(false);
            setPromoId("");
            setCoupons("");
            setProject(null);
        }
    }

    /**
     * Cancels the draft on the server. result may be null; the loading state shows only when a
     * presenter exists.
     */
    public void cancelOrder(@Nullable final IHugoOnEventListener result) {
        if (mPresenter != null) {
            mPresenter.loading(true);
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("object_id", getOrderObjectId());
        params.put("profile_id", mUserManager.getProfileId());
        params.put("build", Utils.getAppCodeVersionNumber());
        params.put("app", "ANDROID");
        params.put("api", "V1");
        params.put("lang", AppApplication.language);

        ParseCloud.callFunctionInBackground("cancelorderdraft", params, new FunctionCallback<Object>() {
            @Override
            public void done(Object object, ParseException e) {
                handleCancelOrderResult(result, object, e);
            }
        });
    }

    /**
     * On success it clears the rows, notifies the presenter, clears the order and delivery stores
     * and CurLocation, and resets the flags. Promo id and coupons become "" only when a listener
     * was given; otherwise those keys stay absent and their getters return null.
     */
    private void handleCancelOrderResult(IHugoOnEventListener result, Object object, ParseException e) {
        if (object != null && e == null) {
            Gson gson = new Gson();
            OrderModel orderSummary = gson.fromJson(gson.toJson(object), new TypeToken<OrderModel>() {
            }.getType());
            boolean exist = orderSummary.getSuccess();
            if (exist) {
                mProductItems.clear();
                if (mPresenter != null) {
                    mPresenter.dataHasChange();
                }
                resetOrder();
                setRequiredSimilarProductsCheck(false);
                setAcceptSimilarProduct(false);
                mUserManager.setRestrictionValidated(false);
                if (result != null) {
                    setPromoId("");
                    setCoupons("");
                    setProject(null);
                    result.success(true);
                }
            } else {
                if (result != null) {
                    result.success(false);
                }
            }
        } else {
            if (result != null) {
                result.error(e);
            }
        }
    }

    /**
     * True only for a stored object id that is non-null and non-empty.
     */
    public boolean checkIfHasOrder() {
        if (getOrderObjectId() != null) {
            return !TextUtils.isEmpty(getOrderObjectId());
        } else {
            return false;
        }
    }

    /**
     * Asks the server to create a new draft from an earlier order's ids and the user's location.
     */
    public void duplicateOrder(String orderObjectId, Long orderId, String partnerId, String userGeo) {
        if (mPresenter != null) {
            mPresenter.loading(true);
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("object_id", orderObjectId);
        params.put("order_id", orderId);
        params.put("partner_id", partnerId);
        params.put("user_geo", userGeo);
        params.put("build", Utils.getAppCodeVersionNumber());
        params.put("app", "ANDROID");
        params.put("api", "V3");
        params.put("lang", AppApplication.language);
        ParseCloud.callFunctionInBackground("duplicateOrder", params, new FunctionCallback<Object>() {
            @Override
            public void done(Object object, ParseException e) {
                handleDuplicateOrderResult(object, e);
            }
        });

    }

    /**
     * Needs a presenter. On success it stores the new draft's fields and reloads the full draft
     * from the server. On a reply without success it still reloads the draft and reports the
     * server message. A null reply or an error reports an empty message.
     */
    private void handleDuplicateOrderResult(Object object, ParseException e) {
        if (object != null && e == null) {
            Gson gson = new Gson();
            DuplicateOrderResult duplicateOrderResult = gson.fromJson(gson.toJson(object), new TypeToken<DuplicateOrderResult>() {
            }.getType());
            if (duplicateOrderResult.getSuccess()) {
                setOrderId((long) duplicateOrderResult.getData().getOrder_id());
                setOrderObjectId(duplicateOrderResult.getData().getObjectId());
                setOrderPartnerId(duplicateOrderResult.getData().getPartnerId());
                setRequiredSimilarProductsCheck(duplicateOrderResult.getData().getRequire_similar_products_check());
                setOrderPartnerName(duplicateOrderResult.getData().getPartner_name());
                setMinOrder(duplicateOrderResult.getData().getMin_order());
                setOrderQty(duplicateOrderResult.getData().getQty());
                setOrderSubTotal(duplicateOrderResult.getData().getSubtotal());
                setIsDigital(duplicateOrderResult.getData().is_digital());
                loadDraftOrderIfNeeded();
                mPresenter.successDuplicateOrder();
                mPresenter.loaded();
            } else {
                loadDraftOrderIfNeeded();
                mPresenter.failDuplicateOrder(duplicateOrderResult.getMessage());
                mPresenter.loaded();
            }
        } else {
            mPresenter.failDuplicateOrder("");
            mPresenter.loaded();
        }
    }

    /**
     * Logs ecommerce_purchase with the stored object id, partner name, delivery cost, payment
     * type, currency and total. Null ids and names become "". It then fetches the order summary to
     * build the App Events purchase.
     */
    private void setOrderFireBaseStats() {
        Bundle params = new Bundle();
        if (getOrderObjectId() != null) {
            params.putString("transaction_id", getOrderObjectId());
        } else {
            params.putString("transaction_id", "");
        }
        if (getOrderPartnerName() != null) {
            params.putString("partner_name", getOrderPartnerName());
        } else {
            params.putString("partner_name", "");
        }
        params.putDouble("shipping", getDeliveryCost());
        params.putString("coupon", "No coupon");
        params.putString("payment_type", mUserManager.getPaymentType());
        params.putString("currency", mUserManager.getCurrency());
        params.putDouble("value", getTotalN());
        Utils.logAnalyticsEvent(mContext, "ecommerce_purchase", params, Utils.AnalyticsCase.FIRE_BASE);

        Bundle parameters = new Bundle();

        if (getOrderPartnerName() != null) {
            parameters.putString("partner_name", getOrderPartnerName());
        } else {
            parameters.putString("partner_name", "");
        }

        parameters.putString("payment_type", mUserManager.getPaymentType());

        if (getOrderObjectId() != null) {
            parameters.putString("transaction_id", getOrderObjectId());
        } else {
            parameters.putString("transaction_id", "");
        }
        parameters.putDouble("shipping", getDeliveryCost());
        parameters.putString("coupon", "No coupon");
        parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "product");
        // The total is read now, before the asynchronous summary call, so later store changes by
        // the caller do not affect the value logged.
        Double orderSubtotal = getTotalN();

        HashMap<String, Object> orderParams = new HashMap<>();
        orderParams.put("object_id", getOrderObjectId());
        orderParams.put("location_id", "");
        orderParams.put("build", Utils.getAppCodeVersionNumber());
        orderParams.put("app", "ANDROID");
        orderParams.put("api", "V2");
        orderParams.put("lang", AppApplication.language);
        ParseCloud.callFunctionInBackground(GET_ORDER_SUMMARY, orderParams, new FunctionCallback<Object>() {
            @Override
            public void done(Object object, ParseException e) {
                handleFireBaseStatsResult(parameters, orderSubtotal, object, e);
            }
        });
    }

    /**
     * Replaces orderSummaryDetail with the server's lines. Each line's item_price is its decrypted
     * price plus the sum of its option prices, not multiplied by quantity. Example: price 4 with
     * options 1 and 2 gives 7.
     */
    private void handleFireBaseStatsResult(Bundle parameters, Double orderSubtotal, Object object, ParseException e) {
        if (e == null && object != null) {
            Gson gson = new Gson();
            OrderSummaryModel orderSummary = gson.fromJson(gson.toJson(object), new TypeToken<OrderSummaryModel>() {
            }.getType());

            if (orderSummary.getSuccess()) {
                orderSummaryDetail = orderSummary.getData().getProducts();
                if (orderSummaryDetail.size() > 0) {
                    for (int i = 0; i < orderSummaryDetail.size(); i++) {
                        ProductData product = orderSummaryDetail.get(i);
                        try {
                            Double price = product.getDecryptedPrice();
                            JSONObject productItem = new JSONObject();
                            productItem.put("id", product.getDecryptedProductId());
                            productItem.put("quantity", product.getDecryptedQty());

                            List<OptionData> options;
                            options = product.getOptions();
                            Double itemPrices = 0d;
                            if (options.size() > 0) {
                                for (int j = 0; j < options.size(); j++) {
                                    OptionData option = options.get(j);
                                    Double itemPrice = option.getDecryptedPrice();
                                    itemPrices += itemPrice;
                                }
                            }
                            productItem.put("item_price", price + itemPrices);
                            jsonPurchase.put(productItem);
                        } catch (JSONException ignore) {
                            ignore.printStackTrace();
                        }
                    }

                    if (jsonPurchase != null && jsonPurchase.length() > 0) {
                        parameters.putString("fb_content", jsonPurchase.toString());
                    } else {
                        parameters.putString("fb_content", "[]");
                    }

                    // Automatic event logging is switched off around logPurchase and switched back
                    // on after it.
                    FacebookSdk.setAutoLogAppEventsEnabled(false);
                    logger = AppEventsLogger.newLogger(mContext);
                    logger.logPurchase(BigDecimal.valueOf(orderSubtotal), Currency.getInstance(mUserManager.getCurrency()), parameters);

                    FacebookSdk.setAutoLogAppEventsEnabled(true);
                }
            }
        }
    }

    /**
     * Builds summary rows from getordersummary and syncs the delivery settings from the draft's
     * initial delivery type. cb gets a LoadSummaryModel with the stock-validation flag, or an
     * error.
     */
    private void handleOrderSummaryResult(int from, String comingFrom, IHugoOnEventListener cb, Object object, ParseException e) {
        try {
            if (e == null && object != null) {
                Gson gson = new Gson();
                OrderSummaryModel orderSummary = (gson.fromJson(gson.toJson(object), new TypeToken<OrderSummaryModel>() {
                }.getType()));
                OrderSummaryData orderData = orderSummary.getData();


                // Updates CurLocation's current location only when the summary carries a location
                // id.
                if (!TextUtils.isEmpty(orderData.getLocationId())) {
                    CurLocation.INSTANCE.setCurrentLocation(orderData.getLocationId());
                }

                if (!TextUtils.isEmpty(orderData.getInitialDeliveryType().getDeliveryType())) {
                    CurLocation.INSTANCE.setCurrentLocation(orderData.getLocationId());
                }

                if (!TextUtils.isEmpty(orderData.getPreviousLocationId())) {
                    setPreviousLocationId(orderData.getPreviousLocationId());
                }

                setExternalDelivery(orderData.getInitialDeliveryType().getExternalDelivery());

                if (orderData.getExternalDeliveryMessage() != null && orderData.getExternalDeliveryMessage().getContent() != null) {
                    setExternalDeliveryMessage(orderData.getExternalDeliveryMessage().getContent());
                }

                DeliveryTypeData initialDeliveryType = orderData.getInitialDeliveryType();

                // Scheduled stores the time only when it is above 0. TakeOut sets the location to
                // process only when id, name and address are all non-empty. Any other non-empty
                // type resets to OnDemand with time 0 and no location. An empty type leaves the
                // stored settings.
                if (!TextUtils.isEmpty(orderData.getInitialDeliveryType().getDeliveryType())) {
                    if (TextUtils.equals(initialDeliveryType.getDeliveryType(), DeliveryType.Scheduled.getStringValue())) {
                        setDeliveryType(DeliveryType.Scheduled);
                        if (initialDeliveryType.getScheduleTime() > 0) {
                            setScheduleTime(initialDeliveryType.getScheduleTime());
                        }
                    } else if (TextUtils.equals(initialDeliveryType.getDeliveryType(), DeliveryType.TakeOut.getStringValue())) {
                        setDeliveryType(DeliveryType.TakeOut);

                        if (!TextUtils.isEmpty(initialDeliveryType.getLocationId()) &&
                                !TextUtils.isEmpty(initialDeliveryType.getLocationName()) &&
                                !TextUtils.isEmpty(initialDeliveryType.getLocationAddress())) {
                            CurLocation.INSTANCE.setLocationToProcess(new Location(initialDeliveryType.getLocationId(), initialDeliveryType.getLocationName(), initialDeliveryType.getLocationAddress(), new ArrayList<>(), true, true, false));
                        }
                    } else {
                        setDeliveryType(DeliveryType.OnDemand);
                        setScheduleTime(0L);
                        CurLocation.INSTANCE.setLocationToProcess(null);
                    }
                }

                // Decrypted qty and subtotal are stored as is when above 0, and as 0 otherwise.
                if (orderData.getDecryptedProductsQty() > 0) {
                    setOrderQty(orderData.getDecryptedProductsQty());
                } else {
                    setOrderQty(0);
                }

                if (orderData.getDecryptedSubtotal() > 0) {
                    setOrderSubTotal(orderData.getDecryptedSubtotal());
                } else {
                    setOrderSubTotal(0);
                }

                List<ProductData> orderProducts = orderData.getProducts();
                List<ProductData> orderProductsVariation = orderData.getProductVariation();

                boolean hasVariation = orderProductsVariation.size() > 0;
                boolean hasProductsWithValidationStock = false;


                // With variations, a header row and the unavailable lines come first, then a
                // header row and the available lines. The stock flag equals the partner's support
                // for the variation process.
                if (hasVariation) {
                    setOrderHasVariation(true);
                    hasProductsWithValidationStock = getSupportProductVariationProcess();
                    if (getSupportProductVariationProcess()) {
                        mProductItems.add(new SummaryItem(4, mContext.getString(R.string.order_summary_product_not_available)));
                    } else {
                        mProductItems.add(new SummaryItem(4, mContext.getString(R.string.order_summary_product_not_available_branch)));
                    }
                    processProducts(orderProductsVariation, from, comingFrom, true);
                    mProductItems.add(new SummaryItem(4, mContext.getString(R.string.order_summary_product_available)));

                    if (orderProducts.size() > 0) {
                        processProducts(orderProducts, from, comingFrom, false);
                    } else {
                        setOrderProductsIsEmpty(true);
                    }
                    // The type-7 row carrying the stored subtotal closes the product block.
                    mProductItems.add(new SummaryItem(7, 1, getOrderSubTotal()));

                    if (from != 1004) {
                        // Unless from is 1004, a type-0 row is inserted just before that closing
                        // row. Example: rows [p1, p2, total] become [p1, p2, row0, total].
                        mProductItems.add(mProductItems.size() - 1, new SummaryItem(0));
                    }
                    // Without variation-process support, a presenter of the order summary kind is
                    // told to show the change-location button.
                    if (!getSupportProductVariationProcess()) {
                        if (mPresenter instanceof IOrderSummary.IModelToPresenter) {
                            ((IOrderSummary.IModelToPresenter) mPresenter).showChangeLocationButton(true);
                        }
                    }
                } else {
                    setOrderHasVariation(false);
                    // Without variations, rows are built only when products exist. An empty order
                    // just sets the empty flag.
                    if (orderProducts.size() > 0) {
                        processProducts(orderProducts, from, comingFrom, false);
                        mProductItems.add(new SummaryItem(7, 1, getOrderSubTotal()));

                        if (from != 1004) {
                            mProductItems.add(mProductItems.size() - 1, new SummaryItem(0));
                        }
                    } else {
                        setOrderProductsIsEmpty(true);
                    }
                }
                cb.success(new LoadSummaryModel(true, hasProductsWithValidationStock));
            } else {
                ExtensionsNavKt.logV("error" + e.getMessage());
                cb.error(e);
                BaseActivity.ParseErrorHandler.handleParseError(e, mContext);
            }
        } catch (Exception exception) {
            ExtensionsNavKt.logV("error catch" + exception.getMessage());
            exception.printStackTrace();
            cb.error(exception);
        }
    }

    /**
     * Turns each ProductData into a row from its decrypted fields. For comingFrom "splash" a
     * product becomes a type-14 row without the price-variation or availability flags, and
     * otherwise a type-1 row with both set.
     */
    private void processProducts(@NonNull List<ProductData> orderProducts, final int from,
                                 final String comingFrom, boolean notAvailableProducts) {
        for (ProductData data : orderProducts) {
            String name = data.getName();
            String desc = data.getDesc();
            String extra_description = data.getExtraDescription();
            String img = data.getImg();
            ArrayList<String> gallery = data.getGallery();
            String unique_id = data.getDetailId();
            String category = data.getCategory();
            String note = data.getNote();
            boolean doc_required = data.getDocRequired();
            String codeType = data.getCodeType();
            boolean priceVariation = data.getPriceVariation();
            String productId = data.getDecryptedProductId();
            String sku = data.getDecryptedSKU();
            int qty = data.getDecryptedQty();
            int qty_limit = data.getDecryptedQtyLimit();
            double price = data.getDecryptedPrice();
            double price_override = data.getDecryptedOriginalPrice();
            double subtotal = data.getDecryptedSubtotal();
            List<OptionData> options = data.getOptions();

            if (comingFrom != null && comingFrom.equals("splash")) {
                mProductItems.add(new SummaryItem(14, name, desc, img, qty, price, options,
                        unique_id, from, category, productId, note, doc_required, qty_limit, subtotal,
                        extra_description, gallery, sku, codeType, price_override, true));
            } else {
                SummaryItem newProduct = new SummaryItem(1, name, desc, img, qty, price, options,
                        unique_id, from, category, productId, note, doc_required, qty_limit, subtotal,
                        extra_description, gallery, sku, codeType, price_override, true);
                newProduct.setHasPriceVariation(priceVariation);
                newProduct.setIsNotAvailable(notAvailableProducts);
                mProductItems.add(newProduct);
            }

            // Any line that requires a document marks the restriction as validated. This method
            // only ever sets it to true.
            if (doc_required) {
                mUserManager.setRestrictionValidated(true);
            }

        }
    }

    /**
     * Synchronous call on the given object id. Failures are only printed.
     */
    public void restoreOrderVariation(String orden) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("api", "V1");
        params.put("object_id", orden);
        try {
            ParseCloud.callFunction(RESTORE_ORDER_VARIATION, params);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds up the decrypted quantities of every line in the last purchase summary with this
     * product id. Example: two lines of the same product with qty 2 and 3 give 5; with no summary
     * loaded it returns 0.
     */
    public int getSumQtyItem(String productId) {
        int qty = 0;
        if (orderSummaryDetail.size() > 0) {
            for (int i = 0; i < orderSummaryDetail.size(); i++) {
                if (TextUtils.equals(orderSummaryDetail.get(i).getDecryptedProductId(), productId)) {
                    qty = qty + Integer.valueOf(orderSummaryDetail.get(i).getDecryptedQty());
                }
            }
        }
        return qty;
    }

    /**
     * Needs a presenter. Rebuilds the rows from a ride's stored total_info: every entry but the
     * last becomes a type-8 row, and the last becomes the type-9 total. When no summary is stored
     * the rows are only cleared before the presenter is notified.
     */
    public void setDetailSummaryRide(Order order) {
        mProductItems.clear();
        if (order.getDetailSummary() != null) {
            String decimal = ".";
            String thousands = ",";
            String symbol = "$";
            JSONArray total_info = order.getDetailSummary();
            JSONObject currency_info = order.getCurrencyInfo();
            // Formatting defaults to ".", "," and "$". A missing currency object throws inside
            // this try, so the defaults stay.
            try {
                if (currency_info.has("dec_point")) {
                    decimal = currency_info.getString("dec_point");
                }
                if (currency_info.has("thousands_sep")) {
                    thousands = currency_info.getString("thousands_sep");
                }
                if (currency_info.has("symbol")) {
                    symbol = currency_info.getString("symbol");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            String total = "";

            for (int i = 0; i < total_info.length(); i++) {
                try {
                    JSONObject element = total_info.getJSONObject(i);
                    String name = element.getString("desc");
                    // Each value is formatted with the currency's separators and prefixed with its
                    // symbol. An entry that fails to parse is printed and skipped.
                    String value = symbol + Utils.formatCash(Double.parseDouble(element.getString("value")), thousands, decimal);
                    if (i == (total_info.length() - 1)) {
                        total = value;
                    } else {
                        mProductItems.add(new SummaryItem(8, 0, name, value, true));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            mProductItems.add(new SummaryItem(9, 0, total, true));
        }
        mPresenter.dataHasChange();
    }

    /**
     * Needs a presenter. A reply of true calls isValid and false calls isNotValid(1002). A Parse
     * error or a non-Boolean reply also gives isNotValid(1002), without loaded being called.
     */
    private void handleValidateStateResult(Object valid, ParseException e) {
        try {
            if (e == null) {
                mPresenter.loaded();
                if (!(boolean) valid) {
                    mPresenter.isNotValid(1002);
                } else {
                    mPresenter.isValid();
                }
            } else {
                BaseActivity.ParseErrorHandler.handleParseError(e, mContext);
                mPresenter.isNotValid(1002);
            }
        } catch (Exception e1) {
            e1.printStackTrace();
            mPresenter.isNotValid(1002);
        }
    }

    /**
     * Clears the rows at once and fetches getordersummary for the stored object id with an empty
     * location id. handleOrderSummaryResult rebuilds the rows from the reply.
     */
    public void loadOrderDetail(Long order_id, final int from, final String comingFrom, final IHugoOnEventListener cb) {
        mProductItems.clear();
        HashMap<String, Object> orderParams = new HashMap<>();
        orderParams.put("object_id", getOrderObjectId());
        orderParams.put("location_id", "");
        orderParams.put("api", "V2");
        orderParams.put("build", Utils.getAppCodeVersionNumber());
        orderParams.put("app", "ANDROID");
        orderParams.put("lang", AppApplication.language);
        ParseCloud.callFunctionInBackground(GET_ORDER_SUMMARY, orderParams, new FunctionCallback<Object>() {
            @Override
            public void done(Object object, ParseException e) {
                handleOrderSummaryResult(from, comingFrom, cb, object, e);
            }
        });
    }

    /**
     * Clears the order and delivery stores and CurLocation's location to process, partner id and
     * current location. The user-select delivery type and the picked pickup location stay as they
     * were.
     */
    public void resetOrder() {
        mHugoPreference.clear();
        mDeliveryPreferences.clear();
        CurLocation.INSTANCE.setLocationToProcess(null);
        CurLocation.INSTANCE.setPartnerId("");
        CurLocation.INSTANCE.setCurrentLocation("");
    }

}
