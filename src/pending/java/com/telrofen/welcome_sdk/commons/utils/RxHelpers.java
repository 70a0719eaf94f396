package com.telrofen.welcome_sdk.commons.utils;

import bz.a_2;
import bz.f_2;

import com.telrofen.welcome_sdk.IncodeWelcome;

import org.jetbrains.annotations.NotNull;

import y00.c_2;

public final class RxHelpers {

    @NotNull
    public static final a_2 captureResult = () -> onCapture();

    @NotNull
    public static final f_2<Object> objectMapper = o -> mapObject(o);

    private static final void mapObject(Object obj) {
    }

    private static final void onCapture() {
    }

    @c_2
    @NotNull
    public static final f_2<Throwable> createErrorHandler(IncodeWelcome.OnboardingListener welcomeListener) {
        return Companion.errorHandler(welcomeListener);
    }

    public static final class Companion {
        @c_2
        @NotNull
        public static f_2<Throwable> errorHandler(IncodeWelcome.OnboardingListener welcomeListener) {
            return e -> handleError(welcomeListener, e);
        }
        private static final void handleError(IncodeWelcome.OnboardingListener welcomeListener, Throwable e) {
            if (welcomeListener != null) {
                welcomeListener.onError(e);
            }
            y60.a_2.a.e(e);
        }
        private Companion() {
        }
    }
}
