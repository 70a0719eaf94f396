/*
 * Binds the views of the content_bill_data_book layout to typed final fields under a LinearLayout
 * root. The views are text inputs with their wrapping layouts, a button inside a frame, a list, a
 * label, a message text and an included progress layout. The inflate methods create the layout and
 * pass its root to bind, or a caller can pass an already inflated root to bind directly. bind
 * looks up every required child by id in a fixed order and builds the object only if all are
 * found; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenrevik.customer.R;

public final class ContentBillDataBookBinding implements ViewBinding {
  /**
   * The top view, typed as LinearLayout because bind casts the given root to that type; getRoot
   * returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonBillSelect;

  @NonNull
  public final TextInputEditText editTextAddress;

  @NonNull
  public final TextInputEditText editTextEmail;

  @NonNull
  public final TextInputEditText editTextName;

  @NonNull
  public final TextInputEditText editTextNit;

  @NonNull
  public final FrameLayout frameBillSelect;

  @NonNull
  public final TextInputLayout inputTextAddress;

  @NonNull
  public final TextInputLayout inputTextEmail;

  @NonNull
  public final TextInputLayout inputTextName;

  @NonNull
  public final TextInputLayout inputTextNit;

  @NonNull
  public final TextView labelInvoice;

  @NonNull
  public final LinearLayout linearAddBill;

  @NonNull
  public final NestedScrollView nestedScrollViewAddBill;

  /**
   * Held as a binding rather than a View: bind finds the included layout's root and wraps it with
   * ProgressbarBinding.bind, so its children are reached through this object.
   */
  @NonNull
  public final ProgressbarBinding progressBill;

  @NonNull
  public final RecyclerView recyclerViewBill;

  @NonNull
  public final TextView textViewResultMessage;

  /**
   * Only bind calls this, after every lookup succeeded, so each argument is non-null.
   */
  private ContentBillDataBookBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonBillSelect, @NonNull TextInputEditText editTextAddress,
      @NonNull TextInputEditText editTextEmail, @NonNull TextInputEditText editTextName,
      @NonNull TextInputEditText editTextNit, @NonNull FrameLayout frameBillSelect,
      @NonNull TextInputLayout inputTextAddress, @NonNull TextInputLayout inputTextEmail,
      @NonNull TextInputLayout inputTextName, @NonNull TextInputLayout inputTextNit,
      @NonNull TextView labelInvoice, @NonNull LinearLayout linearAddBill,
      @NonNull NestedScrollView nestedScrollViewAddBill, @NonNull ProgressbarBinding progressBill,
      @NonNull RecyclerView recyclerViewBill, @NonNull TextView textViewResultMessage) {
    this.rootView = rootView;
    this.buttonBillSelect = buttonBillSelect;
    this.editTextAddress = editTextAddress;
    this.editTextEmail = editTextEmail;
    this.editTextName = editTextName;
    this.editTextNit = editTextNit;
    this.frameBillSelect = frameBillSelect;
    this.inputTextAddress = inputTextAddress;
    this.inputTextEmail = inputTextEmail;
    this.inputTextName = inputTextName;
    this.inputTextNit = inputTextNit;
    this.labelInvoice = labelInvoice;
    this.linearAddBill = linearAddBill;
    this.nestedScrollViewAddBill = nestedScrollViewAddBill;
    this.progressBill = progressBill;
    this.recyclerViewBill = recyclerViewBill;
    this.textViewResultMessage = textViewResultMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes on the XML root are not turned into layout params, and
   * nothing is attached, so the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ContentBillDataBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentBillDataBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes in with attachToRoot false so the inflater can build the root's layout
    // params from it, while the actual add is left to the step below.
    View root = inflater.inflate(R.layout.content_bill_data_book, parent, false);
    // Attaching calls parent.addView, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentBillDataBookBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A missing view breaks out of this labeled block to the throw below; only the return inside
    // it yields a binding. Lookups stop at the first failure, so if both editTextEmail and
    // editTextName are absent, id still holds R.id.editTextEmail and only that one is reported.
    missingId: {
      id = R.id.buttonBillSelect;
      // findChildViewById searches rootView's children and their descendants, not rootView itself,
      // and gives null when nothing matches.
      Button buttonBillSelect = ViewBindings.findChildViewById(rootView, id);
      if (buttonBillSelect == null) {
        break missingId;
      }

      id = R.id.editTextAddress;
      TextInputEditText editTextAddress = ViewBindings.findChildViewById(rootView, id);
      if (editTextAddress == null) {
        break missingId;
      }

      id = R.id.editTextEmail;
      TextInputEditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.editTextName;
      TextInputEditText editTextName = ViewBindings.findChildViewById(rootView, id);
      if (editTextName == null) {
        break missingId;
      }

      id = R.id.editTextNit;
      TextInputEditText editTextNit = ViewBindings.findChildViewById(rootView, id);
      if (editTextNit == null) {
        break missingId;
      }

      id = R.id.frameBillSelect;
      FrameLayout frameBillSelect = ViewBindings.findChildViewById(rootView, id);
      if (frameBillSelect == null) {
        break missingId;
      }

      id = R.id.inputTextAddress;
      TextInputLayout inputTextAddress = ViewBindings.findChildViewById(rootView, id);
      if (inputTextAddress == null) {
        break missingId;
      }

      id = R.id.inputTextEmail;
      TextInputLayout inputTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputTextEmail == null) {
        break missingId;
      }

      id = R.id.inputTextName;
      TextInputLayout inputTextName = ViewBindings.findChildViewById(rootView, id);
      if (inputTextName == null) {
        break missingId;
      }

      id = R.id.inputTextNit;
      TextInputLayout inputTextNit = ViewBindings.findChildViewById(rootView, id);
      if (inputTextNit == null) {
        break missingId;
      }

      id = R.id.labelInvoice;
      TextView labelInvoice = ViewBindings.findChildViewById(rootView, id);
      if (labelInvoice == null) {
        break missingId;
      }

      id = R.id.linearAddBill;
      LinearLayout linearAddBill = ViewBindings.findChildViewById(rootView, id);
      if (linearAddBill == null) {
        break missingId;
      }

      id = R.id.nestedScrollViewAddBill;
      NestedScrollView nestedScrollViewAddBill = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollViewAddBill == null) {
        break missingId;
      }

      id = R.id.progressBill;
      // Looked up as a plain View because it is the root of an included layout; the wrap below
      // comes after the null check, so ProgressbarBinding.bind never receives null.
      View progressBill = ViewBindings.findChildViewById(rootView, id);
      if (progressBill == null) {
        break missingId;
      }
      ProgressbarBinding binding_progressBill = ProgressbarBinding.bind(progressBill);

      id = R.id.recyclerViewBill;
      RecyclerView recyclerViewBill = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBill == null) {
        break missingId;
      }

      id = R.id.textViewResultMessage;
      TextView textViewResultMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewResultMessage == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; a root of another type throws
      // ClassCastException here instead of the NullPointerException below.
      return new ContentBillDataBookBinding((LinearLayout) rootView, buttonBillSelect,
          editTextAddress, editTextEmail, editTextName, editTextNit, frameBillSelect,
          inputTextAddress, inputTextEmail, inputTextName, inputTextNit, labelInvoice,
          linearAddBill, nestedScrollViewAddBill, binding_progressBill, recyclerViewBill,
          textViewResultMessage);
    }
    // getResourceName turns the int id into its full resource name, of the form package:id/name,
    // so the message names the view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
