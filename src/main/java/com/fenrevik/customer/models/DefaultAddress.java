/*
 * Address value object that also turns its fields into a display string and a ParseGeoPoint.
 * setDefaultAddress copies most fields from an AddressModel, and setEmptyValues blanks the text
 * fields. Coordinates live in two places: the address_geo string that getGeo parses, and the geo
 * list that getAddressGeoString formats.
 */
package com.fenrevik.customer.models;

import androidx.annotation.Nullable;

import com.parse.ParseGeoPoint;

import java.util.ArrayList;

public class DefaultAddress {
    private String _id;
    private String address;
    private String address_geo;
    private String address_num;
    private String depto;
    private String city;
    /**
     * Starts as an empty list, so getAddressGeoString needs setGeo to supply at least two values
     * first.
     */
    private ArrayList<Double> geo = new ArrayList<>();
    private String friendly_name;
    private int address_type;
    private String reference;
    private String segment;
    private String territory;
    private String country;
    private String symbol;
    private String currency;
    private boolean is_zone_mode;

    /**
     * Returns null only when address, number, city and depto are all null. Any single null is
     * concatenated as text. For example, "Main", null, "Lima", null gives "Main, null, Lima,
     * null", and after setEmptyValues the result is ", , , ".
     */
    public @Nullable String getFullAddress() {
        if (getAddress() == null && getAddressNum() == null && getCity() == null && getDepto() == null)
            return null;
        return getAddress() + ", " + getAddressNum() + ", " + getCity() + ", " + getDepto();

    }

    /**
     * Expects "latitude,longitude" in address_geo. Null, or an empty string, which
     * setDefaultAddress and setEmptyValues both store, yields null. A value with no comma throws
     * ArrayIndexOutOfBoundsException.
     */
    public ParseGeoPoint getGeo() {
        String addressGeoString = getAddressGeo();
        if (addressGeoString != null && !addressGeoString.isEmpty()) {
            // For example, "-33.4,-70.6" gives latitude -33.4 and longitude -70.6; a non-numeric
            // part throws NumberFormatException.
            String[] geo = addressGeoString.split(",");
            ParseGeoPoint point = new ParseGeoPoint();
            point.setLatitude(Double.parseDouble(geo[0]));
            point.setLongitude(Double.parseDouble(geo[1]));
            return point;
        } else
            return null;

    }

    /**
     * address_geo is set to "" instead of being derived, so getGeo returns null afterwards while
     * the copied geo list still holds the coordinates. Those stay reachable through
     * getAddressGeoString.
     */
    public void setDefaultAddress(com.fenrevik.customer.architecture.data.models.AddressModel defaultAddress) {
        this._id = defaultAddress.getId();
        this.setAddressType(defaultAddress.getAddressType());
        this.depto = defaultAddress.getDepto();
        this.city = defaultAddress.getCity();
        this.reference = defaultAddress.getReference();
        this.address = defaultAddress.getAddress();
        this.setAddressNum(defaultAddress.getAddressNum());
        this.setAddressGeo("");
        this.setFriendlyName(defaultAddress.getFriendlyName());
        this.segment = defaultAddress.getSegment();
        this.territory = defaultAddress.getTerritory();
        this.country = defaultAddress.getCountry();
        this.symbol = defaultAddress.getSymbol();
        this.is_zone_mode = defaultAddress.isZoneMode();
        this.currency = defaultAddress.getCurrency();
        // Stores whatever list getGeo returned; a null here makes getAddressGeoString throw
        // NullPointerException.
        this.setGeo(defaultAddress.getGeo());
    }

    /**
     * Leaves _id, country, symbol, currency and the geo list unchanged; only the text fields, the
     * address type and the zone flag are reset.
     */
    public void setEmptyValues() {
        this.address = "";
        this.city = "";
        this.depto = "";
        this.setAddressNum("");
        this.setAddressGeo("");
        this.setFriendlyName("");
        this.setAddressType(0);
        this.reference = "";
        this.segment = "";
        this.territory = "";
        this.is_zone_mode = false;
    }


    public String getAddress() {
        return address;
    }

    public String getAddressGeo() {
        return address_geo;
    }

    /**
     * Swaps the list order. For example, geo [-70.6, -33.4] gives "-33.4,-70.6", the form getGeo
     * parses. A list with fewer than two values throws IndexOutOfBoundsException.
     */
    public String getAddressGeoString() {
        return "" + geo.get(1) + "," + geo.get(0);
    }

    public String getAddressNum() {
        return address_num;
    }

    /**
     * Boxes the primitive field, so it is never null.
     */
    public Integer getAddressType() {
        return address_type;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDepto() {
        return depto;
    }

    public String getFriendlyName() {
        return friendly_name;
    }

    public boolean getIs_zone_mode() {
        return is_zone_mode;
    }

    public String getReference() {
        return reference;
    }

    public String getSegment() {
        return segment;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getTerritory() {
        return territory;
    }

    public String get_id() {
        return _id;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressGeo(String address_geo) {
        this.address_geo = address_geo;
    }

    public void setAddressNum(String address_num) {
        this.address_num = address_num;
    }

    /**
     * Unboxes into the int field, so passing null throws NullPointerException.
     */
    public void setAddressType(Integer address_type) {
        this.address_type = address_type;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDepto(String depto) {
        this.depto = depto;
    }

    public void setFriendlyName(String friendly_name) {
        this.friendly_name = friendly_name;
    }

    public void setGeo(ArrayList<Double> geo) {
        this.geo = geo;
    }

    public void setIs_zone_mode(boolean is_zone_mode) {
        this.is_zone_mode = is_zone_mode;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setSegment(String segment) {
        this.segment = segment;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setTerritory(String territory) {
        this.territory = territory;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

}
