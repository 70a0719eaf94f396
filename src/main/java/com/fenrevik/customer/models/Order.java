/*
 * Models one order record kept in the Parse backend under the class name "Order". Nearly every
 * getter and setter maps to one string key constant. Reads go through the typed ParseObject
 * getters, and writes go through put, so values sit in the object's Parse data until it is saved.
 * The client and the partner are held as pointers to other Parse objects and are cast back to
 * Client and Partner when read. Further constants hold short status codes and payment method
 * strings, and getOrderStatusList groups nine of those status codes. A few values (cash_client,
 * tracking, location name and address) live only in plain Java fields and are never put into the
 * Parse data.
 */
package com.fenrevik.customer.models;

import androidx.annotation.Nullable;

import com.parse.ParseClassName;
import com.parse.ParseGeoPoint;
import com.parse.ParseObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The annotation ties this subclass to the Parse class "Order". Parse must also have the subclass
 * registered before objects from that class are built as Order instances rather than plain
 * ParseObject.
 */
@ParseClassName("Order")
public class Order extends ParseObject {
    public static final String BUSINESS_STATUS = "business_status";

    public static final String ZONE_MODE = "is_zone_mode";

    public static final String ID = "id";

    public static final String PAYMENT_TYPE = "payment_type";

    public static final String TYPE = "type";

    public static final String CLIENT_GEO_ORIGIN = "client_geo_origin";

    public static final String CLIENT_GEO_ORIGIN_TYPE = "client_geo_origin_type";

    public static final String CLIENT_GEO_DESTINATION = "client_geo_destination";

    public static final String CLIENT_GEO_DESTINATION_TYPE = "client_geo_destination_type";

    public static final String CLIENT_ID = "client_id";

    /**
     * This holds the same string as CLIENT_ID, so both constants address one stored slot. The
     * Client pointer written by setClient_id is what any read under CLIENT_ID will find.
     */
    public static final String CLIENT_POINTER = "client_id";

    public static final String CLIENT_VERSION = "client_version";

    /**
     * This differs from PARTNER_ID ("partnerId"). The pointer lives under "partner_id", while
     * getPartnerId and setPartnerId handle a separate plain string.
     */
    public static final String PARTNER_POINTER = "partner_id";

    public static final String DRIVER_OBJECT_ID = "driver_object_id";

    public static final String DRIVER_TIP = "driver_tip";

    public static final String PARTNER_DELIVERED_TIME_MAX = "partner_delivered_time_max";

    public static final String DRIVER_DELIVERED_TIME_MAX = "driver_delivered_time_max";

    public static final String PRIORITY = "priority";

    public static final String ACCESS_CODE = "access_code";

    public static final String BILL = "bill";

    public static final String BRANCH = "branch";

    public static final String CARD_NUMBER = "card_number";

    public static final String CASH_BACK = "cash_back";

    public static final String SERVICE = "service";

    public static final String SERVICE_PERCENTAGE = "service_percentage";

    public static final String CASH_FROM_CLIENT = "cash_from_client";

    public static final String CLIENT_ADDRESS = "client_address";

    public static final String CLIENT_ADDRESS_ORIGIN_ADDRESS = "client_address_origin_address";

    public static final String CLIENT_ADDRESS_ORIGIN_TITLE = "client_address_origin_title";

    public static final String CLIENT_ADDRESS_DESTINATION_ADDRESS = "client_address_destination_address";

    public static final String CLIENT_ADDRESS_DESTINATION_TITLE = "client_address_destination_title";

    public static final String CLIENT_EMAIL = "client_email";

    public static final String CLIENT_GEO = "client_geo";

    public static final String CLIENT_NAME = "client_name";

    public static final String CLIENT_PLAYER_ID = "client_player_id";

    public static final String CLIENT_FIREBASE_ID = "client_firebase_id";

    public static final String COMISSION_PERCENTAGE = "comission_percentage";

    public static final String COUPON_CODE = "coupon_code";

    public static final String COUPON_AMOUNT = "coupon_amount";

    public static final String CLIENT_DEVICE_INFO = "client_device_info";

    public static final String CLIENT_PHONE = "client_phone";

    public static final String CUSTOMER_SERVICE_ID = "customer_service_id";

    public static final String DELIVERY_COST = "delivery_cost";

    public static final String DELIVERY_NOTES = "delivery_notes";

