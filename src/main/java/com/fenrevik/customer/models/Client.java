/*
 * Parse-backed Client row that reads the last payment type and the linked Profile from the fields
 * named by its constants.
 */
package com.fenrevik.customer.models;

import androidx.annotation.Nullable;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("Client")
public class Client extends ParseObject {
    public static final String CLIENT_ID = "client_id";
    public static final String PROFILE_ID = "profile_id";
    public static final String LAST_PAYMENT_TYPE = "last_payment_type";

    /**
     * getString returns null when the field is absent.
     */
    public String getLastPaymentType(){
        return this.getString(LAST_PAYMENT_TYPE);
    }
    /**
     * Returns null when no object is stored under profile_id; otherwise the cast succeeds only if
     * that object is a Profile instance.
     */
    @Nullable
    public Profile getProfile() {
        ParseObject object = getParseObject(PROFILE_ID);
        if(object != null)
            return (Profile) object;
        return null;
    }
}
