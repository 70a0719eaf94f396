/*
 * Forwards text-change events to listener with the sourceId set at construction placed first,
 * letting one listener handle several text fields.
 */
package com.fenrevik.customer.generated.callback;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class OnTextChanged implements TextViewBindingAdapter.OnTextChanged {
  public final Listener listener;

  public final int sourceId;

  public static interface Listener {
    void _internalCallbackOnTextChanged(int sourceId, CharSequence callbackArg_0,
        int callbackArg_1, int callbackArg_2, int callbackArg_3);
  }

  public OnTextChanged(Listener listener, int sourceId) {
    this.listener = listener;
    this.sourceId = sourceId;
  }

  @Override()
  public void onTextChanged(CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2,
      int callbackArg_3) {
    // The text and the three int arguments are passed through in their original order. sourceId
    // only tags the call and changes none of them.
    listener._internalCallbackOnTextChanged(sourceId, callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
  }
}
