/*
 * Maps the Parse class Address onto typed getters and setters that read and write its columns
 * through the key constants below. Alongside the Parse columns it carries a second set of plain
 * fields ending in T, which are never sent to Parse and mirror the AddressT holder. A few helpers
 * derive values from the columns: the geo point as text or as separate coordinates, and a
 * comma-joined full address. The friendly-name labels are read from app string resources when the
 * class is loaded.
 */
package com.fenrevik.customer.models;

import androidx.annotation.Nullable;

import com.parse.ParseClassName;
import com.parse.ParseGeoPoint;
import com.parse.ParseObject;
import com.fenrevik.customer.AppApplication;
import com.fenrevik.customer.R;

@ParseClassName("Address")
public class Address extends ParseObject {


    public final static String ADDRESS = "address";
    public final static String ADDRESS_NUM = "address_num";
    public final static String ADDRESS_SERVICE = "address_service";
    public final static String ADDRESS_TYPE = "address_type";
    public final static String CITY = "city";
    public final static String COUNTRY = "country";
    public final static String COUNTRY_CODE = "countryCode";
    public final static String CURRENCY = "currency";
    public final static String CURRENT_TERRITORY = "territory";
    public final static String DEPTO = "depto";
    public final static String DEFAULT_ADDRESS = "default_address";
    public final static String FRIENDLY_NAME = "friendly_name";
    public final static String GEO = "geo";
    public final static String IS_DEFAULT = "is_default";
    public final static String IS_SELECTED = "is_selected";

    public final static String IS_TEMP = "is_temp";
    public final static String NEW_ADDRESS = "new_address";
    public final static String OBJECTID = "objectId";
    public final static String PROFILE_ID = "profile_id";
    public final static String REFERENCE = "reference";
    public final static String SEGMENT = "segment";
    public final static String SYMBOL = "symbol";
    public final static String TIME_ZONE = "zone_mode";
    public final static String TYPE = "type";
    public final static String PHONE_CODE_EMPY = "phoneCodeEmpy";
    public final static String DEC_POINT = "dec_point";
    public final static String THOUSANDS_SEP = "thousands_sep";


    public final static int TYPE_ADDRESS = 0;
    public final static int TYPE_GENERIC = 1;
    public final static String IS_MODE_ZONE = "is_zone_mode";


    /**
     * Filled during class initialisation from AppApplication.instance, so that instance must exist
     * before Address is first used; the labels follow the app's current string resources at that
     * moment.
     */
    public static String[] FRIENDLY_NAME_LIST = {AppApplication.instance.getString(R.string.casa), AppApplication.instance.getString(R.string.txt_office), AppApplication.instance.getString(R.string.other)};


    // Local (non-Parse) copies of the address data
    private String idT;
    private String addressT;
    private int typeT;
    private String deptoT;
    private String cityT;
    private Boolean isDefaultT;
    private Boolean isSelectedT;
    private String addressNumT;
    private Boolean isTempT;

    public Address() {
    }


    public String getAddress() {
        return getString(ADDRESS);
    }

    /**
     * Joins latitude and longitude with a comma and no space, e.g. latitude -33.4 and longitude
     * -70.6 give -33.4,-70.6; returns null when the geo column is empty.
     */
    public String getAddressGeoString() {
        if (getParseGeoPoint(Address.GEO) != null) {
            ParseGeoPoint parseGeoPoint = getParseGeoPoint(Address.GEO);
            return parseGeoPoint.getLatitude() + "," + parseGeoPoint.getLongitude();
        }
        return null;
    }

    /**
     * Returns 0.0 when there is no geo point, so a missing point and a real latitude of 0 look the
     * same to callers; getAddressLng follows the same rule.
     */
    public double getAddressLat() {
        return getParseGeoPoint(Address.GEO) != null ? getParseGeoPoint(Address.GEO) != null ? getParseGeoPoint(Address.GEO).getLatitude() : 0.0 : 0.0;

    }

    public double getAddressLng() {
        return getParseGeoPoint(Address.GEO) != null ? getParseGeoPoint(Address.GEO) != null ? getParseGeoPoint(Address.GEO).getLongitude() : 0.0 : 0.0;
    }

