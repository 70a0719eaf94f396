package com.telrofen.welcome_sdk.data.remote.beans;

import androidx.annotation.Nullable;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A flow as the server lists it (fetchFlow, fetchAllFlows): its id and name, the two values the
 * repository names a flow by. The JSON keys are these names (the server's key names are hidden
 * strings in the sibling beans and are not known).
 */
public class Flow {

    private final String id;
    private final String name;

    public Flow(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public static Flow parse(ResponseBody responseBody) throws IOException, JSONException {
        Flow flow = parseFlowOrNull(new JSONObject(responseBody.string()));
        if (flow == null) {
            throw new JSONException("flow without id");
        }
        return flow;
    }

    /** The flow of the object, or null when the object names no flow id. */
    @Nullable
    public static Flow parseFlowOrNull(JSONObject json) {
        String id = json.optString("id", null);
        if (id == null) {
            return null;
        }
        return new Flow(id, json.optString("name", null));
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
