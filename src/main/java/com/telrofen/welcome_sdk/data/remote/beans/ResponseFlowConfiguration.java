package com.telrofen.welcome_sdk.data.remote.beans;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The flow's configuration that RemoteDataSource maps its call to. No compiling caller reads a field
 * of it yet (the FINISH_GPT lookup in ResponseFlowConfiguration.kt waits with Module and the
 * ModuleConfiguration pieces), so it holds none: parse only checks that the body is a JSON object.
 */
public class ResponseFlowConfiguration {

    public static ResponseFlowConfiguration parse(ResponseBody responseBody) throws IOException, JSONException {
        new JSONObject(responseBody.string());
        return new ResponseFlowConfiguration();
    }
}
