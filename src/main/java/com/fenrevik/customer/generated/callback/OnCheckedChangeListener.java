/*
 * Turns a CompoundButton checked-state change into a listener call tagged with the sourceId fixed
 * at construction, so one listener can tell many sources apart.
 */
package com.fenrevik.customer.generated.callback;

import android.widget.CompoundButton;

public final class OnCheckedChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener {
  public final Listener listener;

  public final int sourceId;

  public static interface Listener {
    void _internalCallbackOnCheckedChanged(int sourceId, CompoundButton callbackArg_0,
        boolean callbackArg_1);
  }

  public OnCheckedChangeListener(Listener listener, int sourceId) {
    this.listener = listener;
    this.sourceId = sourceId;
  }

  @Override()
  public void onCheckedChanged(CompoundButton callbackArg_0, boolean callbackArg_1) {
    // The button and the new checked value are passed on unchanged, after sourceId.
    listener._internalCallbackOnCheckedChanged(sourceId, callbackArg_0, callbackArg_1);
  }
}
