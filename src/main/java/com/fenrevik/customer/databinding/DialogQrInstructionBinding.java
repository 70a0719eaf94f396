/*
 * Wraps the dialog_qr_instruction layout, whose root is a CoordinatorLayout, and holds typed
 * references to its button and its image. Callers either inflate the layout through one of the two
 * inflate overloads or pass an existing view tree to bind. Both paths end in bind, which looks up
 * each required child and throws if one is absent, so a returned binding always holds every view.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class DialogQrInstructionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnDialogQrEntendido;

  @NonNull
  public final ImageView imgQrInstruction;

  private DialogQrInstructionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnDialogQrEntendido, @NonNull ImageView imgQrInstruction) {
    this.rootView = rootView;
    this.btnDialogQrEntendido = btnDialogQrEntendido;
    this.imgQrInstruction = imgQrInstruction;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQrInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from a
    // parent and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQrInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false even when attaching, because LayoutInflater
    // returns the parent rather than the layout root when asked to attach, and bind would then
    // search the wrong tree. The parent is still passed so the root receives its layout params. A
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_qr_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQrInstructionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_dialog_qr_entendido;
      Button btnDialogQrEntendido = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogQrEntendido == null) {
        break missingId;
      }

      id = R.id.img_qr_instruction;
      ImageView imgQrInstruction = ViewBindings.findChildViewById(rootView, id);
      if (imgQrInstruction == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast requires rootView to be a
      // CoordinatorLayout, the layout's root type, and throws ClassCastException for any other
      // view.
      return new DialogQrInstructionBinding((CoordinatorLayout) rootView, btnDialogQrEntendido,
          imgQrInstruction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