    public static final String DEVICE_ID = "device_id";
    public static final String DRIVER_IMAGE = "driver_image";
    public static final String DRIVER_IMAGE_URL = "driver_image_url";
    public static final String DRIVER_LICENSE_PLATE = "driver_license_plate";
    public static final String DRIVER_NAME = "driver_name";
    public static final String DRIVER_PHONE = "driver_phone";
    public static final String DRIVER_ID = "driver_id";
    public static final String DRIVER_PROFILE_ID = "driver_profile_id";
    public static final String DRIVER_DELIVERED_TIME = "driver_delivered_time";
    public static final String DRIVER_DELIVERING_TIME = "driver_delivering_time";
    public static final String DRIVER_PAYMENT = "driver_payment";
    public static final String DRIVER_GEO = "driver_geo";
    public static final String EXTRA_DESCRIPTION_DESTINATION = "extra_description_destination";
    public static final String EXTRA_DESCRIPTION_ORIGIN = "extra_description_origin";
    public static final String DESCRIPTION_ORIGIN = "description_origin";
    public static final String DESCRIPTION_DESTINATION = "description_destination";
    public static final String ATTACHMENT_ORIGIN = "attachment_origin";
    public static final String ATTACHMENT_DESTINATION = "attachment_destination";
    public static final String DETAIL_SUMMARY = "detail_summary";
    public static final String FEE = "fee";
    public static final String FEEDBACK_COMMENT = "feedback_comment";
    public static final String FEEDBACK_VALUE = "feedback_value";
    public static final String HUGO_COMMISION = "hugo_commision";
    public static final String MIN_ORDER = "min_order";
    public static final String ORDER_ID = "order_id";
    public static final String ORDER_INSERTED_TIME = "order_inserted_time";
    public static final String ORDER_STATUS = "order_status";
    public static final String PARTNER_ACCEPTED_TIME = "partner_accepted_time";
    public static final String COUPON_TO_ASSIGN = "coupon_to_assign";
    public static final String PARTNER_NAME = "partner_name";
    public static final String PARTNER_LOGO ="partner_logo";
    public static final String PARTNER_LOGO_URL = "partner_logo_url";
    public static final String CURRENCY_INFO = "currency_info";
    public static final String SUBTOTAL = "subtotal";
    public static final String TOTAL = "total";
    public static final String DELIVERY_TYPE = "delivery_type";
    /**
     * Status codes stored under ORDER_STATUS through setOrder_status. Their values are short,
     * case-sensitive strings, so a comparison must match exactly; for example, "OD" and "ODE" are
     * different codes.
     */
    public static final String ORDER_ON_WAY = "OW";
    public static final String ORDER_ON_WAY_NOTIFIED_ClIENT = "OWN";
    public static final String ORDER_ENTERED = "OI";
    public static final String ORDER_REVISION = "AR";
    public static final String ORDER_REJECTED = "OR";
    public static final String ORDER_IN_DISPATCHED = "ODE";
    public static final String ORDER_DELIVERED = "OD";
    public static final String ORDER_IN_PREPARATION = "OP";
    public static final String ORDER_CANCELED = "OC";
    public static final String ORDER_CREDIT_CARD_REVIEW = "OCCR";
    public static final String ORDER_DUPLICATED = "DP";
    public static final String ORDER_CANCELED_FOR_RESTAURANT = "OCR";
    public static final String ORDER_CANCELED_FOR_GHOST = "OCF";
    public static final String ODRAFT_STATUS = "ODRAFT";
    public static final String ORDER_CANCELED_PAY_PARTNER = "OCC";
    /**
     * DISABLE_ORDER is a key name, not a status code, even though it sits among the codes. It is
     * written only as a boolean through setDisableOrder.
     */
    public static final String DISABLE_ORDER = "disable_order";
    public static final String GHOST_BUT_NOT_ACCEPTED_BY_CLIENT = "OCN";
    /**
     * PANIC_MODE is the key behind getPanicAccepted and setPanicAccepted, so the stored flag and
     * the Java method names differ.
     */
    public static final String PANIC_MODE = "panic_mode";
    public static final String POS = "pos";
    /**
     * Payment method strings, as opposed to key names. Together with the run starting at
     * RESERVE_PAYMENT, these are plain values that a caller can pass to setPayment_type.
     */
    public static final String CC_PAYMENT = "CC";
    public static final String CASH_PAYMENT = "cash";
    public static final String CASH_PAYMENT_EXTENAL = "cash_external";
    public static final String CLIENT_NO_AVAILABLE_CC_PAYMENT="OCFC";
    /**
     * Keys for card transaction details. Every accessor for them below reads and writes plain
     * strings, including date and time.
     */
    public static final String CC_AUTORIZA = "cc_autoriza";
    public static final String CC_DATE = "cc_date";
    public static final String CC_TEMP_CARD_NUMBER = "cc_temp_card_number";
    public static final String CC_REFERENCE = "cc_reference";
    public static final String CC_TYPE = "cc_type";
    public static final String CC_TIME = "cc_time";
    /**
     * This key is camelCase, unlike the snake_case keys around it. A caller querying or saving
     * must use "partnerId" exactly as written.
     */
    public static final String PARTNER_ID = "partnerId";
    public static final String LOCATION_ID = "locationId";
    public static final String LOCATION_NAME = "location_name";
    public static final String LOCATION_ADDRESS = "location_address";
    public static final String ADDRESS_REFERENCE = "address_reference";
    public static final String LOCATION_GEO = "location_geo";
    public static final String ETA = "eta";
    public static final String ETA_TIME = "eta_time";
    public static final String ISSUER_BANK = "issuer_bank";
    public static final String IS_DIGITAL = "is_digital";
    public static final String PROMO_CODE = "promo_code";
    public static final String PROJECT = "project";
    public static final String TERRITORY = "territory";
    public static final String CLIENT_RANGE = "client_range";
    public static final String RATING = "rating";
    public static final String MESSAGE_IN_LIST_ORDERS = "message_in_list_orders";
    public static final String NOTIFICATION_SERVICE = "notification_service";
    public static final String CLIENT_DOC_ID = "client_doc_id";
    /**
     * More payment method strings, in the same role as those starting at CC_PAYMENT.
     */
    public static final String RESERVE_PAYMENT = "reserve";
    public static final String HUGO_PAY_PAYMENT = "hugoPay";
    public static final String PEOPLE_PAY_PAYMENT = "people_pay";
    public static final String PAYPAL_PAYMENT = "paypal";
    public static final String PAGO_MOVIL_PAYMENT = "pago_movil";
    public static final String PUNTO_DE_VENTA = "punto_de_venta";
    public static final String ZELLE_MANUAL_PAYMENT = "zelle_manual";
    public static final String VENMO_PAYMENT = "venmo";
    public static final String ZELLE_PAYMENT = "zelle";
    public static final String REDEEM_PAYMENT = "redeem";
    public static final String CLIENT_NIT = "client_nit";
    public static final String RIDE_CODE = "ride_code";

