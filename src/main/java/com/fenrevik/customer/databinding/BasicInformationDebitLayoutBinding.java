/*
 * Binds the basic_information_debit_layout layout: a LinearLayout root with one required TextView
 * child. inflate creates the view detached, adds it to parent if asked and hands it to bind. bind
 * casts the root and finds textViewDebit by id. If that view is absent, it throws
 * NullPointerException naming the resource.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class BasicInformationDebitLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearDebitContainer;

  @NonNull
  public final TextView textViewDebit;

  private BasicInformationDebitLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearDebitContainer, @NonNull TextView textViewDebit) {
    this.rootView = rootView;
    this.linearDebitContainer = linearDebitContainer;
    this.textViewDebit = textViewDebit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasicInformationDebitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the result is a detached view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasicInformationDebitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and attaching happens below. With attachToParent
    // true, a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.basic_information_debit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasicInformationDebitLayoutBinding bind(@NonNull View rootView) {
    // The container is the root itself, so this field and getRoot return the same object. A root
    // that is not a LinearLayout throws ClassCastException.
    LinearLayout linearDebitContainer = (LinearLayout) rootView;

    int id = R.id.textViewDebit;
    // The lookup covers rootView's children only. null means the layout has no view with this id.
    TextView textViewDebit = ViewBindings.findChildViewById(rootView, id);
    if (textViewDebit == null) {
      // getResourceName turns the numeric id into its full resource name, so the message names the
      // missing view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new BasicInformationDebitLayoutBinding((LinearLayout) rootView, linearDebitContainer,
        textViewDebit);
  }
}
