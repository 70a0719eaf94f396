/*
 * Binds the tracking_task_detail_layout layout: a RelativeLayout root containing an included
 * progress layout and a RecyclerView. Inflating ends in bind. bind first finds the included
 * layout's root and wraps it with ProgressbarBinding.bind, then finds the RecyclerView. It returns
 * a binding only when both are present and otherwise throws with the missing id's resource name.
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

public final class TrackingTaskDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the nested ProgressbarBinding built in bind rather than a plain view, so code reaches
   * the included layout's views through this field.
   */
  @NonNull
  public final ProgressbarBinding progressView;

  @NonNull
  public final RecyclerView recyclerViewTaskDetail;

  private TrackingTaskDetailLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressbarBinding progressView, @NonNull RecyclerView recyclerViewTaskDetail) {
    this.rootView = rootView;
    this.progressView = progressView;
    this.recyclerViewTaskDetail = recyclerViewTaskDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackingTaskDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackingTaskDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout params suited to that
    // parent. addView below does the attaching and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.tracking_task_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackingTaskDetailLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.progressView;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      // The included layout is wrapped before the RecyclerView is searched. If the progress view
      // is missing, the RecyclerView lookup never runs and the error names progressView.
      ProgressbarBinding binding_progressView = ProgressbarBinding.bind(progressView);

      id = R.id.recyclerViewTaskDetail;
      RecyclerView recyclerViewTaskDetail = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTaskDetail == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, unlike the LinearLayout rows, so bind throws
      // ClassCastException if it is given a root of another type.
      return new TrackingTaskDetailLayoutBinding((RelativeLayout) rootView, binding_progressView,
          recyclerViewTaskDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
