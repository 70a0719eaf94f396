/*
 * Binds layout_transaction_info to typed fields. Among them are two AppCompatButtons, a
 * SwitchCompat, a CircleImageView and four TextViews. inflate builds the tree and hands its root
 * to bind, which looks up eight child views by id in a fixed order and reuses the root itself as
 * panelTransactionInfo. The first missing id ends the lookup with a NullPointerException, so a
 * caller gets either a fully populated binding or none.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutTransactionInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imageLogoPartner;

  /**
   * Refers to the same object as rootView: bind assigns the root to it instead of searching
   * children, so both name one view.
   */
  @NonNull
  public final RelativeLayout panelTransactionInfo;

  @NonNull
  public final AppCompatButton payButton;

  @NonNull
  public final AppCompatButton rejectButton;

  @NonNull
  public final SwitchCompat switchCashBack;

  @NonNull
  public final TextView textViewBranchName;

  @NonNull
  public final TextView textViewCashBackA;

  @NonNull
  public final TextView textViewNamePartner;

  @NonNull
  public final TextView textViewTotal;

  private LayoutTransactionInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imageLogoPartner, @NonNull RelativeLayout panelTransactionInfo,
      @NonNull AppCompatButton payButton, @NonNull AppCompatButton rejectButton,
      @NonNull SwitchCompat switchCashBack, @NonNull TextView textViewBranchName,
      @NonNull TextView textViewCashBackA, @NonNull TextView textViewNamePartner,
      @NonNull TextView textViewTotal) {
    this.rootView = rootView;
    this.imageLogoPartner = imageLogoPartner;
    this.panelTransactionInfo = panelTransactionInfo;
    this.payButton = payButton;
    this.rejectButton = rejectButton;
    this.switchCashBack = switchCashBack;
    this.textViewBranchName = textViewBranchName;
    this.textViewCashBackA = textViewCashBackA;
    this.textViewNamePartner = textViewNamePartner;
    this.textViewTotal = textViewTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTransactionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTransactionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. addView performs the attach and throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_transaction_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTransactionInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before every lookup, so a break exits with the id of the first missing view. With
    // imageLogoPartner present and payButton absent, the message names payButton and no later view
    // is checked.
    missingId: {
      id = R.id.imageLogoPartner;
      CircleImageView imageLogoPartner = ViewBindings.findChildViewById(rootView, id);
      if (imageLogoPartner == null) {
        break missingId;
      }

      // The root needs no lookup and can never be missing, so this step sets no id and has no null
      // check. The cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout panelTransactionInfo = (RelativeLayout) rootView;

      id = R.id.payButton;
      // The result type comes from the variable it is assigned to, so a view with this id but a
      // different class throws ClassCastException here rather than returning null.
      AppCompatButton payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.rejectButton;
      AppCompatButton rejectButton = ViewBindings.findChildViewById(rootView, id);
      if (rejectButton == null) {
        break missingId;
      }

      id = R.id.switchCashBack;
      SwitchCompat switchCashBack = ViewBindings.findChildViewById(rootView, id);
      if (switchCashBack == null) {
        break missingId;
      }

      id = R.id.textViewBranchName;
      TextView textViewBranchName = ViewBindings.findChildViewById(rootView, id);
      if (textViewBranchName == null) {
        break missingId;
      }

      id = R.id.textViewCashBackA;
      TextView textViewCashBackA = ViewBindings.findChildViewById(rootView, id);
      if (textViewCashBackA == null) {
        break missingId;
      }

      id = R.id.textViewNamePartner;
      TextView textViewNamePartner = ViewBindings.findChildViewById(rootView, id);
      if (textViewNamePartner == null) {
        break missingId;
      }

      id = R.id.textViewTotal;
      TextView textViewTotal = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotal == null) {
        break missingId;
      }

      // rootView and panelTransactionInfo are passed as the same object, one under each field.
      return new LayoutTransactionInfoBinding((RelativeLayout) rootView, imageLogoPartner,
          panelTransactionInfo, payButton, rejectButton, switchCashBack, textViewBranchName,
          textViewCashBackA, textViewNamePartner, textViewTotal);
    }
    // Reached only by a break; the resource name makes the exception text show which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
