package com.telrofen.welcome_sdk.data.remote.beans;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The server's answer to an RFC (tax ID) validation: whether the RFC is valid, which
 * ValidatingTaxIdPresenter reads. The code names no JSON key for it: it is read from the key named
 * after the field, as the other written beans do; absent means not valid.
 */
public class ResponseValidateRfc {

    private final boolean valid;

    public ResponseValidateRfc(boolean valid) {
        this.valid = valid;
    }

    public boolean isValid() {
        return valid;
    }

    public static ResponseValidateRfc parse(ResponseBody responseBody) throws IOException, JSONException {
        return new ResponseValidateRfc(new JSONObject(responseBody.string()).optBoolean("valid"));
    }
}
