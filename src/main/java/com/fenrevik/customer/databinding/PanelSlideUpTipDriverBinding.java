/*
 * Gives typed access to the thirteen child views of the panel_slide_up_tip_driver layout, whose
 * root is a RelativeLayout. These include a button, a RadioGroup, three RadioButtons, images, text
 * views and a Toolbar. Both inflate overloads inflate the layout and pass the root to bind. bind
 * resolves every child by ID in a fixed order and stops at the first one it cannot find, throwing
 * with that view's resource name. When all are found, it hands them to the private constructor.
 * The fields are final, so a binding always refers to one inflated tree.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class PanelSlideUpTipDriverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonThanks;

  /**
   * The RadioGroup found by its own ID under the root; the radio buttons are looked up separately
   * rather than through this group.
   */
  @NonNull
  public final RadioGroup groupButons;

  @NonNull
  public final ImageView imageBrand;

  @NonNull
  public final ImageButton imageButtonCallBack;

  @NonNull
  public final ImageView imageCard;

  @NonNull
  public final LinearLayout layoutCcSelection;

  /**
   * rbtn1, rbtn2 and rbtn3 are each found by their own ID under rootView. bind does not check that
   * they sit inside groupButons.
   */
  @NonNull
  public final RadioButton rbtn1;

  @NonNull
  public final RadioButton rbtn2;

  @NonNull
  public final RadioButton rbtn3;

  @NonNull
  public final TextView textViewCardName;

  @NonNull
  public final TextView textViewCardNumberEnd;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtDriver;

  /**
   * This constructor is private and takes fourteen positional arguments. Several share a type (for
   * example, textViewCardName, textViewCardNumberEnd and txtDriver are all TextView), so
   * reordering arguments here or in bind would still compile but bind the wrong views.
   */
  private PanelSlideUpTipDriverBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonThanks, @NonNull RadioGroup groupButons, @NonNull ImageView imageBrand,
      @NonNull ImageButton imageButtonCallBack, @NonNull ImageView imageCard,
      @NonNull LinearLayout layoutCcSelection, @NonNull RadioButton rbtn1,
      @NonNull RadioButton rbtn2, @NonNull RadioButton rbtn3, @NonNull TextView textViewCardName,
      @NonNull TextView textViewCardNumberEnd, @NonNull Toolbar toolbar,
      @NonNull TextView txtDriver) {
    this.rootView = rootView;
    this.buttonThanks = buttonThanks;
    this.groupButons = groupButons;
    this.imageBrand = imageBrand;
    this.imageButtonCallBack = imageButtonCallBack;
    this.imageCard = imageCard;
    this.layoutCcSelection = layoutCcSelection;
    this.rbtn1 = rbtn1;
    this.rbtn2 = rbtn2;
    this.rbtn3 = rbtn3;
    this.textViewCardName = textViewCardName;
    this.textViewCardNumberEnd = textViewCardNumberEnd;
    this.toolbar = toolbar;
    this.txtDriver = txtDriver;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelSlideUpTipDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root is returned unattached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelSlideUpTipDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; addView does it below, so bind always gets the
    // inflated root itself. A true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.panel_slide_up_tip_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelSlideUpTipDriverBinding bind(@NonNull View rootView) {
    int id;
    // All thirteen lookups run in declaration order, from button_thanks to txt_driver. Each
    // assigns id before searching, so a break leaves id set to the first view that was not found.
    missingId: {
      id = R.id.button_thanks;
      Button buttonThanks = ViewBindings.findChildViewById(rootView, id);
      if (buttonThanks == null) {
        break missingId;
      }

      id = R.id.group_butons;
      RadioGroup groupButons = ViewBindings.findChildViewById(rootView, id);
      if (groupButons == null) {
        break missingId;
      }

      id = R.id.imageBrand;
      ImageView imageBrand = ViewBindings.findChildViewById(rootView, id);
      if (imageBrand == null) {
        break missingId;
      }

      id = R.id.imageButtonCallBack;
      ImageButton imageButtonCallBack = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonCallBack == null) {
        break missingId;
      }

      // imageCard and imageBrand are separate required ImageViews; both must exist for bind to
      // succeed.
      id = R.id.imageCard;
      ImageView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.layout_cc_selection;
      LinearLayout layoutCcSelection = ViewBindings.findChildViewById(rootView, id);
      if (layoutCcSelection == null) {
        break missingId;
      }

      // The three radio-button lookups are independent. If rbtn_2 is missing, rbtn_3 is never
      // checked, and only rbtn_2 is named in the exception.
      id = R.id.rbtn_1;
      RadioButton rbtn1 = ViewBindings.findChildViewById(rootView, id);
      if (rbtn1 == null) {
        break missingId;
      }

      id = R.id.rbtn_2;
      RadioButton rbtn2 = ViewBindings.findChildViewById(rootView, id);
      if (rbtn2 == null) {
        break missingId;
      }

      id = R.id.rbtn_3;
      RadioButton rbtn3 = ViewBindings.findChildViewById(rootView, id);
      if (rbtn3 == null) {
        break missingId;
      }

      id = R.id.textViewCardName;
      TextView textViewCardName = ViewBindings.findChildViewById(rootView, id);
      if (textViewCardName == null) {
        break missingId;
      }

      id = R.id.textViewCardNumberEnd;
      TextView textViewCardNumberEnd = ViewBindings.findChildViewById(rootView, id);
      if (textViewCardNumberEnd == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_driver;
      TextView txtDriver = ViewBindings.findChildViewById(rootView, id);
      if (txtDriver == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout without a check, only after every child is found.
      // Another root type throws ClassCastException here.
      return new PanelSlideUpTipDriverBinding((RelativeLayout) rootView, buttonThanks, groupButons,
          imageBrand, imageButtonCallBack, imageCard, layoutCcSelection, rbtn1, rbtn2, rbtn3,
          textViewCardName, textViewCardNumberEnd, toolbar, txtDriver);
    }
    // For example, if everything up to textViewCardName is found but textViewCardNumberEnd is
    // missing, id is R.id.textViewCardNumberEnd and the message ends with its package:id/entry
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
