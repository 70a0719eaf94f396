/*
 * Contract for binding named services with a Context and looking up, by name, whether each is
 * bound, its DeviceIdInterface, its ServiceConnection and the bind count.
 */
package com.garsatia.core.repository.services;

import android.content.Context;
import android.content.ServiceConnection;

import com.garsatia.core.DeviceIdInterface;

/** @noinspection unused*/
public interface ServiceBinder {
    int getBindCount();

    boolean isBound(String name);

    DeviceIdInterface getServiceInfo(String name);

    void bind(String name, Context context);

    ServiceConnection getConnection(String name);
}
