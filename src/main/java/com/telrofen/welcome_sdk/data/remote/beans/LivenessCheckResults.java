/*
 * Built only through parse, which passes the JSON to the private constructor; the superclass reads
 * the overall score first, then the two named scores are read as score text and status pairs from
 * the same object.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import androidx.core.util.Pair;

import org.json.JSONObject;

/** The liveness check of the onboarding results: its overall score, liveness score and photo quality. */
public class LivenessCheckResults extends OverallResults {

    private final Pair<String, ResultsStatus> livenessScore;
    private final Pair<String, ResultsStatus> photoQuality;

    private LivenessCheckResults(JSONObject json) {
        super(json);
        // parseScore gives null when the key is absent or not an object, so either getter may
        // return null.
        this.livenessScore = parseScore(json, "livenessScore");
        this.photoQuality = parseScore(json, "photoQuality");
    }

    public static LivenessCheckResults parse(JSONObject json) {
        return new LivenessCheckResults(json);
    }

    public Pair<String, ResultsStatus> getLivenessScore() {
        return livenessScore;
    }

    public Pair<String, ResultsStatus> getPhotoQuality() {
        return photoQuality;
    }
}
