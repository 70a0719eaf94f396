/*
 * Wraps the empty-providers layout so callers reach its message text through a typed field instead
 * of repeated lookups. Both inflate overloads build the view tree and pass it to bind. bind checks
 * the single required child and builds the binding, and it can also be called directly on a tree
 * that is already inflated.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class LayoutEmptyProviderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layoutEmptyProviders;

  @NonNull
  public final TextView textViewSearchEmpty;

  private LayoutEmptyProviderBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutEmptyProviders, @NonNull TextView textViewSearchEmpty) {
    this.rootView = rootView;
    this.layoutEmptyProviders = layoutEmptyProviders;
    this.textViewSearchEmpty = textViewSearchEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout attributes resolve against it, while false delays
    // attaching. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_empty_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyProviderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // If the root is not a FrameLayout, a ClassCastException is thrown here before any child
      // lookup.
      FrameLayout layoutEmptyProviders = (FrameLayout) rootView;

      id = R.id.textView_search_empty;
      TextView textViewSearchEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearchEmpty == null) {
        break missingId;
      }

      return new LayoutEmptyProviderBinding((FrameLayout) rootView, layoutEmptyProviders,
          textViewSearchEmpty);
    }
    // id still holds R.id.textView_search_empty, the only lookup that can fail, so the message
    // names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
