/*
 * Gives typed access to the four views of the bottom_sheet_dialog_add_tips layout: a ready button,
 * a text input, a close image and an error text under a RelativeLayout root. inflate builds the
 * view tree and hands its root to bind. bind resolves each child by id and fails with a
 * NullPointerException naming the first one missing.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class BottomSheetDialogAddTipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonReadyTips;

  @NonNull
  public final EditText editTextFieldTips;

  @NonNull
  public final ImageView imageViewCloseTips;

  @NonNull
  public final TextView tvTipsError;

  /**
   * Private, so a binding only exists once bind has found all four views.
   */
  private BottomSheetDialogAddTipsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonReadyTips, @NonNull EditText editTextFieldTips,
      @NonNull ImageView imageViewCloseTips, @NonNull TextView tvTipsError) {
    this.rootView = rootView;
    this.buttonReadyTips = buttonReadyTips;
    this.editTextFieldTips = editTextFieldTips;
    this.imageViewCloseTips = imageViewCloseTips;
    this.tvTipsError = tvTipsError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogAddTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach give a free-standing root, for example to set as a dialog's
    // content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogAddTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root. Attaching happens afterwards
    // through addView, so attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_add_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogAddTipsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in the order button, edit text, close image, error text. The first null breaks
    // out with id still set to that view, and the later ones are never searched.
    missingId: {
      id = R.id.buttonReadyTips;
      Button buttonReadyTips = ViewBindings.findChildViewById(rootView, id);
      if (buttonReadyTips == null) {
        break missingId;
      }

      id = R.id.editTextFieldTips;
      EditText editTextFieldTips = ViewBindings.findChildViewById(rootView, id);
      if (editTextFieldTips == null) {
        break missingId;
      }

      id = R.id.imageViewCloseTips;
      ImageView imageViewCloseTips = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCloseTips == null) {
        break missingId;
      }

      id = R.id.tvTipsError;
      TextView tvTipsError = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsError == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new BottomSheetDialogAddTipsBinding((RelativeLayout) rootView, buttonReadyTips,
          editTextFieldTips, imageViewCloseTips, tvTipsError);
    }
    // This only runs after a break, so id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
