/*
 * Gives typed access to the views of the security configuration layout, including the biometric
 * switch and the change-PIN row. The inflate overloads create the view tree from the layout
 * resource and delegate to bind. bind resolves each child by id in a fixed order, uses the root
 * itself as panelSecurity, and builds the binding only when nothing is missing. bind also accepts
 * a view tree inflated elsewhere. A failed lookup ends in a NullPointerException carrying the
 * resource name of the first absent id.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class LayoutConfigurationSecurityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton imageAddBackSecurity;

  @NonNull
  public final ImageView imageBiometric;

  @NonNull
  public final ImageView imageChangePin;

  @NonNull
  public final LinearLayout layoutBiometrics;

  @NonNull
  public final LinearLayout layoutChangePin;

  @NonNull
  public final LinearLayout panelSecurity;

  /**
   * This is typed as SwitchCompat, so bind's lookup only yields it when the view with this id is
   * that class.
   */
  @NonNull
  public final SwitchCompat switchBiometric;

  @NonNull
  public final TextView textSubTitleBiometric;

  @NonNull
  public final TextView textSubTitleChangePin;

  @NonNull
  public final TextView textTitleBiometric;

  @NonNull
  public final TextView textTitleChangePin;

  @NonNull
  public final TextView textViewTitleSecurity;

  /**
   * The constructor is only reachable through bind, so a binding never exists with an unresolved
   * view; all fields are final.
   */
  private LayoutConfigurationSecurityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton imageAddBackSecurity, @NonNull ImageView imageBiometric,
      @NonNull ImageView imageChangePin, @NonNull LinearLayout layoutBiometrics,
      @NonNull LinearLayout layoutChangePin, @NonNull LinearLayout panelSecurity,
      @NonNull SwitchCompat switchBiometric, @NonNull TextView textSubTitleBiometric,
      @NonNull TextView textSubTitleChangePin, @NonNull TextView textTitleBiometric,
      @NonNull TextView textTitleChangePin, @NonNull TextView textViewTitleSecurity) {
    this.rootView = rootView;
    this.imageAddBackSecurity = imageAddBackSecurity;
    this.imageBiometric = imageBiometric;
    this.imageChangePin = imageChangePin;
    this.layoutBiometrics = layoutBiometrics;
    this.layoutChangePin = layoutChangePin;
    this.panelSecurity = panelSecurity;
    this.switchBiometric = switchBiometric;
    this.textSubTitleBiometric = textSubTitleBiometric;
    this.textSubTitleChangePin = textSubTitleChangePin;
    this.textTitleBiometric = textTitleBiometric;
    this.textTitleChangePin = textTitleChangePin;
    this.textViewTitleSecurity = textViewTitleSecurity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConfigurationSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true with a null parent fails, because addView is called on parent.
   */
  @NonNull
  public static LayoutConfigurationSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. The view is added manually below so that bind always
    // receives the layout root itself, while parent still shapes its layout params.
    View root = inflater.inflate(R.layout.layout_configuration_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConfigurationSecurityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id just before each search means that a break leaves the failing id in place for the
    // message after the block. The first missing view in this order is reported, and the lookups
    // after it are skipped.
    missingId: {
      id = R.id.imageAddBackSecurity;
      ImageButton imageAddBackSecurity = ViewBindings.findChildViewById(rootView, id);
      if (imageAddBackSecurity == null) {
        break missingId;
      }

      id = R.id.imageBiometric;
      ImageView imageBiometric = ViewBindings.findChildViewById(rootView, id);
      if (imageBiometric == null) {
        break missingId;
      }

      id = R.id.imageChangePin;
      ImageView imageChangePin = ViewBindings.findChildViewById(rootView, id);
      if (imageChangePin == null) {
        break missingId;
      }

      id = R.id.layoutBiometrics;
      LinearLayout layoutBiometrics = ViewBindings.findChildViewById(rootView, id);
      if (layoutBiometrics == null) {
        break missingId;
      }

      id = R.id.layoutChangePin;
      LinearLayout layoutChangePin = ViewBindings.findChildViewById(rootView, id);
      if (layoutChangePin == null) {
        break missingId;
      }

      // The root is the security panel, so it is cast instead of looked up; a different root type
      // throws ClassCastException here.
      LinearLayout panelSecurity = (LinearLayout) rootView;

      id = R.id.switchBiometric;
      // If the found view is not a SwitchCompat, this assignment fails with ClassCastException
      // instead of taking the missing-id path.
      SwitchCompat switchBiometric = ViewBindings.findChildViewById(rootView, id);
      if (switchBiometric == null) {
        break missingId;
      }

      id = R.id.textSubTitleBiometric;
      TextView textSubTitleBiometric = ViewBindings.findChildViewById(rootView, id);
      if (textSubTitleBiometric == null) {
        break missingId;
      }

      id = R.id.textSubTitleChangePin;
      TextView textSubTitleChangePin = ViewBindings.findChildViewById(rootView, id);
      if (textSubTitleChangePin == null) {
        break missingId;
      }

      id = R.id.textTitleBiometric;
      TextView textTitleBiometric = ViewBindings.findChildViewById(rootView, id);
      if (textTitleBiometric == null) {
        break missingId;
      }

      id = R.id.textTitleChangePin;
      TextView textTitleChangePin = ViewBindings.findChildViewById(rootView, id);
      if (textTitleChangePin == null) {
        break missingId;
      }

      id = R.id.textViewTitleSecurity;
      TextView textViewTitleSecurity = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleSecurity == null) {
        break missingId;
      }

      // This is reached only after all eleven lookups returned views; the root is cast again for
      // the rootView field.
      return new LayoutConfigurationSecurityBinding((LinearLayout) rootView, imageAddBackSecurity,
          imageBiometric, imageChangePin, layoutBiometrics, layoutChangePin, panelSecurity,
          switchBiometric, textSubTitleBiometric, textSubTitleChangePin, textTitleBiometric,
          textTitleChangePin, textViewTitleSecurity);
    }
    // The id is turned into its resource name so the message reads like
    // "com.fenrevik.customer:id/switchBiometric".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing layout child surfaces as NullPointerException, not as a resource or state
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