    /**
     * Builds a new fixed-size list on each call, holding nine status codes: entered, preparation,
     * dispatched, on the way, on the way notified, revision, rejected, duplicated and card review.
     * Delivered, draft and every canceled code are left out, so an order with status "OD" is not a
     * member, while "OW" is. Because the list comes from Arrays.asList, calling add or remove on
     * it throws UnsupportedOperationException.
     */
    public static Collection<?> getOrderStatusList() {
        return Arrays.asList(
                ORDER_ENTERED,
                ORDER_IN_PREPARATION,
                ORDER_IN_DISPATCHED,
                ORDER_ON_WAY,
                ORDER_ON_WAY_NOTIFIED_ClIENT,
                ORDER_REVISION,
                ORDER_REJECTED,
                ORDER_DUPLICATED,
                ORDER_CREDIT_CARD_REVIEW
        );
    }

    /**
     * Java fields named after the stored keys. The accessors below mostly go through the Parse
     * data by key instead of through these fields, so a value held here is not what getString or
     * getDouble will return.
     */
    private String id;
    private String type;
    private Client client_id;
    private Partner partner_id;
    private Double fee;
    private Double hugo_commision;
    private String order_status;
    private Integer driver_delivering_time;
    private String payment_type;
    private ParseGeoPoint client_geo_origin;
    private String client_geo_origin_type;
    private ParseGeoPoint client_geo_destination;
    private String client_geo_destination_type;
    private String client_name;
    private String client_phone;
    /**
     * Only getCash_client and setCash_client touch this field, and neither calls put. The value is
     * therefore not part of the saved Parse data, and an Order built afresh from a query starts
     * with it as null.
     */
    private Integer cash_client;
    private String card_number;
    private String address_reference;
    private Double cash_back;
    private String client_address;
    private Double service_percentage;
    private JSONArray detail_summary;
    private String client_address_origin_address;
    private String client_address_origin_title;
    private String client_address_destination_address;
    private String client_address_destination_title;
    private ParseGeoPoint client_geo;
    private String driver_name;
    private String driver_phone;
    private String driver_license_plate;
    private String driver_image;
    private String partner_name;
    private String partner_logo_url;
    private JSONObject currency_info;
    private Double subtotal;
    private Double total;
    private Integer order_id;
    private Integer order_inserted_time;
    private Integer partner_accepted_time;
    private Integer driver_delivered_time;
    private Integer driver_delivered_time_max;
    private String driver_id;
    private Double comission_percentage;
    private String client_player_id;
    private String coupon_code;
    private String client_device_info;
    private String client_email;
    private String extra_description_destination;
    private String extra_description_origin;
    private ParseGeoPoint driver_geo;
    private String customer_service_id;
    private String device_id;
    private String description_destination;
    private String description_origin;
    private Boolean has_driver ;
    private Double cash_from_client;
    private Integer min_order;
    private Integer priority;
    private String coupon_to_assign;
    private String cc_reference;
    private String cc_autoriza;
    private String partnerId;
    private Integer partner_delivered_time_max;
    private ParseGeoPoint location_geo;
    private String timezone;
    private String locationId;
    private String feedback_comment;
    private String feedback_value;
    private String message_in_list_orders;
    private String ride_code;

    //Local variables
    private String locationName;
    private String locationAddress;

    //Order tracking
    private ArrayList<StatesOrderModel> tracking;


    /**
     * getParseObject yields null when the key is absent, and the method passes that null straight
     * through. Otherwise the result is cast to Client, which throws ClassCastException if the
     * stored pointer is some other ParseObject type.
     */
    @Nullable
    public Client getClient_id() {
        ParseObject parseObject = getParseObject(CLIENT_POINTER);
        if (parseObject != null) {
            return (Client) parseObject;
        } else {
            return null;
        }
    }

    /**
     * Stores the Client object as a pointer under "client_id". Only the reference is stored in
     * this object's data; the client's own fields travel with it only if it has been fetched.
     */
    public void setClient_id(Client client_id) {
        put(CLIENT_POINTER, client_id);
    }

    /**
     * Same pattern as getClient_id: it returns null when "partner_id" is absent, and otherwise
     * casts to Partner, which throws if the stored object is of another type.
     */
    @Nullable
    public Partner getPartner_id() {
        ParseObject parseObject = getParseObject(PARTNER_POINTER);
        if (parseObject != null) {
            return (Partner) parseObject;
        } else {
            return null;
        }
    }

    /**
     * Stores the partner pointer under "partner_id", which is distinct from the "partnerId" string
     * set by setPartnerId.
     */
    public void setPartner_id(Partner partner_id) {
        put(PARTNER_POINTER, partner_id);
    }

    /**
     * Reads the stored "id" column. This is a separate value from the Parse objectId that the
     * backend assigns to every saved record.
     */
    public String getId() {
        return getString(ID);
    }

    /**
     * The lowercase "i" in setid is part of the method name, so callers must spell it that way.
     */
    public void setid(String id) {
        put(ID, id);
    }

    public String getService() {
        return getString(SERVICE);
    }

    public void setService(String service) {
        put(SERVICE, service);
    }

    public String getType() {
        return getString(TYPE);
    }

    public void setType(String type) {
        put(TYPE, type);
    }

