/*
 * Request contract in which prepareRequest returns a GarsatiaRequestManager, which allows a
 * chained enqueue call, and retryFailedEnqueue takes a GarsatiaJSONError response and a
 * refreshToken flag. The two static helpers fill omitted arguments from a bit mask and reject a
 * non-null marker with UnsupportedOperationException.
 */
package com.garsatia.core.repository;

import com.garsatia.core.callback.GarsatiaRequestCallback;
import com.garsatia.core.model.Events;
import com.garsatia.core.model.GarsatiaJSONError;
import com.garsatia.core.model.SharedPackages;

public interface GarsatiaRequestManager {
  GarsatiaRequestManager prepareRequest(Events payload, String deviceId, SharedPackages eventsSharedPackages, String sdkLaunchedBy);

  void enqueue(GarsatiaRequestCallback callback);

  void retryFailedEnqueue(GarsatiaJSONError response, boolean refreshToken);

  // Applies the default arguments selected by the bit mask.
  static void retryFailedEnqueueWithDefaults(GarsatiaRequestManager requestManager, GarsatiaJSONError response, boolean refreshToken, int mask, Object marker) {
    if (marker != null) {
      throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: retryFailedEnqueue");
    }
    // Bit 2 selects the default for refreshToken: mask 2 passes false whatever the caller gave,
    // and mask 0 passes the caller's value. Bit 1 is not checked, so response is always passed
    // through.
    requestManager.retryFailedEnqueue(response, (mask & 2) != 0 ? false : refreshToken);
  }

  // Applies the default arguments selected by the bit mask.
  static GarsatiaRequestManager prepareRequestWithDefaults(GarsatiaRequestManager requestManager, Events payload, String deviceId, SharedPackages eventsSharedPackages, String sdkLaunchedBy, int mask, Object marker) {
    if (marker != null) {
      throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: prepareRequest");
    }
    // Bit 4 replaces eventsSharedPackages with null and bit 8 replaces sdkLaunchedBy with null.
    // For example, mask 12 sends both as null, while payload and deviceId always pass through.
    return requestManager.prepareRequest(payload, deviceId, (mask & 4) != 0 ? null : eventsSharedPackages, (mask & 8) != 0 ? null : sdkLaunchedBy);
  }
}
