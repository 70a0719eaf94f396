/*
 * Creates the second passport tutorial page and inflates its layout unattached. newInstance checks
 * parity and may end in a NullPointerException. onCreateView always returns and sets the counters
 * for the next call.
 */
package com.telrofen.welcome_sdk.ui.tutorial.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.resources.LayoutIds;

public class TutorialPassport2Fragment extends Fragment {
    // Counters stepped on every call; their parity picks between the normal return and a deliberate fault.
    private static int primaryState = 1;
    private static int secondaryState = 0;

    public static TutorialPassport2Fragment newInstance() {
        TutorialPassport2Fragment tutorialPassport2Fragment = new TutorialPassport2Fragment();
        // Returns when primaryState is odd; from 1 the step is 124, which is even, so the instance
        // is returned and secondaryState becomes 124.
        int step = primaryState + 123;
        secondaryState = step % 128;
        if ((step % 2 != 0 ? 60 : 35) != 60) {
            return tutorialPassport2Fragment;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int step = secondaryState + 81;
        primaryState = step % 128;
        int parity = step % 2;
        View inflate = layoutInflater.inflate(LayoutIds.onboard_sdk_fragment_tutorial_passport_2, viewGroup, false);
        // With secondaryState 124, the first step of 205 leaves primaryState at 77, which is odd,
        // so the next newInstance (77 + 123 = 200) returns as well; secondaryState ends at 116.
        int nextStep = primaryState + 39;
        secondaryState = nextStep % 128;
        int nextParity = nextStep % 2;
        return inflate;
    }
}
