/*
 * Wraps the provider screen layout (R.layout.activity_provider), whose root is a RelativeLayout
 * also exposed as feed3. It holds three included layouts, for the empty state, the header and a
 * progress indicator, each wrapped in its own binding class, plus the provider RecyclerView. bind
 * finds each include by id and immediately binds it before moving on to the next. A missing id
 * stops the process with a NullPointerException naming that id. The inflate overloads only inflate
 * the layout and pass its root to bind.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class ActivityProviderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView; it is taken by cast, not found by id.
   */
  @NonNull
  public final RelativeLayout feed3;

  /**
   * The three include fields are binding objects for included layouts; their own views are reached
   * through them.
   */
  @NonNull
  public final LayoutEmptyProviderBinding includeEmptyProvider;

  @NonNull
  public final LayoutHeaderProviderBinding includeHeader;

  @NonNull
  public final ProgressbarBinding includeProgress;

  @NonNull
  public final RecyclerView recyclerViewProvider;

  private ActivityProviderBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout feed3,
      @NonNull LayoutEmptyProviderBinding includeEmptyProvider,
      @NonNull LayoutHeaderProviderBinding includeHeader,
      @NonNull ProgressbarBinding includeProgress,
      @NonNull RecyclerView recyclerViewProvider) {
    this.rootView = rootView;
    this.feed3 = feed3;
    this.includeEmptyProvider = includeEmptyProvider;
    this.includeHeader = includeHeader;
    this.includeProgress = includeProgress;
    this.recyclerViewProvider = recyclerViewProvider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root, which bind needs, while still letting
    // the parent provide layout parameters.
    View root = inflater.inflate(R.layout.activity_provider, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, otherwise this addView call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProviderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // This cast is the first step, so a root that is not a RelativeLayout throws
      // ClassCastException before any id is checked.
      RelativeLayout feed3 = (RelativeLayout) rootView;

      id = R.id.includeEmptyProvider;
      View includeEmptyProvider = ViewBindings.findChildViewById(rootView, id);
      if (includeEmptyProvider == null) {
        break missingId;
      }
      // Each nested bind runs right after its include is found. An exception from it propagates
      // directly rather than through the missing-id path, and later includes are not looked up.
      LayoutEmptyProviderBinding binding_includeEmptyProvider = LayoutEmptyProviderBinding.bind(includeEmptyProvider);

      id = R.id.includeHeader;
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }
      LayoutHeaderProviderBinding binding_includeHeader = LayoutHeaderProviderBinding.bind(includeHeader);

      id = R.id.includeProgress;
      View includeProgress = ViewBindings.findChildViewById(rootView, id);
      if (includeProgress == null) {
        break missingId;
      }
      ProgressbarBinding binding_includeProgress = ProgressbarBinding.bind(includeProgress);

      id = R.id.recyclerViewProvider;
      RecyclerView recyclerViewProvider = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProvider == null) {
        break missingId;
      }

      // Reached only when all three includes bound and the RecyclerView was found; rootView and
      // feed3 refer to the same view.
      return new ActivityProviderBinding((RelativeLayout) rootView, feed3,
          binding_includeEmptyProvider, binding_includeHeader, binding_includeProgress,
          recyclerViewProvider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
