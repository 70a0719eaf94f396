/*
 * Holds a territory's id, name, country, symbol, zone-mode flag and coordinates, all supplied to
 * the single constructor and changeable through setters.
 */
package com.fenrevik.customer.models;

public class Territory {
    private String id, name, country, symbol;
    private boolean isZoneMode;

    /**
     * The constructor and setLatLon keep the caller's array itself, and getLatLon returns that
     * same array, so changing its elements elsewhere also changes this territory's coordinates.
     * The array's length is not checked.
     */
    private Double[] latLon;

    public Territory(String id, String name, String country, String symbol, boolean isZoneMode, Double[] latLon) {
        this.id = id;
        this.name = name;
        this.country = country;
        this.symbol = symbol;
        this.isZoneMode = isZoneMode;
        this.latLon = latLon;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public boolean isZoneMode() {
        return isZoneMode;
    }

    public void setZoneMode(boolean zoneMode) {
        isZoneMode = zoneMode;
    }

    public Double[] getLatLon() {
        return latLon;
    }

    public void setLatLon(Double[] latLon) {
        this.latLon = latLon;
    }
}
