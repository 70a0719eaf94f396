/*
 * Binds the dialog_msg_doc layout: inflate loads the layout, and bind looks up the document-number
 * field and the title by id and keeps them with the root LinearLayout. A missing required view
 * makes bind throw a NullPointerException naming the absent id.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class DialogMsgDocBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText docNumber;

  @NonNull
  public final TextView textViewTitle;

  private DialogMsgDocBinding(@NonNull LinearLayout rootView, @NonNull EditText docNumber,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.docNumber = docNumber;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMsgDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMsgDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still takes layout params from parent; the view is added
    // to parent by hand only when asked.
    View root = inflater.inflate(R.layout.dialog_msg_doc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMsgDocBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so a break leaves id naming the view that was
    // not found.
    missingId: {
      id = R.id.doc_number;
      EditText docNumber = ViewBindings.findChildViewById(rootView, id);
      if (docNumber == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout.
      return new DialogMsgDocBinding((LinearLayout) rootView, docNumber, textViewTitle);
    }
    // getResourceName turns the numeric id into its readable name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
