/*
 * Wraps the inflated FAQ layout, whose root is a RelativeLayout, and exposes nine of its child
 * views as final fields so callers need no repeated lookups. inflate inflates the layout and hands
 * the root to bind, or callers pass an already-inflated root to bind directly. bind resolves each
 * child by ID and either builds the binding or throws, naming the first ID it could not find.
 * Instances are immutable once built.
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

public final class ActivityFaqBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was passed to bind, cast to RelativeLayout.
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
  public final ImageButton imageButtonBackFaq;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final LinearLayout layoutCheckBox;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView warningText;

  @NonNull
  public final WebView webViewFaq;

  /**
   * Private so that bind is the only way in, which means each field was checked non-null before
   * construction.
   */
  private ActivityFaqBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonAcceptConditions, @NonNull Button buttonDownConditions,
      @NonNull AppCompatCheckBox checkTerms, @NonNull ImageButton imageButtonBackFaq,
      @NonNull LinearLayout layoutButtons, @NonNull LinearLayout layoutCheckBox,
      @NonNull Toolbar toolbar, @NonNull TextView warningText, @NonNull WebView webViewFaq) {
    this.rootView = rootView;
    this.buttonAcceptConditions = buttonAcceptConditions;
    this.buttonDownConditions = buttonDownConditions;
    this.checkTerms = checkTerms;
    this.imageButtonBackFaq = imageButtonBackFaq;
    this.layoutButtons = layoutButtons;
    this.layoutCheckBox = layoutCheckBox;
    this.toolbar = toolbar;
    this.warningText = warningText;
    this.webViewFaq = webViewFaq;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, but a non-null parent is still used to build the root's
    // layout params; attaching is done by hand below, so a true attachToParent needs a non-null
    // parent or the addView call fails on null.
    View root = inflater.inflate(R.layout.activity_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaqBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its resource ID in id before searching. When a view is missing, the break
    // leaves id holding exactly that ID. Lookups run in a fixed order and stop at the first miss.
    missingId: {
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

      id = R.id.imageButtonBackFaq;
      ImageButton imageButtonBackFaq = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonBackFaq == null) {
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

      id = R.id.webViewFaq;
      WebView webViewFaq = ViewBindings.findChildViewById(rootView, id);
      if (webViewFaq == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // given root is not a RelativeLayout.
      return new ActivityFaqBinding((RelativeLayout) rootView, buttonAcceptConditions,
          buttonDownConditions, checkTerms, imageButtonBackFaq, layoutButtons, layoutCheckBox,
          toolbar, warningText, webViewFaq);
    }
    // Turns the numeric ID into its full resource name, so if webViewFaq is absent the message
    // ends with the package name, then :id/webViewFaq.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
