/*
 * Holds typed references to the views of a screen showing a WebView under a toolbar with a back
 * button. inflate creates R.layout.activity_frecuent_question and passes the root to bind. bind
 * looks up the three children by ID and throws a NullPointerException naming the first one
 * missing. getRoot returns the LinearLayout root.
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

public final class ActivityFrecuentQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Web content view; nothing here loads content into it.
   */
  @NonNull
  public final WebView webview;

  private ActivityFrecuentQuestionBinding(@NonNull LinearLayout rootView,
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
  public static ActivityFrecuentQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is created without parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFrecuentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root. Attaching to a parent happens
    // afterwards and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_frecuent_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFrecuentQuestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run back button, toolbar, then webview. After a break, id holds the ID of whichever
    // one returned null, for example R.id.toolbar if only the back button was found.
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

      // Casting the root throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityFrecuentQuestionBinding((LinearLayout) rootView, backBtn, toolbar,
          webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
