/*
 * Supplies RxJava callbacks: the outer class exposes ready-made Action and Consumer constants and
 * delegates createErrorHandler to the nested Companion, whose error consumer forwards each
 * throwable to the onboarding listener when one is given and then logs it with Timber.
 */
package com.telrofen.welcome_sdk.commons.utils;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import com.telrofen.welcome_sdk.IncodeWelcome;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.JvmStatic;

public final class RxHelpers {

    @NotNull
    public static final Action captureResult = () -> onCapture();

    @NotNull
    public static final Consumer<Object> objectMapper = o -> mapObject(o);

    private static final void mapObject(Object obj) {
    }

    private static final void onCapture() {
    }

    @JvmStatic
    @NotNull
    public static final Consumer<Throwable> createErrorHandler(IncodeWelcome.OnboardingListener welcomeListener) {
        return Companion.errorHandler(welcomeListener);
    }

    public static final class Companion {
        @JvmStatic
        @NotNull
        public static Consumer<Throwable> errorHandler(IncodeWelcome.OnboardingListener welcomeListener) {
            // Each call returns a new consumer bound to the given listener.
            return e -> handleError(welcomeListener, e);
        }
        private static final void handleError(IncodeWelcome.OnboardingListener welcomeListener, Throwable e) {
            // A null listener is allowed, and the error is then only logged, never rethrown.
            if (welcomeListener != null) {
                welcomeListener.onError(e);
            }
            timber.log.Timber.e(e);
        }
        private Companion() {
        }
    }
}
