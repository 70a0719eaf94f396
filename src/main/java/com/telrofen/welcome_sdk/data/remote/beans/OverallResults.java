package com.telrofen.welcome_sdk.data.remote.beans;

import androidx.core.util.Pair;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.utils.JSONUtils;

import org.json.JSONObject;

/**
 * What the four results models share: the overall score of their check (score text and status,
 * read with JSONUtils.parse from the "overall" object) and the icon and colour the results screens
 * show for it. With no overall score the screens show the unknown icon, no text.
 */
abstract class OverallResults {

    private final Pair<String, ResultsStatus> overall;

    OverallResults(JSONObject json) {
        JSONObject overallJson = json.optJSONObject("overall");
        this.overall = overallJson != null ? JSONUtils.parse(overallJson) : null;
    }

    public Pair<String, ResultsStatus> getOverallScoreAndResultStatus() {
        return overall;
    }

    public String getOverallScore() {
        return overall != null ? overall.first : null;
    }

    public ResultsStatus getOverallStatus() {
        return overall != null ? overall.second : null;
    }

    public boolean getOverallStatusIsPositive() {
        return getOverallStatus() != null && getOverallStatus().isPositive();
    }

    public int getOverallStatusIconResId() {
        return getOverallStatus() != null ? getOverallStatus().getIconResId() : R.drawable.onboard_sdk_results_status_unknown;
    }

    public int getOverallStatusColorResId() {
        return getOverallStatus() != null ? getOverallStatus().getColorResId() : R.color.onboard_sdk_TextColorDefault;
    }

    static Pair<String, ResultsStatus> parseScore(JSONObject json, String key) {
        JSONObject scoreJson = json.optJSONObject(key);
        return scoreJson != null ? JSONUtils.parse(scoreJson) : null;
    }

    static java.util.LinkedHashMap<String, Pair<String, ResultsStatus>> parseStatusMap(JSONObject json, String key) {
        org.json.JSONArray array = json.optJSONArray(key);
        return array != null ? JSONUtils.toStatusMap(array) : new java.util.LinkedHashMap<>();
    }
}
