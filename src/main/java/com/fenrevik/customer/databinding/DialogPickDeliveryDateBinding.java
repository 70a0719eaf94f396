/*
 * View binding for dialog_pick_delivery_date: a FrameLayout root with seven required children,
 * namely two NumberPickers, a Button, two ImageViews, a CardView and a LinearLayout. Inflation
 * always goes through bind, which finds the children in declaration order. It fails fast on the
 * first missing id with a NullPointerException naming that id. The binding only holds references
 * and sets no values, ranges or listeners on the pickers.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class DialogPickDeliveryDateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final CardView cvAdd;

  @NonNull
  public final NumberPicker dateSelector;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView logoSchedule;

  @NonNull
  public final LinearLayout lyText;

  @NonNull
  public final NumberPicker timeSelector;

  /**
   * Fields receive the views exactly as bind found them, so each stays non-null for the life of
   * the binding.
   */
  private DialogPickDeliveryDateBinding(@NonNull FrameLayout rootView, @NonNull Button buttonOk,
      @NonNull CardView cvAdd, @NonNull NumberPicker dateSelector, @NonNull ImageView imageClose,
      @NonNull ImageView logoSchedule, @NonNull LinearLayout lyText,
      @NonNull NumberPicker timeSelector) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.cvAdd = cvAdd;
    this.dateSelector = dateSelector;
    this.imageClose = imageClose;
    this.logoSchedule = logoSchedule;
    this.lyText = lyText;
    this.timeSelector = timeSelector;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPickDeliveryDateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPickDeliveryDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation, so bind receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.dialog_pick_delivery_date, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, despite parent being @Nullable.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPickDeliveryDateBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Lookups run in a fixed order. If dateSelector is missing, buttonOk and cv_add are found
    // first, then the block breaks with id = R.id.dateSelector, and image_close, logo_schedule,
    // lyText and timeSelector are never searched.
    missingId: {
      id = R.id.buttonOk;
      Button buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.cv_add;
      CardView cvAdd = ViewBindings.findChildViewById(rootView, id);
      if (cvAdd == null) {
        break missingId;
      }

      id = R.id.dateSelector;
      // The NumberPicker type comes from the variable, so a different view class under this id
      // throws ClassCastException instead of being reported as missing.
      NumberPicker dateSelector = ViewBindings.findChildViewById(rootView, id);
      if (dateSelector == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.logo_schedule;
      ImageView logoSchedule = ViewBindings.findChildViewById(rootView, id);
      if (logoSchedule == null) {
        break missingId;
      }

      id = R.id.lyText;
      LinearLayout lyText = ViewBindings.findChildViewById(rootView, id);
      if (lyText == null) {
        break missingId;
      }

      id = R.id.timeSelector;
      NumberPicker timeSelector = ViewBindings.findChildViewById(rootView, id);
      if (timeSelector == null) {
        break missingId;
      }

      // Casts the root to FrameLayout; a different root type throws ClassCastException.
      return new DialogPickDeliveryDateBinding((FrameLayout) rootView, buttonOk, cvAdd,
          dateSelector, imageClose, logoSchedule, lyText, timeSelector);
    }
    // id holds the last id tried, which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
