/*
 * Wraps the promotion web-view layout (R.layout.activity_promotion_web_view) in an object with
 * typed references to its back button, toolbar and WebView under a LinearLayout root. The inflate
 * overloads inflate the layout and pass its root to bind. bind looks up the three views in order
 * and throws, naming the first missing id, otherwise it constructs the binding.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class ActivityPromotionWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webview;

  private ActivityPromotionWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton backBtn, @NonNull Toolbar toolbar, @NonNull WebView webview) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.toolbar = toolbar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromotionWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromotionWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the call returns the layout root for bind, while the parent, if any,
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_promotion_web_view, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails at this addView call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromotionWebViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups go back button, toolbar, web view; the first one not found stops the block with id
    // still set to it.
    missingId: {
      id = R.id.back_btn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Runs only when all three views were found; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivityPromotionWebViewBinding((LinearLayout) rootView, backBtn, toolbar,
          webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
