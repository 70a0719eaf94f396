package com.telrofen.welcome_sdk.data.remote.beans;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The processed medical (insurance) card that RemoteDataSource maps its call to: the values the
 * delayed onboarding stores for it. The server's key names are not in the code; the keys are named
 * after the values.
 */
public class ResponseMedicalDoc implements IResponseDocumentScan {

    private final String rawData;
    private final String member;
    private final String memberId;
    private final String provider;
    private final String copayEr;
    private final String copayOv;
    private final String rxBin;
    private final String rxPcn;

    /** An empty document (every value null): what the repository answers in capture-only mode. */
    public ResponseMedicalDoc() {
        this(new JSONObject());
    }

    private ResponseMedicalDoc(JSONObject json) {
        rawData = json.optString("rawData", null);
        member = json.optString("member", null);
        memberId = json.optString("memberId", null);
        provider = json.optString("provider", null);
        copayEr = json.optString("copayEr", null);
        copayOv = json.optString("copayOv", null);
        rxBin = json.optString("rxBin", null);
        rxPcn = json.optString("rxPcn", null);
    }

    public static ResponseMedicalDoc parse(ResponseBody responseBody) throws IOException, JSONException {
        return new ResponseMedicalDoc(new JSONObject(responseBody.string()));
    }

    public String getRawData() {
        return rawData;
    }

    public String getMember() {
        return member;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getProvider() {
        return provider;
    }

    public String getCopayEr() {
        return copayEr;
    }

    public String getCopayOv() {
        return copayOv;
    }

    public String getRxBin() {
        return rxBin;
    }

    public String getRxPcn() {
        return rxPcn;
    }
}
