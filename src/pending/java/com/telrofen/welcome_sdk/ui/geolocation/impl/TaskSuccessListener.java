/*
 * Success listener for the Huawei task library that keeps, in a public final field, the Task it
 * was created with.
 */
package com.telrofen.welcome_sdk.ui.geolocation.impl;

import com.huawei.hmf.tasks.OnSuccessListener;
import com.telrofen.welcome_sdk.ui.geolocation.helpers.Task;

public final class TaskSuccessListener implements OnSuccessListener {

    public final Task task;

    public TaskSuccessListener(Task task) {

        this.task = task;
    }
}
