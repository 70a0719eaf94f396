/*
 * Holds one address as plain Java fields, with a getter and setter pair for each field, plus
 * public string constants that name keys for these values. Nothing here reads or writes those
 * keys, so callers map between the constants and the accessors themselves.
 */
package com.fenrevik.customer.models;

public class NewAddress {

    /**
     * The key string differs from the field it names: friendly_address_name corresponds to
     * friendly_name.
     */
    public static final String FRIENDLY_ADDRESS_NAME = "friendly_address_name";
    public static final String ADDRESS = "address";
    public static final String ADDRESS_NUM = "address_num";
    public static final String ADDRESS_GEO = "address_geo";
    public static final String ADDRESS_TYPE = "address_type";
    public static final String DEPTO = "depto";
    public static final String REFERENCE = "reference";
    public static final String CITY = "city";
    public static final String COUNTRY = "country";
    public static final String SYMBOL = "symbol";
    public static final String TERRITORY = "territory";
    public static final String SEGMENT = "segment";

    private String friendly_name;
    private String address;
    private String address_num;
    private String address_geo;
    /**
     * Stored as a primitive, so it starts at 0 and can never hold null, even though its accessors
     * use Integer.
     */
    private int address_type;
    private String depto;
    private String reference;
    private String city;
    private String country;
    private String currency;
    private String symbol;
    private String territory;
    private String segment;
    /**
     * Defaults to false; its accessors keep the underscored names isZone_mode and setZone_mode
     * rather than the camel case used by the other accessors.
     */
    private boolean zone_mode;

    public String getFriendlyName() {
        return friendly_name;
    }

    public void setFriendlyName(String friendly_name) {
        this.friendly_name = friendly_name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddressNum() {
        return address_num;
    }

    public void setAddressNum(String address_num) {
        this.address_num = address_num;
    }

    public String getAddressGeo() {
        return address_geo;
    }

    public void setAddressGeo(String address_geo) {
        this.address_geo = address_geo;
    }

    /**
     * Autoboxes the int, so the result is never null and an address type that was never set reads
     * as 0.
     */
    public Integer getAddressType() {
        return address_type;
    }

    /**
     * Auto-unboxes the argument, so passing null throws NullPointerException instead of clearing
     * the type.
     */
    public void setAddressType(Integer address_type) {
        this.address_type = address_type;
    }

    public String getDepto() {
        return depto;
    }

    public void setDepto(String depto) {
        this.depto = depto;
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getTerritory() {
        return territory;
    }

    public void setTerritory(String territory) {
        this.territory = territory;
    }

    public String getSegment() {
        return segment;
    }

    public void setSegment(String segment) {
        this.segment = segment;
    }

    public boolean isZone_mode() {
        return zone_mode;
    }

    public void setZone_mode(boolean zone_mode) {
        this.zone_mode = zone_mode;
    }
}
