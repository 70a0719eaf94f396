package com.telrofen.welcome_sdk.listeners;

import androidx.annotation.Keep;

/** The common parent of the SDK's module listeners: each is told of an error the same way. */
@Keep
public interface BaseListener extends ErrorListener {
}
