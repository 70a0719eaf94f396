/*
 * Keeps the partner list's filter, search, sort, location and ordering state in a preference store
 * named partner_manager, and fetches one partner's details from a Parse cloud function. Each
 * get/set pair reads or writes one key from the constants below, most with a fallback used when
 * the key is absent. getPartnerInfo sends its arguments, plus build number, platform and language,
 * to the getpartner function. The background reply passes through onPartnerInfoLoaded to
 * handlePartnerInfo, which flattens the Partner into a Bundle for the caller's callback. The full
 * menu is kept as Gson JSON and rebuilt into ProductInv objects on read.
 */
package com.fenrevik.customer.managers;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.parse.ParseCloud;
import com.parse.ParseException;
import com.fenrevik.customer.AppApplication;
import com.fenrevik.customer.common.IHugoOnEventListener;
import com.fenrevik.customer.common.Utils;
import com.fenrevik.customer.models.Partner;
import com.fenrevik.customer.models.ProductInv;
import com.fenrevik.customer.order.orderprocess.activity.models.DeliveryType;

import java.util.HashMap;
import java.util.List;

public class PartnerManager {

    private Context mContext;
    /**
     * Backing store for every accessor below; it is assigned only by the Context constructor.
     */
    private HugoPreference mHugoPreference;

    public final static String IGNORE_NEW_FILTER = "ignore_new_filter";

    public PartnerManager(Context context) {
        this.mContext = context;
        this.mHugoPreference = HugoPreference.newInstance(context, "partner_manager");
    }

    public PartnerManager() {
    }

    public static final String SCHEDULE_FILTER = "schedule_filter";
    public static final String TAKEOUT_FILTER = "takeout_filter";
    public static final String RANGE_MAX = "range_max";
    public static final String RANGE = "range";
    public static final String TAXONOMY = "taxonomy";
    public static final String SEARCH_LABEL = "searchLabel";
    public static final String SEARCH_UPDATE_DATE = "search_update_date";
    public static final String SEARCH_KEYWORD = "searchKeyword";
    public static final String SEARCH_BY_TYPE = "searchByType";
    public static final String LAYOUT = "layout";

    private static final String NEW_LOCATION = "newLocation";
    private static final String SHOW_NEW_ONLY = "showNewOnly";
    private static final String SORT_KEY = "sortKey";
    private static final String NEED_REFRESH = "needRefresh";
    private static final String CURRENT_LOCATION = "currentLocation";
    private static final String NEAR_LOCATION = "near_Location";
    private static final String SUPPORT_PRODUCT_VARIATION_PROCESS = "support_product_variation_process";

    public static final String ON_DEMAND_FILTER = "on_demand_filter";

    public static final String DELIVERY_TYPE = "partner_delivery_type";
    public static final String SCHEDULE_TIME = "partner_schedule_time";


    public static final int FULL_TYPE = 1;
    public static final int SORT_ONLY = 2;
    public static final int SEARCH_ONLY = 3;
    public static final int NONE = 4;

    public static final String MENU_ALL = "menu_all";

    private static final String PARTNER_ID = "partnerId";
    public static final String PANIC_MODE = "panicMode";
    public static final String PANIC_MODE_PARTNER = "panicModePartner";
    public static final String SERVICE_FILTER = "serviceFilter";
    public static final String SERVICE_NAME = "serviceName";

