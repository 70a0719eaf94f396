/*
 * Parse-backed Driver row whose accessors read and write the driver_id and geo fields on the Parse
 * object.
 */
package com.fenrevik.customer.models;

import com.parse.ParseClassName;
import com.parse.ParseGeoPoint;
import com.parse.ParseObject;

@ParseClassName("Driver")
public class Driver extends ParseObject {
    public static final String DRIVER_ID = "driver_id";
    public static final String PROFILE_ID = "profile_id";
    public static final String GEO = "geo";
    private String profile_id;
    private Long driver_id;
    private ParseGeoPoint geo;

    /**
     * Reads the Parse field named DRIVER_ID, not the Java field of the same name; getLong's long
     * result is boxed to Long.
     */
    public Long getDriver_id() {
        return this.getLong(DRIVER_ID);
    }

    /**
     * @return Driver GeoPoint
     */
    public ParseGeoPoint getGeo() {
        return this.getParseGeoPoint(GEO);
    }

    public void setDriver_id(Long driver_id) {
        // put only changes the local object; the value reaches the server on a later save.
        this.put(DRIVER_ID,driver_id);
    }

    /**
     * @param client_geo Driver GeoPoint
     */
    public void setGeo(ParseGeoPoint client_geo) {
        this.put(GEO,client_geo);
    }
}
