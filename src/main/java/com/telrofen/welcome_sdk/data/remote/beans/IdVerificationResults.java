package com.telrofen.welcome_sdk.data.remote.beans;

import androidx.core.util.Pair;

import org.json.JSONObject;

import java.util.LinkedHashMap;

/**
 * The ID check of the onboarding results: its overall score, the photo security and quality checks
 * and the ID-specific checks (name -> score and status), and whether the ID needs a manual check.
 */
public class IdVerificationResults extends OverallResults {

    private final LinkedHashMap<String, Pair<String, ResultsStatus>> photoSecurityAndQuality;
    private final LinkedHashMap<String, Pair<String, ResultsStatus>> idSpecific;

    private IdVerificationResults(JSONObject json) {
        super(json);
        this.photoSecurityAndQuality = parseStatusMap(json, "photoSecurityAndQuality");
        this.idSpecific = parseStatusMap(json, "idSpecific");
    }

    public static IdVerificationResults parse(JSONObject json) {
        return new IdVerificationResults(json);
    }

    public LinkedHashMap<String, Pair<String, ResultsStatus>> getPhotoSecurityAndQualityMap() {
        return photoSecurityAndQuality;
    }

    public LinkedHashMap<String, Pair<String, ResultsStatus>> getIdSpecificMap() {
        return idSpecific;
    }

    /** A check left to manual review (status MANUAL) overall means the ID needs a manual check. */
    public boolean isManualCheckNeeded() {
        return getOverallStatus() == ResultsStatus.MANUAL;
    }
}
