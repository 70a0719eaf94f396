/*
 * Forwards clicks to listener together with the sourceId given at construction, so a single
 * listener can handle many clickable sources.
 */
package com.fenrevik.customer.generated.callback;

import android.view.View;

public final class OnClickListener implements android.view.View.OnClickListener {
  public final Listener listener;

  public final int sourceId;

  public static interface Listener {
    void _internalCallbackOnClick(int sourceId, View callbackArg_0);
  }

  public OnClickListener(Listener listener, int sourceId) {
    this.listener = listener;
    this.sourceId = sourceId;
  }

  @Override()
  public void onClick(View arg0) {
    // The clicked view is passed through as it arrived.
    listener._internalCallbackOnClick(sourceId, arg0);
  }
}
