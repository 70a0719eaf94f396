/*
 * Supplies four passport tutorial pages to a pager: getItem maps positions 0 to 3 onto the
 * TutorialPassport1 to TutorialPassport4 fragments and returns null for any other position.
 * getCount and the branches for positions 1, 2 and 3 step the shared counters and throw when the
 * parity is wrong. Position 0 and unknown positions touch no counter. In the checked branches the
 * fragment is created before the check, so it is built even when the call then throws.
 */
package com.telrofen.welcome_sdk.ui.tutorial.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.k0_2;

import com.telrofen.welcome_sdk.ui.tutorial.fragments.TutorialPassport1Fragment;
import com.telrofen.welcome_sdk.ui.tutorial.fragments.TutorialPassport2Fragment;
import com.telrofen.welcome_sdk.ui.tutorial.fragments.TutorialPassport3Fragment;
import com.telrofen.welcome_sdk.ui.tutorial.fragments.TutorialPassport4Fragment;

public class TutorialPassportAdapter extends k0_2 {
    // Counters stepped on every call; their parity picks between the normal return and a deliberate fault.
    private static int primaryState = 1;
    private static int secondaryState = 0;

    public TutorialPassportAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, 1);
    }

    @Override
    public int getCount() {
        // nextStep equals primaryState + 182, which keeps primaryState's parity, so 4 is returned
        // only when primaryState is odd. From 1, secondaryState becomes 74 and primaryState 55.
        int step = primaryState + 73;
        int state = secondaryState = step % 128;
        int parity = step % 2;
        int nextStep = state + 109;
        primaryState = nextStep % 128;
        if ((nextStep % 2 == 0 ? 1 : 0) != 1) {
            return 4;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return TutorialPassport1Fragment.newInstance();
        }
        if (position == 1) {
            TutorialPassport2Fragment newInstance = TutorialPassport2Fragment.newInstance();
            // Returns when secondaryState is even; with 74, step 115 is odd and primaryState
            // becomes 115. An even step leads to a NullPointerException instead.
            int step = secondaryState + 41;
            primaryState = step % 128;
            if ((step % 2 == 0 ? 52 : 0) == 0) {
                return newInstance;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        if (position != 2) {
            if (position != 3) {
                return null;
            }
            TutorialPassport4Fragment newInstance2 = TutorialPassport4Fragment.newInstance();
            // Returns when primaryState is odd; with 55, step 178 is even, so the fragment comes
            // back and secondaryState becomes 50. An odd step raises an ArithmeticException
            // instead.
            int step = primaryState + 123;
            secondaryState = step % 128;
            if ((step % 2 != 0 ? 1 : 0) != 1) {
                return newInstance2;
            }
            try {
                int trap = 33 / 0;
                return newInstance2;
            } catch (Throwable e) {
                throw e;
            }
        }
        TutorialPassport3Fragment newInstance3 = TutorialPassport3Fragment.newInstance();
        // Same rule as position 1: with secondaryState 74, step 169 is odd and the fragment is
        // returned, leaving primaryState at 41.
        int step = secondaryState + 95;
        primaryState = step % 128;
        if (step % 2 != 0) {
            return newInstance3;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