    /**
     * Returns the raw status code string, or null when none is stored. Compare the result against
     * the ORDER_* constants, not against display text.
     */
    public String getOrder_status() {
        return getString(ORDER_STATUS);
    }

    public void setOrder_status(String order_status) {
        put(ORDER_STATUS, order_status);
    }

    /**
     * Returns the stored payment string as written by setPayment_type, for example a value such as
     * CASH_PAYMENT ("cash"). Returns null when none is set.
     */
    public String getPayment_type() {
        return getString(PAYMENT_TYPE);
    }

    public void setPayment_type(String payment_type) {
        put(PAYMENT_TYPE, payment_type);
    }

    /**
     * getLong returns 0 when the key is absent or not a number, so this boxed Long is never null.
     * An unset time reads as 0L, and a caller testing for null will never see it.
     */
    public Long getDriver_delivering_time() {
        return getLong(DRIVER_DELIVERING_TIME);
    }

    public void setDriver_delivering_time(Long driver_delivering_time) {
        put(DRIVER_DELIVERING_TIME, driver_delivering_time);
    }

    /**
     * Returns null when no point is stored under "client_geo_origin". Callers must check for null
     * before reading latitude or longitude.
     */
    public ParseGeoPoint getClientGeoOrigin() {
        return getParseGeoPoint(CLIENT_GEO_ORIGIN);
    }

    public void setClientGeoOrigin(ParseGeoPoint client_geo_origin) {
        put(CLIENT_GEO_ORIGIN, client_geo_origin);
    }

    public String getClient_name() {
        return getString(CLIENT_NAME);
    }

    public void setClient_name(String client_name) {
        put(CLIENT_NAME, client_name);
    }

    public String getClient_phone() {
        return getString(CLIENT_PHONE);
    }

    public void setClient_phone(String client_phone) {
        put(CLIENT_PHONE, client_phone);
    }

    /**
     * Reads the in-memory cash_client field, not the Parse data. The result is null until
     * setCash_client is called on this same instance.
     */
    public Integer getCash_client() {
        return cash_client;
    }

    public void setCash_client(Integer cash_client) {
        this.cash_client = cash_client;
    }

    /**
     * Stored and read as a plain string under "card_number", separate from the temporary card
     * number under CC_TEMP_CARD_NUMBER.
     */
    public String getCard_number() {
        return getString(CARD_NUMBER);
    }

    public void setCard_number(String card_number) {
        put(CARD_NUMBER, card_number);
    }

    public String getAttachmentOrigin() {
        return getString(ATTACHMENT_ORIGIN);
    }

    public void setAttachmentOrigin(String attachmentOrigin) {
        put(ATTACHMENT_ORIGIN, attachmentOrigin);
    }

    public String getAttachmentDestination() {
        return getString(ATTACHMENT_DESTINATION);
    }

    public void setAttachmentDestination(String attachmentDestination) {
        put(ATTACHMENT_DESTINATION, attachmentDestination);
    }

    public String getDescriptionOrigin() {
        return getString(DESCRIPTION_ORIGIN);
    }

    public void setDescriptionOrigin(String descriptionOrigin) {
        put(DESCRIPTION_ORIGIN, descriptionOrigin);
    }

    public String getDescriptionDestination() {
        return getString(DESCRIPTION_DESTINATION);
    }

    public void setDescriptionDestination(String descriptionDestination) {
        put(DESCRIPTION_DESTINATION, descriptionDestination);
    }

    /**
     * Uses the key "address_reference" directly as a string, with no validation. Null comes back
     * when unset.
     */
    public String getAddress_reference() {
        return getString(ADDRESS_REFERENCE);
    }

    public void setAddress_reference(String address_reference) {
        put(ADDRESS_REFERENCE, address_reference);
    }

    /**
     * getDouble returns 0 when the key is absent or not a number, so this Double is 0.0 rather
     * than null for an unset value. The same holds for every getDouble-based getter here.
     */
    public Double getCash_back() {
        return getDouble(CASH_BACK);
    }

    public void setCash_back(Double cash_back) {
        put(CASH_BACK, cash_back);
    }

    public String getClient_address() {
        return getString(CLIENT_ADDRESS);
    }

    public void setClient_address(String client_address) {
        put(CLIENT_ADDRESS, client_address);
    }

    /**
     * A stored percentage read through getDouble, so absent reads as 0.0. The code does not fix
     * its scale (for example, 10 versus 0.10).
     */
    public Double getService_percentage() {
        return getDouble(SERVICE_PERCENTAGE);
    }

    public void setService_percentage(Double service_percentage) {
        put(SERVICE_PERCENTAGE, service_percentage);
    }

    /**
     * Returns the list stored under "detail_summary" as a JSONArray, or null when nothing is
     * stored there.
     */
    public JSONArray getDetailSummary() {
        return getJSONArray(DETAIL_SUMMARY);
    }

    /**
     * Stores the JSONArray under "detail_summary". getDetailSummary reads it back through the same
     * key.
     */
    public void setDetailSummary(JSONArray detail_summary) {
        put(DETAIL_SUMMARY, detail_summary);
    }

    /**
     * Writes the bill JSON under "bill". No getter in this class reads it back, so callers read it
     * with getJSONObject(BILL) directly.
     */
    public void setBill(JSONObject bill) {
        put(BILL, bill);
    }

    public String getClient_Device_Info() {
        return getString(CLIENT_DEVICE_INFO);
    }

    public void setClient_Device_Info(String client_device_info) {
        put(CLIENT_DEVICE_INFO, client_device_info);
    }

