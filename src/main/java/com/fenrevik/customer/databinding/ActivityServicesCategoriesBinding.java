/*
 * Binds the activity_services_categories layout, rooted in a RelativeLayout, to typed fields,
 * including two nested bindings for included sub-layouts. inflate builds the tree and passes the
 * root to bind. bind looks up each direct view by ID, takes feed3 from the root itself, and wraps
 * each include's root by calling that include's own bind. The first absent view or include root
 * stops binding with a NullPointerException naming its ID, so no half-built holder is returned.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fenrevik.customer.R;

public final class ActivityServicesCategoriesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton barCodeButton;

  /**
   * Refers to the same object as rootView, because bind assigns the root to it rather than looking
   * up a child.
   */
  @NonNull
  public final RelativeLayout feed3;

  /**
   * Holds a nested binding, not a view. Its views are reached through this object's own fields.
   */
  @NonNull
  public final CorrespondentHeaderViewBinding includeHeader;

  @NonNull
  public final ProgressbarBinding includeProgress;

  @NonNull
  public final RecyclerView recyclerViewCorrespondent;

  @NonNull
  public final NestedScrollView scrollCorrespondent;

  /**
   * Private, so every instance comes from bind, with both nested bindings already built from their
   * include roots.
   */
  private ActivityServicesCategoriesBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton barCodeButton, @NonNull RelativeLayout feed3,
      @NonNull CorrespondentHeaderViewBinding includeHeader,
      @NonNull ProgressbarBinding includeProgress,
      @NonNull RecyclerView recyclerViewCorrespondent,
      @NonNull NestedScrollView scrollCorrespondent) {
    this.rootView = rootView;
    this.barCodeButton = barCodeButton;
    this.feed3 = feed3;
    this.includeHeader = includeHeader;
    this.includeProgress = includeProgress;
    this.recyclerViewCorrespondent = recyclerViewCorrespondent;
    this.scrollCorrespondent = scrollCorrespondent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServicesCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServicesCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the layout root, and parent only provides
    // layout params. Attaching is done separately, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_services_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServicesCategoriesBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and its ID is reported.
    int id;
    // id is set before each lookup, so on a break it names the failing view. A return inside the
    // block skips the throw.
    missingId: {
      id = R.id.bar_code_button;
      FloatingActionButton barCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (barCodeButton == null) {
        break missingId;
      }

      // feed3 is the root view itself, so it is obtained by a cast instead of a lookup and cannot
      // be reported missing. A root that is not a RelativeLayout throws ClassCastException here,
      // before the remaining lookups run.
      RelativeLayout feed3 = (RelativeLayout) rootView;

      id = R.id.includeHeader;
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }
      // The include's root must be found first. Only then is it handed to
      // CorrespondentHeaderViewBinding.bind, so an absent include is reported under
      // includeHeader's ID.
      CorrespondentHeaderViewBinding bindCorrespondentHeader__includeHeader = CorrespondentHeaderViewBinding.bind(includeHeader);

      id = R.id.includeProgress;
      View includeProgress = ViewBindings.findChildViewById(rootView, id);
      if (includeProgress == null) {
        break missingId;
      }
      // Same two steps as the header: the include root is found under includeProgress, then
      // wrapped by ProgressbarBinding.bind.
      ProgressbarBinding bindProgressbar__includeProgress = ProgressbarBinding.bind(includeProgress);

      id = R.id.recyclerViewCorrespondent;
      RecyclerView recyclerViewCorrespondent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCorrespondent == null) {
        break missingId;
      }

      id = R.id.scrollCorrespondent;
      NestedScrollView scrollCorrespondent = ViewBindings.findChildViewById(rootView, id);
      if (scrollCorrespondent == null) {
        break missingId;
      }

      // Reached only when every lookup and both nested binds have completed. The root is passed
      // both as rootView and, through feed3, as the same RelativeLayout.
      return new ActivityServicesCategoriesBinding((RelativeLayout) rootView, barCodeButton, feed3,
          bindCorrespondentHeader__includeHeader, bindProgressbar__includeProgress,
          recyclerViewCorrespondent, scrollCorrespondent);
    }
    // For example, if bar_code_button and both includes resolve but recyclerViewCorrespondent does
    // not, id holds R.id.recyclerViewCorrespondent, and its full resource name appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
