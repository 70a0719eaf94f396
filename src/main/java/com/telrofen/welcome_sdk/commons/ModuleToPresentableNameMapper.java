/*
 * Holds no instance data. Its initializer builds one instance through the private constructor and
 * sets branchState. The nested WhenMappings initializer fills a table indexed by Modules ordinal.
 */
package com.telrofen.welcome_sdk.commons;

import com.telrofen.welcome_sdk.modules.Modules;

public final class ModuleToPresentableNameMapper {
    private static int branchCounter;
    private static int branchState;

    static {
        branchState = 1;
        new ModuleToPresentableNameMapper();
        // branchCounter is never assigned and stays 0, so i is 11 and branchState is 11, and the
        // odd remainder selects 64, which skips the try block.
        int i = branchCounter + 11;
        branchState = i % 128;
        if ((i % 2 == 0 ? 1 : 64) != 64) {
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    private ModuleToPresentableNameMapper() {
    }

    public static final class WhenMappings {
        private static int branchCounter = 1;
        private static int branchState;

        static {
            // The table is sized from Modules.values, so every ordinal has a slot; ID_CAPTURE's
            // slot gets 1 and the rest stay 0.
            int[] switchMapping = new int[Modules.values().length];
            mapping: {
                try {
                    switchMapping[Modules.ID_CAPTURE.ordinal()] = 1;
                } catch (NoSuchFieldError unused) {
                    break mapping;
                }
                // With branchCounter at 1, i is 92, which is even, so 12 is chosen and the try
                // block is skipped.
                int i = branchCounter + 91;
                branchState = i % 128;
                if ((i % 2 != 0 ? 26 : 12) == 26) {
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
        }
    }
}
