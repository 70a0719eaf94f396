/*
 * Binds the activity_search_address_google layout's views to typed fields so that callers can
 * reach them without repeated lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind resolves ten child views by ID and builds the holder through the private
 * constructor. Calling bind directly also works on a tree that was inflated elsewhere. Every field
 * is final and set once, so an instance refers to exactly one tree. Binding fails with a
 * NullPointerException naming the first absent view, rather than returning a partly filled holder.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class ActivitySearchAddressGoogleBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout so getRoot can return the concrete layout type.
   * bind casts the incoming view to this type, which succeeds only when the layout's top element
   * is a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBackSearchMap;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ConstraintLayout contentSearch;

  @NonNull
  public final EditText edtSearchAddress;

  @NonNull
  public final ImageView imgCleanAddress;

  @NonNull
  public final ProgressBar pgbAddSearch;

  @NonNull
  public final RecyclerView rcyAddressSearch;

  @NonNull
  public final TextView textResultAddress;

  @NonNull
  public final TextView txtTitleHeader;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling here.
   */
  private ActivitySearchAddressGoogleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBackSearchMap, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ConstraintLayout constraintLayout4, @NonNull ConstraintLayout contentSearch,
      @NonNull EditText edtSearchAddress, @NonNull ImageView imgCleanAddress,
      @NonNull ProgressBar pgbAddSearch, @NonNull RecyclerView rcyAddressSearch,
      @NonNull TextView textResultAddress, @NonNull TextView txtTitleHeader) {
    this.rootView = rootView;
    this.btnBackSearchMap = btnBackSearchMap;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.contentSearch = contentSearch;
    this.edtSearchAddress = edtSearchAddress;
    this.imgCleanAddress = imgCleanAddress;
    this.pgbAddSearch = pgbAddSearch;
    this.rcyAddressSearch = rcyAddressSearch;
    this.textResultAddress = textResultAddress;
    this.txtTitleHeader = txtTitleHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root passed to bind, so adding it to a window or a parent shows the views
    // held in this binding's fields.
    return rootView;
  }

  @NonNull
  public static ActivitySearchAddressGoogleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params derived from a parent, and it is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchAddressGoogleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, and parent only supplies layout params. Attaching happens in the next step instead,
    // which needs a non-null parent whenever attachToParent is true, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.activity_search_address_google, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchAddressGoogleBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and its ID is reported.
    int id;
    // id is assigned before each lookup, so when control falls out of this block the variable
    // still holds the ID that failed. On success, the return inside the block skips the throw.
    missingId: {
      id = R.id.btnBackSearchMap;
      ImageView btnBackSearchMap = ViewBindings.findChildViewById(rootView, id);
      if (btnBackSearchMap == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.content_search;
      ConstraintLayout contentSearch = ViewBindings.findChildViewById(rootView, id);
      if (contentSearch == null) {
        break missingId;
      }

      id = R.id.edtSearchAddress;
      EditText edtSearchAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchAddress == null) {
        break missingId;
      }

      id = R.id.imgCleanAddress;
      ImageView imgCleanAddress = ViewBindings.findChildViewById(rootView, id);
      if (imgCleanAddress == null) {
        break missingId;
      }

      id = R.id.pgbAddSearch;
      ProgressBar pgbAddSearch = ViewBindings.findChildViewById(rootView, id);
      if (pgbAddSearch == null) {
        break missingId;
      }

      id = R.id.rcyAddressSearch;
      RecyclerView rcyAddressSearch = ViewBindings.findChildViewById(rootView, id);
      if (rcyAddressSearch == null) {
        break missingId;
      }

      id = R.id.textResultAddress;
      TextView textResultAddress = ViewBindings.findChildViewById(rootView, id);
      if (textResultAddress == null) {
        break missingId;
      }

      id = R.id.txtTitleHeader;
      TextView txtTitleHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleHeader == null) {
        break missingId;
      }

      // Reached only after all ten lookups have returned non-null. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ActivitySearchAddressGoogleBinding((ConstraintLayout) rootView, btnBackSearchMap,
          constraintLayout3, constraintLayout4, contentSearch, edtSearchAddress, imgCleanAddress,
          pgbAddSearch, rcyAddressSearch, textResultAddress, txtTitleHeader);
    }
    // For example, if the first three lookups succeed but content_search is absent, id equals
    // R.id.content_search, and the message carries its full resource name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
