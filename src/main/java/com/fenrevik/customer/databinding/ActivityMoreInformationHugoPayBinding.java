/*
 * Holds typed references to the ten child views of activity_more_information_hugo_pay plus its
 * RelativeLayout root. Both inflate overloads inflate the layout detached, add it to the parent
 * only when asked, and pass the root on to bind. bind resolves the children in a fixed order and
 * constructs the instance only after all are found, so a returned binding never holds a null
 * field. The first absent view ends the search with a NullPointerException that names its
 * resource.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class ActivityMoreInformationHugoPayBinding implements ViewBinding {
  /**
   * The root returned by getRoot. It is the view passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonAcceptConditions;

  @NonNull
  public final Button buttonDownConditions;

  @NonNull
  public final AppCompatCheckBox checkTerms;

  @NonNull
  public final ImageButton imageButtonBackInf;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final LinearLayout layoutCheckBox;

  @NonNull
  public final TextView textViewTitleNavBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView warningText;

  @NonNull
  public final WebView webViewMoreInformation;

  private ActivityMoreInformationHugoPayBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonAcceptConditions, @NonNull Button buttonDownConditions,
      @NonNull AppCompatCheckBox checkTerms, @NonNull ImageButton imageButtonBackInf,
      @NonNull LinearLayout layoutButtons, @NonNull LinearLayout layoutCheckBox,
      @NonNull TextView textViewTitleNavBar, @NonNull Toolbar toolbar,
      @NonNull TextView warningText, @NonNull WebView webViewMoreInformation) {
    this.rootView = rootView;
    this.buttonAcceptConditions = buttonAcceptConditions;
    this.buttonDownConditions = buttonDownConditions;
    this.checkTerms = checkTerms;
    this.imageButtonBackInf = imageButtonBackInf;
    this.layoutButtons = layoutButtons;
    this.layoutCheckBox = layoutCheckBox;
    this.textViewTitleNavBar = textViewTitleNavBar;
    this.toolbar = toolbar;
    this.warningText = warningText;
    this.webViewMoreInformation = webViewMoreInformation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreInformationHugoPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreInformationHugoPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than the parent. Attaching,
    // when requested, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_more_information_hugo_pay, parent, false);
    // The parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreInformationHugoPayBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.buttonAcceptConditions;
      // Each lookup result is cast to its declared type on assignment. A view of another type
      // under the id throws ClassCastException instead of taking the missing-view path.
      Button buttonAcceptConditions = ViewBindings.findChildViewById(rootView, id);
      if (buttonAcceptConditions == null) {
        break missingId;
      }

      id = R.id.buttonDownConditions;
      Button buttonDownConditions = ViewBindings.findChildViewById(rootView, id);
      if (buttonDownConditions == null) {
        break missingId;
      }

      id = R.id.checkTerms;
      // The layout must declare a widget under R.id.checkTerms that is an AppCompatCheckBox or a
      // subclass of it, or the assignment cast fails.
      AppCompatCheckBox checkTerms = ViewBindings.findChildViewById(rootView, id);
      if (checkTerms == null) {
        break missingId;
      }

      id = R.id.imageButtonBackInf;
      ImageButton imageButtonBackInf = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonBackInf == null) {
        break missingId;
      }

      id = R.id.layoutButtons;
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.layoutCheckBox;
      LinearLayout layoutCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckBox == null) {
        break missingId;
      }

      id = R.id.textViewTitleNavBar;
      TextView textViewTitleNavBar = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleNavBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found like any other child rather than through an included binding, so this is the Toolbar
      // widget itself.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.warningText;
      TextView warningText = ViewBindings.findChildViewById(rootView, id);
      if (warningText == null) {
        break missingId;
      }

      id = R.id.webViewMoreInformation;
      WebView webViewMoreInformation = ViewBindings.findChildViewById(rootView, id);
      if (webViewMoreInformation == null) {
        break missingId;
      }

      // Reached only after all ten lookups have succeeded.
      return new ActivityMoreInformationHugoPayBinding((RelativeLayout) rootView,
          buttonAcceptConditions, buttonDownConditions, checkTerms, imageButtonBackInf,
          layoutButtons, layoutCheckBox, textViewTitleNavBar, toolbar, warningText,
          webViewMoreInformation);
    }
    // For example, with warningText absent, id is R.id.warningText and webViewMoreInformation is
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
