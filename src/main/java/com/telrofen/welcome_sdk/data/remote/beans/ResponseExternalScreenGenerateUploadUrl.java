package com.telrofen.welcome_sdk.data.remote.beans;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The upload URL the server generates for an external-screen screenshot. The repository answers
 * with an empty URL where no request is made. The JSON key is the field's name (the server's key
 * names are hidden strings in the sibling beans and are not known).
 */
public class ResponseExternalScreenGenerateUploadUrl {

    private final String url;

    public ResponseExternalScreenGenerateUploadUrl(String url) {
        this.url = url;
    }

    public static ResponseExternalScreenGenerateUploadUrl parse(ResponseBody responseBody) throws IOException, JSONException {
        JSONObject json = new JSONObject(responseBody.string());
        return new ResponseExternalScreenGenerateUploadUrl(json.optString("url"));
    }

    public String getUrl() {
        return url;
    }
}
