/*
 * Maps the Parse class Profile to a typed subclass whose getters read stored fields by the key
 * constants declared here. Only name, phone, user, email and enabled have getters. The other
 * constants are key names that other code can pass to the ParseObject get and put methods.
 */
package com.fenrevik.customer.models;

import com.parse.ParseClassName;
import com.parse.ParseObject;

/**
 * The annotation names the server class; the Parse SDK also needs this subclass registered before
 * it creates Profile instances.
 */
@ParseClassName("Profile")
public class Profile extends ParseObject {

    public static final String NAME = "name";
    public static final String LAST_NAME = "last_name";
    public static final String PHONE = "phone";
    public static final String USER = "user";
    public static final String PASSWORD = "password";
    public static final String ENABLED = "enabled";
    public static final String AUTH = "auth";
    public static final String EMAIL = "email";
    public static final String TYPE = "type";
    public static final String PLAYER_ID = "player_id";
    public static final String NOTIFICATION_SERVICE = "notification_service";
    public static final String NIT = "nit";
    public static final String HAS_PROFILE = "has_profile";
    public static final String PHONE_TEMP = "phone_temp";
    public static final String PROFILE_ID = "profile_id";
    public static final String URL_PICTURE = "url_picture";
    public static final String COUNTRY = "country";
    public static final String FIRST_NAME = "first_name";
    public static final String FIREBASE_ID = "firebase_id";
    public static final String LAT = "lat";
    public static final String LNG = "lng";

    public String getName() {
        return getString(NAME);
    }

    public String getPhone() {
        return getString(PHONE);
    }

    public String getUser() {
        return getString(USER);
    }

    public String getEmail() {
        return getString(EMAIL);
    }

    /**
     * ParseObject.getBoolean yields false for a missing key, so this returns false rather than
     * null.
     */
    public Boolean getEnabled() {
        return getBoolean(ENABLED);
    }

}
