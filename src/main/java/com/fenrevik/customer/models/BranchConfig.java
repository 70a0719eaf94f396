/*
 * Holds one branch's location, territory, currency and contact details in public fields, each also
 * reachable through a getter and setter. The zoneMode field is exposed as isIs_zone_mode and
 * setIs_zone_mode rather than under its own name. Coordinates are boxed Doubles, so lat and lng
 * can be null when unset, unlike zoneMode, which defaults to false.
 */
package com.fenrevik.customer.models;

public class BranchConfig {

    public String objectId;
    public String address;
    public String territory;
    public String currency;
    public String symbol;
    public String country;
    public boolean zoneMode;
    public String phone;
    public Double lat;
    public Double lng;


    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getTerritory() {
        return territory;
    }

    public void setTerritory(String territory) {
        this.territory = territory;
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

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * Reads zoneMode; the accessor name does not match the field name.
     */
    public boolean isIs_zone_mode() {
        return zoneMode;
    }

    public void setIs_zone_mode(boolean is_zone_mode) {
        this.zoneMode = is_zone_mode;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public Double getLng() {
        return lng;
    }

    public void setLng(Double lon) {
        this.lng = lon;
    }
}
