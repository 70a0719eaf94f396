/*
 * Binds the terms-and-conditions screen's views, including its web view, check box and two
 * buttons, to typed fields. inflate loads the layout and passes its root to bind, and bind can
 * also be called on a tree inflated elsewhere. bind looks up each view below the root in a fixed
 * order. On the first missing view it throws NullPointerException naming that id; otherwise it
 * returns a binding whose fields are all non-null.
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

@SuppressWarnings("unchecked")
public final class ActivityTermsConditionsHugoPayBinding implements ViewBinding {

  @NonNull
  public final Button buttonAcceptConditions;

  @NonNull
  public final Button buttonDownConditions;

  @NonNull
  public final AppCompatCheckBox checkTerms;

  @NonNull
  public final ImageButton imageButtonBackTerms;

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
  public final WebView webViewTerms;

  /**
   * Root of the tree; bind casts the given view to RelativeLayout, and unlike the other fields it
   * is not found by an id lookup.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Private, so the only way to get an instance is bind, which has null-checked every view
   * argument first.
   */
  private ActivityTermsConditionsHugoPayBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonAcceptConditions, @NonNull Button buttonDownConditions,
      @NonNull AppCompatCheckBox checkTerms, @NonNull ImageButton imageButtonBackTerms,
      @NonNull LinearLayout layoutButtons, @NonNull LinearLayout layoutCheckBox,
      @NonNull TextView textViewTitleNavBar, @NonNull Toolbar toolbar, @NonNull TextView warningText,
      @NonNull WebView webViewTerms) {
    this.rootView = rootView;
    this.buttonAcceptConditions = buttonAcceptConditions;
    this.buttonDownConditions = buttonDownConditions;
    this.checkTerms = checkTerms;
    this.imageButtonBackTerms = imageButtonBackTerms;
    this.layoutButtons = layoutButtons;
    this.layoutCheckBox = layoutCheckBox;
    this.textViewTitleNavBar = textViewTitleNavBar;
    this.toolbar = toolbar;
    this.warningText = warningText;
    this.webViewTerms = webViewTerms;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout type so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityTermsConditionsHugoPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the tree detached, so the root element's XML layout
    // params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsConditionsHugoPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater returns the layout root rather than
    // parent; attaching follows below and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.activity_terms_conditions_hugo_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermsConditionsHugoPayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order, and the first null breaks out with id still set to the id that
      // failed, so no later view is searched.
      id = R.id.buttonAcceptConditions;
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
      AppCompatCheckBox checkTerms = ViewBindings.findChildViewById(rootView, id);
      if (checkTerms == null) {
        break missingId;
      }

      id = R.id.imageButtonBackTerms;
      ImageButton imageButtonBackTerms = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonBackTerms == null) {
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
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.warningText;
      TextView warningText = ViewBindings.findChildViewById(rootView, id);
      if (warningText == null) {
        break missingId;
      }

      // Last lookup: if only the web view is missing, every other view was found and the message
      // below names webViewTerms's id.
      id = R.id.webViewTerms;
      WebView webViewTerms = ViewBindings.findChildViewById(rootView, id);
      if (webViewTerms == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; casting the root to RelativeLayout throws
      // ClassCastException if the layout's root element is another type.
      return new ActivityTermsConditionsHugoPayBinding((RelativeLayout) rootView,
          buttonAcceptConditions, buttonDownConditions, checkTerms, imageButtonBackTerms,
          layoutButtons, layoutCheckBox, textViewTitleNavBar, toolbar, warningText, webViewTerms);
    }
    // Turns the id into its full resource name, such as com.fenrevik.customer:id/warningText, so the
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never hold a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
