/*
 * Binds the views of the temporal-PIN layout to typed fields so callers reach them without
 * repeated id lookups. Both inflate overloads end in bind, and bind can also be called on a view
 * tree inflated elsewhere. bind looks up every required child by id in a fixed order and stops at
 * the first one it cannot find, throwing with that view's resource name. A binding object
 * therefore exists only when all twelve looked-up views are present and the root is a
 * RelativeLayout.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chaos.view.PinView;
import com.fenrevik.customer.R;

@SuppressWarnings("unchecked")
public final class ActivityTemporalPinBinding implements ViewBinding {

  @NonNull
  public final TextView buttonValidatePinTemp;

  @NonNull
  public final PinView codePinViewTemp;

  @NonNull
  public final ImageButton imageButtonBackTemporal;

  /**
   * Same object as the root view: bind takes it from rootView itself rather than from a child
   * lookup, so this field and getRoot return one view.
   */
  @NonNull
  public final RelativeLayout layoutCreatePin;

  @NonNull
  public final LinearLayout linearLayoutCreatePin;

  @NonNull
  public final LinearLayout linearLayoutErrorTemp;

  @NonNull
  public final LinearLayout linearLayoutFooter;

  @NonNull
  public final NestedScrollView scrollCorrespondent;

  @NonNull
  public final TextView textViewBodyPin;

  @NonNull
  public final TextView textViewTitleNavBar;

  @NonNull
  public final TextView textViewTitlePin;

  @NonNull
  public final TextView textViewTittleMessage;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Top of the inflated tree; bind casts the given view to RelativeLayout, so a tree whose root is
   * another type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Private, so instances come only from bind, which has already null-checked every view argument
   * before calling it.
   */
  private ActivityTemporalPinBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView buttonValidatePinTemp, @NonNull PinView codePinViewTemp,
      @NonNull ImageButton imageButtonBackTemporal, @NonNull RelativeLayout layoutCreatePin,
      @NonNull LinearLayout linearLayoutCreatePin, @NonNull LinearLayout linearLayoutErrorTemp,
      @NonNull LinearLayout linearLayoutFooter, @NonNull NestedScrollView scrollCorrespondent,
      @NonNull TextView textViewBodyPin, @NonNull TextView textViewTitleNavBar,
      @NonNull TextView textViewTitlePin, @NonNull TextView textViewTittleMessage,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonValidatePinTemp = buttonValidatePinTemp;
    this.codePinViewTemp = codePinViewTemp;
    this.imageButtonBackTemporal = imageButtonBackTemporal;
    this.layoutCreatePin = layoutCreatePin;
    this.linearLayoutCreatePin = linearLayoutCreatePin;
    this.linearLayoutErrorTemp = linearLayoutErrorTemp;
    this.linearLayoutFooter = linearLayoutFooter;
    this.scrollCorrespondent = scrollCorrespondent;
    this.textViewBodyPin = textViewBodyPin;
    this.textViewTitleNavBar = textViewTitleNavBar;
    this.textViewTitlePin = textViewTitlePin;
    this.textViewTittleMessage = textViewTittleMessage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows ViewBinding's View return type to RelativeLayout, the type bind cast the root to, so
    // callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityTemporalPinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the tree detached, so the root element's XML layout
    // params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemporalPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, so the inflater returns the layout's own
    // root rather than parent; parent still supplies layout params. Attaching is done below and
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_temporal_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemporalPinBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.buttonValidatePinTemp;
      TextView buttonValidatePinTemp = ViewBindings.findChildViewById(rootView, id);
      if (buttonValidatePinTemp == null) {
        break missingId;
      }

      id = R.id.codePinViewTemp;
      PinView codePinViewTemp = ViewBindings.findChildViewById(rootView, id);
      if (codePinViewTemp == null) {
        break missingId;
      }

      id = R.id.imageButtonBackTemporal;
      ImageButton imageButtonBackTemporal = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonBackTemporal == null) {
        break missingId;
      }

      // Taken from the root itself, with no lookup and no null check, so id is not updated for
      // this step.
      RelativeLayout layoutCreatePin = (RelativeLayout) rootView;

      id = R.id.linearLayoutCreatePin;
      LinearLayout linearLayoutCreatePin = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCreatePin == null) {
        break missingId;
      }

      id = R.id.linearLayoutErrorTemp;
      LinearLayout linearLayoutErrorTemp = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutErrorTemp == null) {
        break missingId;
      }

      id = R.id.linearLayoutFooter;
      LinearLayout linearLayoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFooter == null) {
        break missingId;
      }

      id = R.id.scrollCorrespondent;
      NestedScrollView scrollCorrespondent = ViewBindings.findChildViewById(rootView, id);
      if (scrollCorrespondent == null) {
        break missingId;
      }

      id = R.id.textViewBodyPin;
      TextView textViewBodyPin = ViewBindings.findChildViewById(rootView, id);
      if (textViewBodyPin == null) {
        break missingId;
      }

      id = R.id.textViewTitleNavBar;
      TextView textViewTitleNavBar = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleNavBar == null) {
        break missingId;
      }

      id = R.id.textViewTitlePin;
      TextView textViewTitlePin = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitlePin == null) {
        break missingId;
      }

      id = R.id.textViewTittleMessage;
      TextView textViewTittleMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewTittleMessage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again here and also passed in
      // as layoutCreatePin.
      return new ActivityTemporalPinBinding((RelativeLayout) rootView, buttonValidatePinTemp,
          codePinViewTemp, imageButtonBackTemporal, layoutCreatePin, linearLayoutCreatePin,
          linearLayoutErrorTemp, linearLayoutFooter, scrollCorrespondent, textViewBodyPin,
          textViewTitleNavBar, textViewTitlePin, textViewTittleMessage, toolbar);
    }
    // Turns the id into its full resource name, such as com.fenrevik.customer:id/toolbar, so the
    // exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break, so id holds the first id whose lookup returned null. For example,
    // if the footer is missing, no later view is searched and the message names
    // linearLayoutFooter's id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
