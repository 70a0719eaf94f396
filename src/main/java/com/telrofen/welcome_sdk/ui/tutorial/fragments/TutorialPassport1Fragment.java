/*
 * Creates the first passport tutorial page and inflates its layout unattached; both methods always
 * return, whatever the counters hold.
 */
package com.telrofen.welcome_sdk.ui.tutorial.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.resources.LayoutIds;

public class TutorialPassport1Fragment extends Fragment {
    // Counters stepped on every call; their parity is computed but not acted on here.
    private static int secondaryState = 0;
    private static int primaryState = 1;

    public static TutorialPassport1Fragment newInstance() {
        TutorialPassport1Fragment tutorialPassport1Fragment = new TutorialPassport1Fragment();
        // From secondaryState 0 this leaves primaryState at 65.
        int step = secondaryState + 65;
        primaryState = step % 128;
        int parity = step % 2;
        return tutorialPassport1Fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int step = secondaryState + 35;
        primaryState = step % 128;
        int parity = step % 2;
        View inflate = layoutInflater.inflate(LayoutIds.onboard_sdk_fragment_tutorial_passport_1, viewGroup, false);
        // Entering with secondaryState 0, primaryState becomes 35 and then secondaryState becomes
        // 118, which the next newInstance turns into primaryState 55.
        int nextStep = primaryState + 83;
        secondaryState = nextStep % 128;
        int nextParity = nextStep % 2;
        return inflate;
    }
}
