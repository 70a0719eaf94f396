/*
 * Keeps the signed-in customer's state in key-value preference stores and keeps that state in step
 * with the Parse backend. Most members are single-key getters and setters that apply a default on
 * read, while address, card and profile objects are stored as JSON strings through Gson. Remote
 * methods build a parameter map, start a Parse Cloud function or query in the background, and pass
 * the reply to a private dispatch method. That method writes preferences and then notifies a
 * listener, which must already have been registered through its setter. Territory checks, profile
 * loads and address flows all rewrite the same territory, currency and coordinate keys, so
 * whichever reply lands last decides the stored values.
 */
package com.fenrevik.customer.managers;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.parse.FunctionCallback;
import com.parse.ParseCloud;
import com.parse.ParseException;
import com.parse.ParseQuery;
import com.parse.ParseUser;
import com.fenrevik.customer.AppApplication;
import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.data.models.DataPrize;
import com.fenrevik.customer.architecture.data.models.PrizeList;
import com.fenrevik.customer.architecture.data.models.TerritoryModel;
import com.fenrevik.customer.common.BaseActivity;
import com.fenrevik.customer.common.LatLng;
import com.fenrevik.customer.common.Utils;
import com.fenrevik.customer.common.clevertap.CleverTapExtensionsKt;
import com.fenrevik.customer.common.extensions.ExtensionsAppKt;
import com.fenrevik.customer.common.extensions.ExtensionsChatZendeskKt;
import com.fenrevik.customer.common.extensions.ExtensionsYummyKt;
import com.fenrevik.customer.common.remote_config.RemoteConfig;
import com.fenrevik.customer.crashlytics.Crashlytics;
import com.fenrevik.customer.listeners.IBranchListener;
import com.fenrevik.customer.listeners.ICallRequestListListener;
import com.fenrevik.customer.listeners.ICallRequestListener;
import com.fenrevik.customer.listeners.ICheckEmailListener;
import com.fenrevik.customer.listeners.IClientListener;
import com.fenrevik.customer.listeners.ICreateProfileListener;
import com.fenrevik.customer.listeners.ICurrentLocationListener;
import com.fenrevik.customer.listeners.ILoadProfileListener;
import com.fenrevik.customer.listeners.ILogoutListener;
import com.fenrevik.customer.listeners.IModePanicListener;
import com.fenrevik.customer.listeners.IPaymentListener;
import com.fenrevik.customer.listeners.IRemoteConfigListener;
import com.fenrevik.customer.listeners.ISaveAddressListener;
import com.fenrevik.customer.listeners.ISaveProfileListener;
import com.fenrevik.customer.listeners.IUserProfileListener;
import com.fenrevik.customer.models.Address;
import com.fenrevik.customer.models.AddressModel;
import com.fenrevik.customer.models.CallRequest;
import com.fenrevik.customer.models.Card;
import com.fenrevik.customer.models.CheckProfile;
import com.fenrevik.customer.models.Client;
import com.fenrevik.customer.models.DefaultAddress;
import com.fenrevik.customer.models.NewAddress;
import com.fenrevik.customer.models.Order;
import com.fenrevik.customer.models.PrizeItem;
import com.fenrevik.customer.models.Profile;
import com.fenrevik.customer.models.User;
import com.fenrevik.customer.models.panic_mode.PanicMode;
import com.fenrevik.customer.order.orderprocess.activity.models.DeliveryType;
import com.fenrevik.customer.signup.tools.ExtensionsNavKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HugoUserManager {

    /**
     * Preference key for an int read with default 0, so nothing stored reads as action 0.
     */
    private static final String ACTION_TO_INIT_HUGO_PAY = "action_to_init_hugo_pay";
    private static final String ACTIVE_ORDERS = "active_orders";
    private static final String AMOUNT_POINTS = "amount_points";
    private static final String BILL_ADDRESS = "bill_address";
    private static final String BILL_EMAIL = "bill_email";
    private static final String BILL_ID = "bill_id";
    private static final String BILL_NAME = "bill_name";
    private static final String BILL_NIT = "bill_nit";
    private static final String BILL_NIT_LABEL = "bill_nit_label";
    private static final String BIOMETRICS_HUGO_PAY = "biometrics_hugo_pay";
    private static final String CAN_USE_CC_AMEX = "can_use_cc_amex";
    private static final String CAN_USE_CC_MASTERCARD = "can_use_cc_mastercard";
    private static final String CAN_USE_CC_VISA = "can_use_cc_visa";
    public static final String CARD_ID = "cardId";
    public static final String CC_NUMBER = "cc_number";
    public static final String CHANGE_TERRITORY = "change_territory";
    private static final String CLEVERTAP_IS_PRIME_SENT = "clevertap_is_prime_sent";
    private static final String CLIENT_ID = "client_id";
    private static final String CLIENT_LAT = "client_lat";
    private static final String CLIENT_LNG = "client_lng";
    private static final String CODE_AREA = "code_area";
    private static final String COMMENT = "comment";
    private static final String COUNTRY_LIST = "country_list";
    private static final String COUNTRY_LIST_VAL = "country_list_val";
    private static final String COUNT_FOR_UPDATE = "count_for_update";
    private static final String CREATING_PROFILE_FROM = "creatingProfileFrom";
    private static final String DELIVERY_TYPE = "delivery_type";
    private static final String DEVICE_ID = "device_id";
    private static final String DOC_REQUIRED = "doc_required";
    private static final String ERRAND_COUNTRY = "errand_country";
    private static final String ERRAND_TERRITORY_ID = "errand_territory_id";
    private static final String ERRAND_TERRITORY_NAME = "errand_territory_name";
    private static final String FIRST_TIME = "firstTime";
    private static final String FLAG = "flag";
    private static final String HAS_PROFILE = "has_profile";
    private static final String HUGO_PAY_FULL_ON_BOARDING_SHOWED = "hugo_pay_full_on_boarding_showed";
    private static final String ICON = "icon";
    private static final String INFO_SHIPMENT = "info_shipment";
    private static final String INVITE_PROFILE_ID = "invite_profile_id";
    private static final String IS_COMMING_SPLASH = "is_comming_splash";
    private static final String IS_CREATING_ACCOUNT = "is_creating_account";
    private static final String IS_DOC_REQUIRED = "is_doc_required";
    private static final String IS_DYNAMIC_RATE = "is_dynamic_rate";
    /**
     * Written by dispatchCurrentLocationTerritory: true only when a logged-in user's detected
     * territory id equals the stored current territory.
     */
    private static final String IS_HAS_EQUAL_TERRITORY = "is_has_different_territory";
    private static final String IS_LAST_SELACTED_RIDE = "is_last_selacted_ride";
    private static final String IS_MAP_SHOW = "is_map_show";
    private static final String IS_SET_TERRITORY = "is_set_territory";
    public static final String LAST_AVERAGE = "last_average";
    /**
     * Remote config key, not a preference key; onFetchWelcomeComplete reads it when isYummy() is
     * false and stores the value under REMOTE_LAST_APP_VERSION.
     */
    private static final String LAST_HUGO_VERSION = "hugo_client_android";
    /**
     * Remote config key read instead of LAST_HUGO_VERSION when isYummy() is true.
     */
    private static final String LAST_YUMMY_VERSION = "yummy_client_android";
    private static final String MANDATORY_BILL = "mandatory_bill";
    private static final String MODE_PANIC = "mode_panic";
    private static final String NEED_UPDATE_NAME_EMAIL = "needUpdateNameEmail";
    private static final String ON_BOARDING_IS_SHOW = "on_boarding_is_show";
    private static final String ORDERID_ACTIVE = "orderid_active";
    private static final String PARTNER_CURRENT_TERRITORY = "partner_current_territory";
    private static final String PAYMENT_TYPE = "paymentType";
    private static final String PAYMENT_TYPE_DEFAULT = "paymentTypeDefault";
    private static final String PAYMENT_TYPE_VIEW = "paymentTypeView";
    /**
     * Int read with default 0; setClientTerritory's reply writes 5 when its payload lacks
     * pending_steps.
     */
    private static final String PENDING_STEPS = "pending_steps";
    public static final String PROFILE = "profile";
    private static final String PROFILE_ID = "profile_id";
    private static final String REGISTERED_CODE = "registered_code";
    /**
     * Holds the raw territories JSON string from remote config; the payment availability checks
     * parse it again on every call.
     */
    private static final String REMOTE_CONFIG = "remote_config";
    private static final String REMOTE_LAST_APP_VERSION = "last_app_version";
    private static final String RESTRICTION_VALIDATED = "restriction_validated";
    private static final String RIDE_ID = "ride_id";
    private static final String SEARCH_DISTANCE_DEFAULT = "search_distance_default";
    private static final String SEARCH_SIZE_DEFAULT = "search_size_default";
    private static final String SEND_EMAIL = "send_email";
    private static final String SETTING_TOGGLE = "setting_toggle";
    private static final String SHOW_CALL_REQUEST = "show_call_request";
    private static final String SHOW_CHAT = "show_chat";
    private static final String SHOW_POINTS = "show_points";
    private static final String SHOW_TUTORIAL_HUGO_PAY = "show_tutorial";
    private static final String SHOW_VERIFICATION_CODE = "show_verification_code";
    private static final String SUBSCRIPTION_IS_PRIME = "subscription_is_prime";
    private static final String SUBSCRIPTION_SLUG_PRIME = "subscription_slug_prime";
    private static final String TAG = "HugoUserManager";
    private static final String TAX_DOCUMENT_LABEL = "tax_document_label";
    /**
     * Used twice: as the remote config key that is fetched, and as the name of the JSON array read
     * back out of that stored string.
     */
    private static final String TERRITORIES_KEY = "territories";
    private static final String TERRITORIES_STAGING_KEY = "territories_staging";
    private static final String TERRITORY_CURRENT_LOCATION = "territory_current_location";
    private static final String TERRITORY_NAME = "territory_name";
    public static final String TIME_ESTIMATED = "time_estimated";
    private static final String TOKEN_GEO = "token_geo";
    private static final String TRACKING_TOKEN = "tracking_token";
    private static final String TYPE_ORDER = "type_order";
    private static final String TYPE_REDEMPTION = "type_redemption";
    private static final String URL_FAQ = "url_faq";
    private static final String USE_POINTS = "use_points";

    /**
     * Static, so one branch bundle is shared by every instance until clearBranchFields replaces it
     * with an empty Bundle.
     */
    private static Bundle bundleBranch;
    public static Boolean isInLogin;
    /**
     * Static handle that every constructor call reassigns to the "user_manager" store; the static
     * getters below use it, so they throw NullPointerException if no instance has been built yet.
     */
    private static HugoPreference mHugoPreference;
    /**
     * Static territory name written by dispatchIsOnTerritory and setTerritoryResult;
     * getErrandTerritoryName uses it as the fallback when no errand name is stored.
     */
    public static String nameTerritory;
    private static String serviceBranch;
    /**
     * Holds 0 until something sets it; clearBranchFields sets -1, so callers can tell a cleared
     * state from the initial one.
     */
    private static int typeBranch;
    /**
     * Created by loadFireBaseConfig; fetchWelcome does nothing while this is null.
     */
    public RemoteConfig remoteConfig;
    /**
     * Receives credit, prize and redemption results; the credit and prize dispatchers call it
     * without a null check, so it must be registered before those requests start.
     */
    private IBranchListener branchListener;
    private ICallRequestListener callRequestListener;
    private IClientListener clientListener;
    private ICreateProfileListener createProfileListener;
    private ICurrentLocationListener currentLocationListener;
    private ICheckEmailListener emailExistsListener;
    private ILoadProfileListener loadProfileListener;
    private ILogoutListener logoutListener;
    /**
     * Shared by getProfile and loadProfile; each cancels it before reuse, so a pending fetch from
     * one does not deliver into the other.
     */
    private ParseQuery<Client> mClientQuery;
    /**
     * Shared by saveProfile, which fetches by id, and loadProfile, which uses it as a subquery on
     * user.
     */
    private ParseQuery<Profile> mProfileQuery;
    private ParseQuery<User> mUserQuery;
    private IModePanicListener modePanicListener;
    private IPaymentListener paymentListener;
    private ISaveAddressListener saveAddressListener;
    private ISaveProfileListener saveProfileListener;
    private IUserProfileListener userProfileListener;
    /**
     * Entries with type 0 carry a prize whose selection unselectPrizes clears; other types are
     * left alone.
     */
    public ArrayList<PrizeItem> prizeItems = new ArrayList<>();
    /**
     * Replaced wholesale by each successful dispatchPrizesList; getItem, updatePrize and
     * getItemSelected all index into this list.
     */
    public List<DataPrize> prizes = new ArrayList<>();
    public List<Order> orders = new ArrayList<>();
    private int totalOrders = 0;
    private int orderProcess = 0;
    /**
     * Used to load string resources and passed to the shared Parse error handler; it must outlive
     * the background callbacks it is captured by.
     */
    private Context mContext;
    public Crashlytics crashlytics;
    /**
     * Separate "order_manager" store; dispatchLogout opens a fresh handle on the same name to wipe
     * it.
     */
    private HugoPreference mHugoPreferenceOrder;

    /**
     * Each construction replaces the static user store handle, so instances built with different
     * contexts all end up sharing the most recent one.
     */
    public HugoUserManager(Context pContext) {
        super();
        this.mContext = pContext;
        crashlytics = new Crashlytics();
        mHugoPreference = HugoPreference.newInstance(mContext, "user_manager");
        mHugoPreferenceOrder = HugoPreference.newInstance(mContext, "order_manager");
    }

    /**
     * Static setter: the bundle is shared by all instances rather than kept per object.
     */
    public static void setBundleBranch(Bundle bundleBranch) {
        HugoUserManager.bundleBranch = bundleBranch;
    }

    public static Bundle getBundleBranch() {
        return bundleBranch;
    }

    /**
     * Resets all three branch fields at once; typeBranch becomes -1, serviceBranch "" and the
     * bundle an empty Bundle, never null.
     */
    public static void clearBranchFields() {
        HugoUserManager.typeBranch = -1;
        HugoUserManager.serviceBranch = "";
        HugoUserManager.bundleBranch = new Bundle();
    }

    public static void setServiceBranch(String serviceBranch) {
        HugoUserManager.serviceBranch = serviceBranch;
    }

    public static String getServiceBranch() {
        return HugoUserManager.serviceBranch;
    }

    public static void setTypeBranch(int typeBranch) {
        HugoUserManager.typeBranch = typeBranch;
    }

    public static int getTypeBranch() {
        return HugoUserManager.typeBranch;
    }

    /**
     * Reads the same "symbol" key as getSymbol, but statically, so it needs the static store set
     * by a constructor.
     */
    public static String getSymbolMoney() {
        return mHugoPreference.getString("symbol", "$");
    }

    /**
     * Static twin of getDecPoint; defaults to "." when no separator is stored.
     */
    public static String getDecimalPoint() {
        return mHugoPreference.getString("dec_point", ".");
    }

    /**
     * Static twin of getThousandsSep; defaults to "," when nothing is stored.
     */
    public static String getThousandSep() {
        return mHugoPreference.getString("thousands_sep", ",");
    }

    /**
     * A session counts as present when Parse returns a current user; any exception while reading
     * it is logged and reported as not logged in.
     */
    public static boolean isUserLogged() {
        try {
            if (ParseUser.getCurrentUser() != null) {
                return true;
            } else {
                return false;
            }

        } catch (Exception e) {
            ExtensionsNavKt.logV("error en sesion" + e.getMessage());
            return false;
        }
    }

    /**
     * Returns at most two characters: the first letter of each of the first two
     * whitespace-separated words, in their original case. For example "  ana   maria lopez " trims
     * and splits on runs of spaces into three words and gives "am"; "Ana" alone gives "A"; null or
     * blank gives "".
     */
    public static String getUserInitials(String name) {
        if (name == null || name.trim().isEmpty()) {
            return "";
        }
        String initials = "";
        // Trimming first keeps the split from producing a leading empty element, which would make
        // charAt(0) throw.
        String[] nameSplitted = name.trim().split("\\s+");
        if (nameSplitted.length > 1) {
            initials = String.valueOf(nameSplitted[0].charAt(0)) + String.valueOf(nameSplitted[1].charAt(0));
        } else {
            initials = String.valueOf(nameSplitted[0].charAt(0));
        }
        return initials;
    }

    /**
     * Returns 1 when the device is protected by a PIN, pattern or password and biometrics
     * were requested, otherwise 2.
     */
    public static int getCredentialsConfirmation(Boolean isPhoneWithPin, KeyguardManager keyguardManager) {
        // A null isPhoneWithPin throws on unboxing and a null keyguardManager throws on the call;
        // the catch turns both into 2.
        try {
            if (isPhoneWithPin && keyguardManager.isKeyguardSecure()) {
                return 1;
            }
            return 2;
        } catch (Exception e) {
            e.printStackTrace();
            return 2;
        }
    }

    public int getActionToInitHugoPay() {
        // Stored as an int; nothing saved reads as 0.
        return mHugoPreference.getInt(ACTION_TO_INIT_HUGO_PAY, 0);
    }

    public void setActionToInitHugoPay(int actionToInitHugoPay) {
        mHugoPreference.put(ACTION_TO_INIT_HUGO_PAY, actionToInitHugoPay);
    }

    public String getCodeArea() {
        // Falls back to "+503" when no area code has been saved.
        return mHugoPreference.getString(CODE_AREA, "+503");
    }

    public void setCodeArea(String codeArea) {
        mHugoPreference.put(CODE_AREA, codeArea);
    }

    public void setIcon(String icon) {
        mHugoPreference.put(ICON, icon);
    }

    public String getIconActual() {
        // Defaults to "normal" when no icon name has been stored.
        return mHugoPreference.getString(ICON, "normal");
    }

    @Nullable
    public String getAuth() {
        return mHugoPreference.getString("auth", null);
    }

    public void setAuth(String auth) {
        mHugoPreference.put("auth", auth);
    }

    @Nullable
    public String getPassword() {
        return mHugoPreference.getString("password", null);
    }

    public void setPassword(String password) {
        mHugoPreference.put("password", password);
    }

    @Nullable
    public String getCountryCodePhone() {
        return mHugoPreference.getString("countryCode", null);
    }

    public void setCountryCodePhone(String codePhone) {
        mHugoPreference.put("countryCode", codePhone);
    }

    @Nullable
    public String getPhoneWithoutCode() {
        return mHugoPreference.getString("phoneCodeEmpy", null);
    }

    public void setPhoneWithoutCode(String phoneWithoutCode) {
        mHugoPreference.put("phoneCodeEmpy", phoneWithoutCode);
    }

    @Nullable
    public String getFirstName() {
        return mHugoPreference.getString("first_name", null);
    }

    public void setFirstName(String firstName) {
        mHugoPreference.put("first_name", firstName);
    }

    @Nullable
    public String getLastName() {
        return mHugoPreference.getString("last_name", null);
    }

    public void setLastName(String lastName) {
        mHugoPreference.put("last_name", lastName);
    }

    @Nullable
    public String getEmail() {
        return mHugoPreference.getString("email", null);
    }

    public void setEmail(String email) {
        mHugoPreference.put("email", email);
    }

    @Nullable
    public String getClientId() {
        return mHugoPreference.getString(CLIENT_ID, null);
    }

    public void setClientId(String clientId) {
        mHugoPreference.put(CLIENT_ID, clientId);
    }

    @Nullable
    public String getProfileId() {
        return mHugoPreference.getString(PROFILE_ID, null);
    }

    public void setProfileId(String profileId) {
        mHugoPreference.put(PROFILE_ID, profileId);
    }

    public void setFirebaseId(String firebase_id) {
        mHugoPreference.put("firebase_id", firebase_id);
    }

    public String getErrandTerritoryId() {
        // Falls back to the current territory id, which may itself be null, when no errand
        // territory was saved.
        return mHugoPreference.getString(ERRAND_TERRITORY_ID, getCurrentTerritory());
    }

    public void setErrandTerritoryId(String errandTerritoryId) {
        mHugoPreference.put(ERRAND_TERRITORY_ID, errandTerritoryId);
    }

    @Nullable
    public String getFirebaseId() {
        return mHugoPreference.getString("firebase_id", null);
    }

    public Boolean getHasProfile() {
        return mHugoPreference.getBoolean(HAS_PROFILE, false);
    }

    public void setHasProfile(Boolean has_profile) {
        // This and the other Boolean setters unbox their argument, so passing null throws
        // NullPointerException before anything is written.
        mHugoPreference.put(HAS_PROFILE, has_profile.booleanValue());
    }

    public Boolean getShowVerificationCode() {
        return mHugoPreference.getBoolean(SHOW_VERIFICATION_CODE, false);
    }

    public void setShowVerificationCode(Boolean show_verification_code) {
        mHugoPreference.put(SHOW_VERIFICATION_CODE, show_verification_code.booleanValue());
    }

    public double getClientLat() {
        // 0 is the default; getUserGeo and getNewUserGeo treat an exact 0.0 as "no coordinate
        // stored".
        return mHugoPreference.getDouble(CLIENT_LAT, 0f);
    }

    public void setClientLat(double clientLat) {
        mHugoPreference.put(CLIENT_LAT, clientLat);
    }

    public double getClientLng() {
        return mHugoPreference.getDouble(CLIENT_LNG, 0f);
    }

    public void setClientLng(double clientLng) {
        mHugoPreference.put(CLIENT_LNG, clientLng);
    }

    @Nullable
    public String getCountry() {
        return mHugoPreference.getString("country", null);
    }

    public void setCountry(String country) {
        mHugoPreference.put("country", country);
    }

    @Nullable
    public String getName() {
        return mHugoPreference.getString("name", null);
    }

    public void setName(String name) {
        mHugoPreference.put("name", name);
    }

    /**
     * Keeps the IS_SET_TERRITORY flag in step with the stored id: null or "" clears it and any
     * other value sets it. clearUserPreferences and setEmptyValues rely on this side effect.
     */
    public void setCurrentTerritory(String territory) {
        if (TextUtils.isEmpty(territory)) {
            setIsSetTerritory(false);
        } else {
            setIsSetTerritory(true);
        }
        mHugoPreference.put("territory", territory);
    }

    @Nullable
    public String getDeviceId() {
        // Defaults to "" rather than null, so checkProfile always sends some app_id value.
        return mHugoPreference.getString(DEVICE_ID, "");
    }

    public void setDeviceId(String device_id) {
        mHugoPreference.put(DEVICE_ID, device_id);
    }

    public boolean getRestrictionValidated() {
        return mHugoPreference.getBoolean(RESTRICTION_VALIDATED, false);
    }

    public void setRestrictionValidated(boolean isValidated) {
        mHugoPreference.put(RESTRICTION_VALIDATED, isValidated);
    }

    public String getSubscriptionSlugPrime() {
        return mHugoPreference.getString(SUBSCRIPTION_SLUG_PRIME, "");
    }

    public void setSubscriptionSlugPrime(String subscriptionSlugPrime) {
        mHugoPreference.put(SUBSCRIPTION_SLUG_PRIME, subscriptionSlugPrime);
    }

    @Nullable
    public String getCurrentTerritory() {
        return mHugoPreference.getString("territory", null);
    }

    @Nullable
    public String getBillName() {
        // The bill fields default to "" rather than null; clearBillData removes four of them,
        // which makes them read "" again.
        return mHugoPreference.getString(BILL_NAME, "");
    }

    public void setBillName(String billName) {
        mHugoPreference.put(BILL_NAME, billName);
    }

    @Nullable
    public String getBillId() {
        return mHugoPreference.getString(BILL_ID, "");
    }

    public void setBillId(String billid) {
        mHugoPreference.put(BILL_ID, billid);
    }

    @Nullable
    public String getBillNit() {
        return mHugoPreference.getString(BILL_NIT, "");
    }

    public void setBillNit(String billNit) {
        mHugoPreference.put(BILL_NIT, billNit);
    }

    @Nullable
    public String getBillAddress() {
        return mHugoPreference.getString(BILL_ADDRESS, "");
    }

    public void setBillAddress(String billAddress) {
        mHugoPreference.put(BILL_ADDRESS, billAddress);
    }

    @Nullable
    public String getBillEmail() {
        return mHugoPreference.getString(BILL_EMAIL, "");
    }

    public void setBillEmail(String billEmail) {
        mHugoPreference.put(BILL_EMAIL, billEmail);
    }

    public void setNewCurrency(String currency) {
        mHugoPreference.put("new_currency", currency);
    }

    @Nullable
    public String getNewCurrency() {
        // Pending currency for an address still being confirmed; defaults to "USD" like
        // getCurrency.
        return mHugoPreference.getString("new_currency", "USD");
    }

    public void setNewIsModeZone(Boolean zoneMode) {
        // Written only by dispatchZoneAvailable when fromNewAddress is true, so the current zone
        // mode is left untouched.
        mHugoPreference.put("new_zone_mode", zoneMode.booleanValue());
    }

    @Nullable
    public Boolean getNewIsModeZone() {
        return mHugoPreference.getBoolean("new_zone_mode", false);
    }

    public boolean getIsModeZone() {
        return mHugoPreference.getBoolean("is_zone_mode", false);
    }

    public void setIsModeZone(boolean isModeZone) {
        mHugoPreference.put("is_zone_mode", isModeZone);
    }

    public void setNewSymbol(String symbol) {
        mHugoPreference.put("new_symbol", symbol);
    }

    @Nullable
    public String getNewSymbol() {
        // Pending symbol for a new address; defaults to "$", matching getSymbol.
        return mHugoPreference.getString("new_symbol", "$");
    }

    @Nullable
    public String getSymbol() {
        return mHugoPreference.getString("symbol", "$");
    }

    public void setSymbol(String symbol) {
        mHugoPreference.put("symbol", symbol);
    }

    @Nullable
    public String getCurrency() {

        // Defaults to "USD" when nothing is stored; setAddressResult writes "USD" explicitly when
        // the territory has no currency.
        return mHugoPreference.getString("currency", "USD");
    }

    public void setCurrency(String currency) {
        mHugoPreference.put("currency", currency);
    }

    @Nullable
    public String getDecPoint() {
        return mHugoPreference.getString("dec_point", ".");
    }

    /**
     * A null separator is ignored, so the previous value, or the "." default, stays in place.
     */
    public void setDecPoint(String dec_point) {
        if(dec_point != null) {
            mHugoPreference.put("dec_point", dec_point);
        }
    }

    public String getTimeZone() {
        // Shares no key with the zone-mode flags: the time zone string is stored under
        // "zone_mode", while the zone-mode booleans use "is_zone_mode" and "new_zone_mode".
        return mHugoPreference.getString("zone_mode", "");
    }

    public void setTimeZone(String timeZone) {
        mHugoPreference.put("zone_mode", timeZone);
    }

    @Nullable
    public String getThousandsSep() {
        return mHugoPreference.getString("thousands_sep", ",");
    }

    public void setThousandsSep(String thousands_sep) {

        mHugoPreference.put("thousands_sep", thousands_sep);
    }

    public void setCanUseCcMastercard(Boolean can_use_cc_mastercard) {
        mHugoPreference.put(CAN_USE_CC_MASTERCARD, can_use_cc_mastercard.booleanValue());
    }

    public Boolean getCanUseCcMastercard() {
        return mHugoPreference.getBoolean(CAN_USE_CC_MASTERCARD, false);
    }

    public void setCanUseCcAmex(Boolean can_use_cc_amex) {
        mHugoPreference.put(CAN_USE_CC_AMEX, can_use_cc_amex.booleanValue());
    }

    public Boolean getCanUseCcAmex() {
        return mHugoPreference.getBoolean(CAN_USE_CC_AMEX, false);
    }

    public void setCanUseCcVisa(Boolean can_use_cc_visa) {
        mHugoPreference.put(CAN_USE_CC_VISA, can_use_cc_visa.booleanValue());
    }

    public Boolean getCanUseCCVisa() {
        return mHugoPreference.getBoolean(CAN_USE_CC_VISA, false);
    }

    public Boolean isSetTerritory() {
        // Only setCurrentTerritory and direct calls change this; it is not checked against the
        // stored territory id on read.
        return mHugoPreference.getBoolean(IS_SET_TERRITORY, false);
    }

    public void setIsSetTerritory(Boolean isSetTerritory) {
        mHugoPreference.put(IS_SET_TERRITORY, isSetTerritory.booleanValue());
    }

    public void setIsHasEqualsTerritory(Boolean is_different_territory) {
        mHugoPreference.put(IS_HAS_EQUAL_TERRITORY, is_different_territory.booleanValue());
    }

    public Boolean getIsHasEqualsTerritory() {
        return mHugoPreference.getBoolean(IS_HAS_EQUAL_TERRITORY, false);
    }

    public void setChangeTerritory(Boolean change_territory) {
        mHugoPreference.put(CHANGE_TERRITORY, change_territory.booleanValue());
    }

    public Boolean getChangeTerritory() {
        return mHugoPreference.getBoolean(CHANGE_TERRITORY, false);
    }

    public void setPlayerId(String player_id) {
        mHugoPreference.put("player_id", player_id);
    }

    @Nullable
    public String getPlayerId() {
        return mHugoPreference.getString("player_id", null);
    }

    public void setLastAverage(Double last_average) {
        // Unboxes, so a null average throws; getLastAverage reads 0.0 when nothing is stored.
        mHugoPreference.put(LAST_AVERAGE, last_average.doubleValue());
    }

    public Double getLastAverage() {
        return mHugoPreference.getDouble(LAST_AVERAGE, 0.0);
    }

    public void setInviteProfileId(String profileId) {
        mHugoPreference.put(INVITE_PROFILE_ID, profileId);
    }

    @Nullable
    public String getInviteProfileId() {
        return mHugoPreference.getString(INVITE_PROFILE_ID, null);
    }

    public void setCardId(String card_id) {
        mHugoPreference.put(CARD_ID, card_id);
    }

    public void setIsLastSelectedRide(Boolean is_last_selacted_ride) {
        mHugoPreference.put(IS_LAST_SELACTED_RIDE, is_last_selacted_ride.booleanValue());
    }

    public Boolean getIsLastSelectedRide() {
        return mHugoPreference.getBoolean(IS_LAST_SELACTED_RIDE, false);
    }

    @Nullable
    public String getCardId() {
        return mHugoPreference.getString(CARD_ID, "");
    }

    public void setIsMapShow(Boolean is_map_show) {
        mHugoPreference.put(IS_MAP_SHOW, is_map_show.booleanValue());
    }

    public Boolean getIsMapShow() {
        return mHugoPreference.getBoolean(IS_MAP_SHOW, false);
    }

    public void setInfoShipment(Boolean info_shipment) {
        mHugoPreference.put(INFO_SHIPMENT, info_shipment.booleanValue());
    }

    public Boolean getInfoShipment() {
        return mHugoPreference.getBoolean(INFO_SHIPMENT, false);
    }

    public void setActiveOrders(Long active_orders) {
        // Stored as a long; getActiveOrders returns 0 when the key is absent.
        mHugoPreference.put(ACTIVE_ORDERS, active_orders.longValue());
    }

    public Long getActiveOrders() {
        return mHugoPreference.getLong(ACTIVE_ORDERS, 0);
    }

    public void setTokenGeo(String tokenGeo) {
        mHugoPreference.put(TOKEN_GEO, tokenGeo);
    }

    public String getTokenGeo() {
        return mHugoPreference.getString(TOKEN_GEO, null);
    }

    public DeliveryType getDeliveryType() {
        // Stored as the enum constant's name and rebuilt with valueOf, so a stored string that is
        // not a current constant name throws IllegalArgumentException; nothing stored reads as
        // Unknown.
        return DeliveryType.valueOf(mHugoPreference.getString(DELIVERY_TYPE, DeliveryType.Unknown.name()));
    }

    public void setDeliveryType(DeliveryType deliveryType) {
        mHugoPreference.put(DELIVERY_TYPE, deliveryType.name());
    }

    public String getErrandTerritoryName() {
        // Falls back to the static nameTerritory, which stays null until a territory lookup or
        // setTerritoryResult sets it.
        return mHugoPreference.getString(ERRAND_TERRITORY_NAME, nameTerritory);
    }

    public void setErrandTerritoryName(String errandTerritoryName) {
        mHugoPreference.put(ERRAND_TERRITORY_NAME, errandTerritoryName);
    }

    public String getPartnerCurrentTerritory() {
        return mHugoPreference.getString(PARTNER_CURRENT_TERRITORY, null);
    }

    public void setPartnerCurrentTerritory(String partnerCurrentTerritory) {
        mHugoPreference.put(PARTNER_CURRENT_TERRITORY, partnerCurrentTerritory);
    }

    public String getErrandCountry() {
        // Falls back to the main stored country, which may be null.
        return mHugoPreference.getString(ERRAND_COUNTRY, getCountry());
    }

    public void setErrandCountry(String errandCountry) {
        mHugoPreference.put(ERRAND_COUNTRY, errandCountry);
    }

    @Nullable
    public String getTerritoryName() {
        return mHugoPreference.getString(TERRITORY_NAME, null);
    }

    public void setTerritoryName(String territoryName) {
        mHugoPreference.put(TERRITORY_NAME, territoryName);
    }

    public String getFlag() {
        return mHugoPreference.getString(FLAG, "");
    }

    public void setFlag(String flag) {
        mHugoPreference.put(FLAG, flag);
    }

    public void setTerritoryCurrentLocation(String territory_title) {
        // Holds the territory id detected for the device position, which can differ from the
        // stored current territory.
        mHugoPreference.put(TERRITORY_CURRENT_LOCATION, territory_title);
    }

    public String getTerritoryCurrentLocation() {
        return mHugoPreference.getString(TERRITORY_CURRENT_LOCATION, "");
    }

    public Boolean getClevertapIsPrimeSent() {
        return mHugoPreference.getBoolean(CLEVERTAP_IS_PRIME_SENT, false);
    }

    public void setClevertapIsPrimeSent(Boolean clevertapIsPrimeSent) {
        mHugoPreference.put(CLEVERTAP_IS_PRIME_SENT, clevertapIsPrimeSent.booleanValue());
    }

    public Boolean getIsDynamicRate() {
        return mHugoPreference.getBoolean(IS_DYNAMIC_RATE, false);
    }

    public void setIsDynamicRate(Boolean is_dynamic_rate) {
        mHugoPreference.put(IS_DYNAMIC_RATE, is_dynamic_rate.booleanValue());
    }

    public boolean isCreatingAccount() {
        return mHugoPreference.getBoolean(IS_CREATING_ACCOUNT, false);
    }

    public void setCreatingAccount(boolean isCreatingAccount) {
        mHugoPreference.put(IS_CREATING_ACCOUNT, isCreatingAccount);
    }

    @Nullable
    public String getCreatingProfileFrom() {
        return mHugoPreference.getString(CREATING_PROFILE_FROM, null);
    }

    public void setCreatingProfileFrom(String creatingProfileFrom) {
        mHugoPreference.put(CREATING_PROFILE_FROM, creatingProfileFrom);
    }

    public Boolean getHPFOnBoardingShowedInGuestMode() {
        return mHugoPreference.getBoolean(HUGO_PAY_FULL_ON_BOARDING_SHOWED, false);
    }

    public void setHPFOnBoardingShowedInGuestMode(Boolean hugoPayFullOnBoardingShowed) {
        mHugoPreference.put(HUGO_PAY_FULL_ON_BOARDING_SHOWED, hugoPayFullOnBoardingShowed.booleanValue());
    }

    public Boolean getUsePoints() {
        return mHugoPreference.getBoolean(USE_POINTS, false);
    }

    public void setUsePoints(Boolean usePoints) {
        mHugoPreference.put(USE_POINTS, usePoints.booleanValue());
    }

    public Boolean getShowPoints() {
        return mHugoPreference.getBoolean(SHOW_POINTS, false);
    }

    public void setShowPoints(Boolean usePoints) {
        mHugoPreference.put(SHOW_POINTS, usePoints.booleanValue());
    }

    public String getTypeRedemptionPoints() {
        return mHugoPreference.getString(TYPE_REDEMPTION, "");
    }

    public void setTypeRedemptionPoints(String type) {
        mHugoPreference.put(TYPE_REDEMPTION, type);
    }

    public void setAmountPoints(Double amountPoints) {
        mHugoPreference.put(AMOUNT_POINTS, amountPoints.doubleValue());
    }

    public Double getAmountPoints() {
        return mHugoPreference.getDouble(AMOUNT_POINTS, 0.0);
    }

    @Nullable
    public String getCCNumber() {
        return mHugoPreference.getString(CC_NUMBER, "");
    }

    public void setCCNumber(String ccNumber) {
        mHugoPreference.put(CC_NUMBER, ccNumber);
    }

    public Boolean getOnBoardingIsShow() {
        return mHugoPreference.getBoolean(ON_BOARDING_IS_SHOW, false);
    }

    public void setOnBoardingIsShow(Boolean on_boarding_is_show) {
        mHugoPreference.put(ON_BOARDING_IS_SHOW, on_boarding_is_show.booleanValue());
    }

    public Boolean getRegisteredCode() {
        return mHugoPreference.getBoolean(REGISTERED_CODE, false);
    }

    public void setRegisteredCode(Boolean registered_code) {
        mHugoPreference.put(REGISTERED_CODE, registered_code.booleanValue());
    }

    public void setIsCommingSplash(Boolean ic_comming_splash) {
        mHugoPreference.put(IS_COMMING_SPLASH, ic_comming_splash.booleanValue());
    }

    public Boolean getIsCommingSplash() {
        return mHugoPreference.getBoolean(IS_COMMING_SPLASH, false);
    }

    public Boolean isPrime() {
        return mHugoPreference.getBoolean(SUBSCRIPTION_IS_PRIME, false);
    }

    public void setIsPrime(Boolean isPrime) {
        mHugoPreference.put(SUBSCRIPTION_IS_PRIME, isPrime.booleanValue());
    }

    @Nullable
    public String getPaymentType() {
        return mHugoPreference.getString(PAYMENT_TYPE, null);
    }

    public void setPaymentType(String paymentType) {
        mHugoPreference.put(PAYMENT_TYPE, paymentType);
    }

    @Nullable
    public String getPaymentTypeView() {
        return mHugoPreference.getString(PAYMENT_TYPE_VIEW, null);
    }

    public void setPaymentTypeView(String paymentTypeView) {
        mHugoPreference.put(PAYMENT_TYPE_VIEW, paymentTypeView);
    }

    @Nullable
    public String getPaymentTypeDefault() {
        return mHugoPreference.getString(PAYMENT_TYPE_DEFAULT, null);
    }

    public void setPaymentTypeDefault(String paymentType) {
        mHugoPreference.put(PAYMENT_TYPE_DEFAULT, paymentType);
    }

    @Nullable
    public String getPhone() {
        return mHugoPreference.getString("phone", null);
    }

    public void setPhone(String phone) {
        mHugoPreference.put("phone", phone);
    }
    @Nullable
    public String getPhoneTemp() {
        return mHugoPreference.getString("phone_temp", null);
    }

    public void setPhoneTemp(String phone) {
        mHugoPreference.put("phone_temp", phone);
    }

    public boolean isBillMandatory() {
        return mHugoPreference.getBoolean(MANDATORY_BILL, false);
    }

    public void setBillMandatory(boolean mandatoryBill) {
        mHugoPreference.put(MANDATORY_BILL, mandatoryBill);
    }

    @Nullable
    public String getComment() {
        return mHugoPreference.getString(COMMENT, null);
    }

    public void setComment(String comment) {
        mHugoPreference.put(COMMENT, comment);
    }
    @Nullable
    public String getNit() {
        return mHugoPreference.getString("nit", null);
    }

    public void setNit(String nit) {
        mHugoPreference.put("nit", nit);
    }
    public int getCountForUpdate() {
        return mHugoPreference.getInt(COUNT_FOR_UPDATE, 0);
    }

    public void setCountForUpdate(int countForUpdate) {
        mHugoPreference.put(COUNT_FOR_UPDATE, countForUpdate);
    }

    public String getShowChat() {
        // Defaults to "Y", and the stored value is upper-cased so that "y" and "Y" compare alike.
        return mHugoPreference.getString(SHOW_CHAT, "Y").toUpperCase();
    }

    public void setShowChat(String showChat) {
        mHugoPreference.put(SHOW_CHAT, showChat);
    }

    public String getShowCallRequest() {
        // Same rule as getShowChat: "Y" by default and always upper-cased on read.
        return mHugoPreference.getString(SHOW_CALL_REQUEST, "Y").toUpperCase();
    }

    public void setShowCallRequest(String showCallRequest) {
        mHugoPreference.put(SHOW_CALL_REQUEST, showCallRequest);
    }

    public int getPendingSteps() {
        return mHugoPreference.getInt(PENDING_STEPS, 0);
    }

    public void setPendingSteps(int pendingSteps) {
        mHugoPreference.put(PENDING_STEPS, pendingSteps);
    }

    public String getCountryListVal() {
        return mHugoPreference.getString(COUNTRY_LIST_VAL, null);
    }

    public void setCountryListVal(String countryListVal) {
        mHugoPreference.put(COUNTRY_LIST_VAL, countryListVal);
    }

    public String getRemoteConfig() {
        return mHugoPreference.getString(REMOTE_CONFIG, "");
    }

    public void setRemoteConfig(String remoteConfigValue) {
        mHugoPreference.put(REMOTE_CONFIG, remoteConfigValue);
    }

    public String getRemoteLastAppVersion() {
        // Defaults to "0" until a remote config fetch stores the version string.
        return mHugoPreference.getString(REMOTE_LAST_APP_VERSION, "0");
    }

    public void setRemoteLastAppVersion(String version) {
        mHugoPreference.put(REMOTE_LAST_APP_VERSION, version);
    }

    public String getUrlFaq() {
        return mHugoPreference.getString(URL_FAQ, null);
    }

    public void setUrlFaq(String urlFaq) {
        mHugoPreference.put(URL_FAQ, urlFaq);
    }

    @Nullable
    public String getUrlPicture() {
        return mHugoPreference.getString("url_picture", null);
    }

    public void setUrlPicture(String url) {
        mHugoPreference.put("url_picture", url);
    }

    public String getTaxDocumentLabel() {
        // Defaults to "NIT"; getDocumentLabel reads a separate key written by dispatchNitLabel.
        return mHugoPreference.getString(TAX_DOCUMENT_LABEL, "NIT");
    }

    public void setTaxDocumentLabel(String taxDocumentLabel) {
        mHugoPreference.put(TAX_DOCUMENT_LABEL, taxDocumentLabel);
    }

    public Boolean hasBiometrics() {
        return mHugoPreference.getBoolean(BIOMETRICS_HUGO_PAY, false);
    }

    public void setHasBiometrics(Boolean hasBiometrics) {
        mHugoPreference.put(BIOMETRICS_HUGO_PAY, hasBiometrics.booleanValue());
    }

    public Boolean isOpenFirstTime() {
        // The only boolean here that defaults to true, so a fresh store counts as the first
        // opening until this is set to false.
        return mHugoPreference.getBoolean(FIRST_TIME, true);
    }

    public void setOpenFirstTime(Boolean firstTime) {
        mHugoPreference.put(FIRST_TIME, firstTime.booleanValue());
    }

    public Boolean isReadInstructionsHugoPay() {
        return mHugoPreference.getBoolean(SHOW_TUTORIAL_HUGO_PAY, false);
    }

    public void readInstructionsHugoPay(Boolean showTutorial) {
        // Writes the same key that isReadInstructionsHugoPay reads; true means the instructions
        // were read.
        mHugoPreference.put(SHOW_TUTORIAL_HUGO_PAY, showTutorial.booleanValue());
    }

    public String getOrderIdActive() {
        return mHugoPreference.getString(ORDERID_ACTIVE, null);
    }

    public void setOrderidActive(String active_orders) {
        mHugoPreference.put(ORDERID_ACTIVE, active_orders);
    }

    public String getOrderIdActiveType() {
        return mHugoPreference.getString(TYPE_ORDER, null);
    }

    public void setActiveOrdersType(String type) {
        mHugoPreference.put(TYPE_ORDER, type);
    }

    public Double getTimeEstimated() {
        return mHugoPreference.getDouble(TIME_ESTIMATED, 0.0);
    }

    public void setTimeEstimated(Double time_estimated) {
        mHugoPreference.put(TIME_ESTIMATED, time_estimated.doubleValue());
    }

    /**
     * This setter and the ones after it each hold a single listener; a later registration replaces
     * the earlier one, and the dispatch methods notify whichever listener is set when the reply
     * arrives.
     */
    public void logoutCallbackListener(ILogoutListener listener) {
        logoutListener = listener;
    }

    public void userProfileCallbackListener(IUserProfileListener listener) {
        userProfileListener = listener;
    }

    public void emailExistsCallbackListener(ICheckEmailListener listener) {
        emailExistsListener = listener;
    }

    public void paymentListener(IPaymentListener paymentListener) {
        this.paymentListener = paymentListener;
    }

    public void brachbackListener(IBranchListener listener) {
        this.branchListener = listener;
    }

    public void callRequestCallbackListener(ICallRequestListener listener) {
        callRequestListener = listener;
    }

    public void createProfileCallbackListener(ICreateProfileListener listener) {
        createProfileListener = listener;
    }

    public void clientCallbackListener(IClientListener listener) {
        clientListener = listener;
    }

    public void saveProfileCallbackListener(ISaveProfileListener listener) {
        saveProfileListener = listener;
    }

    public void loadProfileCallbackListener(ILoadProfileListener listener) {
        loadProfileListener = listener;
    }

    public void currentLocationListener(ICurrentLocationListener listener) {
        currentLocationListener = listener;
    }

    public void modePanicListener(IModePanicListener listener) {
        modePanicListener = listener;
    }

    public void saveAddressCallbackListener(ISaveAddressListener listener) {
        saveAddressListener = listener;
    }

    public void onStop() {
    }

    // ============================================================
    //  SharedPreferences
    // ============================================================

    public NewAddress getNewAddress() {
        // Never returns null: a missing or empty JSON string yields a fresh NewAddress, so callers
        // always get an object to fill.
        Gson gson = new Gson();
        String json = mHugoPreference.getString("new_address", null);
        NewAddress newAddress = null;
        if (json == null || json.isEmpty()) {
            newAddress = new NewAddress();
        } else {
            newAddress = gson.fromJson(json, new TypeToken<NewAddress>() {
            }.getType());
        }
        return newAddress;
    }

    /**
     * Passing null stores a null string, so the next getNewAddress returns an empty NewAddress.
     */
    public void setNewAddress(@Nullable NewAddress new_address) {
        String json = null;
        if (new_address != null) {
            Gson gson = new Gson();
            json = gson.toJson(new_address);
        }
        mHugoPreference.put("new_address", json);
    }

    /**
     * Unlike getNewAddress, this returns null when nothing is stored, so callers must check the
     * result.
     */
    public DefaultAddress getDefaultAddress() {
        Gson gson = new Gson();
        DefaultAddress defaultAddress = null;
        String json = mHugoPreference.getString("default_address", null);
        if (json == null || json.isEmpty()) {
            defaultAddress = null;
        } else {
            defaultAddress = gson.fromJson(json, new TypeToken<DefaultAddress>() {
            }.getType());
        }
        return defaultAddress;
    }

    public void setDefaultAddress(@Nullable DefaultAddress defaultAddress) {
        String json = null;
        if (defaultAddress != null) {
            Gson gson = new Gson();
            json = gson.toJson(defaultAddress);
        }
        mHugoPreference.put("default_address", json);
    }

    public void resetAddress() {
        // Same effect as setDefaultAddress(null): the next getDefaultAddress returns null.
        mHugoPreference.put("default_address", null);
    }

    @Nullable
    public Card getCard() {
        Gson gson = new Gson();
        // Stored under the simple class name "Card"; a missing entry reads as "" and leads to an
        // empty Card rather than null.
        String json = mHugoPreference.getString(Card.class.getSimpleName(), "");
        if (json != null && !json.isEmpty()) {
            return gson.fromJson(json, new TypeToken<Card>() {
            }.getType());
        }
        return new Card();
    }

    public void setCard(@Nullable Card card) {
        // Null stores a null string, which getCard then turns into an empty Card.
        String json = card != null ? new Gson().toJson(card) : null;
        mHugoPreference.put(Card.class.getSimpleName(), json);
    }

    /**
     * Wipes the user store but keeps the device's place: coordinates, territory, country, zone
     * mode, symbol, currency and the push id are read first and written back after clear.
     * Separators, time zone, profile and bill data are not kept. The push id is restored only when
     * it was non-null, and the order store is cleared through an extension.
     */
    public void clearUserPreferences() {
        double clientLat = getClientLat();
        double clientLng = getClientLng();
        String currentTerritory = getCurrentTerritory();
        String country = getCountry();
        boolean isModeZone = getIsModeZone();
        String symbol = getSymbol();
        String currency = getCurrency();
        String firebaseId = getFirebaseId();
        mHugoPreference.clear();
        setClientLat(clientLat);
        setClientLng(clientLng);
        // setCurrentTerritory also recomputes IS_SET_TERRITORY, so a null territory leaves that
        // flag false after the restore.
        setCurrentTerritory(currentTerritory);
        setSymbol(symbol);
        setCountry(country);
        setIsModeZone(isModeZone);
        setCurrency(currency);
        if (firebaseId != null) {
            setFirebaseId(firebaseId);
        }
        ExtensionsAppKt.clearOrderManagerPreference();
    }

    /**
     * Resets location and currency state to blank values. setUserGeo("") writes nothing because
     * empty input is skipped, so the coordinates are zeroed explicitly. Once both are 0.0,
     * getUserGeo returns "". setCurrentTerritory("") also sets IS_SET_TERRITORY to false.
     */
    public void setEmptyValues() {
        setSymbol("");
        setUserGeo("");
        setClientLat(0.0);
        setClientLng(0.0);
        setIsModeZone(false);
        setCountry("");
        setCurrentTerritory("");
    }

    /**
     * Position follows List.get, so an index outside 0..size-1 throws IndexOutOfBoundsException.
     */
    public DataPrize getItem(int position) {
        if (prizes != null) {
            return prizes.get(position);
        } else {
            return null;
        }
    }

    public int getItemsCount() {
        if (prizes != null) {
            return prizes.size();
        } else {
            return 0;
        }
    }

    /**
     * Only type 0 entries have a prize attached, so only those are touched; other entry types are
     * skipped.
     */
    public void unselectPrizes() {
        if (prizeItems != null) {
            for (int i = 0; i < prizeItems.size(); i++) {
                if (prizeItems.get(i).type == 0) {
                    prizeItems.get(i).prizes.setSelected(false);
                }
            }
        }
    }

    /**
     * Returns the first selected prize in list order, or null when none is selected; updatePrize
     * keeps at most one selected.
     */
    public DataPrize getItemSelected() {
        if (prizes != null) {
            for (int i = 0; i < prizes.size(); i++) {
                if (prizes.get(i).isSelected()) {
                    return prizes.get(i);
                }
            }
            return null;
        } else {
            return null;
        }
    }

    /**
     * Single-select: the prize at pos is selected and every other prize is cleared. With three
     * prizes and pos 1, the result is false, true, false; a pos outside the list clears them all.
     */
    public void updatePrize(int pos) {
        if (prizes != null) {
            for (int i = 0; i < prizes.size(); i++) {
                if (pos == i) {
                    prizes.get(pos).setSelected(true);

                } else {
                    prizes.get(i).setSelected(false);
                }
            }

        }
    }

    // ============================================================
    //  Parse Functions
    // ============================================================

    public void loadFireBaseConfig(Context ctx, IRemoteConfigListener iRemoteConfigListener) {
        // The listener's onCompleteFetch is still called when setup throws, including a failed
        // cast of ctx to AppCompatActivity, so the caller is not left waiting.
        try {
            remoteConfig = new RemoteConfig();
            fetchWelcome(ctx, iRemoteConfigListener);
        } catch (Exception e) {
            ExtensionsNavKt.logV("error en hugoUserManager 2399" + e.getMessage());
            e.printStackTrace();
            iRemoteConfigListener.onCompleteFetch();
        }
    }

    private void fetchWelcome(Context ctx, IRemoteConfigListener iRemoteConfigListener) {
        if (remoteConfig != null) {
            // Cache lifetime is 120 s (120000 ms) in developer mode and 3600000 ms, one hour,
            // otherwise; the fetch is tied to the activity, so ctx must be an AppCompatActivity.
            long cacheExpiration = remoteConfig.isDeveloperModeEnable()
                    ? TimeUnit.SECONDS.toMillis(120L) : 3600000L;
            remoteConfig.fetch(cacheExpiration)
                    .addOnCompleteListener((AppCompatActivity) ctx,
                            success -> onFetchWelcomeComplete(iRemoteConfigListener, success));
        }
    }

    /**
     * Runs after both successful and failed fetches, since success is never inspected; the values
     * read are whatever remote config holds at that point. It returns null to satisfy the
     * Unit-returning lambda.
     */
    private Unit onFetchWelcomeComplete(IRemoteConfigListener listener, Boolean success) {
        String territories = remoteConfig.getString(TERRITORIES_KEY);
        if (remoteConfig.getString(COUNTRY_LIST) != null) {
            setCountryListVal(remoteConfig.getString(COUNTRY_LIST));
        }
        ExtensionsChatZendeskKt.addOptionsHelp(remoteConfig);
        // The territories string is stored before checkCCPaymentTypeAvailable runs, because that
        // method reads it back from preferences.
        setRemoteConfig(territories);
        if (ExtensionsYummyKt.isYummy()) {
            setRemoteLastAppVersion(remoteConfig.getString(LAST_YUMMY_VERSION));
        } else {
            setRemoteLastAppVersion(remoteConfig.getString(LAST_HUGO_VERSION));
        }
        // Called here for its side effect of refreshing the FAQ URL for the current territory; its
        // boolean result is ignored.
        checkCCPaymentTypeAvailable();
        try {
            listener.onCompleteFetch();
        } catch (Exception e) {
            ExtensionsNavKt.logV("error en hugoUserManager 2437" + e.getMessage());
        }
        return null;
    }

    /**
     * Reads the stored territories JSON and reports whether card payment is allowed in the current
     * territory, defaulting to true. For example, with current territory "t1" and an entry
     * {"id":"t1","payment_cc_available":false,"faq":{"is_custom":true,"url":"u"}}, it returns
     * false and stores "u" as the FAQ URL. An empty config returns true and leaves the URL alone.
     */
    public boolean checkCCPaymentTypeAvailable() {
        String remoteConfig = getRemoteConfig();
        boolean available = true;
        if (remoteConfig != null && !TextUtils.isEmpty(remoteConfig)) {
            try {
                JSONArray territories = new JSONObject(getRemoteConfig()).getJSONArray(TERRITORIES_KEY);
                for (int i = 0; i < territories.length(); i++) {
                    JSONObject territory = territories.getJSONObject(i);
                    String id = territory.getString("id");
                    JSONObject faq;
                    if (!territory.isNull("faq")) {
                        faq = territory.getJSONObject("faq");
                    } else {
                        faq = null;
                    }
                    // getBoolean throws when the key is missing, and that JSONException ends the
                    // loop early, keeping whatever result the earlier entries produced.
                    boolean ccAvailable = territory.getBoolean("payment_cc_available");
                    if (TextUtils.equals(id, getCurrentTerritory())) {
                        if (!ccAvailable) {
                            available = false;
                        }
                        // The FAQ URL is cleared to null unless the matching territory has a
                        // non-null faq object with is_custom true.
                        if (faq != null && faq.getBoolean("is_custom")) {
                            setUrlFaq(faq.getString("url"));
                        } else {
                            setUrlFaq(null);
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return available;
    }

    /**
     * Same walk as checkCCPaymentTypeAvailable, but on payment_cash_available and with no FAQ side
     * effect; it returns true unless the current territory's entry says false.
     */
    public boolean checkCashPaymentTypeAvailable() {
        String remoteConfig = getRemoteConfig();
        boolean available = true;
        if (remoteConfig != null && !TextUtils.isEmpty(remoteConfig)) {
            try {
                JSONArray territories = new JSONObject(getRemoteConfig()).getJSONArray(TERRITORIES_KEY);
                for (int i = 0; i < territories.length(); i++) {
                    JSONObject territory = territories.getJSONObject(i);
                    String id = territory.getString("id");
                    boolean cashAvailable = territory.getBoolean("payment_cash_available");
                    if (TextUtils.equals(id, getCurrentTerritory()) && !cashAvailable) {
                        available = false;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return available;
    }

    /**
     * Asks the backend for panic-mode status in the current territory; the answer goes to
     * modePanicListener, which must be registered first.
     */
    public void isPanicMode() {
        try {
            HashMap<String, Object> params = new HashMap<>();
            params.put("territory", getCurrentTerritory());
            params.put("build", Utils.getAppCodeVersionNumber());
            params.put("app", "ANDROID");
            params.put("lang", AppApplication.language);
            ParseCloud.callFunctionInBackground("panicmodestatus", params,
                    (object, e) -> dispatchPanicMode(object, e));
        } catch (Exception ex) {
            if (ex.getMessage() != null) {
                ExtensionsNavKt.logV(ex.getMessage());
            }
        }
    }

    private void dispatchPanicMode(Object object, ParseException e) {
        if (e == null && object != null) {
            // The reply is serialised to JSON and parsed back, which maps the untyped result onto
            // PanicMode fields.
            Gson gson = new Gson();
            String json = gson.toJson(object);
            PanicMode panicMode = gson.fromJson(json, PanicMode.class);
            // The listener is called only when both the status and the time are present; a partial
            // reply updates at most the dynamic-rate flag.
            if (panicMode.getPanic_mode_status() != null && panicMode.getPanic_mode_time() != null) {
                modePanicListener.isPanic(panicMode.getPanic_mode_status(), panicMode.getPanic_mode_time());
            }

            if (panicMode.getRate_dynamic_mode_status() != null) {
                setIsDynamicRate(panicMode.getRate_dynamic_mode_status());
            }
        } else {
            // A failed call is reported as panic mode off with a time of 60, and the error then
            // goes to the shared Parse error handler.
            modePanicListener.isPanic(false, 60);
            BaseActivity.ParseErrorHandler.handleParseError(e, mContext);
        }
    }

    public void emailExists(String email) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("email", email);
        params.put("build", Utils.getAppCodeVersionNumber());
        params.put("app", "ANDROID");
        params.put("lang", AppApplication.language);
        ParseCloud.callFunctionInBackground("checkemail", params,
                (object, e) -> dispatchEmailExists(object, e));
    }

    /**
     * Replies that are not maps, or that lack "exist", throw during the cast or unboxing and are
     * reported as "email does not exist"; transport errors go to emailExistsError instead.
     */
    private void dispatchEmailExists(Object object, ParseException e) {
        try {
            if (e == null) {
                try {
                    HashMap<String, Object> resultMap = (HashMap<String, Object>) object;
                    touchExists(object, resultMap);
                } catch (Exception ex) {
                    if (emailExistsListener != null) {
                        emailExistsListener.emailExists(false);
                    }
                }
            } else {
                if (emailExistsListener != null) {
                    emailExistsListener.emailExistsError(e);
                }
                BaseActivity.ParseErrorHandler.handleParseError(e, mContext);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void touchExists(Object object, HashMap<String, Object> resultMap) {
        if ((Boolean) resultMap.get("exist")) {
            if (emailExistsListener != null) {
                emailExistsListener.emailExists(true);
            }
        } else {
            if (emailExistsListener != null) {
                emailExistsListener.emailExists(false);
            }
        }
    }

    /**
     * action is the name of the cloud function to run; dispatchCreditsResult compares it with
     * "redeemPoints" to pick which reply shape to check. The stored phone is sent as the identity.
     */
    public void executeCredits(final String action, String bucket) {
        try {
            HashMap<String, Object> params = new HashMap<>();
            params.put("identity", getPhone());
            params.put("bucket", bucket);
            params.put("build", Utils.getAppCodeVersionNumber());
            params.put("app", "ANDROID");
            params.put("lang", AppApplication.language);
            ParseCloud.callFunctionInBackground(action, params,
                    (object, error) -> dispatchCreditsResult(action, object, error));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void dispatchCreditsResult(String action, Object object, ParseException e) {
        // When the call fails or returns null, branchListener is not notified at all, so callers
        // see no result for those cases.
        if (e == null) {
            if (object != null) {
                try {
                    HashMap<String, Object> result = (HashMap<String, Object>) object;
                    Boolean success = (Boolean) result.get("success");
                    // For redeemPoints, an empty reply map means success and any content means
                    // failure; other actions rely on a boolean "success" key, where a missing key
                    // counts as failure.
                    if (action.equals("redeemPoints")) {
                        if (result.size() == 0) {
                            branchListener
                                    .resultSucces(true);
                        } else {
                            branchListener
                                    .resultSucces(false);
                        }

                    } else {
                        if (success == null) {
                            branchListener
                                    .resultSucces(false);
                        } else if (success.booleanValue()) {
                            branchListener
                                    .resultSucces(true);
                        } else {
                            branchListener
                                    .resultSucces(false);
                        }

                    }
                } catch (Exception ex) {
                    if (branchListener != null) {
                        branchListener
                                .resultSucces(false);
                    }
                }

            }
        }
    }

    /**
     * type is forwarded to the backend to filter the list; both failure paths report the same
     * not_get_iss_list message.
     */
    public void getCallRequestList(final ICallRequestListListener callRequestListListener, String type) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("build", Utils.getAppCodeVersionNumber());
        params.put("app", "ANDROID");
        params.put("type", type);
        params.put("lang", AppApplication.language);
        ParseCloud.callFunctionInBackground("callrequestlist", params,
                (object, e) -> dispatchCallRequestList(callRequestListListener, object, e));
    }

    private void dispatchCallRequestList(final ICallRequestListListener callRequestListListener,
                                         Object object, ParseException e) {
        if (e == null && object != null) {
            try {
                List<HashMap<String, Object>> result = (List<HashMap<String, Object>>) object;
                List<CallRequest> list = new ArrayList<>();
                // Each reply map becomes a CallRequest from its "subject" and "type" strings; a
                // non-list reply throws the cast and is reported through onLoadFail.
                for (HashMap<String, Object> map : result) {
                    list.add(new CallRequest((String) map.get("subject"), (String) map.get("type")));
                }
                callRequestListListener.onLoadList(list);
            } catch (Exception exx) {
                callRequestListListener.onLoadFail(mContext
                        .getString(R.string.not_get_iss_list));
            }

        } else {
            callRequestListListener.onLoadFail(mContext.getString(R.string.not_get_iss_list));
        }
    }

    public void getZendeskList(final ICallRequestListListener callRequestListListener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("build", Utils.getAppCodeVersionNumber());
        params.put("app", "ANDROID");
        params.put("lang", AppApplication.language);
        ParseCloud.callFunctionInBackground("zendesksubjectlist", params,
                (object, e) -> dispatchZendeskList(callRequestListListener, object, e));
    }

    private void dispatchZendeskList(final ICallRequestListListener callRequestListListener, Object object, ParseException e) {
        if (e == null && object != null) {
            try {
                List<HashMap<String, Object>> result = (List<HashMap<String, Object>>) object;
                List<CallRequest> list = new ArrayList<>();
                for (HashMap<String, Object> map : result) {
                    // These entries carry only a subject, so the type is set to "".
                    list.add(new CallRequest((String) map.get("subject"), ""));
                }
                callRequestListListener.onLoadList(list);
            } catch (Exception exx) {
                callRequestListListener.onLoadFail(mContext
                        .getString(R.string.not_get_iss_list));
            }

        } else {
            callRequestListListener.onLoadFail(mContext.getString(R.string.not_get_iss_list));
        }
    }

    public void getPolygon() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("territory", getCurrentTerritory());
        params.put("build", Utils.getAppCodeVersionNumber());
        params.put("app", "ANDROID");
        params.put("lang", AppApplication.language);
        ParseCloud.callFunctionInBackground("getcoveragearea", params,
                (object, e) -> dispatchPolygon(object, e));
    }

    private void dispatchPolygon(Object object, ParseException e) {
        if (e == null && object != null) {
            // The raw reply list is handed on without conversion; the listener receives null on
            // any error.
            ArrayList parseResultData = (ArrayList) object;
            currentLocationListener.zonesDelivery(parseResultData);
        } else {
            currentLocationListener.zonesDelivery(null);
        }
    }

    public void getNitLabel() {
        try {
            HashMap<String, Object> params = new HashMap<>();
            params.put("territory", getCurrentTerritory());
            params.put("type", "nit");
            params.put("build", Utils.getAppCodeVersionNumber());
            params.put("app", "ANDROID");
            params.put("lang", AppApplication.language);
            ParseCloud.callFunctionInBackground("getnitlabel", params,
                    (object, e) -> dispatchNitLabel(object, e));
        } catch (Exception ex) {
            if (emailExistsListener != null) {
                emailExistsListener.errorNitLabel();
            }
            ex.printStackTrace();
        }
    }

    /**
     * A successful value goes to the listener and is also stored under BILL_NIT_LABEL, which
     * getDocumentLabel reads later.
     */
    private void dispatchNitLabel(Object object, ParseException e) {
        if (e == null && object != null) {
            HashMap<String, Object> map = (HashMap<String, Object>) object;
            if (map.containsKey("value")) {
                emailExistsListener.setNitLabel((String) map.get("value"));
                mHugoPreference.put(BILL_NIT_LABEL, (String) map.get("value"));
            } else {
                emailExistsListener.errorNitLabel();
            }

        } else {
            emailExistsListener.errorNitLabel();
        }
    }

    /**
     * Prize list for the stored profile; the result reaches branchListener through
     * dispatchPrizesList.
     */
    public void getPrizesList() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("profile_id", getProfileId());
        params.put("api", "V1");
        params.put("build", Utils.getAppCodeVersionNumber());
        params.put("app", "ANDROID");
        params.put("lang", AppApplication.language);
        ParseCloud.callFunctionInBackground("getprizelist", params,
                (object, e) -> dispatchPrizesList(object, e));
    }

    private void dispatchPrizesList(Object object, ParseException e) {
        if (object != null && e == null) {
            Gson gson = new Gson();
            // A Gson round trip turns the untyped reply into a PrizeList.
            String json = gson.toJson(object);
            PrizeList prizeList = gson.fromJson(json, new TypeToken<PrizeList>() {
            }.getType());

            if (prizeList.getSuccess()) {
                // Replaces the whole in-memory list, so earlier selections are lost; every new
                // prize starts unselected before the listener receives the list.
                prizes = prizeList.getData();
                // An empty prize list is reported as a credit error, the same as a failed call.
                if (prizes.isEmpty()) {
                    branchListener.getCreditError();
                } else {
                    for (int i = 0; i < prizes.size(); i++) {
                        prizes.get(i).setSelected(false);
                    }
                    branchListener.getCreditSuccess(prizeList.getData());
                }
            } else {

                branchListener.getCreditError();
            }
        } else {
            branchListener.getCreditError();
        }
    }

    public void sendCoverageData(String email, String name) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("email", email);
        params.put("name", name);
        params.put("territory", getCurrentTerritory());
        params.put("country", getCountry());
        // Coordinates are sent as strings built from the stored values, which read 0.0 when no
        // location has been saved.
        params.put("lat", String.valueOf(getClientLat()));
        params.put("lng", String.valueOf(getClientLng()));
        params.put("build", Utils.getAppCodeVersionNumber());
        params.put("app", "ANDROID");
        params.put("lang", AppApplication.language);
        ParseCloud.callFunctionInBackground("missingarea", params,
                (object, e) -> dispatchCoverageData(object, e));
    }

    private void dispatchCoverageData(Object object, ParseException e) {
        if (object != null && e == null) {
            currentLocationListener.isSendMissingArea(true);
        } else {
            currentLocationListener.isSendMissingArea(false);
        }
    }

    /**
     * fromNewAddress decides where a positive answer is written: true fills the pending new_* keys
     * for an address being added, and false overwrites the current territory, currency and
     * coordinates. Coordinates go out as "lat,lng", for example "1.5,-2.25".
     */
    public void checkZoneIsAvailable(double lat, double lng, boolean fromNewAddress) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("client_geo", String.valueOf(lat) + "," + String.valueOf(lng));
        params.put("territory_base", Boolean.TRUE);
        params.put("build", Utils.getAppCodeVersionNumber());
        params.put("app", "ANDROID");
        params.put("isYummy", ExtensionsYummyKt.isYummy());
        params.put("lang", AppApplication.language);
        ParseCloud.callFunctionInBackground("checkisondeliveryarea", params,
                (object, e) -> dispatchZoneAvailable(fromNewAddress, lat, lng, object, e));
    }

    private void dispatchZoneAvailable(boolean fromNewAddress, double lat, double lng, Object object, ParseException e) {
        if (e == null && object != null) {
            try {
                HashMap<String, Object> map = (HashMap<String, Object>) object;
                // A missing is_on_delivery_area, or a null is_zone_mode later on, throws during
                // unboxing and lands in the catch, which reports the point as outside the area.
                if ((Boolean) map.get("is_on_delivery_area")) {
                    if (fromNewAddress) {
                        setNewTerritory((String) map.get("territory_id"));
                        setNewCountry((String) map.get("country"));
                        setNewSymbol((String) map.get("symbol"));
                        setNewIsModeZone((Boolean) map.get("is_zone_mode"));
                        setNewCurrency((String) map.get("currency"));
                        setNewLat(lat);
                        setNewLng(lng);
                    } else {
                        setCurrentTerritory((String) map.get("territory_id"));
                        setCountry((String) map.get("country"));
                        setSymbol((String) map.get("symbol"));
                        setIsModeZone((Boolean) map.get("is_zone_mode"));
                        setCurrency((String) map.get("currency"));
                        setClientLat(lat);
                        setClientLng(lng);
                        // In the current-territory branch, thousands_sep is always written, but
                        // dec_point only when the key exists, so an older separator can survive.
                        setThousandsSep((String) map.get("thousands_sep"));
                        if (map.containsKey("dec_point")) {
                            setDecPoint((String) map.get("dec_point"));
                        }
                    }
                    currentLocationListener.isZoneOnDeliveryArea(true);
                } else {
                    currentLocationListener.isZoneOnDeliveryArea(false);
                }
            } catch (Exception ex) {
                if (currentLocationListener != null) {
                    currentLocationListener.isZoneOnDeliveryArea(false);
                }
            }
        } else {
            if (currentLocationListener != null) {
                currentLocationListener.isZoneOnDeliveryArea(false);
            }
            BaseActivity.ParseErrorHandler.handleParseError(e, mContext);
        }
    }

    /**
     * Calls the same delivery-area function as checkZoneIsAvailable but stores no territory; only
     * a positive answer records the point through setInfoShipmentToPreferences.
     */
    public void verifyCoverageArea(LatLng latLng) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("client_geo", String.valueOf(latLng.getLatitude()) + "," + String.valueOf(latLng.getLongitude()));
        params.put("territory_base", Boolean.TRUE);
        params.put("build", Utils.getAppCodeVersionNumber());
        params.put("app", "ANDROID");
        params.put("isYummy", ExtensionsYummyKt.isYummy());
        params.put("lang", AppApplication.language);
        ParseCloud.callFunctionInBackground("checkisondeliveryarea", params,
                (object, e) -> dispatchCoverageArea(latLng, object, e));
    }

    private void dispatchCoverageArea(LatLng latLng, Object object, ParseException e) {
        if (e == null && object != null) {
            try {
                if ((Boolean) ((HashMap<String, Object>) object).get("is_on_delivery_area")) {
                    CleverTapExtensionsKt.setInfoShipmentToPreferences(latLng.getLatitude(), latLng.getLongitude());
                    currentLocationListener.isCoverageArea(true);
                } else {
                    currentLocationListener.isCoverageArea(false);
                }
            } catch (Exception ex) {
                if (currentLocationListener != null) {
                    currentLocationListener.isCoverageArea(false);
                }
            }
        } else {
            if (currentLocationListener != null) {
                currentLocationListener.isCoverageArea(false);
            }
            BaseActivity.ParseErrorHandler.handleParseError(e, mContext);
        }
    }

    /**
     * Asks the backend to assign a territory to the stored profile at this point; on success the
     * reply's territory becomes the current one.
     */
    public void setClientTerritory(double lat, double lng) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("geo", lat + "," + lng);
        params.put("profile_id", getProfileId());
        params.put("build", Utils.getAppCodeVersionNumber());
        params.put("app", "ANDROID");
        params.put("lang", AppApplication.language);
        ParseCloud.callFunctionInBackground("setclientterritory", params,
                (object, e) -> dispatchClientTerritory(lat, lng, object, e));
    }

    private void dispatchClientTerritory(double lat, double lng, Object object, ParseException e) {
        if (e == null && object != null) {
            try {
                // Wrapping the map in a JSONObject gives opt* reads with defaults: "" for strings,
                // false for zone mode, "." for the decimal point and 5 for pending steps.
                JSONObject territory = new JSONObject((HashMap<String, Object>) object);
                String id = territory.optString("_id", "");
                // An empty or missing _id means the point belongs to no territory, so nothing is
                // written and false is reported.
                if (!TextUtils.isEmpty(id)) {
                    setCurrentTerritory(id);
                    setCountry(territory.optString("country", ""));
                    setIsModeZone(territory.optBoolean("is_zone_mode", false));
                    setSymbol(territory.optString("symbol", ""));
                    setCurrency(territory.optString("currency", ""));
                    setDecPoint(territory.optString("dec_point", "."));
                    setThousandsSep(territory.optString("thousands_sep", ""));
                    setPendingSteps(territory.optInt("pending_steps", 5));
                    setClientLat(lat);
                    setClientLng(lng);
                    currentLocationListener.isOnTerritory(true);
                } else {
                    currentLocationListener.isOnTerritory(false);
                }
            } catch (Exception ex) {
                if (currentLocationListener != null) {
                    currentLocationListener.isOnTerritory(false);
                }
            }
        } else {
            if (currentLocationListener != null) {
                currentLocationListener.isOnTerritory(false);
            }
        }
    }

    /**
     * Looks up the territory at a point and, when one is found, makes it the current territory and
     * records its name in the static nameTerritory.
     */
    public void checkIsOnTerritory(LatLng latLng) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("geo", latLng.getLatitude() + "," + latLng.getLongitude());
        params.put("build", Utils.getAppCodeVersionNumber());
        params.put("app", "ANDROID");
        params.put("lang", AppApplication.language);
        ParseCloud.callFunctionInBackground("checkisondterritory", params,
                (object, e) -> dispatchIsOnTerritory(object, e));
    }

    private void dispatchIsOnTerritory(Object object, ParseException e) {
        if (e == null && object != null) {
            try {
                HashMap<String, Object> map = (HashMap<String, Object>) object;
                String id = (String) map.get("_id");
                if (id != null && !TextUtils.isEmpty(id)) {
                    // Separators follow the same rule as dispatchZoneAvailable: the decimal point
                    // is written only when present, the thousands separator always.
                    setCurrentTerritory((String) map.get("_id"));
                    setCountry((String) map.get("country"));
                    setIsModeZone((Boolean) map.get("is_zone_mode"));
                    setSymbol((String) map.get("symbol"));
                    setCurrency((String) map.get("currency"));
                    if (map.containsKey("dec_point")) {
                        setDecPoint((String) map.get("dec_point"));
                    }
                    setThousandsSep((String) map.get("thousands_sep"));
                    nameTerritory = (String) map.get("name");
                    currentLocationListener.isOnTerritory(true);
                } else {
                    currentLocationListener.isOnTerritory(false);
                }
            } catch (Exception ex) {
                if (currentLocationListener != null) {
                    currentLocationListener.isOnTerritory(false);
                }
            }
        } else {
            if (currentLocationListener != null) {
                currentLocationListener.isOnTerritory(false);
            }
        }
    }

    /**
     * Uses the same cloud function as the LatLng overload but routes the reply to
     * dispatchCurrentLocationTerritory, which does not change the current territory;
     * checkCurrentGeo is not read.
     */
    public void checkIsOnTerritory(double lat, double lng, boolean checkCurrentGeo) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("geo", lat + "," + lng);
        params.put("build", Utils.getAppCodeVersionNumber());
        params.put("app", "ANDROID");
        params.put("lang", AppApplication.language);
        ParseCloud.callFunctionInBackground("checkisondterritory", params,
                (object, e) -> dispatchCurrentLocationTerritory(object, e));
    }

    private void dispatchCurrentLocationTerritory(Object object, ParseException e) {
        if (e == null && object != null) {
            try {
                HashMap<String, Object> map = (HashMap<String, Object>) object;
                String id = (String) map.get("_id");
                // The detected name and id are stored before the id is checked, so a reply without
                // _id stores nulls for both.
                setTerritoryName((String) map.get("name"));
                setTerritoryCurrentLocation(id);
                if (id != null && !TextUtils.isEmpty(id)) {
                    // A match only counts for a logged-in user; a guest always gets false and the
                    // equal-territory flag cleared, even when the ids agree.
                    if (isUserLogged()) {
                        if (TextUtils.equals(getCurrentTerritory(), (String) map.get("_id"))) {
                            setIsHasEqualsTerritory(true);
                            currentLocationListener.isOnTerritory(true);
                        } else {
                            setIsHasEqualsTerritory(false);
                            currentLocationListener.isOnTerritory(false);
                        }
                    } else {
                        setIsHasEqualsTerritory(false);
                        currentLocationListener.isOnTerritory(false);
                    }
                } else {
                    currentLocationListener.isOnTerritory(false);
                }
            } catch (Exception ex) {
                if (currentLocationListener != null) {
                    currentLocationListener.isOnTerritory(false);
                }
            }
        } else {
            if (currentLocationListener != null) {
                currentLocationListener.isOnTerritory(false);
            }
        }
    }

    /**
     * Sends the push id only when stored and the user id only with a session; the reply rebuilds
     * the local profile and territory state.
     */
    public void checkProfile() {
        HashMap<String, Object> params = new HashMap<>();
        if (getFirebaseId() != null) {
            params.put("player_id", getFirebaseId());
        }
        params.put("app_id", getDeviceId());
        if (ParseUser.getCurrentUser() != null && ParseUser.getCurrentUser().getObjectId() != null) {
            params.put("user_id", ParseUser.getCurrentUser().getObjectId());
        }
        params.put("build", Utils.getAppCodeVersionNumber());
        params.put("app", "ANDROID");
        params.put("notification_service", "Firebase");
        params.put("lang", AppApplication.language);
        ParseCloud.callFunctionInBackground("checkProfile", params,
                (object, e) -> dispatchCheckProfile(object, e));
    }

    private void dispatchCheckProfile(Object object, ParseException e) {
        if (object != null && e == null) {
            Gson gson = new Gson();
            String json = gson.toJson(object);
            // The untyped reply is mapped onto CheckProfile through a Gson round trip.
            CheckProfile profile = gson.fromJson(json, new TypeToken<CheckProfile>() {
            }.getType());
            setProfileId(profile.getProfileId());
            // The profile id is stored twice: as the active profile and as the invite profile id.
            setInviteProfileId(profile.getProfileId());
            setName(profile.getName());
            setEmail(profile.getEmail());
            setPhone(profile.getPhone());
            setClientId(profile.getClientId());
            setPendingSteps(profile.getPendingSteps());
            setCurrentTerritory(profile.getTerritoryInfo().getId());
            setCountry(profile.getTerritoryInfo().getCountry());
            setSymbol(profile.getTerritoryInfo().getSymbol());
            setIsModeZone(profile.getTerritoryInfo().isZoneMode());
            setTimeZone(profile.getTerritoryInfo().getTimezone());
            setCurrency(profile.getTerritoryInfo().getCurrency());
            setThousandsSep(profile.getTerritoryInfo().getThousandsSep());
            setDecPoint(profile.getTerritoryInfo().getDecPoint());
            if (!TextUtils.isEmpty(profile.getAddressDefaultInfo().getId())
                    && profile.getAddressDefaultInfo().getGeo() != null
                    && !profile.getAddressDefaultInfo().getGeo().isEmpty()) {
                // The stored geo list holds longitude at index 0 and latitude at index 1, so it is
                // reordered into "lat,lng"; a list of [-2.25, 1.5] becomes "1.5,-2.25", which
                // setUserGeo then splits into the coordinates.
                setUserGeo(profile.getAddressDefaultInfo().getGeo().get(1).toString() + ","
                        + profile.getAddressDefaultInfo().getGeo().get(0).toString());
            }
            // Each successful check re-registers the push id for the profile before the listener
            // is told.
            saveCurrentPlayerId();
            loadProfileListener.profileChecked(true, profile);
        } else if (e.getCode() == 209) {
            // invalid session token: log out and clear the stored user data
            ParseUser.logOutInBackground(error -> onProfileCheckLogout(error));
        } else {
            loadProfileListener.profileChecked(false, new CheckProfile());
        }
    }

    /**
     * Runs after the session logout: preferences are cleared, keeping location, before the
     * listener learns the profile could not be loaded.
     */
    private void onProfileCheckLogout(ParseException e) {
        clearUserPreferences();
        loadProfileListener.profileNotLoaded(e);
    }

    /**
     * Fetches the Client whose profile_id points to a Profile owned by the current user, with that
     * profile included; without a session it reports no profile at once.
     */
    public void getProfile() {
        if (ParseUser.getCurrentUser() == null) {
            userProfileListener.profileExists(false);
            return;
        }
        ParseQuery<Profile> profileQuery = ParseQuery.getQuery(Profile.class.getSimpleName());
        profileQuery.whereEqualTo("user", ParseUser.getCurrentUser());
        if (mClientQuery == null) {
            mClientQuery = ParseQuery.getQuery(Client.class.getSimpleName());
        }
        // Cancelling first stops a pending fetch on the shared query from delivering a second
        // result.
        mClientQuery.cancel();
        mClientQuery.whereMatchesQuery("profile_id", profileQuery);
        mClientQuery.include("profile_id");
        mClientQuery.getFirstInBackground((client, e) -> dispatchProfile(client, e));
    }

    private void dispatchProfile(Client client, ParseException e) {
        try {
            if (e == null) {
                try {
                    if (client != null && client.getProfile() != null) {
                        Profile profile = client.getProfile();
                        // A profile that has an "enabled" field set to false is treated as
                        // blocked: the listener is told first, then the session is logged out
                        // while the location keys are kept.
                        if (profile.containsKey("enabled") && !profile.getEnabled()) {
                            userProfileListener.userBlocked();
                            logoutUser(true);
                            return;
                        }
                        setProfileId(profile.getObjectId());
                        setName(profile.getName());
                        setEmail(profile.getEmail());
                        setPhone(profile.getPhone());
                        setClientId(client.getObjectId());
                        // The last payment type is copied only when the server has one, so a
                        // locally chosen type otherwise survives.
                        if (client.getLastPaymentType() != null) {
                            setPaymentType(client.getLastPaymentType());
                        }
                        saveCurrentPlayerId();
                        userProfileListener.profileExists(true);
                        return;
                    }
                    userProfileListener.profileExists(false);
                } catch (Exception ex) {
                    if (userProfileListener != null) {
                        userProfileListener.profileExists(false);
                    }
                }
            } else if (e.getCode() == 101) {
                if (userProfileListener != null) {
                    userProfileListener.profileExists(false);
                }
            } else {
                if (userProfileListener != null) {
                    userProfileListener.profileNotExists(e);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Nothing happens when no profile id is stored; otherwise the profile is fetched by id,
     * updated and saved, and the local copy is changed only after the save succeeds.
     */
    public void saveProfile(final String name, final String email, final String nit) {
        if (getProfileId() != null) {
            if (mProfileQuery == null) {
                mProfileQuery = ParseQuery.getQuery(Profile.class.getSimpleName());
            }
            mProfileQuery.getInBackground(getProfileId(),
                    (profile, e) -> dispatchProfileFetched(name, email, nit, profile, e));
        }
    }

    private void dispatchProfileFetched(String name, String email, String nit, Profile profile, ParseException e) {
        try {
            if (e == null && profile != null) {
                try {
                    profile.put("name", name);
                    profile.put("email", email);
                    profile.put("nit", nit);
                    // The three fields change the server object first; local preferences are
                    // updated in dispatchProfileSaved once the save returns without error.
                    profile.saveInBackground(error -> dispatchProfileSaved(name, email, nit, error));
                } catch (Exception ex) {
                    if (saveProfileListener != null) {
                        saveProfileListener.profileSaved(false);
                    }
                }
            } else {
                if (saveProfileListener != null) {
                    saveProfileListener.profileNotSaved(e);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void dispatchProfileSaved(String name, String email, String nit, ParseException e) {
        if (e == null) {
            setName(name);
            setEmail(email);
            setNit(nit);
            ParseUser currentUser = ParseUser.getCurrentUser();
            if (currentUser != null) {
                // The email also becomes the Parse username; that user save runs in the background
                // and its result is not awaited before the listener is told.
                currentUser.put("email", email);
                currentUser.put("username", email);
                currentUser.saveInBackground();
                saveProfileListener.profileSaved(true);
            }
        } else {
            if (saveProfileListener != null) {
                saveProfileListener.profileNotSaved(e);
            }
        }
    }

    /**
     * Requires both a stored payment type and a client id; without either, no request is made and
     * paymentListener hears nothing.
     */
    public void saveLastPaymentType() {
        if (getPaymentType() != null && getClientId() != null) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("client_id", getClientId());
            params.put("payment_type", getPaymentType());
            params.put("build", Utils.getAppCodeVersionNumber());
            params.put("app", "ANDROID");
            params.put("api", "V1");
            params.put("lang", AppApplication.language);
            ParseCloud.callFunctionInBackground("savelastpaymenttype", params,
                    (object, e) -> dispatchLastPaymentType(object, e));
        }
    }

    private void dispatchLastPaymentType(Object object, ParseException e) {
        if (object != null && e == null) {
            if (paymentListener != null) {
                paymentListener.setPaymentSuccess();
            }
        } else {
            if (paymentListener != null) {
                paymentListener.setPaymentError();
            }
        }
    }

    @Nullable
    public String loadLastPayment() {
        String[] lastPayment = {""};
        if (getClientId() == null && ParseUser.getCurrentUser() == null) {
            return null;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("client_id", getClientId());
        params.put("build", Utils.getAppCodeVersionNumber());
        params.put("app", "ANDROID");
        params.put("api", "V1");
        params.put("lang", AppApplication.language);
        ParseCloud.callFunctionInBackground("getlastpaymenttype", params, new FunctionCallback<Object>() {
            @Override
            public void done(Object object, ParseException e) {
                if (object != null && e == null) {
                    String payment = null;
                    try {
                        HashMap<String, Object> result = (HashMap<String, Object>) object;
                        if ((Boolean) result.get("success")) {
                            HashMap<String, Object> data = (HashMap<String, Object>) result.get("Data");
                            // A "cash" type maps to the cash label, and "CC" maps to the card
                            // label built from the last four digits of the default card for the
                            // current user.
                            if (data != null && TextUtils.equals((String) data.get("last_payment_type"), "cash")) {
                                payment = mContext.getString(R.string.paymentcash);
                            } else if (data != null && TextUtils.equals((String) data.get("last_payment_type"), "CC")) {
                                String lastFour = CardManager.getLastFour(new CardManager(mContext,
                                        ParseUser.getCurrentUser().getObjectId()).getDefaultCard().getCard_number());
                                payment = mContext.getString(R.string.creditcard, lastFour);
                            }
                        }
                    } catch (Exception ex) {
                        // an unreadable response leaves the payment label empty
                    }
                    lastPayment[0] = payment;
                }
            }
        });
        return lastPayment[0];
    }

    /**
     * Registers the stored push id against the stored profile; the reply is ignored.
     */
    private void saveCurrentPlayerId() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("profile_id", getProfileId());
        params.put("player_id", getFirebaseId());
        params.put("build", Utils.getAppCodeVersionNumber());
        params.put("app", "ANDROID");
        params.put("notification_service", "Firebase");
        params.put("api", "V1");
        params.put("lang", AppApplication.language);
        ParseCloud.callFunctionInBackground("updateplayerid", params, new FunctionCallback<Object>() {
            @Override
            public void done(Object object, ParseException e) {
                // the result is not used
            }
        });
    }

    /**
     * isOnlySession true keeps the device location through clearUserPreferences; false wipes both
     * the user and order stores completely.
     */
    public void logoutUser(final boolean isOnlySession) {
        ParseUser.logOutInBackground(e -> dispatchLogout(isOnlySession, e));
    }

    private void dispatchLogout(boolean isOnlySession, ParseException e) {
        try {
            if (e == null) {
                try {
                    if (!isOnlySession) {
                        // Opens a new handle on the "order_manager" store just to clear it;
                        // mHugoPreferenceOrder points at the same store name.
                        HugoPreference.newInstance(mContext, "order_manager").clear();
                        mHugoPreference.clear();
                    } else {
                        clearUserPreferences();
                    }
                    logoutListener.logoutFinished(true);
                } catch (Exception ex) {
                    if (logoutListener != null) {
                        logoutListener.logoutFinished(false);
                    }
                }
            } else {
                if (logoutListener != null) {
                    logoutListener.logoutInterrupted(e);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Adds the pending new address fields to the map passed in and returns that same map, so
     * callers keep adding keys to one object.
     */
    private HashMap<String, Object> getAddressParams(HashMap<String, Object> params) {
        if (getNewAddress() != null) {
            NewAddress newAddress = getNewAddress();
            params.put("address", newAddress.getAddress());
            params.put("city", newAddress.getCity());
            params.put("depto", newAddress.getDepto());
            params.put("address_num", newAddress.getAddressNum());
            params.put("address_geo", newAddress.getAddressGeo());
            params.put("friendly_address_name", newAddress.getFriendlyName());
            params.put("address_type", newAddress.getAddressType());
            params.put("reference", newAddress.getReference());
            params.put("territory", newAddress.getTerritory());
        }
        return params;
    }

    @Nullable
    private HashMap<String, Object> getProfileCreationParams() {
        try {
            if (getEmail() == null) {
                return null;
            }
            HashMap<String, Object> params = new HashMap<>();
            params.put("name", getName());
            params.put("phone", getPhone());
            params.put("type", "client");
            if (getFirebaseId() != null) {
                params.put("player_id", getFirebaseId());
            }
            params.put("email", getEmail());
            params.put("paymentType", getPaymentType());
            params.put("country", getCountry());
            params.put("nit", getNit());
            HashMap<String, Object> addressParams = getAddressParams(params);
            // getCard never returns null, so the card keys are always added, taken from an empty
            // Card when none is stored.
            if (getCard() != null) {
                Card card = getCard();
                addressParams.put("name_on_card", card.getName_on_card());
                addressParams.put("card_number", card.getCard_number());
                addressParams.put("card_year_exp", card.getCard_year_exp());
                addressParams.put("card_month_exp", card.getCard_month_exp());
                addressParams.put("type_of_card", card.getType_of_card());
            }
            addressParams.put("send_email", Boolean.FALSE);
            return addressParams;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Saves the pending new address under the given profile. partnerId and service are left out
     * only when they equal "" exactly; null is not equal to "" and is still put.
     */
    public void saveAddress(String profileId, String partnerId, String service) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("profile", profileId);
        HashMap<String, Object> addressParams = getAddressParams(params);
        if (!TextUtils.equals(partnerId, "")) {
            addressParams.put("partner_id", partnerId);
        }
        if (!TextUtils.equals(service, "")) {
            addressParams.put("service", service);
        }
        addressParams.put("build", Utils.getAppCodeVersionNumber());
        addressParams.put("app", "ANDROID");
        addressParams.put("lang", AppApplication.language);
        ParseCloud.callFunctionInBackground("saveaddress", addressParams,
                (object, e) -> dispatchSaveAddress(profileId, object, e));
    }

    private void dispatchSaveAddress(String profileId, Object object, ParseException e) {
        try {
            if (e == null) {
                // A successful save clears the pending address so the next getNewAddress starts
                // empty.
                setNewAddress(null);
                saveAddressListener.addressSaved();
            } else {
                if (saveAddressListener != null) {
                    saveAddressListener.addressNotSaved(e);
                }
                BaseActivity.ParseErrorHandler.handleParseError(e, mContext);
            }
        } catch (Exception ex) {
            // Only exceptions raised while notifying are reported, tagged with the profile id and
            // a fixed location label.
            Utils.reportCrashlyticsLog(profileId, e, "AddressActivity", " C\u00f3digo (1600)");
        }
    }

    private void saveAddressTemp() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("profile", getProfileId());
        HashMap<String, Object> addressParams = getAddressParams(params);
        addressParams.put("build", Utils.getAppCodeVersionNumber());
        addressParams.put("app", "ANDROID");
        addressParams.put("lang", AppApplication.language);
        // The pending address is promoted to the default locally before the request is sent, so
        // local state already reflects it even if the server save fails.
        newAddressToDefaultAddress();
        ParseCloud.callFunctionInBackground("saveaddress", addressParams,
                (object, e) -> dispatchSaveAddressTemp(object, e));
    }

    private void dispatchSaveAddressTemp(Object object, ParseException e) {
        try {
            if (e == null) {
                try {
                    setNewAddress(null);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } else {
                BaseActivity.ParseErrorHandler.handleParseError(e, mContext);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Copies the pending address into a DefaultAddress, moves location and currency state onto it,
     * and finally clears the pending address in every case.
     */
    private void newAddressToDefaultAddress() {
        if (getNewAddress() != null) {
            NewAddress newAddress = getNewAddress();
            DefaultAddress entity = new DefaultAddress();
            entity.setAddress(newAddress.getAddress());
            entity.setCity(newAddress.getCity());
            entity.setDepto(newAddress.getDepto());
            entity.setAddressNum(newAddress.getAddressNum());
            entity.setAddressGeo(newAddress.getAddressGeo());
            entity.setFriendlyName(newAddress.getFriendlyName());
            entity.setAddressType(newAddress.getAddressType());
            entity.setReference(newAddress.getReference());
            entity.setSegment(newAddress.getSegment());
            entity.setTerritory(newAddress.getTerritory());
            if (!TextUtils.isEmpty(newAddress.getAddressGeo())) {
                // addressGeo is "lat,lng": "1.5,-2.25" sets latitude 1.5 and longitude -2.25. A
                // string without a comma throws ArrayIndexOutOfBoundsException.
                String[] parts = newAddress.getAddressGeo().split(",");
                setClientLat(Double.parseDouble(parts[0]));
                setClientLng(Double.parseDouble(parts[1]));
            }
            setDefaultAddress(entity);
            setCurrentTerritory(newAddress.getTerritory());
            setCountry(newAddress.getCountry());
            setSymbol(newAddress.getSymbol());
            setIsModeZone(newAddress.isZone_mode());
            setUserGeo(newAddress.getAddressGeo());
            setCurrency(newAddress.getCurrency());
        }
        setNewAddress(null);
    }

    /**
     * Stores the server's default address locally; the friendly name is taken from the address
     * text, and the geo list holds longitude at 0 and latitude at 1.
     */
    public void newSaveDefaultAddressLocally(AddressModel address) {
        DefaultAddress entity = new DefaultAddress();
        entity.set_id(address.getData().get_id());
        entity.setAddress(address.getData().getAddress());
        entity.setCity(address.getData().getCity());
        entity.setDepto(address.getData().getDepto());
        entity.setAddressNum(address.getData().getAddress_num());
        entity.setAddressGeo(address.getData().getAddressGeoString());
        entity.setFriendlyName(address.getData().getAddress());
        entity.setAddressType(address.getData().getAddress_type());
        entity.setReference(address.getData().getReference());
        entity.setSegment(address.getData().getSegment());
        entity.setTerritory(address.getData().getTerritory());
        entity.setCountry(address.getData().getCountry());
        entity.setSymbol(address.getData().getSymbol());
        entity.setIs_zone_mode(address.getData().is_zone_mode());
        entity.setCurrency(address.getData().getCurrency());
        setClientLat(address.getData().getGeo().get(1));
        setClientLng(address.getData().getGeo().get(0));
        setUserGeo(address.getData().getAddressGeoString());
        setDefaultAddress(entity);
    }

    /**
     * Same mapping as newSaveDefaultAddressLocally, but from an Address object whose latitude and
     * longitude come from its own getters.
     */
    public void saveDefaultAddressLocally(Address address) {
        DefaultAddress entity = new DefaultAddress();
        entity.set_id(address.getObjectId());
        entity.setAddress(address.getAddress());
        entity.setCity(address.getCity());
        entity.setDepto(address.getDepto());
        entity.setAddressNum(address.getAddressNum());
        entity.setAddressGeo(address.getAddressGeoString());
        entity.setFriendlyName(address.getFriendlyName());
        entity.setAddressType(address.getAddressType());
        entity.setReference(address.getReference());
        entity.setSegment(address.getSegment());
        entity.setTerritory(address.getTerritory());
        entity.setCountry(address.getCountry());
        entity.setSymbol(address.getSymbol());
        entity.setIs_zone_mode(address.getIsModeZone());
        entity.setCurrency(address.getCurrency());
        setClientLat(address.getAddressLat());
        setClientLng(address.getAddressLng());
        setUserGeo(address.getAddressGeoString());
        setDefaultAddress(entity);
    }

    /**
     * Applies an address confirmed for a territory. The symbol and currency from the address are
     * written first and then replaced by the territory's values, or "$" and "USD" when those are
     * null. The time zone and separators are written only when the territory has a decimal point.
     */
    public void setAddressResult(String countryCode, TerritoryModel territory,
                                 com.fenrevik.customer.architecture.data.models.AddressModel address, String caseType) {
        setCurrentTerritory(address.getTerritory());
        setCountry(countryCode);
        // Geo index 1 is the latitude and index 0 the longitude; the user geo is then rebuilt from
        // the stored values.
        setClientLat(address.getGeo().get(1));
        setClientLng(address.getGeo().get(0));
        setUserGeo(getClientLat() + "," + getClientLng());
        setSymbol(address.getSymbol());
        setCurrency(address.getCurrency());
        if (territory.getSymbol() != null) {
            setSymbol(territory.getSymbol());
        } else {
            setSymbol("$");
        }
        if (territory.getCurrency() != null) {
            setCurrency(territory.getCurrency());
        } else {
            setCurrency("USD");
        }
        setIsModeZone(territory.isZoneMode());
        if (territory.getDecPoint() != null) {
            setTimeZone(territory.getTimezone());
            if (territory.getDecPoint() != null) {
                setDecPoint(territory.getDecPoint());
            } else {
                setDecPoint(".");
            }
            if (territory.getThousandsSep() != null) {
                setThousandsSep(territory.getThousandsSep());
            } else {
                setThousandsSep(",");
            }
        }
    }

    /**
     * Makes the given territory and point current with no null checks; null separators are skipped
     * by setDecPoint but passed straight to setThousandsSep.
     */
    public void setTerritoryResult(LatLng latLng, String countryCode, TerritoryModel territory) {
        setCurrentTerritory(territory.getId());
        setCountry(countryCode);
        setIsModeZone(territory.isZoneMode());
        setTimeZone(territory.getTimezone());
        setSymbol(territory.getSymbol());
        setCurrency(territory.getCurrency());
        setDecPoint(territory.getDecPoint());
        setThousandsSep(territory.getThousandsSep());
        setClientLat(latLng.getLatitude());
        setClientLng(latLng.getLongitude());
        setUserGeo(latLng.getString());
        nameTerritory = territory.getName();
    }

    @Nullable
    public String getNewUserGeo() {
        // Returns null unless both pending coordinates are non-zero; with 1.5 and -2.25 it returns
        // "1.5,-2.25".
        if (getNewLat() != 0.0 && getNewLng() != 0.0) {
            return getNewLat() + "," + getNewLng();
        } else {
            return null;
        }
    }

    public void callRequest(String order_id,
                            String client_id, String subject, String type) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        // The same order id is sent under both order_id and ride_id; with no order, both keys are
        // left out.
        if (order_id != null) {
            params.put("order_id", order_id);
            params.put("ride_id", order_id);
        }

        params.put("client_id", client_id);
        params.put("subject", subject);
        params.put("type", type);
        params.put("territory", getCurrentTerritory());
        params.put("build", Utils.getAppCodeVersionNumber());
        params.put("app", "ANDROID");
        params.put("lang", AppApplication.language);
        ParseCloud.callFunctionInBackground("callrequestclient", params,
                (object, e) -> dispatchCallRequest(object, e));
    }

    /**
     * Sends the request only when name, email and temporary phone are non-null and a geo is stored. Otherwise
     * it reports error code 100 with the generic error text.
     */
    public void callRequest() {
        if (getName() != null && getEmail() != null
                && getPhoneTemp() != null && !TextUtils.isEmpty(getUserGeo())) {

            HashMap<String, Object> params = new HashMap<String, Object>();

            params.put("name", getName());
            params.put("email", getEmail());

            // For accounts whose stored auth is "FB", the Parse user id is added, or "" when it
            // has none; that branch needs a current user.
            if ("FB".equals(getAuth())) {
                if (ParseUser.getCurrentUser().getObjectId() != null) {
                    params.put("userId", ParseUser.getCurrentUser()
                            .getObjectId());
                } else {
                    params.put("userId", "");
                }

            }

            params.put("password", getPassword());
            params.put("phone", getPhoneTemp());
            params.put("geo", getUserGeo());

            if (getFirebaseId() != null)
                params.put("player_id", getFirebaseId());

            if (getCurrentTerritory() != null) {
                params.put("territory", getCurrentTerritory());
            }

            params.put("build", Utils.getAppCodeVersionNumber());
            params.put("app", "ANDROID");
            params.put("lang", AppApplication.language);

            ParseCloud.callFunctionInBackground(
                    "callrequestnewaccount", params,
                    (object, e) -> dispatchNewAccountRequest(object, e));
        } else {
            if (callRequestListener != null) {
                callRequestListener.callRequestError(new ParseException(
                        100, mContext
                        .getString(R.string.an_error_ocured)));
            }
        }

    }

    private void dispatchCallRequest(Object object, ParseException e) {
        try {
            if (e == null && object != null) {
                HashMap<String, Object> map = (HashMap<String, Object>) object;
                // A reply with success false is passed on as a ParseException with code 100 and
                // the server's message; a missing success key throws and is swallowed by the outer
                // catch.
                if ((Boolean) map.get("success")) {
                    if (callRequestListener != null) {
                        callRequestListener.callRequestSuccess();
                    }
                } else {
                    if (callRequestListener != null) {
                        callRequestListener
                                .callRequestError(new ParseException(
                                        100,
                                        (String) map.get("message")));
                    }

                }
            } else {
                // Transport failures get a fixed message for the listener, while the original
                // error still goes to the shared handler.
                if (callRequestListener != null) {
                    callRequestListener
                            .callRequestError(new ParseException(
                                    100,
                                    "Lo sentimos, hubo un problema al tratar de enviar tu solicitud."));
                }
                BaseActivity.ParseErrorHandler.handleParseError(e, mContext);
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }

    }

    private void dispatchNewAccountRequest(Object object, ParseException e) {
        try {
            if (e == null && object != null) {
                if (callRequestListener != null) {
                    callRequestListener.callRequestSuccess();
                }
                // After a successful request the session is logged out, keeping only the location
                // keys.
                logoutUser(true);
            } else {
                if (callRequestListener != null) {
                    callRequestListener.callRequestError(e);
                }
                BaseActivity.ParseErrorHandler.handleParseError(e, mContext);
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Both shared queries are cancelled before reuse, so a pending fetch from getProfile or
     * saveProfile cannot deliver into this flow. Without a session nothing is queried and the
     * profile is reported as not loaded.
     */
    public void loadProfile() {
        if (mProfileQuery == null) {
            mProfileQuery = ParseQuery
                    .getQuery(Profile.class.getSimpleName());
        }
        mProfileQuery.cancel();

        if (mClientQuery == null) {
            mClientQuery = ParseQuery
                    .getQuery(Client.class.getSimpleName());
        }
        mClientQuery.cancel();

        ParseUser user = ParseUser.getCurrentUser();

        if (user == null) {
            if (loadProfileListener != null) {
                loadProfileListener.profileLoaded(false);
            }
            return;
        }
        mProfileQuery.whereEqualTo("user", user);
        mClientQuery.whereMatchesQuery("profile_id", mProfileQuery);
        mClientQuery.include("profile_id");
        mClientQuery.getFirstInBackground((client, e) -> dispatchLoadProfile(client, e));
    }

    /**
     * Any error first logs the session out, keeping the location keys. Codes 101 and 209 are then
     * reported as "not loaded", and other codes are passed to profileNotLoaded.
     */
    private void dispatchLoadProfile(Client client, ParseException e) {
        try {
            if (e == null) {
                try {
                    if (client != null && client.getProfile() != null) {
                        setProfileId(client.getProfile().getObjectId());
                        setName(client.getProfile().getName());
                        setEmail(client.getProfile().getEmail());
                        setPhone(client.getProfile().getPhone());
                        setClientId(client.getObjectId());
                        // Only a load that finds both client and profile sets the has-profile
                        // flag; failures leave it as it was.
                        setHasProfile(true);
                        if (client.getLastPaymentType() != null) {
                            setPaymentType(client.getLastPaymentType());
                        }
                        saveCurrentPlayerId();
                        loadProfileListener.profileLoaded(true);
                    } else {
                        if (loadProfileListener != null) {
                            loadProfileListener.profileLoaded(false);
                        }
                    }
                } catch (Exception ex) {
                    if (loadProfileListener != null) {
                        loadProfileListener.profileLoaded(false);
                    }
                }
            } else {
                logoutUser(true);
                if (e.getCode() == 101) {
                    if (loadProfileListener != null) {
                        loadProfileListener.profileLoaded(false);
                    }
                } else if (e.getCode() == 209) {
                    if (loadProfileListener != null) {
                        loadProfileListener.profileLoaded(false);
                    }

                } else {
                    if (loadProfileListener != null) {
                        loadProfileListener.profileNotLoaded(e);
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * A stored default address ends the flow at once with addressReady and no network call;
     * otherwise the default address is fetched for the stored profile.
     */
    public void getDefaultAddressLogin() {
        try {
            Gson gson = new Gson();
            String json = mHugoPreference.getString("default_address", null);
            if (json != null && !json.isEmpty()) {
                DefaultAddress defaultAddress = gson.fromJson(json, new TypeToken<DefaultAddress>() {
                }.getType());
                userProfileListener.addressReady();
            } else {
                HashMap<String, Object> params = new HashMap<>();
                params.put("profile_id", getProfileId());
                params.put("build", Utils.getAppCodeVersionNumber());
                params.put("app", "ANDROID");
                params.put("api", "V1");
                params.put("lang", AppApplication.language);
                ParseCloud.callFunctionInBackground("getdefaultaddress", params,
                        (object, e) -> dispatchDefaultAddressLogin(object, e));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void dispatchDefaultAddressLogin(Object object, ParseException e) {
        if (object != null && e == null) {
            Gson gson = new Gson();
            String json = gson.toJson(object);
            DefaultAddress address = gson.fromJson(json, new TypeToken<DefaultAddress>() {
            }.getType());
            // The change-territory flag is true when no territory was stored or the address lies
            // in a different one; it is computed before the current territory is overwritten.
            if (getCurrentTerritory() != null && getCurrentTerritory().equals(address.getTerritory())) {
                setChangeTerritory(false);
            } else {
                setChangeTerritory(true);
            }
            setClientLat(address.getGeo().getLatitude());
            setClientLng(address.getGeo().getLongitude());
            // setUserGeo runs twice; the second call, with the string form of the geo, decides the
            // stored coordinates.
            setUserGeo(address.getAddressGeo());
            setCurrentTerritory(address.getTerritory());
            setDefaultAddress(address);
            setUserGeo(address.getAddressGeoString());
            setCountry(address.getCountry());
            setSymbol(address.getSymbol());
            setCurrency(address.getCurrency());
            setIsModeZone(address.getIs_zone_mode());
            userProfileListener.addressReady();
        }
    }

    private void dispatchLoadDefaultAddress(Object object, ParseException e) {
        // Only a successful reply with success true is stored; every other outcome is silently
        // dropped and no listener is told.
        if(object != null) {
            if(e == null) {
                Gson gson = new Gson();
                String json = gson.toJson(object);
                AddressModel addressModel = gson.fromJson(json, new TypeToken<AddressModel>() {}.getType());
                if(addressModel.getSuccess()) {
                    newSaveDefaultAddressLocally(addressModel);
                }
            }
        }
    }

    @Nullable
    public void loadDefaultAddress() {
        // Without a stored profile id nothing is requested; exceptions while building the call are
        // ignored.
        if(getProfileId() != null) {
            try {
                HashMap<String, Object> params = new HashMap<>();
                params.put("profile_id", getProfileId());
                params.put("build", Utils.getAppCodeVersionNumber());
                params.put("app", "ANDROID");
                params.put("api", "V1");
                params.put("lang", AppApplication.language);
                ParseCloud.callFunctionInBackground("getdefaultaddress", params,
                        (object, e) -> dispatchLoadDefaultAddress(object, e));
            }catch (Exception ex) {}
        }
    }

    // ==============================================================
    //  UTILS
    // ==============================================================

    public String getUserGeo() {
        // Either coordinate at exactly 0.0 counts as unset and yields ""; latitude 1.5 and
        // longitude -2.25 give "1.5,-2.25".
        if (getClientLat() != 0.0 && getClientLng() != 0.0) {
            return getClientLat() + "," + getClientLng();
        }
        return "";
    }

    public void setUserGeo(String geo) {
        // Empty or null input is ignored. Otherwise the text must be "lat,lng": a missing comma
        // throws ArrayIndexOutOfBoundsException and non-numeric parts throw NumberFormatException.
        if(!TextUtils.isEmpty(geo)) {
            String[] parts = geo.split(",");
            setClientLat(Double.parseDouble(parts[0]));
            setClientLng(Double.parseDouble(parts[1]));
        }
    }

    public void setNewTerritory(String territory) {
        // Pending territory for an address being added; dispatchZoneAvailable writes it when
        // fromNewAddress is true.
        mHugoPreference.put("new_territory", territory);
    }

    @Nullable
    public String getNewTerritory() {
        return mHugoPreference.getString("new_territory", null);
    }

    public Double getNewLat() {
        Double lat =
                mHugoPreference.getDouble("new_lat", 0.0);
        return lat;
    }

    public void setNewLat(Double newLat) {
        mHugoPreference.put("new_lat", newLat.doubleValue());
    }

    @Nullable
    public String getNewCountry() {
        return mHugoPreference.getString("new_country", null);
    }

    public void setNewCountry(String newCountry) {
        mHugoPreference.put("new_country", newCountry);
    }

    public Double getNewLng() {
        return mHugoPreference.getDouble("new_lng", 0.0);
    }

    public void setNewLng(Double newLng) {
        mHugoPreference.put("new_lng", newLng.doubleValue());
    }

    public Integer getSearchDistanceDefault() {
        // Defaults to 10 when no search distance is stored.
        return mHugoPreference.getInt(SEARCH_DISTANCE_DEFAULT, 10);
    }

    public void setSearchDistanceDefault(Integer searchDistanceDefault) {
        mHugoPreference.put(SEARCH_DISTANCE_DEFAULT, searchDistanceDefault.intValue());
    }

    public Integer getSearchSizeDefault() {
        // Defaults to 5 when no search size is stored.
        return mHugoPreference.getInt(SEARCH_SIZE_DEFAULT, 5);
    }

    public void setSearchSizeDefault(Integer searchSizeDefault) {
        mHugoPreference.put(SEARCH_SIZE_DEFAULT, searchSizeDefault.intValue());
    }

    public String getTrackingToken() {
        return mHugoPreference.getString(TRACKING_TOKEN, "");
    }

    public void setTrackingToken(String trackingToken) {
        mHugoPreference.put(TRACKING_TOKEN, trackingToken);
    }

    public void setRideId(String rideId) {
        mHugoPreference.put(RIDE_ID, rideId);
    }

    @Nullable
    public String getRideId() {
        return mHugoPreference.getString(RIDE_ID, null);
    }

    public Boolean getNeedUpdateNameEmail() {
        return mHugoPreference.getBoolean(NEED_UPDATE_NAME_EMAIL, false);
    }

    public void setNeedUpdateNameEmail(Boolean needUpdateNameEmail) {
        mHugoPreference.put(NEED_UPDATE_NAME_EMAIL, needUpdateNameEmail.booleanValue());
    }

    public String getDocumentLabel() {
        // Returns the label saved by dispatchNitLabel, or "NIT" before any label has been fetched.
        return mHugoPreference.getString(BILL_NIT_LABEL, "NIT");
    }

    /**
     * Removes name, NIT, address and email, which then read as ""; the bill id and the NIT label
     * are kept.
     */
    public void clearBillData() {
        mHugoPreference.remove(BILL_NAME);
        mHugoPreference.remove(BILL_NIT);
        mHugoPreference.remove(BILL_ADDRESS);
        mHugoPreference.remove(BILL_EMAIL);
    }

    /**
     * Returns the static name, which is shared across instances and is null until a territory
     * lookup or setTerritoryResult sets it.
     */
    public String getNameTerritory() {
        return nameTerritory;
    }

}
