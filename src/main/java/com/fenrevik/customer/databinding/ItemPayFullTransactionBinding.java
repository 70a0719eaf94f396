/*
 * Holds typed references to the views of a transaction row in item_pay_full_transaction, whose
 * root must be a ConstraintLayout holding image, text, container and Guideline views. Both inflate
 * methods inflate the layout and pass its root to bind, which is also the entry point for a view
 * that already exists. bind looks up all eight child views in a fixed order and builds the binding
 * only when every one is found. The first one missing ends the lookup with a NullPointerException
 * naming its resource, so a layout edit that drops or renames an id fails at bind time, not later
 * on first use.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemPayFullTransactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView imageItemTransactionLogo;

  @NonNull
  public final ImageView imageItemTransactionPlaceHolder;

  @NonNull
  public final ConstraintLayout layoutTransactionImageContainer;

  @NonNull
  public final TextView textItemTransactionAmount;

  @NonNull
  public final TextView textItemTransactionDate;

  @NonNull
  public final TextView textItemTransactionTitle;

  @NonNull
  public final TextView textPlaceholderLetter;

  /**
   * A Guideline positions other views and draws nothing, but it is bound like the other views
   * because it has an id, and bind fails if it is absent.
   */
  @NonNull
  public final Guideline transactionGuide;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private ItemPayFullTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView imageItemTransactionLogo,
      @NonNull ImageView imageItemTransactionPlaceHolder,
      @NonNull ConstraintLayout layoutTransactionImageContainer,
      @NonNull TextView textItemTransactionAmount, @NonNull TextView textItemTransactionDate,
      @NonNull TextView textItemTransactionTitle, @NonNull TextView textPlaceholderLetter,
      @NonNull Guideline transactionGuide) {
    this.rootView = rootView;
    this.imageItemTransactionLogo = imageItemTransactionLogo;
    this.imageItemTransactionPlaceHolder = imageItemTransactionPlaceHolder;
    this.layoutTransactionImageContainer = layoutTransactionImageContainer;
    this.textItemTransactionAmount = textItemTransactionAmount;
    this.textItemTransactionDate = textItemTransactionDate;
    this.textItemTransactionTitle = textItemTransactionTitle;
    this.textPlaceholderLetter = textPlaceholderLetter;
    this.transactionGuide = transactionGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayFullTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params until it is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayFullTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root, while a
    // non-null parent still lets it build matching layout params. If attaching is asked for, it
    // happens afterward through addView, which throws NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.item_pay_full_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayFullTransactionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id before searching so that, on a break out of this block, id names the
    // missing view. Example: if textItemTransactionAmount is absent, the first three lookups
    // succeed, id is left at R.id.textItemTransactionAmount, and the exception message includes
    // that resource's full name.
    missingId: {
      id = R.id.imageItemTransactionLogo;
      // findChildViewById searches below the root, not the root itself, so a view may sit at any
      // depth under it.
      CircleImageView imageItemTransactionLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageItemTransactionLogo == null) {
        break missingId;
      }

      id = R.id.imageItemTransactionPlaceHolder;
      ImageView imageItemTransactionPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (imageItemTransactionPlaceHolder == null) {
        break missingId;
      }

      id = R.id.layoutTransactionImageContainer;
      ConstraintLayout layoutTransactionImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransactionImageContainer == null) {
        break missingId;
      }

      id = R.id.textItemTransactionAmount;
      TextView textItemTransactionAmount = ViewBindings.findChildViewById(rootView, id);
      if (textItemTransactionAmount == null) {
        break missingId;
      }

      id = R.id.textItemTransactionDate;
      TextView textItemTransactionDate = ViewBindings.findChildViewById(rootView, id);
      if (textItemTransactionDate == null) {
        break missingId;
      }

      id = R.id.textItemTransactionTitle;
      TextView textItemTransactionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textItemTransactionTitle == null) {
        break missingId;
      }

      id = R.id.textPlaceholderLetter;
      TextView textPlaceholderLetter = ViewBindings.findChildViewById(rootView, id);
      if (textPlaceholderLetter == null) {
        break missingId;
      }

      id = R.id.transactionGuide;
      Guideline transactionGuide = ViewBindings.findChildViewById(rootView, id);
      if (transactionGuide == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemPayFullTransactionBinding((ConstraintLayout) rootView,
          imageItemTransactionLogo, imageItemTransactionPlaceHolder, layoutTransactionImageContainer,
          textItemTransactionAmount, textItemTransactionDate, textItemTransactionTitle,
          textPlaceholderLetter, transactionGuide);
    }
    // getResourceName gives the package-qualified resource name, which is appended to the message;
    // this runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
