/*
 * Binds the contacts container layout, a ConstraintLayout root with one required child
 * ConstraintLayout. The inflate methods create the tree and hand it to bind. bind looks up that
 * single child, throwing a NullPointerException with the id's resource name if it is absent, and
 * takes the root itself as ui.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class LayoutContactsContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contactsContainer;

  @NonNull
  public final ConstraintLayout ui;

  private LayoutContactsContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contactsContainer, @NonNull ConstraintLayout ui) {
    this.rootView = rootView;
    this.contactsContainer = contactsContainer;
    this.ui = ui;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContactsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, because addView is called on it.
   */
  @NonNull
  public static LayoutContactsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root is added below, so bind always gets the layout root
    // itself.
    View root = inflater.inflate(R.layout.layout_contacts_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContactsContainerBinding bind(@NonNull View rootView) {
    // With only one child to find, a plain if replaces the labeled-block pattern, and the failure
    // message is built at the point of the check.
    int id = R.id.contactsContainer;
    ConstraintLayout contactsContainer = ViewBindings.findChildViewById(rootView, id);
    if (contactsContainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The ui view is the root itself, cast rather than searched for; a root that is not a
    // ConstraintLayout throws ClassCastException here.
    ConstraintLayout ui = (ConstraintLayout) rootView;

    return new LayoutContactsContainerBinding((ConstraintLayout) rootView, contactsContainer, ui);
  }
}
