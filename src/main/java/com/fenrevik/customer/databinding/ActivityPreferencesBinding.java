/*
 * Gives typed access to the views of the activity_preferences layout: a toolbar with a back
 * button, several tappable rows and two text views, under a RelativeLayout root. The inflate
 * overloads create the layout and hand it to bind, while bind alone can wrap a view that already
 * exists. Bind checks every required view before building the binding, so callers either get all
 * ten references or a NullPointerException naming the first one that is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class ActivityPreferencesBinding implements ViewBinding {

  /**
   * Returned by getRoot and never looked up by ID, since it is the view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout aboutPreferences;

  @NonNull
  public final ImageButton backBtnPreferences;

  @NonNull
  public final LinearLayout layoutSecurityPassword;

  @NonNull
  public final LinearLayout layoutSecurityPhone;

  @NonNull
  public final LinearLayout loyaltyPreferences;

  @NonNull
  public final LinearLayout politicPreferences;

  @NonNull
  public final LinearLayout refundPreferences;

  @NonNull
  public final TextView textViewAppVersion;

  @NonNull
  public final Toolbar toolbarPreferences;

  @NonNull
  public final TextView txtAboutApp;

  /**
   * Called only from bind once all ten lookups have succeeded, so no argument is null.
   */
  private ActivityPreferencesBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout aboutPreferences, @NonNull ImageButton backBtnPreferences,
      @NonNull LinearLayout layoutSecurityPassword, @NonNull LinearLayout layoutSecurityPhone,
      @NonNull LinearLayout loyaltyPreferences, @NonNull LinearLayout politicPreferences,
      @NonNull LinearLayout refundPreferences, @NonNull TextView textViewAppVersion,
      @NonNull Toolbar toolbarPreferences, @NonNull TextView txtAboutApp) {
    this.rootView = rootView;
    this.aboutPreferences = aboutPreferences;
    this.backBtnPreferences = backBtnPreferences;
    this.layoutSecurityPassword = layoutSecurityPassword;
    this.layoutSecurityPhone = layoutSecurityPhone;
    this.loyaltyPreferences = loyaltyPreferences;
    this.politicPreferences = politicPreferences;
    this.refundPreferences = refundPreferences;
    this.textViewAppVersion = textViewAppVersion;
    this.toolbarPreferences = toolbarPreferences;
    this.txtAboutApp = txtAboutApp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root manually when asked; attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreferencesBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the missing
    // view; for example, if loyalty_preferences is absent, the four lookups before it succeeded
    // and the message names loyalty_preferences.
    missingId: {
      id = R.id.about_preferences;
      LinearLayout aboutPreferences = ViewBindings.findChildViewById(rootView, id);
      if (aboutPreferences == null) {
        break missingId;
      }

      id = R.id.back_btn_preferences;
      ImageButton backBtnPreferences = ViewBindings.findChildViewById(rootView, id);
      if (backBtnPreferences == null) {
        break missingId;
      }

      id = R.id.layout_security_password;
      LinearLayout layoutSecurityPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecurityPassword == null) {
        break missingId;
      }

      id = R.id.layout_security_phone;
      LinearLayout layoutSecurityPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecurityPhone == null) {
        break missingId;
      }

      id = R.id.loyalty_preferences;
      LinearLayout loyaltyPreferences = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyPreferences == null) {
        break missingId;
      }

      id = R.id.politic_preferences;
      LinearLayout politicPreferences = ViewBindings.findChildViewById(rootView, id);
      if (politicPreferences == null) {
        break missingId;
      }

      id = R.id.refund_preferences;
      LinearLayout refundPreferences = ViewBindings.findChildViewById(rootView, id);
      if (refundPreferences == null) {
        break missingId;
      }

      // IDs are used exactly as declared in the layout, whether snake_case or camelCase, so
      // renaming one there means changing this lookup too.
      id = R.id.textViewAppVersion;
      TextView textViewAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (textViewAppVersion == null) {
        break missingId;
      }

      id = R.id.toolbar_preferences;
      Toolbar toolbarPreferences = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPreferences == null) {
        break missingId;
      }

      id = R.id.txtAboutApp;
      TextView txtAboutApp = ViewBindings.findChildViewById(rootView, id);
      if (txtAboutApp == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout or this cast throws ClassCastException.
      return new ActivityPreferencesBinding((RelativeLayout) rootView, aboutPreferences,
          backBtnPreferences, layoutSecurityPassword, layoutSecurityPhone, loyaltyPreferences,
          politicPreferences, refundPreferences, textViewAppVersion, toolbarPreferences,
          txtAboutApp);
    }
    // The numeric ID is turned into its resource name so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
