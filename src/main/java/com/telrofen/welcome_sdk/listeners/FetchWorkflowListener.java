/*
 * Standalone callback pair, not extending BaseListener: onWorkflowsFetched receives a non-null
 * list of Workflow beans, and onError receives a non-null Throwable.
 */
package com.telrofen.welcome_sdk.listeners;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.data.remote.beans.Workflow;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@Keep
public interface FetchWorkflowListener {
    void onWorkflowsFetched(@NotNull final List<Workflow> workflowList);

    void onError(@NotNull final Throwable error);
}
