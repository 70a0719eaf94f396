/*
 * Supplies four front tutorial pages to a pager. getItem maps positions 0 to 3 onto the
 * TutorialFront1 to TutorialFront4 fragments, each built through its own newInstance, and returns
 * null for any other position. Both methods step the shared counters and end in a
 * NullPointerException when the parity they read is wrong.
 */
package com.telrofen.welcome_sdk.ui.tutorial.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.k0_2;

import com.telrofen.welcome_sdk.ui.tutorial.fragments.TutorialFront1Fragment;
import com.telrofen.welcome_sdk.ui.tutorial.fragments.TutorialFront2Fragment;
import com.telrofen.welcome_sdk.ui.tutorial.fragments.TutorialFront3Fragment;
import com.telrofen.welcome_sdk.ui.tutorial.fragments.TutorialFront4Fragment;

public class TutorialFrontAdapter extends k0_2 {
    // Counters stepped on every call; their parity picks between the normal return and a deliberate fault.
    private static int secondaryState = 0;
    private static int primaryState = 1;

    public TutorialFrontAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, 1);
    }

    @Override
    public int getCount() {
        int state = primaryState;
        // step and state + 53 differ by 36, so they share parity. Whenever this method returns,
        // step was even and count is 4; an odd step would pick 2 but then throws. From
        // primaryState 1, step 90 gives count 4 and secondaryState 54.
        int step = state + 89;
        secondaryState = step % 128;
        int count = (step % 2 != 0 ? 55 : 5) != 5 ? 2 : 4;
        state += 53;
        secondaryState = state % 128;
        if ((state % 2 != 0 ? 0 : 1) != 0) {
            return count;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public Fragment getItem(int position) {
        int state = secondaryState;
        // Proceeds when secondaryState is even; with 54 from getCount, step is 145, which is odd,
        // and primaryState becomes 17.
        int step = state + 91;
        primaryState = step % 128;
        if ((step % 2 == 0 ? 0 : 1) == 1) {
            // The chosen fragment's own newInstance may still throw, depending on that class's
            // counters.
            if (position == 0) {
                return TutorialFront1Fragment.newInstance();
            }
            if (position == 1) {
                return TutorialFront2Fragment.newInstance();
            }
            if (position == 2) {
                return TutorialFront3Fragment.newInstance();
            }
            if (position == 3) {
                return TutorialFront4Fragment.newInstance();
            }
            // Reached for any position outside 0 to 3, including negative ones; with
            // secondaryState 54, primaryState becomes 165 % 128 = 37.
            state += 111;
            primaryState = state % 128;
            int parity = state % 2;
            return null;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
