/*
 * Forwards item-selection events to listener with the fixed sourceId first, so one listener can
 * handle several adapter views.
 */
package com.fenrevik.customer.generated.callback;

import android.view.View;
import android.widget.AdapterView;

public final class OnItemSelected implements androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected {
  public final Listener listener;

  public final int sourceId;

  public static interface Listener {
    void _internalCallbackOnItemSelected(int sourceId, AdapterView callbackArg_0, View callbackArg_1,
        int callbackArg_2, long callbackArg_3);
  }

  public OnItemSelected(Listener listener, int sourceId) {
    this.listener = listener;
    this.sourceId = sourceId;
  }

  @Override()
  public void onItemSelected(AdapterView callbackArg_0, View callbackArg_1, int callbackArg_2,
      long callbackArg_3) {
    // The adapter view, selected item view, position and row id are passed in their original
    // order. Only onItemSelected is forwarded here.
    listener._internalCallbackOnItemSelected(sourceId, callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
  }
}
