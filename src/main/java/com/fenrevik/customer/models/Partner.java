/*
 * Maps a Parse "Partner" object onto typed getters that read the object's stored data by the
 * string keys declared at the top, plus a few setters that put values back. One derived getter
 * combines the open, location, saturation, scheduling and coming-soon flags to decide whether only
 * scheduled orders are allowed. getSegments accepts a segment value stored either as one string or
 * as a list. Partners order naturally by their sort field through the shared Comparators, which
 * also provide orderings by price range, delivery rank, rating and distance. Two abstract inner
 * map classes offer named getters over keyed entries.
 */
package com.fenrevik.customer.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.parse.ParseClassName;
import com.parse.ParseObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;

@ParseClassName("Partner")
public class Partner extends ParseObject implements Comparable<Partner> {

    public static final String OBJECT_ID = "objectId";
    public static final String NAME = "name";
    public final static String LOGO = "logo";
    public final static String RATING = "rating";
    public final static String COVER = "cover";
    public final static String CATEGORY = "category";
    public final static String IS_NEW = "is_new";
    public final static String IS_SPECIAL = "is_special";
    public final static String LAYOUT = "layout";
    public static final String IS_OPEN = "is_open";
    public static final String HAS_LOCATION_OPEN = "has_location_open";
    public static final String SCHEDULE = "schedule";
    public static final String MIN_ORDER = "min_order";
    public static final String DELIVERY_COST = "delivery_cost_label";
    public static final String DISTANCE = "distance";
    public static final String IS_DIGITAL = "is_digital";
    public static final String IS_FAVORITE = "is_favorite";
    public static final String OPEN_TIME = "open_time";
    public static final String FROM = "from";
    public static final String DELIVERY_ETA = "delivery_eta";
    public static final String PRICE_RANGE = "price_range";
    public static final String OPEN_CLOSE = "open_close";
    public static final String DELIVERY_RANK = "delivery_rank";
    public static final String MIN_ORDER_LABEL = "min_order_label";
    public static final String TIMES_LABEL = "timesLabel";
    public static final String COMING_SOON = "comingsoon";
    public static final String RECOMMENDED = "recommended";
    public static final String PRODUCT_LIMIT = "products_limit";
    public static final String IMAGE_PROMOTION = "image_promotion";
    public static final String NAME_PROMOTION = "name_promotion";
    public static final String PHONE = "phone";
    public static final String PHONE_PIN = "phone_pin";
    public static final String KEYS = "keys";
    public static final String ALLOW_ONLY_SCHEDULED = "allow_only_scheduled";
    public static final String SEGMENTS = "segments";
    public static final String CAN_ONDEMAND_ORDERS = "can_on_demand_orders";
    public static final String CAN_SCHEDULE_ORDERS = "can_schedule_orders";
    public static final String CAN_TAKEOUT_ORDERS = "can_takeout_orders";
    public static final String SUPPORT_ELASTIC_SEARCH = "search_by_tags";
    public static final String SUPPORT_PRODUCT_VARIATION_PROCESS = "support_product_variation_process";
    public static final String CODE = "code";
    public static final String DISTANCE_UNIT = "distance_unit";
    public static final String COMISSION_PERCENTAGE = "comission_percentage";
    public static final String SORT = "sort";
    public static final String SATURATED_MODE = "saturated_mode";
    public static final String GENERAL_SATURATED_MODE = "is_general_saturated_mode";
    public static final String PRODUCT_CONDITIONS = "product_conditions";
    public static final String COLUMNS_QTY = "columns_qty";
	public static final String PANIC_MODE_TIME = "panic_mode_time";
	public static final String PANIC_MODE = "panic_mode";
    public static final String RELOAD_COMPONENTS = "reload_components";

    /**
     * These are plain Java fields kept apart from the Parse data. getName and getCode read them,
     * while getPartnerName reads the stored NAME entry, so setting one does not change the other.
     */
    private String objectId;
    private String name;
    private String image;
    private String layout;
    private String code;

