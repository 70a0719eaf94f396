/*
 * Creates the fourth front tutorial page and inflates its layout unattached. Here newInstance
 * holds the parity check and onCreateView always returns. Each method writes the counter the other
 * one reads.
 */
package com.telrofen.welcome_sdk.ui.tutorial.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.resources.LayoutIds;

public class TutorialFront4Fragment extends Fragment {
    // Counters stepped on every call; their parity picks between the normal return and a deliberate fault.
    private static int primaryState = 1;
    private static int secondaryState = 0;

    public static TutorialFront4Fragment newInstance() {
        TutorialFront4Fragment tutorialFront4Fragment = new TutorialFront4Fragment();
        // Returns when secondaryState is even; from 0, step 121 is odd, so the instance is
        // returned and primaryState becomes 121. An even step raises an ArithmeticException
        // instead.
        int step = secondaryState + 121;
        primaryState = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            return tutorialFront4Fragment;
        }
        try {
            int trap = 78 / 0;
            return tutorialFront4Fragment;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // With primaryState 121 from newInstance, step is 240 and secondaryState is 112, which is
        // even, so the next newInstance also returns; primaryState ends at 143 % 128 = 15.
        int step = primaryState + 119;
        secondaryState = step % 128;
        int parity = step % 2;
        View inflate = layoutInflater.inflate(LayoutIds.onboard_sdk_fragment_tutorial_front_4, viewGroup, false);
        int nextStep = secondaryState + 31;
        primaryState = nextStep % 128;
        int nextParity = nextStep % 2;
        return inflate;
    }
}