    public String getDevice_id() {
        return getString(DEVICE_ID);
    }

    public void setDevice_id(String device_id) {
        put(DEVICE_ID, device_id);
    }

    /**
     * Origin and destination each carry an address and a title under separate keys. Setting one
     * leaves the other three untouched.
     */
    public String getClientAddressOriginAddress() {
        return getString(CLIENT_ADDRESS_ORIGIN_ADDRESS);
    }

    public void setClientAddressOriginAddress(String client_address_origin_address) {
        put(CLIENT_ADDRESS_ORIGIN_ADDRESS, client_address_origin_address);
    }

    public String getClientAddressOriginTitle() {
        return getString(CLIENT_ADDRESS_ORIGIN_TITLE);
    }

    public void setClientAddressOriginTitle(String client_address_origin_title) {
        put(CLIENT_ADDRESS_ORIGIN_TITLE, client_address_origin_title);
    }

    public String getClientAddressDestinationAddress() {
        return getString(CLIENT_ADDRESS_DESTINATION_ADDRESS);
    }

    public void setClientAddressDestinationAddress(String client_address_destination_address) {
        put(CLIENT_ADDRESS_DESTINATION_ADDRESS, client_address_destination_address);
    }

    public String getClientAddressDestinationTitle() {
        return getString(CLIENT_ADDRESS_DESTINATION_TITLE);
    }

    public void setClientAddressDestinationTitle(String client_address_destination_title) {
        put(CLIENT_ADDRESS_DESTINATION_TITLE, client_address_destination_title);
    }

    /**
     * "client_geo" is a third point, separate from the origin and destination points. It reads as
     * null when absent.
     */
    public ParseGeoPoint getClient_geo() {
        return getParseGeoPoint(CLIENT_GEO);
    }

    public void setClient_geo(ParseGeoPoint client_geo) {
        put(CLIENT_GEO, client_geo);
    }

    /**
     * getInt returns 0 for an absent or non-numeric value and narrows any stored Number with
     * intValue, so the Integer returned here is never null.
     */
    public Integer getDriver_delivered_time_max() {
        return getInt(DRIVER_DELIVERED_TIME_MAX);
    }

    public void setDriver_delivered_time_max(Integer driver_delivered_time_max) {
        put(DRIVER_DELIVERED_TIME_MAX, driver_delivered_time_max);
    }

    public String getDriver_name() {
        return getString(DRIVER_NAME);
    }

    public void setDriver_name(String driver_name) {
        put(DRIVER_NAME, driver_name);
    }

    public String getDriver_phone() {
        return getString(DRIVER_PHONE);
    }

    public void setDriver_phone(String driver_phone) {
        put(DRIVER_PHONE, driver_phone);
    }

    public String getDriver_id() {
        return getString(DRIVER_ID);
    }

    public void setDriver_id(String driver_id) {
        put(DRIVER_ID, driver_id);
    }

    public String getDriver_profile_id() {
        return getString(DRIVER_PROFILE_ID);
    }

    public void setDriver_profile_id(String driver_profile_id) {
        put(DRIVER_PROFILE_ID, driver_profile_id);
    }

    /**
     * Stores a driver reference as a plain string under "driver_object_id". This is separate from
     * the "driver_id" and "driver_profile_id" strings.
     */
    public String getDriverObjectId() {
        return getString(DRIVER_OBJECT_ID);
    }

    public void setDriverObjectId(String driverObjectId) {
        put(DRIVER_OBJECT_ID, driverObjectId);
    }

    /**
     * Read with getInt, so an unset tip reads as 0 and a stored decimal is truncated; for example,
     * 2.75 reads back as 2.
     */
    public Integer getDriverTip() {
        return getInt(DRIVER_TIP);
    }

    public void setDriverTip(Integer driverTip) {
        put(DRIVER_TIP, driverTip);
    }

    /**
     * Read with getDouble: absent reads as 0.0, and a stored 2.75 keeps its fraction, unlike
     * getDriverTip.
     */
    public Double getDriverPayment() {
        return getDouble(DRIVER_PAYMENT);
    }

    public void setDriverPayment(Double driver_payment) {
        put(DRIVER_PAYMENT, driver_payment);
    }

    public String getDriver_license_plate() {
        return getString(DRIVER_LICENSE_PLATE);
    }

    public void setDriver_license_plate(String driver_license_plate) {
        put(DRIVER_LICENSE_PLATE, driver_license_plate);
    }

    public String getDriver_image() {
        return getString(DRIVER_IMAGE);
    }

    public void setDriver_image(String driver_image) {
        put(DRIVER_IMAGE, driver_image);
    }

    /**
     * "driver_image_url" and "driver_image" are separate keys. Setting one does not fill the
     * other.
     */
    public String getDriver_image_url() {
        return getString(DRIVER_IMAGE_URL);
    }

    public void setDriver_image_url(String driver_image_url) {
        put(DRIVER_IMAGE_URL, driver_image_url);
    }

    /**
     * Like the driver image, the partner logo has two independent keys: "partner_logo" and
     * "partner_logo_url".
     */
    public String getPartnerLogo() {
        return getString(PARTNER_LOGO);
    }

    public void setPartnerLogo(String partnerLogo) {
        put(PARTNER_LOGO, partnerLogo);
    }

    public String getPartnerLogoUrl() {
        return getString(PARTNER_LOGO_URL);
    }

    public void setPartnerLogoUrl(String partnerLogoUrl) {
        put(PARTNER_LOGO_URL, partnerLogoUrl);
    }

