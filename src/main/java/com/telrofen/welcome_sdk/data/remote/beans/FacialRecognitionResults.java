package com.telrofen.welcome_sdk.data.remote.beans;

import org.json.JSONObject;

/** The face match of the onboarding results: its overall score and whether the face already belongs to a user. */
public class FacialRecognitionResults extends OverallResults {

    private final boolean existingUser;

    private FacialRecognitionResults(JSONObject json) {
        super(json);
        this.existingUser = json.optBoolean("existingUser");
    }

    public static FacialRecognitionResults parse(JSONObject json) {
        return new FacialRecognitionResults(json);
    }

    public boolean isExistingUser() {
        return existingUser;
    }
}