    /**
     * Because the ternary binds loosest, the whole || chain is the test: closed, or no open
     * location, or open but saturated. When the test holds, the result is canScheduleOrders and
     * not comingSoon; otherwise it is false. For example, open with a location open and not
     * saturated gives false, while closed with scheduling allowed and not coming soon gives true.
     */
    public Boolean getAllowOnlyScheduledOrders() {
        return !getIsOpen() || !getHasLocationOpen() ||
                (getIsOpen() && getSaturatedMode()) ? (getCanScheduleOrders() && !getComingSoon()) : false;
    }

    public boolean getCanOnDemandOrders() {
        return getBoolean(CAN_ONDEMAND_ORDERS);
    }

    public boolean getCanScheduleOrders() {
        return getBoolean(CAN_SCHEDULE_ORDERS);
    }

    public boolean getCanTakeOutOrders() {
        return getBoolean(CAN_TAKEOUT_ORDERS);
    }

    public String getCategory() {
        return getString(CATEGORY);
    }

    /**
     * getInt gives 0 when the key is absent, so the boxed result is never null.
     */
    public Integer getColumnsQty() {
        return getInt(COLUMNS_QTY);
    }

    public boolean getComingSoon() {
        return getBoolean(COMING_SOON);
    }

    public Double getComissionPercentage() {
        return getDouble(COMISSION_PERCENTAGE);
    }

    public String getCover() {
        return getString(COVER);
    }

    public String getDeliveryCost() {
        return getString(DELIVERY_COST);
    }

    public String getDeliveryEta() {
        return getString(DELIVERY_ETA);
    }

    public int getDeliveryRank() {
        return getInt(DELIVERY_RANK);
    }

    public Double getDistance() {
        return getDouble(DISTANCE);
    }

    public String getDistanceUnit() {
        return getString(DISTANCE_UNIT);
    }

    public boolean getGeneralSaturatedMode() {
        return getBoolean(GENERAL_SATURATED_MODE);
    }

    public boolean getHasLocationOpen() {
        return getBoolean(HAS_LOCATION_OPEN);
    }

    public String getImagePromotion() {
        return getString(IMAGE_PROMOTION);
    }

    public boolean getIsDigital() {
        return getBoolean(IS_DIGITAL);
    }

    public boolean getIsFavorite() {
        return getBoolean(IS_FAVORITE);
    }

    public boolean getIsNew() {
        return getBoolean(IS_NEW);
    }

    public boolean getIsOpen() {
        return getBoolean(IS_OPEN);
    }

    public boolean getIsSpecial() {
        return getBoolean(IS_SPECIAL);
    }

    public String getKeys() {
        return getString(KEYS);
    }

    public String getLayout() {
        return getString(LAYOUT);
    }

    public String getLogo() {
        return getString(LOGO);
    }

    public int getMinOrder() {
        return getInt(MIN_ORDER);
    }

    public String getMinOrderLabel() {
        return getString(MIN_ORDER_LABEL);
    }

    public String getNamePromotion() {
        return getString(NAME_PROMOTION);
    }

    /**
     * This is an unchecked cast of whatever list is stored; element types are not checked here, so
     * a wrong element type only surfaces where an element is used.
     */
    public ArrayList<String> getOpenClose() {
        return (ArrayList<String>) get(OPEN_CLOSE);
    }

    public String getOpenTime() {
        return getString(OPEN_TIME);
    }

    public boolean getPanicMode() {
		return getBoolean(PANIC_MODE);
	}

    public int getPanicModeTime() {
        return getInt(PANIC_MODE_TIME);
    }

    public String getPartnerName() {
        return getString(NAME);
    }

    public String getPhone() {
        return getString(PHONE);
    }

    public boolean getPhonePin() {
        return getBoolean(PHONE_PIN);
    }

    public int getPriceRange() {
        return getInt(PRICE_RANGE);
    }

    /**
     * This uses the same unchecked cast as getOpenClose, so elements are not checked until they
     * are read as itemProductConditions.
     */
    public ArrayList<itemProductConditions> getProductConditions() {
        return (ArrayList<itemProductConditions>) get(PRODUCT_CONDITIONS);
    }

    public int getProductLimit() {
        return getInt(PRODUCT_LIMIT);
    }

    public Double getRating() {
        return getDouble(RATING);
    }