    public String getPartner_name() {
        return getString(PARTNER_NAME);
    }

    public void setPartner_name(String partner_name) {
        put(PARTNER_NAME, partner_name);
    }

    /**
     * Returns the JSONObject stored under "currency_info", or null when nothing is stored there.
     */
    public JSONObject getCurrencyInfo() {
        return getJSONObject(CURRENCY_INFO);
    }

    public void setCurrencyInfo(JSONObject currencyInfo) {
        put(CURRENCY_INFO, currencyInfo);
    }

    /**
     * Subtotal and total are stored independently. Nothing here derives total from subtotal, fee
     * or delivery cost, so each must be set explicitly.
     */
    public Double getSubtotal() {
        return getDouble(SUBTOTAL);
    }

    public void setSubtotal(Double subtotal) {
        put(SUBTOTAL, subtotal);
    }

    public Double getTotal() {
        return getDouble(TOTAL);
    }

    public void setTotal(Double total) {
        put(TOTAL, total);
    }

    public String getDeliveryNotes() {
        return getString(DELIVERY_NOTES);
    }

    public void setDeliveryNotes(String deliveryNotes) {
        put(DELIVERY_NOTES, deliveryNotes);
    }

    /**
     * getBoolean returns false when "panic_mode" is absent, so an order never given the flag reads
     * as not accepted.
     */
    public boolean getPanicAccepted() {
        return getBoolean(PANIC_MODE);
    }

    public void setPanicAccepted(boolean panic) {
        put(PANIC_MODE, panic);
    }

    /**
     * Write-only in this class. The flag goes under "disable_order" as a boolean.
     */
    public void setDisableOrder(boolean disableOrder) {
        put(DISABLE_ORDER, disableOrder);
    }

    /**
     * Like the other time getters, this uses getLong, so an unset accepted time reads as 0L rather
     * than null.
     */
    public Long getPartner_accepted_time() {
        return getLong(PARTNER_ACCEPTED_TIME);
    }

    public void setPartner_accepted_time(Long partner_accepted_time) {
        put(PARTNER_ACCEPTED_TIME, partner_accepted_time);
    }

    /**
     * getInt-based, so this reads as 0 when unset and narrows larger stored numbers to int.
     */
    public Integer getPartner_delivered_time_max() {
        return getInt(PARTNER_DELIVERED_TIME_MAX);
    }

    public void setPartner_delivered_time_max(Integer partner_delivered_time_max) {
        put(PARTNER_DELIVERED_TIME_MAX, partner_delivered_time_max);
    }

    /**
     * The insertion time is read as a Long and is 0L when the column has never been written.
     */
    public Long getOrder_inserted_time() {
        return getLong(ORDER_INSERTED_TIME);
    }

    public void setOrder_inserted_time(Long order_inserted_time) {
        put(ORDER_INSERTED_TIME, order_inserted_time);
    }

    /**
     * Pairs with getDriver_delivered_time further down. Both use "driver_delivered_time" as a long
     * value.
     */
    public void setDriver_delivered_time(Long driver_delivered_time) {
        put(DRIVER_DELIVERED_TIME, driver_delivered_time);
    }

    /**
     * "order_id" is a numeric column read as Long, distinct from both the "id" string and the
     * Parse objectId. It reads as 0L when unset.
     */
    public Long getOrder_id() {
        return getLong(ORDER_ID);
    }

    public void setOrder_id(Long order_id) {
        put(ORDER_ID, order_id);
    }

    public Double getComission_percentage() {
        return getDouble(COMISSION_PERCENTAGE);
    }

    public void setComission_percentage(Double comission_percentage) {
        put(COMISSION_PERCENTAGE, comission_percentage);
    }

    /**
     * The location point returns null when absent, unlike numeric getters, which return 0.
     */
    public ParseGeoPoint getLocation_geo() {
        return getParseGeoPoint(LOCATION_GEO);
    }

    public void setLocation_geo(ParseGeoPoint location_geo) {
        put(LOCATION_GEO, location_geo);
    }

    /**
     * A free-form type string stored next to the origin point, under its own key.
     */
    public String getClientGeoOriginType() {
        return getString(CLIENT_GEO_ORIGIN_TYPE);
    }

    public void setClientGeoOriginType(String client_geo_origin_type) {
        put(CLIENT_GEO_ORIGIN_TYPE, client_geo_origin_type);
    }

    public ParseGeoPoint getClientGeoDestination() {
        return getParseGeoPoint(CLIENT_GEO_DESTINATION);
    }

    public void setClientGeoDestination(ParseGeoPoint client_geo_destination) {
        put(CLIENT_GEO_DESTINATION, client_geo_destination);
    }

    public String getClientGeoDestinationType() {
        return getString(CLIENT_GEO_DESTINATION_TYPE);
    }

    public void setClientGeoDestinationType(String client_geo_destination_type) {
        put(CLIENT_GEO_DESTINATION_TYPE, client_geo_destination_type);
    }

    /**
     * Stores the player id string under "client_player_id". It is independent of the value set by
     * setFirebase_player_id.
     */
    public void setClient_player_id(String client_player_id) {
        put(CLIENT_PLAYER_ID, client_player_id);
    }

    public String getClient_player_id() {
        return getString(CLIENT_PLAYER_ID);
    }

    /**
     * Despite the method name, this writes under CLIENT_FIREBASE_ID ("client_firebase_id").
     * getFirebase_player_id reads the same key.
     */
    public void setFirebase_player_id(String firebase_player_id) {
        put(CLIENT_FIREBASE_ID, firebase_player_id);
    }

