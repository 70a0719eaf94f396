// Stand-in for the CleverTap SDK's in-app button callback (see CleverTapAPI.java).
package com.clevertap.android.sdk;

import java.util.HashMap;

public interface InAppNotificationButtonListener {
    void onInAppButtonClick(HashMap<String, String> payload);
}
