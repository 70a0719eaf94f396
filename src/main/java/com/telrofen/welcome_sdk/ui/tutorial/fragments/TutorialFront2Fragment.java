/*
 * Creates the second front tutorial page and inflates its layout unattached. Each of the two
 * methods writes the counter the other one reads. Both can end in an ArithmeticException from a
 * division by zero when the parity they see is wrong.
 */
package com.telrofen.welcome_sdk.ui.tutorial.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.resources.LayoutIds;

public class TutorialFront2Fragment extends Fragment {
    // Counters stepped on every call; their parity picks between the normal return and a deliberate fault.
    private static int primaryState = 1;
    private static int secondaryState = 0;

    public static TutorialFront2Fragment newInstance() {
        TutorialFront2Fragment tutorialFront2Fragment = new TutorialFront2Fragment();
        // Returns when secondaryState is even; from 0 the step is 119, which is odd, so the
        // instance comes back and primaryState becomes 119.
        int step = secondaryState + 119;
        primaryState = step % 128;
        if ((step % 2 == 0 ? 34 : 80) != 34) {
            return tutorialFront2Fragment;
        }
        try {
            int trap = 67 / 0;
            return tutorialFront2Fragment;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int step = primaryState + 7;
        secondaryState = step % 128;
        int parity = step % 2;
        View inflate = layoutInflater.inflate(LayoutIds.onboard_sdk_fragment_tutorial_front_2, viewGroup, false);
        // The view is already inflated here, yet it is returned only when primaryState was odd:
        // with 119, nextStep is 244, secondaryState becomes 116, and that even value returns the
        // view.
        int nextStep = primaryState + 125;
        secondaryState = nextStep % 128;
        if ((nextStep % 2 != 0 ? 6 : 0) != 0) {
            try {
                int trap = 67 / 0;
                return inflate;
            } catch (Throwable e) {
                throw e;
            }
        }
        return inflate;
    }
}
