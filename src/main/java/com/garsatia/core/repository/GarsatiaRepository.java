/*
 * Contract for outgoing calls. Shared packages and events are sent with a GarsatiaRequestCallback
 * for the reply, while errors and the token are handed over without one.
 */
package com.garsatia.core.repository;

import com.garsatia.core.callback.GarsatiaRequestCallback;
import com.garsatia.core.model.Events;
import com.garsatia.core.model.MobileError;
import com.garsatia.core.model.SharedPackages;

public interface GarsatiaRepository {

  void sendSharedPackages(
      SharedPackages payload,
      GarsatiaRequestCallback callback);

  void sendEvents(Events payload, GarsatiaRequestCallback callback);

  void sendError(MobileError error);

  void storeToken(String token);
}
