/*
 * Creates the first front tutorial page and inflates its layout without attaching it to the
 * container, leaving that to the fragment framework. newInstance reads primaryState and writes
 * secondaryState, and onCreateView does the reverse, so the two calls keep each other's counter in
 * step.
 */
package com.telrofen.welcome_sdk.ui.tutorial.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.resources.LayoutIds;

public class TutorialFront1Fragment extends Fragment {
    // Counters stepped on every call; their parity picks between the normal return and a deliberate fault.
    private static int secondaryState = 0;
    private static int primaryState = 1;

    public static TutorialFront1Fragment newInstance() {
        TutorialFront1Fragment tutorialFront1Fragment = new TutorialFront1Fragment();
        // Returns only when primaryState is odd; the initial 1 gives step 6 and a normal return,
        // while an even primaryState ends in a NullPointerException.
        int step = primaryState + 5;
        secondaryState = step % 128;
        boolean isEven = true;
        if (step % 2 != 0) {
            isEven = false;
        }
        if (isEven) {
            return tutorialFront1Fragment;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int step = secondaryState + 97;
        primaryState = step % 128;
        int parity = step % 2;
        View inflate = layoutInflater.inflate(LayoutIds.onboard_sdk_fragment_tutorial_front_1, viewGroup, false);
        // newInstance only returns after leaving secondaryState even, so this sets primaryState
        // odd again (6 + 33 = 39), and the next newInstance also returns.
        int nextStep = secondaryState + 33;
        primaryState = nextStep % 128;
        int nextParity = nextStep % 2;
        return inflate;
    }
}