    public String getFirebase_player_id() {
        return getString(CLIENT_FIREBASE_ID);
    }

    public String getCoupon_code() {
        return getString(COUPON_CODE);
    }

    public void setCoupon_code(String coupon_code) {
        put(COUPON_CODE, coupon_code);
    }

    /**
     * Reads the coupon amount through getDouble, so this is 0.0 when no coupon amount was stored.
     */
    public Double getCouponAmount() {
        return getDouble(COUPON_AMOUNT);
    }

    /**
     * Stored as a plain string under "coupon_to_assign", separate from "coupon_code" and
     * "promo_code".
     */
    public void setCoupon_to_assign(String coupon_to_assign ){
        this.put(COUPON_TO_ASSIGN, coupon_to_assign);
    }

    public String getCoupon_to_assign(){
        return getString(COUPON_TO_ASSIGN);
    }

    public void setCouponAmount(Double couponAmount) {
        put(COUPON_AMOUNT, couponAmount);
    }

    public String getClient_email() {
        return getString(CLIENT_EMAIL);
    }

    public void setClient_email(String client_email) {
        put(CLIENT_EMAIL, client_email);
    }

    public String getExtraDescriptionOrigin() {
        return getString(EXTRA_DESCRIPTION_ORIGIN);
    }

    public void setExtraDescriptionOrigin(String extra_description_origin) {
        put(EXTRA_DESCRIPTION_ORIGIN, extra_description_origin);
    }

    public String getExtraDescriptionDestination() {
        return getString(EXTRA_DESCRIPTION_DESTINATION);
    }

    public void setExtraDescriptionDestination(String extra_description_destination) {
        put(EXTRA_DESCRIPTION_DESTINATION, extra_description_destination);
    }

    public ParseGeoPoint getDriver_geo() {
        return getParseGeoPoint(DRIVER_GEO);
    }

    public void setDriver_geo(ParseGeoPoint driver_geo) {
        put(DRIVER_GEO, driver_geo);
    }

    /**
     * Fee is a stored Double that reads as 0.0 when unset. Nothing in this class ties it to
     * subtotal or total.
     */
    public Double getFee() {
        return getDouble(FEE);
    }

    public void setFee(Double fee) {
        put(FEE, fee);
    }

    /**
     * A commission amount read through getDouble, separate from comission_percentage, which has
     * its own key.
     */
    public Double getHugo_commision() {
        return getDouble(HUGO_COMMISION);
    }

    public void setHugo_commision(Double hugo_commision) {
        put(HUGO_COMMISION, hugo_commision);
    }

    public String getCustomer_service_id() {
        return getString(CUSTOMER_SERVICE_ID);
    }

    public void setCustomer_service_id(String customer_service_id) {
        put(CUSTOMER_SERVICE_ID, customer_service_id);
    }

    /**
     * Delivery cost is read through getDouble and is 0.0 when never stored.
     */
    public Double getDeliveryCost() {
        return getDouble(DELIVERY_COST);
    }

    public void setDeliveryCost(Double delivery_cost) {
        put(DELIVERY_COST, delivery_cost);
    }

    public String getFeedback_comment() {
        return getString(FEEDBACK_COMMENT);
    }

    public void setFeedback_comment(String feedback_comment) {
        put(FEEDBACK_COMMENT, feedback_comment);
    }

    /**
     * getInt-based, so an unset minimum reads as 0 and a stored decimal is truncated.
     */
    public Integer getMin_order() {
        return getInt(MIN_ORDER);
    }

    public void setMin_order(Integer min_order) {
        put(MIN_ORDER, min_order);
    }

    /**
     * Stores the amount under "cash_from_client". This is not the in-memory cash_client field,
     * which setCash_client writes.
     */
    public void setCash_from_client(Double cash_from_client) {
        put(CASH_FROM_CLIENT, cash_from_client);
    }

    public Double getCash_from_client() {
        return getDouble(CASH_FROM_CLIENT);
    }

    /**
     * Priority is read with getInt and reads as 0 when unset. The code attaches no ordering
     * meaning to its value.
     */
    public Integer getPriority() {
        return getInt(PRIORITY);
    }

    public void setPriority(Integer priority) {
        put(PRIORITY, priority);
    }

    /**
     * Every card transaction setter from here on takes and stores plain strings. Nothing parses or
     * checks their format.
     */
    public void setCc_autoriza(String cc_autoriza) {
        put(CC_AUTORIZA, cc_autoriza);
    }

    public String getCc_autoriza() {
        return getString(CC_AUTORIZA);
    }

    public void setCc_date(String cc_date) {
        put(CC_DATE, cc_date);
    }

    public String getCc_date() {
        return getString(CC_DATE);
    }

    public void setCc_reference(String cc_reference) {
        put(CC_REFERENCE, cc_reference);
    }

    public String getCc_reference() {
        return getString(CC_REFERENCE);
    }

    public void setCc_time(String cc_time) {
        put(CC_TIME, cc_time);
    }

    public String getCc_time() {
        return getString(CC_TIME);
    }

    /**
     * Stores the card type under "cc_type". getCcType reads it back as a string or null.
     */
    public void setCcType(String cc_type) {
        put(CC_TYPE, cc_type);
    }

    public String getCcType() {
        return getString(CC_TYPE);
    }

    /**
     * Stored under "locationId" (camelCase). Queries must use that exact key.
     */
    public void setLocationId(String locationId) {
        put(LOCATION_ID, locationId);
    }

    public String getLocationId() {
        return getString(LOCATION_ID);
    }

