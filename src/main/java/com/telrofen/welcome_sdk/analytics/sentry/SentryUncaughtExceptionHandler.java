/*
 * Exposes the process-wide default uncaught-exception handler through an interface. Callers reach
 * the single Adapter instance through Companion.get. Adapter's two methods forward to
 * DefaultImpls, which calls Thread's static getter and setter. Nothing is stored here, because the
 * handler itself lives in Thread, so a value set through any path is what every later get returns.
 */
package com.telrofen.welcome_sdk.analytics.sentry;

import org.jetbrains.annotations.NotNull;

public interface SentryUncaughtExceptionHandler {

    final class Adapter implements SentryUncaughtExceptionHandler {

        @NotNull
        public static final Companion Companion = new Companion((byte) 0);

        private Adapter() {

        }

        public static final Adapter getInstance() {
            return INSTANCE;
        }

        @NotNull
        private static final Adapter INSTANCE = new Adapter();

        @Override
        public final Thread.UncaughtExceptionHandler getDefaultUncaughtExceptionHandler() {
            return DefaultImpls.getDefault();
        }

        @Override
        public final void setDefaultUncaughtExceptionHandler(Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
            DefaultImpls.setDefault(uncaughtExceptionHandler);
        }

        public static final class Companion {

            public Companion(byte b) {
                this();
            }

            @NotNull
            public static SentryUncaughtExceptionHandler get() {
                // The same Adapter instance is returned on every call, so the value is the same as
                // from Adapter.getInstance.
                return SentryUncaughtExceptionHandler.Adapter.getInstance();
            }

            private Companion() {
            }
        }
    }

    Thread.UncaughtExceptionHandler getDefaultUncaughtExceptionHandler();

    void setDefaultUncaughtExceptionHandler(Thread.UncaughtExceptionHandler uncaughtExceptionHandler);

    final class DefaultImpls {

        public static Thread.UncaughtExceptionHandler getDefault() {
            return Thread.getDefaultUncaughtExceptionHandler();
        }

        /**
         * Passing null clears the default, after which uncaught exceptions go to the thread's
         * group, or to its own handler if one is set.
         */
        public static void setDefault(Thread.UncaughtExceptionHandler handler) {
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
    }
}
