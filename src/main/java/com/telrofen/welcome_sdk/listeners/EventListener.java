/*
 * Extends BaseListener with two overloaded onEvent callbacks: one takes a non-null Event plus a
 * HashMap of named values, which is not annotated non-null, and the other takes an
 * InterviewEventResult.
 */
package com.telrofen.welcome_sdk.listeners;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.results.InterviewEventResult;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

@Keep
public interface EventListener extends BaseListener {
    void onEvent(@NotNull Event event, HashMap<String, Object> data);

    void onEvent(@NotNull InterviewEventResult interviewEventResult);
}
