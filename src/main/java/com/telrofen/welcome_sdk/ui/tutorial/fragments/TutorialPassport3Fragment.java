/*
 * Creates the third passport tutorial page and inflates its layout unattached. Neither method
 * assigns primaryState, so it stays 1 and every computed step is fixed.
 */
package com.telrofen.welcome_sdk.ui.tutorial.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.resources.LayoutIds;

public class TutorialPassport3Fragment extends Fragment {
    // Counters stepped on every call; their parity picks between the normal return and a deliberate fault.
    private static int primaryState = 1;
    private static int secondaryState = 0;

    public static TutorialPassport3Fragment newInstance() {
        TutorialPassport3Fragment tutorialPassport3Fragment = new TutorialPassport3Fragment();
        // step is always 1 + 7 = 8, which is even, so the division branch is never taken and the
        // instance is always returned; secondaryState is set to 8.
        int step = primaryState + 7;
        secondaryState = step % 128;
        if ((step % 2 != 0 ? 88 : 17) != 17) {
            try {
                int trap = 89 / 0;
                return tutorialPassport3Fragment;
            } catch (Throwable e) {
                throw e;
            }
        }
        return tutorialPassport3Fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // step is always 98 here, so secondaryState becomes 98; the empty if has no effect and the
        // view is returned directly.
        int step = primaryState + 97;
        secondaryState = step % 128;
        if (step % 2 != 0) {}
        return layoutInflater.inflate(LayoutIds.onboard_sdk_fragment_tutorial_passport_3, viewGroup, false);
    }
}
