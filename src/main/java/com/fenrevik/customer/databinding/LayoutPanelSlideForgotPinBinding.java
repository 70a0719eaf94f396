/*
 * Binds the views of the forgot-pin slide panel layout to typed fields, so callers reach them
 * without id lookups. Callers get an instance by inflating the layout through an inflate overload
 * or by passing an existing root to bind. Both paths end in bind, which looks up every child by id
 * and fails fast with the name of the first one missing. The binding only holds references and
 * adds no behaviour beyond getRoot.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class LayoutPanelSlideForgotPinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageAddCardConfiguration;

  @NonNull
  public final ImageView imageSecurityConfiguration;

  @NonNull
  public final LinearLayout layoutEmail;

  @NonNull
  public final LinearLayout layoutNumber;

  /**
   * Refers to the same object as the root view, because bind fills it with the cast root instead
   * of a child lookup.
   */
  @NonNull
  public final LinearLayout panelRecovery;

  @NonNull
  public final TextView textSubTitleNumber;

  @NonNull
  public final TextView textSubTitleSendEmail;

  @NonNull
  public final TextView textTitleAddCard;

  @NonNull
  public final TextView textTitleSecurity;

  @NonNull
  public final TextView textViewTitleConfiguration;

  /**
   * Private so that instances come only from bind, which has already checked every looked-up
   * argument for null.
   */
  private LayoutPanelSlideForgotPinBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageAddCardConfiguration, @NonNull ImageView imageSecurityConfiguration,
      @NonNull LinearLayout layoutEmail, @NonNull LinearLayout layoutNumber,
      @NonNull LinearLayout panelRecovery, @NonNull TextView textSubTitleNumber,
      @NonNull TextView textSubTitleSendEmail, @NonNull TextView textTitleAddCard,
      @NonNull TextView textTitleSecurity, @NonNull TextView textViewTitleConfiguration) {
    this.rootView = rootView;
    this.imageAddCardConfiguration = imageAddCardConfiguration;
    this.imageSecurityConfiguration = imageSecurityConfiguration;
    this.layoutEmail = layoutEmail;
    this.layoutNumber = layoutNumber;
    this.panelRecovery = panelRecovery;
    this.textSubTitleNumber = textSubTitleNumber;
    this.textSubTitleSendEmail = textSubTitleSendEmail;
    this.textTitleAddCard = textTitleAddCard;
    this.textTitleSecurity = textTitleSecurity;
    this.textViewTitleConfiguration = textViewTitleConfiguration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout params from the XML are not applied and the
   * view is not attached anywhere.
   */
  @NonNull
  public static LayoutPanelSlideForgotPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPanelSlideForgotPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand afterwards, so the inflater
    // returns the layout root rather than the parent. Passing parent still builds the root's
    // layout params for that container. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_panel_slide_forgot_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPanelSlideForgotPinBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    // Checks run in a fixed order, and the first null lookup leaves the block with id still
    // holding that view's id, which skips the return. For example, if layoutEmail is absent, both
    // image lookups succeed and id holds R.id.layoutEmail when control reaches the resource-name
    // lookup.
    missingId: {
      id = R.id.imageAddCardConfiguration;
      ImageView imageAddCardConfiguration = ViewBindings.findChildViewById(rootView, id);
      if (imageAddCardConfiguration == null) {
        break missingId;
      }

      id = R.id.imageSecurityConfiguration;
      ImageView imageSecurityConfiguration = ViewBindings.findChildViewById(rootView, id);
      if (imageSecurityConfiguration == null) {
        break missingId;
      }

      id = R.id.layoutEmail;
      LinearLayout layoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmail == null) {
        break missingId;
      }

      id = R.id.layoutNumber;
      LinearLayout layoutNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutNumber == null) {
        break missingId;
      }

      // The root itself becomes panelRecovery, with no lookup and no null check. A root that is
      // not a LinearLayout throws ClassCastException here.
      LinearLayout panelRecovery = (LinearLayout) rootView;

      id = R.id.textSubTitleNumber;
      TextView textSubTitleNumber = ViewBindings.findChildViewById(rootView, id);
      if (textSubTitleNumber == null) {
        break missingId;
      }

      id = R.id.textSubTitleSendEmail;
      TextView textSubTitleSendEmail = ViewBindings.findChildViewById(rootView, id);
      if (textSubTitleSendEmail == null) {
        break missingId;
      }

      id = R.id.textTitleAddCard;
      TextView textTitleAddCard = ViewBindings.findChildViewById(rootView, id);
      if (textTitleAddCard == null) {
        break missingId;
      }

      id = R.id.textTitleSecurity;
      TextView textTitleSecurity = ViewBindings.findChildViewById(rootView, id);
      if (textTitleSecurity == null) {
        break missingId;
      }

      id = R.id.textViewTitleConfiguration;
      TextView textViewTitleConfiguration = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleConfiguration == null) {
        break missingId;
      }

      return new LayoutPanelSlideForgotPinBinding((LinearLayout) rootView,
          imageAddCardConfiguration, imageSecurityConfiguration, layoutEmail, layoutNumber,
          panelRecovery, textSubTitleNumber, textSubTitleSendEmail, textTitleAddCard,
          textTitleSecurity, textViewTitleConfiguration);
    }
    // Reached only after a break. It turns the numeric id into its resource name so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
