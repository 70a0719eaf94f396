/*
 * Wires the instructions EditText and the content_inst LinearLayout of an InstructionsViewHolder
 * by id, and clears both references on unbind.
 */
package com.fenrevik.customer.order.orderhistorydetail.activity.recyclerview;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrevik.customer.R;

public class InstructionsViewHolder_ViewBinding implements Unbinder {
  private InstructionsViewHolder target;

  @UiThread
  public InstructionsViewHolder_ViewBinding(InstructionsViewHolder target, View source) {
    this.target = target;

    // Both lookups throw if the id is missing from source or the view has another class.
    target.instructions = Utils.findRequiredViewAsType(source, R.id.instructions, "field 'instructions'", EditText.class);
    target.content_inst = Utils.findRequiredViewAsType(source, R.id.content_inst, "field 'content_inst'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InstructionsViewHolder target = this.target;
    // Unbinding twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.instructions = null;
    target.content_inst = null;
  }
}
