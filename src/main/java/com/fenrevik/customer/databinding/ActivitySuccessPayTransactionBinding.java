/*
 * Holds typed references to the two buttons and two text views of the
 * activity_success_pay_transaction layout, whose root is a ScrollView. Both inflate overloads
 * create the tree and pass it to bind. bind finds each view by ID and builds the instance only
 * when all four are present; otherwise it throws with the missing view's resource name.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class ActivitySuccessPayTransactionBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button buttonAcceptSuccess;

  @NonNull
  public final Button buttonViewTransactionDetail;

  @NonNull
  public final TextView textViewDetailSuccess;

  @NonNull
  public final TextView textViewSubTitleB;

  /**
   * Private, so bind is the only way to obtain an instance, and every field is non-null.
   */
  private ActivitySuccessPayTransactionBinding(@NonNull ScrollView rootView,
      @NonNull Button buttonAcceptSuccess, @NonNull Button buttonViewTransactionDetail,
      @NonNull TextView textViewDetailSuccess, @NonNull TextView textViewSubTitleB) {
    this.rootView = rootView;
    this.buttonAcceptSuccess = buttonAcceptSuccess;
    this.buttonViewTransactionDetail = buttonViewTransactionDetail;
    this.textViewDetailSuccess = textViewDetailSuccess;
    this.textViewSubTitleB = textViewSubTitleB;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuccessPayTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuccessPayTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, so the parent's layout parameters apply while root remains the
    // layout's own top view; attaching is then done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_success_pay_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuccessPayTransactionBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.buttonAcceptSuccess;
      // A view with this ID but another class makes this assignment throw ClassCastException,
      // since the generic lookup casts to the declared type.
      Button buttonAcceptSuccess = ViewBindings.findChildViewById(rootView, id);
      if (buttonAcceptSuccess == null) {
        break missingId;
      }

      id = R.id.buttonViewTransactionDetail;
      Button buttonViewTransactionDetail = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewTransactionDetail == null) {
        break missingId;
      }

      id = R.id.textViewDetailSuccess;
      TextView textViewDetailSuccess = ViewBindings.findChildViewById(rootView, id);
      if (textViewDetailSuccess == null) {
        break missingId;
      }

      id = R.id.textViewSubTitleB;
      TextView textViewSubTitleB = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubTitleB == null) {
        break missingId;
      }

      // The root is cast to ScrollView only here, after all four lookups pass, so a root of
      // another type fails with ClassCastException at this point.
      return new ActivitySuccessPayTransactionBinding((ScrollView) rootView, buttonAcceptSuccess,
          buttonViewTransactionDetail, textViewDetailSuccess, textViewSubTitleB);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
