/*
 * Binds the layout_configuration_general view tree into an object with fourteen public view fields
 * over a LinearLayout root. inflate builds the tree and passes it to bind. bind searches for
 * thirteen children by ID in a fixed order and stops at the first one that is absent. The
 * fourteenth field, panelConfiguration, is the root itself, taken by a cast rather than a search.
 * Only a complete set of lookups produces an instance, so callers can use every field without null
 * checks.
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

public final class LayoutConfigurationGeneralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageAddCardConfiguration;

  @NonNull
  public final ImageView imageHelpConfiguration;

  @NonNull
  public final ImageView imageSecurityConfiguration;

  @NonNull
  public final LinearLayout layoutAddCardConfiguration;

  @NonNull
  public final LinearLayout layoutHelpConfiguration;

  @NonNull
  public final LinearLayout layoutSecurityConfiguration;

  /**
   * The same LinearLayout as rootView; bind assigns it from the root, so panelConfiguration and
   * getRoot return one object.
   */
  @NonNull
  public final LinearLayout panelConfiguration;

  @NonNull
  public final TextView textSubTitleAddCard;

  @NonNull
  public final TextView textSubTitleHelp;

  @NonNull
  public final TextView textSubTitleSecurity;

  @NonNull
  public final TextView textTitleAddCard;

  @NonNull
  public final TextView textTitleHelp;

  @NonNull
  public final TextView textTitleSecurity;

  @NonNull
  public final TextView textViewTitleConfiguration;

  /**
   * Private and called only from bind, with rootView and panelConfiguration as the same object; it
   * only stores references and checks nothing.
   */
  private LayoutConfigurationGeneralBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageAddCardConfiguration, @NonNull ImageView imageHelpConfiguration,
      @NonNull ImageView imageSecurityConfiguration,
      @NonNull LinearLayout layoutAddCardConfiguration,
      @NonNull LinearLayout layoutHelpConfiguration,
      @NonNull LinearLayout layoutSecurityConfiguration, @NonNull LinearLayout panelConfiguration,
      @NonNull TextView textSubTitleAddCard, @NonNull TextView textSubTitleHelp,
      @NonNull TextView textSubTitleSecurity, @NonNull TextView textTitleAddCard,
      @NonNull TextView textTitleHelp, @NonNull TextView textTitleSecurity,
      @NonNull TextView textViewTitleConfiguration) {
    this.rootView = rootView;
    this.imageAddCardConfiguration = imageAddCardConfiguration;
    this.imageHelpConfiguration = imageHelpConfiguration;
    this.imageSecurityConfiguration = imageSecurityConfiguration;
    this.layoutAddCardConfiguration = layoutAddCardConfiguration;
    this.layoutHelpConfiguration = layoutHelpConfiguration;
    this.layoutSecurityConfiguration = layoutSecurityConfiguration;
    this.panelConfiguration = panelConfiguration;
    this.textSubTitleAddCard = textSubTitleAddCard;
    this.textSubTitleHelp = textSubTitleHelp;
    this.textSubTitleSecurity = textSubTitleSecurity;
    this.textTitleAddCard = textTitleAddCard;
    this.textTitleHelp = textTitleHelp;
    this.textTitleSecurity = textTitleSecurity;
    this.textViewTitleConfiguration = textViewTitleConfiguration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root exactly as bind received it, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static LayoutConfigurationGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller receives a detached root and must add it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConfigurationGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so the parent only supplies layout params for the
    // root; attaching is done below, and bind sees the same root in both cases.
    View root = inflater.inflate(R.layout.layout_configuration_general, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, because addView is called on the
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConfigurationGeneralBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.imageAddCardConfiguration;
      ImageView imageAddCardConfiguration = ViewBindings.findChildViewById(rootView, id);
      if (imageAddCardConfiguration == null) {
        break missingId;
      }

      id = R.id.imageHelpConfiguration;
      ImageView imageHelpConfiguration = ViewBindings.findChildViewById(rootView, id);
      if (imageHelpConfiguration == null) {
        break missingId;
      }

      id = R.id.imageSecurityConfiguration;
      ImageView imageSecurityConfiguration = ViewBindings.findChildViewById(rootView, id);
      if (imageSecurityConfiguration == null) {
        break missingId;
      }

      id = R.id.layoutAddCardConfiguration;
      LinearLayout layoutAddCardConfiguration = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddCardConfiguration == null) {
        break missingId;
      }

      id = R.id.layoutHelpConfiguration;
      LinearLayout layoutHelpConfiguration = ViewBindings.findChildViewById(rootView, id);
      if (layoutHelpConfiguration == null) {
        break missingId;
      }

      id = R.id.layoutSecurityConfiguration;
      LinearLayout layoutSecurityConfiguration = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecurityConfiguration == null) {
        break missingId;
      }

      // Assigned by casting the root, with no search, so it can never be the reported missing
      // view. A root that is not a LinearLayout throws ClassCastException here, after the six
      // lookups above have already succeeded.
      LinearLayout panelConfiguration = (LinearLayout) rootView;

      id = R.id.textSubTitleAddCard;
      TextView textSubTitleAddCard = ViewBindings.findChildViewById(rootView, id);
      if (textSubTitleAddCard == null) {
        break missingId;
      }

      id = R.id.textSubTitleHelp;
      TextView textSubTitleHelp = ViewBindings.findChildViewById(rootView, id);
      if (textSubTitleHelp == null) {
        break missingId;
      }

      id = R.id.textSubTitleSecurity;
      TextView textSubTitleSecurity = ViewBindings.findChildViewById(rootView, id);
      if (textSubTitleSecurity == null) {
        break missingId;
      }

      id = R.id.textTitleAddCard;
      TextView textTitleAddCard = ViewBindings.findChildViewById(rootView, id);
      if (textTitleAddCard == null) {
        break missingId;
      }

      id = R.id.textTitleHelp;
      TextView textTitleHelp = ViewBindings.findChildViewById(rootView, id);
      if (textTitleHelp == null) {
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

      // Reached only after all thirteen lookups returned non-null. The argument order must match
      // the constructor's parameter order, since many neighbours share a type, and a swap would
      // compile and silently bind the wrong view.
      return new LayoutConfigurationGeneralBinding((LinearLayout) rootView,
          imageAddCardConfiguration, imageHelpConfiguration, imageSecurityConfiguration,
          layoutAddCardConfiguration, layoutHelpConfiguration, layoutSecurityConfiguration,
          panelConfiguration, textSubTitleAddCard, textSubTitleHelp, textSubTitleSecurity,
          textTitleAddCard, textTitleHelp, textTitleSecurity, textViewTitleConfiguration);
    }
    // Reached only through a break, with id still set to the lookup that returned null;
    // getResourceName turns it into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
