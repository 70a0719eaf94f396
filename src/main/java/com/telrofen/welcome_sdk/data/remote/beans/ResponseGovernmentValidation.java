package com.telrofen.welcome_sdk.data.remote.beans;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The server's answer that RemoteDataSource maps its call to. GovernmentValidationPresenter reads its
 * verification status: 0 verified, 1 not verified, anything else an error (JSON key named after the
 * field; -1 when absent, an error status).
 */
public class ResponseGovernmentValidation {

    private final int isVerified;

    private ResponseGovernmentValidation(int isVerified) {
        this.isVerified = isVerified;
    }

    public static ResponseGovernmentValidation parse(ResponseBody responseBody) throws IOException, JSONException {
        JSONObject json = new JSONObject(responseBody.string());
        return new ResponseGovernmentValidation(json.optInt("isVerified", -1));
    }

    public int getIsVerified() {
        return isVerified;
    }
}
