package com.telrofen.welcome_sdk.data.remote.beans;

import androidx.core.util.Pair;

import com.telrofen.welcome_sdk.commons.utils.JSONUtils;

import org.json.JSONObject;

import java.util.LinkedHashMap;

/**
 * The government validation of the onboarding results: its overall score, the validation status
 * (read with JSONUtils.parseNested: the status code and its score), the recognition confidence and
 * the OCR field checks (field -> score and status).
 */
public class GovernmentValidationResults extends OverallResults {

    private final Pair<String, Pair<String, ResultsStatus>> status;
    private final Pair<String, ResultsStatus> recognitionConfidence;
    private final LinkedHashMap<String, Pair<String, ResultsStatus>> ocrValidation;

    private GovernmentValidationResults(JSONObject json) {
        super(json);
        JSONObject statusJson = json.optJSONObject("status");
        this.status = statusJson != null ? JSONUtils.parseNested(statusJson) : null;
        this.recognitionConfidence = parseScore(json, "recognitionConfidence");
        this.ocrValidation = parseStatusMap(json, "ocrValidation");
    }

    public static GovernmentValidationResults parse(JSONObject json) {
        return new GovernmentValidationResults(json);
    }

    public Pair<String, Pair<String, ResultsStatus>> getStatus() {
        return status;
    }

    public Pair<String, ResultsStatus> getRecognitionConfidence() {
        return recognitionConfidence;
    }

    public LinkedHashMap<String, Pair<String, ResultsStatus>> getOcrValidationMap() {
        return ocrValidation;
    }
}
