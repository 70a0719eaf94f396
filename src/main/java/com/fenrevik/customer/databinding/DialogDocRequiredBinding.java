/*
 * Gives typed access to the views of the dialog_doc_required layout: two AppCompat buttons, a
 * card, an EditText for a document number, a round image from the CircleImageView library, and a
 * text label. inflate turns the layout into views and delegates to bind, which fetches the six
 * children by ID. bind constructs the binding only after every lookup succeeds. A missing child
 * ends bind with a NullPointerException naming its resource.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogDocRequiredBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root it receives to FrameLayout, so a different root type
   * fails there.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton buttonDocCancel;

  @NonNull
  public final AppCompatButton buttonDocReady;

  @NonNull
  public final CardView cvAdd;

  /**
   * The text field a caller reads input from. The binding only holds the reference and does no
   * checking of its content.
   */
  @NonNull
  public final EditText docNumber;

  @NonNull
  public final CircleImageView logoPromoCode;

  @NonNull
  public final TextView textViewCode;

  private DialogDocRequiredBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton buttonDocCancel, @NonNull AppCompatButton buttonDocReady,
      @NonNull CardView cvAdd, @NonNull EditText docNumber,
      @NonNull CircleImageView logoPromoCode, @NonNull TextView textViewCode) {
    this.rootView = rootView;
    this.buttonDocCancel = buttonDocCancel;
    this.buttonDocReady = buttonDocReady;
    this.cvAdd = cvAdd;
    this.docNumber = docNumber;
    this.logoPromoCode = logoPromoCode;
    this.textViewCode = textViewCode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDocRequiredBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so nothing is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDocRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the inflater returns its root, not the parent, for
    // bind. A non-null parent still provides layout params. When attachToParent is true, parent
    // must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.dialog_doc_required, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDocRequiredBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its ID left in id.
    int id;
    missingId: {
      // The lookups go in this order, so with doc_number and textViewCode both absent, the
      // exception reports doc_number. After the first miss, no later ID is examined.
      id = R.id.buttonDocCancel;
      AppCompatButton buttonDocCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonDocCancel == null) {
        break missingId;
      }

      id = R.id.buttonDocReady;
      AppCompatButton buttonDocReady = ViewBindings.findChildViewById(rootView, id);
      if (buttonDocReady == null) {
        break missingId;
      }

      id = R.id.cv_add;
      CardView cvAdd = ViewBindings.findChildViewById(rootView, id);
      if (cvAdd == null) {
        break missingId;
      }

      id = R.id.doc_number;
      EditText docNumber = ViewBindings.findChildViewById(rootView, id);
      if (docNumber == null) {
        break missingId;
      }

      id = R.id.logo_promo_code;
      CircleImageView logoPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (logoPromoCode == null) {
        break missingId;
      }

      id = R.id.textViewCode;
      TextView textViewCode = ViewBindings.findChildViewById(rootView, id);
      if (textViewCode == null) {
        break missingId;
      }

      return new DialogDocRequiredBinding((FrameLayout) rootView, buttonDocCancel, buttonDocReady,
          cvAdd, docNumber, logoPromoCode, textViewCode);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
