/*
 * Creates the third front tutorial page and inflates its layout unattached. newInstance always
 * returns; only onCreateView checks parity, and it does so after inflating.
 */
package com.telrofen.welcome_sdk.ui.tutorial.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.resources.LayoutIds;

public class TutorialFront3Fragment extends Fragment {
    // Counters stepped on every call; their parity picks between the normal return and a deliberate fault.
    private static int secondaryState = 0;
    private static int primaryState = 1;

    public static TutorialFront3Fragment newInstance() {
        TutorialFront3Fragment tutorialFront3Fragment = new TutorialFront3Fragment();
        // The parity is unused, so this always returns; from primaryState 1 it leaves
        // secondaryState at 54.
        int step = primaryState + 53;
        secondaryState = step % 128;
        int parity = step % 2;
        return tutorialFront3Fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int step = secondaryState + 25;
        primaryState = step % 128;
        int parity = step % 2;
        View inflate = layoutInflater.inflate(LayoutIds.onboard_sdk_fragment_tutorial_front_3, viewGroup, false);
        // nextStep has the same parity that secondaryState had on entry, because 25 + 53 = 78 is
        // even. An even entry value returns the view: 54 gives primaryState 79, nextStep 132 and
        // secondaryState 4. An odd entry value ends in an ArithmeticException.
        int nextStep = primaryState + 53;
        secondaryState = nextStep % 128;
        if ((nextStep % 2 == 0 ? 10 : 53) != 10) {
            try {
                int trap = 80 / 0;
                return inflate;
            } catch (Throwable e) {
                throw e;
            }
        }
        return inflate;
    }
}