    public String getAddressNum() {
        return getString(ADDRESS_NUM);
    }

    public String getAddressService() {
        return getString(ADDRESS_SERVICE);
    }

    /**
     * ParseObject.getInt yields 0 for an absent column, so a missing type reads as 0.
     */
    public Integer getAddressType() {
        return getInt(ADDRESS_TYPE);
    }

    public String getCity() {
        return getString(CITY);
    }

    public String getCountry() {
        return getString(COUNTRY);
    }

    public String getCurrency() {
        return getString(CURRENCY);
    }

    public String getDepto() {
        return getString(DEPTO);
    }

    public String getFriendlyName() {
        return getString(FRIENDLY_NAME);
    }

    @Nullable
    public String getFullAddress() {
        String fullAddress = null;
        if (this.getAddress() != null || this.getAddressNum() != null || this.getCity() != null || this.getDepto() != null)
            fullAddress = this.getAddress() + ", " + this.getAddressNum() + ", " + this.getCity() + ", " + this.getDepto();
        return fullAddress;
    }

    public String getId() {
        return getString(OBJECTID);
    }

    public Boolean getIsDefault() {
        return getBoolean(IS_DEFAULT);
    }

    public Boolean getIsModeZone() {
        return getBoolean(IS_MODE_ZONE);
    }

    public boolean getIsSelected() {
        // Returns a primitive; ParseObject.getBoolean gives false when the column is absent.
        return getBoolean(IS_SELECTED);
    }

    public Boolean getIsTemp() {
        return getBoolean(IS_TEMP);
    }

    public String getReference() {
        return getString(REFERENCE);
    }

    public String getSegment() {
        return getString(SEGMENT);
    }

    public String getSymbol() {
        return getString(SYMBOL);
    }

    public String getTerritory() {
        return getString(CURRENT_TERRITORY);
    }

    /**
     * Reads the type column, which is separate from address_type read by getAddressType.
     */
    public int getType() {
        return getInt(TYPE);
    }

    public void setAddress(String address) {
        put(ADDRESS, address);
    }

    public void setAddressNum(String address_num) {
        put(ADDRESS_NUM, address_num);
    }

    public void setAddressService(String addressService) {
        put(ADDRESS_SERVICE, addressService);
    }

    public void setCity(String city) {
        put(CITY, city);
    }

    public void setDepto(String depto) {
        put(DEPTO, depto);
    }

    public void setId(String id) {
        put(OBJECTID, id);
    }

    public void setIsDefault(Boolean isDefault) {
        put(IS_DEFAULT, isDefault);
    }

    public void setIsSelected(boolean isSelected) {
        put(IS_SELECTED, isSelected);
    }

    public void setIsTemp(Boolean is_temp) {
        put(IS_TEMP, is_temp);
    }

    public void setType(int type) {
        put(TYPE, type);
    }

    public String getAddressNumT() {
        return addressNumT;
    }

    public void setAddressNumT(String addressNumT) {
        this.addressNumT = addressNumT;
    }

    public String getAddressT() {
        return addressT;
    }

    public void setAddressT(String addressT) {
        this.addressT = addressT;
    }

    public String getCityT() {
        return cityT;
    }

    public void setCityT(String cityT) {
        this.cityT = cityT;
    }

    public Boolean getDefaultT() {
        return isDefaultT;
    }

    public void setDefaultT(Boolean aDefaultT) {
        isDefaultT = aDefaultT;
    }

    public String getDeptoT() {
        return deptoT;
    }

    public void setDeptoT(String deptoT) {
        this.deptoT = deptoT;
    }

    public String getIdT() {
        return idT;
    }

    public void setIdT(String idT) {
        this.idT = idT;
    }

    public Boolean getSelectedT() {
        return isSelectedT;
    }

    public void setSelectedT(Boolean aSelectedT) {
        isSelectedT = aSelectedT;
    }

    public Boolean getTempT() {
        return isTempT;
    }

    public void setTempT(Boolean aTempT) {
        isTempT = aTempT;
    }

    public int getTypeT() {
        return typeT;
    }

    public void setTypeT(int typeT) {
        this.typeT = typeT;
    }

}
