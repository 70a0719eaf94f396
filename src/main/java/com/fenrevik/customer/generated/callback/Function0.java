/*
 * Adapts a no-argument function call into a call on listener that passes the fixed sourceId, so
 * one listener can serve many sources.
 */
package com.fenrevik.customer.generated.callback;

import kotlin.Unit;

public final class Function0 implements kotlin.jvm.functions.Function0 {
  public final Listener listener;

  public final int sourceId;

  public static interface Listener {
    Unit _internalCallbackInvoke(int sourceId);
  }

  public Function0(Listener listener, int sourceId) {
    this.listener = listener;
    this.sourceId = sourceId;
  }

  @Override()
  public Unit invoke() {
    // The Unit that the listener returns is passed back unchanged.
    return listener._internalCallbackInvoke(sourceId);
  }
}
