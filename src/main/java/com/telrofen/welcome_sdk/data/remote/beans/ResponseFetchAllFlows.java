/*
 * Turns a JSON array in a response body into a list of Flow objects; the static parse method is
 * the only way to build an instance. Entries that Flow.parseFlowOrNull rejects are skipped. A JSON
 * error stops the loop and is logged, and the flows collected up to that point are kept. Callers
 * may therefore get a partial or empty list instead of an exception.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

@Deprecated
public class ResponseFetchAllFlows {

    private final List<Flow> flows;

    private ResponseFetchAllFlows(List<Flow> flows) {
        this.flows = flows;
    }

    public final List<Flow> getFlows() {
        return flows;
    }

    public static ResponseFetchAllFlows parse(ResponseBody responseBody) throws IOException {
        String responseJson = responseBody.string();
        final List<Flow> flows = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(responseJson);
            for (int i = 0; i < jsonArray.length(); i++) {
                final JSONObject jsonObject = (JSONObject)jsonArray.get(i);
                Flow flow = Flow.parseFlowOrNull(jsonObject);
                if (flow != null) {
                    flows.add(flow);
                }
            }
        } catch (JSONException exception) {
            Timber.e(exception);
        }
        return new ResponseFetchAllFlows(flows);
    }
}
