/*
 * Defines the user actions the ID capture screen can report, each as its own nested type
 * implementing the shared interface, so a handler can branch on an event's type. Each of the
 * eleven nested classes has a private constructor and a public INSTANCE created while the class
 * initializes, so every event is a single shared object. Each one's static block then runs once
 * and sets its private latest field from its own counter field. Neither field is read anywhere
 * outside its class.
 */
package com.telrofen.welcome_sdk.ui.id_capture.event;

import org.jetbrains.annotations.NotNull;

public interface IdCaptureUiEvent {

    /**
     * Static fields initialize in source order, so counter is 0 and latest is 1 when INSTANCE is
     * built; the static block then overwrites latest with 57 (0 + 57, mod 128).
     */
    final class HelpClicked implements IdCaptureUiEvent {
        // Counters behind the parity check in the static block.
        private static int counter;
        private static int latest = 1;
        /**
         * Only the private constructor below can create instances, so checking an event against
         * INSTANCE by reference identifies this type.
         */
        @NotNull
        public static final HelpClicked INSTANCE = new HelpClicked();

        static {
            int i = counter + 57;
            latest = i % 128;
            int i1 = i % 2;
        }

        private HelpClicked() {
        }
    }

    final class HelpCloseClicked implements IdCaptureUiEvent {
        private static int counter = 1;
        @NotNull
        public static final HelpCloseClicked INSTANCE = new HelpCloseClicked();
        /**
         * Declared after INSTANCE with no initializer, so it holds 0 until the static block stores
         * 104 (1 + 103).
         */
        private static int latest;

        static {
            int i = counter + 103;
            latest = i % 128;
            int i1 = i % 2;
        }

        private HelpCloseClicked() {
        }
    }

    final class HelpManualScanClicked implements IdCaptureUiEvent {
        private static int counter = 1;
        @NotNull
        public static final HelpManualScanClicked INSTANCE = new HelpManualScanClicked();
        private static int latest;

        static {
            // counter is 1 here, so i is 80 and latest becomes 80.
            int i = counter + 79;
            latest = i % 128;
            int i1 = i % 2;
        }

        private HelpManualScanClicked() {
        }
    }

    final class HelpScanClicked implements IdCaptureUiEvent {
        private static int counter = 1;
        @NotNull
        public static final HelpScanClicked INSTANCE = new HelpScanClicked();
        private static int latest;

        static {
            // 1 + 35 leaves latest at 36.
            int i = counter + 35;
            latest = i % 128;
            int i1 = i % 2;
        }

        private HelpScanClicked() {
        }
    }

    final class ScanTheFrontClicked implements IdCaptureUiEvent {
        private static int counter = 1;
        @NotNull
        public static final ScanTheFrontClicked INSTANCE = new ScanTheFrontClicked();
        private static int latest;

        static {
            int i = counter + 17;
            latest = i % 128;
            // counter is 1, so i is 18, which is even; the ternary yields 47 and initialization
            // finishes. An odd sum would throw a NullPointerException here, which class loading
            // reports as an ExceptionInInitializerError.
            if ((i % 2 != 0 ? 88 : 47) != 47) {
                throw null;
            }
        }

        private ScanTheFrontClicked() {
        }
    }

    final class ScanTheBackClicked implements IdCaptureUiEvent {
        private static int counter;
        private static int latest = 1;
        @NotNull
        public static final ScanTheBackClicked INSTANCE = new ScanTheBackClicked();

        static {
            // counter defaults to 0, so latest goes from its initial 1 to 9.
            int i = counter + 9;
            latest = i % 128;
            int i1 = i % 2;
        }

        private ScanTheBackClicked() {
        }
    }

    final class RetakeScanClicked implements IdCaptureUiEvent {
        private static int counter = 1;
        @NotNull
        public static final RetakeScanClicked INSTANCE = new RetakeScanClicked();
        private static int latest;

        static {
            int i = counter + 19;
            latest = i % 128;
            // With counter at 1, i is 20 and even, so 19 is chosen, nothing is thrown, and latest
            // ends at 20.
            if ((i % 2 != 0 ? 49 : 19) == 49) {
                throw null;
            }
        }

        private RetakeScanClicked() {
        }
    }

    final class ManualCaptureClicked implements IdCaptureUiEvent {
        private static int counter = 1;
        @NotNull
        public static final ManualCaptureClicked INSTANCE = new ManualCaptureClicked();
        private static int latest;

        static {
            int i = counter + 101;
            latest = i % 128;
            int i1 = i % 2;
        }

        private ManualCaptureClicked() {
        }
    }

    final class ContinueClicked implements IdCaptureUiEvent {
        private static int counter;
        private static int latest = 1;
        @NotNull
        public static final ContinueClicked INSTANCE = new ContinueClicked();

        static {
            // counter is 0, so latest changes from 1 to 103.
            int i = counter + 103;
            latest = i % 128;
            int i1 = i % 2;
        }

        private ContinueClicked() {
        }
    }

    final class RetryClicked implements IdCaptureUiEvent {
        private static int counter;
        private static int latest = 1;
        @NotNull
        public static final RetryClicked INSTANCE = new RetryClicked();

        static {
            // 0 + 1 leaves latest at 1, the value its initializer already gave it.
            int i = counter + 1;
            latest = i % 128;
            int i1 = i % 2;
        }

        private RetryClicked() {
        }
    }

    final class SmallScreenDeviceDetected implements IdCaptureUiEvent {
        private static int counter;
        private static int latest = 1;
        @NotNull
        public static final SmallScreenDeviceDetected INSTANCE = new SmallScreenDeviceDetected();

        static {
            // latest goes from 1 to 83.
            int i = counter + 83;
            latest = i % 128;
            int i1 = i % 2;
        }

        private SmallScreenDeviceDetected() {
        }
    }
}
