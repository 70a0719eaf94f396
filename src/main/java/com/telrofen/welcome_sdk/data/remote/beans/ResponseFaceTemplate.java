package com.telrofen.welcome_sdk.data.remote.beans;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The server's answer that RemoteDataSource maps its call to. No caller reads a field of it yet, so it
 * holds none: parse only checks that the body is a JSON object.
 */
public class ResponseFaceTemplate {

    public static ResponseFaceTemplate parse(ResponseBody responseBody) throws IOException, JSONException {
        new JSONObject(responseBody.string());
        return new ResponseFaceTemplate();
    }
}