    /**
     * Reads the "partnerId" string, not the partner pointer that getPartner_id reads under
     * "partner_id".
     */
    public String getPartnerId() {
        return getString(PARTNER_ID);
    }

    public void setPartnerId(String partnerId) {
        put(PARTNER_ID, partnerId);
    }

    /**
     * A plain string under "territory" that reads as null when unset.
     */
    public String getTerritory() {
        return getString(TERRITORY);
    }

    public void setTerritory(String territory) {
        put(TERRITORY, territory);
    }

    /**
     * Returns the field itself, so a caller adding to or clearing the list changes this order's
     * tracking. The field is null until setTracking runs, and it is never saved with the Parse
     * data.
     */
    public ArrayList<StatesOrderModel> getTracking() {

        return tracking;
    }

    /**
     * Keeps the caller's list reference as-is, so later changes the caller makes to that list show
     * up through getTracking.
     */
    public void setTracking(ArrayList<StatesOrderModel> tracking) {

        this.tracking = tracking;
    }

    /**
     * An in-memory name only. It does not read or write the LOCATION_NAME key, so a value stored
     * on the server under "location_name" is not returned here.
     */
    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    /**
     * An in-memory address only, independent of the LOCATION_ADDRESS key in the Parse data.
     */
    public String getLocationAddress() {
        return locationAddress;
    }

    public void setLocationAddress(String locationAddress) {
        this.locationAddress = locationAddress;
    }

    /**
     * Reads "cc_temp_card_number", which is kept apart from "card_number".
     */
    public String getCc_temp_card_number() {

        return getString(CC_TEMP_CARD_NUMBER);
    }

    public void setCc_temp_card_number(String cc_temp_card) {

        put(CC_TEMP_CARD_NUMBER, cc_temp_card);
    }

    /**
     * getLong-based like setDriver_delivered_time's partner keys, so this reads as 0L when no
     * delivery time is stored.
     */
    public Long getDriver_delivered_time() {

        return getLong(DRIVER_DELIVERED_TIME);
    }

    /**
     * Client version is stored as a string, so any comparison between versions is left to the
     * caller.
     */
    public String getClientVersion(){
        return getString(CLIENT_VERSION);
    }

    public void setClientVersion(String version){

        put(CLIENT_VERSION,version);
    }

    /**
     * A plain string under "project" that reads as null when unset.
     */
    public String getProject(){
        return getString(PROJECT);
    }

    public void setProject(String project){
        put(PROJECT,project);
    }

    /**
     * Stores the tax or identity string under the "client_nit" key exactly as given.
     */
    public String getClientNit(){
        return getString(CLIENT_NIT);
    }

    public void setClientNit(String nit){
        put(CLIENT_NIT,nit);
    }

    /**
     * Stores a free-text message under "message_in_list_orders". getMessageInListOrders reads it
     * back unchanged.
     */
    public void setMessageInListOrders(String message){
        put(MESSAGE_IN_LIST_ORDERS,message);
    }

    public String getMessageInListOrders(){
        return getString(MESSAGE_IN_LIST_ORDERS);
    }

    /**
     * A plain string under "notification_service", read back with getNotificationService.
     */
    public void setNotificationService(String service){
        put(NOTIFICATION_SERVICE, service);
    }

    public String getNotificationService(){
        return getString(NOTIFICATION_SERVICE);
    }

    /**
     * Stores the document id string under "client_doc_id", unvalidated.
     */
    public void setClientDocId(String docId) {
        put(CLIENT_DOC_ID, docId);
    }

    public String getClientDocId() {
        return getString(CLIENT_DOC_ID);
    }

    /**
     * Returns a primitive double from getDouble, so an unset range is 0.0. The setter takes a
     * primitive too, so null can never be stored through it.
     */
    public double getClientRange() {
        return getDouble(CLIENT_RANGE);
    }

    public void setClientRange(double client_range) {
        put(CLIENT_RANGE, client_range);
    }

    /**
     * getBoolean yields false for an absent key, and autoboxing turns that into Boolean.FALSE, so
     * this never returns null.
     */
    public Boolean getBusinessStatus() {
        return getBoolean(BUSINESS_STATUS);
    }

    public void setBusinessStatus(Boolean business_status) {
        put(BUSINESS_STATUS, business_status);
    }

    /**
     * Write-only here. It stores the boolean under "is_zone_mode".
     */
    public void setZoneMode(boolean zoneMode) {
        put(ZONE_MODE, zoneMode);
    }

    /**
     * Write-only here. The access code string goes under "access_code".
     */
    public void setAccessCode(String accessCode) {
        put(ACCESS_CODE, accessCode);
    }

    /**
     * Write-only here. It stores a primitive boolean under "is_digital".
     */
    public void setIsDigital(boolean isDigital) {
        put(IS_DIGITAL, isDigital);
    }

    /**
     * The issuer bank string reads as null when unset.
     */
    public String getIssuerBank() {
        return getString(ISSUER_BANK);
    }

    public void setIssuerBank(String issuer_bank) {
        put(ISSUER_BANK, issuer_bank);
    }

    /**
     * Write-only here. It stores under "promo_code", separate from the coupon keys.
     */
    public void setPromoCode(String promo_code) {
        put(PROMO_CODE, promo_code);
    }

    /**
     * The ride code is a plain string under "ride_code" that reads as null when unset.
     */
    public String getRide_code() {
        return getString(RIDE_CODE);
    }

    public void setRide_code(String ride_code) {
        put(RIDE_CODE, ride_code);
    }

}