    /**
     * Turns a getpartner reply into a Bundle keyed by fixed strings such as name, logo and
     * min_order, and hands it to callback.success. A Parse error, a null reply and any exception
     * while reading fields all end in success(null), so callers detect failure only by a null
     * Bundle, never through a separate error method.
     */
    private static void handlePartnerInfo(IHugoOnEventListener<Bundle> callback, Object object, ParseException e) {

        try {
            if (e == null) {
                if (object != null) {
                    // A reply of any other type throws ClassCastException here, which the catch
                    // below turns into success(null).
                    final Partner partner = (Partner) object;
                    Bundle bundle = new Bundle();
                    bundle.putString("name", partner.getPartnerName());
                    bundle.putString("cover", partner.getCover());
                    bundle.putString("logo", partner.getLogo());
                    bundle.putString("keys", partner.getKeys());
                    bundle.putInt("min_order", partner.getMinOrder());
                    bundle.putString("delivery_eta", partner.getDeliveryEta());
                    bundle.putString("delivery_cost_label", partner.getDeliveryCost());
                    bundle.putInt("delivery_rank", partner.getDeliveryRank());
                    // Rating is stored as its text form, so readers must use getString for it
                    // rather than a numeric getter.
                    bundle.putString("rating", String.valueOf(partner.getRating()));
                    bundle.putString("objectId", partner.getObjectId());
                    bundle.putBoolean("is_favorite", partner.getIsFavorite());
                    bundle.putBoolean("is_open", partner.getIsOpen());
                    bundle.putBoolean("comingsoon", partner.getComingSoon());
                    bundle.putBoolean("is_general_saturated_mode", partner.getGeneralSaturatedMode());
                    bundle.putBoolean("saturated_mode", partner.getSaturatedMode());
                    bundle.putBoolean("panic_mode", partner.getPanicMode());
                    bundle.putInt("panic_mode_time", partner.getPanicModeTime());
                    bundle.putDouble("comission_percentage", partner.getComissionPercentage());
                    bundle.putStringArrayList("segments", partner.getSegments());
                    bundle.putParcelableArrayList("schedule", partner.getSchedule());
                    // Uses the same layout key as the stored preference, so a Bundle reader can
                    // look it up with PartnerManager.LAYOUT.
                    bundle.putString(LAYOUT, partner.getLayout());
                    bundle.putInt("columns_qty", partner.getColumnsQty());
                    bundle.putString("category", partner.getCategory());
                    bundle.putInt("products_limit", partner.getProductLimit());
                    bundle.putBoolean("is_digital", partner.getIsDigital());
                    bundle.putParcelableArrayList("product_conditions", partner.getProductConditions());
                    callback.success(bundle);
                } else {
                    callback.success(null);
                }
            } else {
                callback.success(null);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            callback.success(null);
        }

    }

    public boolean getByOnDemandDelivery() {
        return mHugoPreference.getBoolean(ON_DEMAND_FILTER, false);
    }

    public boolean getByScheduleDelivery(){
        return mHugoPreference.getBoolean(SCHEDULE_FILTER, false);
    }

    public boolean getByTakeoutDelivery(){
        return mHugoPreference.getBoolean(TAKEOUT_FILTER, false);
    }

    /**
     * Maps the three stored flags to one filter string, checked in a fixed order: on-demand, then
     * scheduled, then takeout. If schedule and takeout are both true and on-demand is false, the
     * result is scheduled and the takeout flag is ignored.
     */
    public String getDeliveryTypeFilter(){
        if(getByOnDemandDelivery()){
            return "on_demand";
        }else if(getByScheduleDelivery()){
            return "scheduled";
        }else if(getByTakeoutDelivery()){
            return "takeout";
        }else{
            // Empty string when no delivery flag is set, meaning no delivery-type filter.
            return "";
        }
    }

    /**
     * Static entry point that getPartnerInfo passes to Parse as the reply handler; it only
     * delegates.
     */
    public static void onPartnerInfoLoaded(final IHugoOnEventListener<Bundle> callback, Object object, final ParseException e) {
        handlePartnerInfo(callback, object, e);
    }

    public void setByOnDemandDelivery(boolean byOnDemandDelivery) {
        mHugoPreference.put(ON_DEMAND_FILTER, byOnDemandDelivery);
    }

    public void setByScheduleDelivery(boolean byScheduleDelivery) {
        mHugoPreference.put(SCHEDULE_FILTER, byScheduleDelivery);
    }

    public void setByTakeoutDelivery(boolean byTakeoutDelivery) {
        mHugoPreference.put(TAKEOUT_FILTER, byTakeoutDelivery);
    }

    public String getSearchKeyword() {
        return this.mHugoPreference.getString(SEARCH_KEYWORD, "");
    }

    public void setSearchKeyword(String searchKeyword) {
        this.mHugoPreference.put(SEARCH_KEYWORD, searchKeyword);
    }

    public String getServiceFilter() {
        return this.mHugoPreference.getString(SERVICE_FILTER, "");
    }

    public void setServiceFilter(String serviceFilter) {
        this.mHugoPreference.put(SERVICE_FILTER, serviceFilter);
    }

    public String getSearchLabel() {
        return this.mHugoPreference.getString(SEARCH_LABEL, "");
    }

    public void setSearchLabel(String searchLabel) {
        this.mHugoPreference.put(SEARCH_LABEL, searchLabel);
    }

    /**
     * The Double is unboxed before storing, so a null argument throws NullPointerException;
     * getRange returns 0.0 when nothing was stored.
     */
    public void setRange(Double range) {
        this.mHugoPreference.put(RANGE, range.doubleValue());
    }

    public Double getRange() {
        return this.mHugoPreference.getDouble(RANGE, 0.0);
    }

    public String getSearchByType() {
        return this.mHugoPreference.getString(SEARCH_BY_TYPE, "");
    }

    public void setSearchByType(String searchByType) {
        this.mHugoPreference.put(SEARCH_BY_TYPE, searchByType);
    }

    public void setNearLocation(String nearLocation) {
        this.mHugoPreference.put(NEAR_LOCATION, nearLocation);
    }

    public String getNearLocation() {
        return this.mHugoPreference.getString(NEAR_LOCATION, "");
    }

    public Double getRangeMax() {
        return this.mHugoPreference.getDouble(RANGE_MAX, 0.0);
    }

    public void setRangeMax(Double range) {
        this.mHugoPreference.put(RANGE_MAX, range.doubleValue());
    }

    /**
     * Same unboxing rule as setRange: null throws instead of clearing the flag.
     */
    public void setNeedRefresh(Boolean needRefresh) {
        this.mHugoPreference.put(NEED_REFRESH, needRefresh.booleanValue());
    }

    public Boolean getNeedRefresh() {
        return this.mHugoPreference.getBoolean(NEED_REFRESH, false);
    }

    public void setLayout(String layout) {
        this.mHugoPreference.put(LAYOUT, layout);
    }

    public String getLayout() {
        // Falls back to NORMAL when no layout was saved.
        return this.mHugoPreference.getString(LAYOUT, "NORMAL");
    }

    public void setCurrentLocation(String currentLocation) {
        this.mHugoPreference.put(CURRENT_LOCATION, currentLocation);
    }

    public String getCurrentLocation() {
        return this.mHugoPreference.getString(CURRENT_LOCATION, "");
    }

    public void setSupportProductVariationProcess(boolean isSupport) {
        this.mHugoPreference.put(SUPPORT_PRODUCT_VARIATION_PROCESS, isSupport);
    }

    public Boolean getSupportProductVariationProcess() {
        return this.mHugoPreference.getBoolean(SUPPORT_PRODUCT_VARIATION_PROCESS, false);
    }

    public int getSortKey() {
        // -1 stands for no saved sort choice.
        return this.mHugoPreference.getInt(SORT_KEY, -1);
    }

    public void setSortKey(int sortKey) {
        this.mHugoPreference.put(SORT_KEY, sortKey);
    }

    public DeliveryType getDeliveryType() {
        // The stored text must match a DeliveryType constant name, or valueOf throws
        // IllegalArgumentException. setDeliveryType writes name(), so a value saved there reads
        // back unchanged, and OnDemand is returned when nothing was saved.
        return DeliveryType.valueOf(this.mHugoPreference.getString(DELIVERY_TYPE, DeliveryType.OnDemand.name()));
    }

    public void setDeliveryType(DeliveryType deliveryType) {
        this.mHugoPreference.put(DELIVERY_TYPE, deliveryType.name());
    }

    public Long getScheduleTime() {
        // 0 stands for no scheduled time saved.
        return this.mHugoPreference.getLong(SCHEDULE_TIME, 0L);
    }

    public void setScheduleTime(Long scheduleTime) {
        this.mHugoPreference.put(SCHEDULE_TIME, scheduleTime.longValue());
    }

    /**
     * Stores the list as Gson JSON under MENU_ALL; a null list stores null in place of JSON.
     */
    public void setmenuAll(@Nullable List<ProductInv> products) {
        String value = null;
        if (products != null) {
            Gson gson = new Gson();
            value = gson.toJson(products);
        }
        this.mHugoPreference.put(MENU_ALL, value);
    }

    /**
     * Returns null when nothing is stored, when the stored text is empty, or when Gson cannot
     * parse it. The parse failure is only printed, so callers must treat null as "no cached menu".
     */
    public List<ProductInv> getmenuAll() {
        List<ProductInv> product = null;
        Gson gson = new Gson();
        String productString = this.mHugoPreference.getString(MENU_ALL, null);
        try {
            if (productString != null && !productString.isEmpty()) {
                // The anonymous TypeToken subclass carries the generic List<ProductInv> type that
                // Gson needs to build ProductInv elements rather than plain maps.
                product = gson.fromJson(productString, new TypeToken<List<ProductInv>>() {
                }.getType());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return product;
    }

    public String getPartnerId() {
        return this.mHugoPreference.getString(PARTNER_ID);
    }

    public void setPartnerId(String id) {
        this.mHugoPreference.put(PARTNER_ID, id);
    }

    public boolean getPanicModePartner() {
        return this.mHugoPreference.getBoolean(PANIC_MODE_PARTNER, false);
    }

    public void setPanicModePartner(boolean panicMode) {
        this.mHugoPreference.put(PANIC_MODE_PARTNER, panicMode);
    }

    public boolean getPanicModeShowedStatus() {
        // Defaults to true, unlike the other flags here, so the panic-mode message counts as
        // already shown until set otherwise.
        return this.mHugoPreference.getBoolean(PANIC_MODE, true);
    }

    public void setPanicModeShowedStatus(boolean panicMode) {
        this.mHugoPreference.put(PANIC_MODE, panicMode);
    }

    public String getServiceName() {
        return this.mHugoPreference.getString(SERVICE_NAME, "");
    }

    public void setServiceName(String serviceName) {
        this.mHugoPreference.put(SERVICE_NAME, serviceName);
    }

    /**
     * Sends one getpartner request and returns at once; the result arrives later on the callback
     * as a Bundle, or as null on failure.
     */
    public void getPartnerInfo(final String geo, final String territory, final String partnerId, final String orderService, final IHugoOnEventListener<Bundle> callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("geo", geo);
        params.put("territory", territory);
        params.put("partner_id", partnerId);
        // Also sends the app build number, the fixed platform tag ANDROID and the app language, so
        // the server can tailor its reply.
        params.put("build", Utils.getAppCodeVersionNumber());
        params.put("app", "ANDROID");
        params.put("category", orderService);
        params.put("lang", AppApplication.language);

        // The lambda forwards both the reply object and any ParseException; handlePartnerInfo
        // decides which one applies.
        ParseCloud.callFunctionInBackground("getpartner", params, (object, e) -> onPartnerInfoLoaded(callback, object, e));
    }
}
