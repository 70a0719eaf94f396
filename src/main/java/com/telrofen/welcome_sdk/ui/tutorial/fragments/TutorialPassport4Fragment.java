/*
 * Creates the fourth passport tutorial page and inflates its layout unattached. Neither method
 * assigns secondaryState, so it stays 0 and the parity checks always come out the same way.
 */
package com.telrofen.welcome_sdk.ui.tutorial.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.resources.LayoutIds;

public class TutorialPassport4Fragment extends Fragment {
    // Counters stepped on every call; their parity picks between the normal return and a deliberate fault.
    private static int primaryState = 1;
    private static int secondaryState = 0;

    public static TutorialPassport4Fragment newInstance() {
        TutorialPassport4Fragment tutorialPassport4Fragment = new TutorialPassport4Fragment();
        // step is always 111, so primaryState is 111 after every call and the instance is
        // returned.
        int step = secondaryState + 111;
        primaryState = step % 128;
        int parity = step % 2;
        return tutorialPassport4Fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int step = secondaryState + 19;
        primaryState = step % 128;
        int parity = step % 2;
        View inflate = layoutInflater.inflate(LayoutIds.onboard_sdk_fragment_tutorial_passport_4, viewGroup, false);
        // nextStep is always 95, which is odd, so the view is always returned and primaryState
        // ends at 95; the division would be reached only if secondaryState were odd.
        int nextStep = secondaryState + 95;
        primaryState = nextStep % 128;
        if ((nextStep % 2 == 0 ? 92 : 89) != 92) {
            return inflate;
        }
        try {
            int trap = 5 / 0;
            return inflate;
        } catch (Throwable e) {
            throw e;
        }
    }
}