    public boolean getRecommended() {
        return getBoolean(RECOMMENDED);
    }

    public boolean getSaturatedMode() {
        return getBoolean(SATURATED_MODE);
    }

    /**
     * This uses the same unchecked cast as getOpenClose, so elements are not checked until they
     * are read as itemSchedule.
     */
    public ArrayList<itemSchedule> getSchedule() {
        return (ArrayList<itemSchedule>) get(SCHEDULE);
    }

    public ArrayList<String> getSegments() {
        // Handles both stored shapes. A single string is wrapped in a one-item list, and an empty
        // string gives an empty list; any other value is cast to a string list as it is.
        if (get(SEGMENTS) instanceof String) {
            String segment = (String) get(SEGMENTS);
            ArrayList<String> result = new ArrayList<>();
            if (segment != null && !TextUtils.isEmpty(segment)) {
                result.add(segment);
            }
            return result;
        } else {
            return (ArrayList<String>) get(SEGMENTS);
        }
    }

    public int getSort() {
        return getInt(SORT);
    }

    /**
     * Reads the search_by_tags key, whose name differs from this getter's name.
     */
    public Boolean getSupportElasticSearch() {
        return getBoolean(SUPPORT_ELASTIC_SEARCH);
    }

    public Boolean getSupportProductVariationProcess() {
        return getBoolean(SUPPORT_PRODUCT_VARIATION_PROCESS);
    }

    public String getTimesLabel() {
        return getString(TIMES_LABEL);
    }

    /**
     * Only changes this object's local data; nothing in this method saves it to the server.
     */
    public void sertPhonePin(boolean value) {
        put(PHONE_PIN, value);
    }

    public void setIsFavorite(boolean is_favorite) {
        put(IS_FAVORITE, is_favorite);
    }

    public void setLayout(String layout) {
        put(LAYOUT, layout);
    }

    /**
     * Natural order is ascending by the sort field: sort 2 comes before sort 5 because 2 - 5 is
     * negative.
     */
    @Override
    public int compareTo(@NonNull Partner o) {
        return Comparators.SORT.compare(this, o);
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public static class Comparators {

        public static Comparator<Partner> SORT =
                (Partner p1, Partner p2) -> p1.getSort() - p2.getSort();

        public static Comparator<Partner> PRICE =
                (Partner p1, Partner p2) -> p1.getPriceRange() - p2.getPriceRange();

        public static Comparator<Partner> RANK =
                (Partner p1, Partner p2) -> p1.getDeliveryRank() - p2.getDeliveryRank();

        /**
         * Compares with < and > instead of subtracting because ratings are doubles; equal ratings
         * give 0 and leave their relative order to the sort routine.
         */
        public static Comparator<Partner> RATING =
                (Partner p1, Partner p2) -> {
                    if (p1.getRating() < p2.getRating()) return -1;
                    if (p1.getRating() > p2.getRating()) return 1;
                    return 0;
				};

        /**
         * Uses the same three-way comparison as RATING, applied to distance.
         */
        public static Comparator<Partner> DISTANCE =
                (Partner p1, Partner p2) -> {
                    if (p1.getDistance() < p2.getDistance()) return -1;
                    if (p1.getDistance() > p2.getDistance()) return 1;
                    return 0;
                };

    }

    /**
     * This is a non-static inner abstract map. getType casts the TYPE entry to String, so a
     * non-string value there throws ClassCastException.
     */
    public abstract class itemProductConditions extends HashMap<String, Object> implements Parcelable {

        public static final String TYPE = "type";
        public static final String VALUE = "value";

        public Object getValue() {
            return get(VALUE);
        }

        public String getType() {
            return (String) get(TYPE);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {

        }
    }

    /**
     * The getters read the open, close and _id map entries, not the private fields declared below.
     */
    public abstract class itemSchedule extends HashMap<String, String> implements Parcelable {

        public static final String _ID = "_id";
        public static final String CLOSE = "close";
        public static final String OPEN = "open";

        private String idItemSchedule;
        private String open;
        private String close;

        public String getClose() {
            return get(CLOSE);
        }

        public String getId() {
            return get(_ID);
        }

        public String getOpen() {
            return get(OPEN);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {

        }
    }

}
