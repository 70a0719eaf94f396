// Stand-in for the CleverTap SDK's inbox callback (see CleverTapAPI.java).
package com.clevertap.android.sdk;

public interface CTInboxListener {
    void inboxDidInitialize();

    void inboxMessagesDidUpdate();
}
