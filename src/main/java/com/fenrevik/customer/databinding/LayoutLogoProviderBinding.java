package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

/**
 * View binding for layout_logo_provider. correspondent is the root LinearLayout itself, not a
 * child.
 */
public final class LayoutLogoProviderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout correspondent;

  @NonNull
  public final ImageView imageViewProviderDetail;

  @NonNull
  public final TextView textViewNameCorrespondentDetail;

  private LayoutLogoProviderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout correspondent, @NonNull ImageView imageViewProviderDetail,
      @NonNull TextView textViewNameCorrespondentDetail) {
    this.rootView = rootView;
    this.correspondent = correspondent;
    this.imageViewProviderDetail = imageViewProviderDetail;
    this.textViewNameCorrespondentDetail = textViewNameCorrespondentDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLogoProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLogoProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. Attaching requires a non-null parent, otherwise addView throws.
    View root = inflater.inflate(R.layout.layout_logo_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLogoProviderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before missing children are checked.
      LinearLayout correspondent = (LinearLayout) rootView;

      id = R.id.imageViewProviderDetail;
      ImageView imageViewProviderDetail = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProviderDetail == null) {
        break missingId;
      }

      // Reached only if imageViewProviderDetail was found. id is overwritten so a failure here
      // reports this view.
      id = R.id.textViewNameCorrespondentDetail;
      TextView textViewNameCorrespondentDetail = ViewBindings.findChildViewById(rootView, id);
      if (textViewNameCorrespondentDetail == null) {
        break missingId;
      }

      return new LayoutLogoProviderBinding((LinearLayout) rootView, correspondent,
          imageViewProviderDetail, textViewNameCorrespondentDetail);
    }
    // id names the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
