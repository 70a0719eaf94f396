/*
 * Typed view holder for the list_territories_group layout: a LinearLayout root with an ImageView,
 * an inner LinearLayout and a TextView. Both inflate paths inflate detached, attach to the parent
 * themselves on request, and end in bind. bind resolves the three children in a fixed order, stops
 * at the first one that is absent, and throws a NullPointerException naming its id.
 */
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

public final class ListTerritoriesGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewCountry;

  @NonNull
  public final LinearLayout layoutCountryList;

  @NonNull
  public final TextView textViewCountry;

  /**
   * Private, so every instance comes from bind and holds three views that passed its null checks.
   */
  private ListTerritoriesGroupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewCountry, @NonNull LinearLayout layoutCountryList,
      @NonNull TextView textViewCountry) {
    this.rootView = rootView;
    this.imageViewCountry = imageViewCountry;
    this.layoutCountryList = layoutCountryList;
    this.textViewCountry = textViewCountry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListTerritoriesGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListTerritoriesGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached while still using parent for layout params. When attachToParent is true,
    // parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.list_territories_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListTerritoriesGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in order and id always holds the one being tried. Example: if
      // imageViewCountry is found but layout_country_list is not, the break leaves id at
      // R.id.layout_country_list, so the message names that id rather than textViewCountry.
      id = R.id.imageViewCountry;
      ImageView imageViewCountry = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCountry == null) {
        break missingId;
      }

      // The layout id is snake_case, while the field takes its camelCase form.
      id = R.id.layout_country_list;
      LinearLayout layoutCountryList = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountryList == null) {
        break missingId;
      }

      id = R.id.textViewCountry;
      TextView textViewCountry = ViewBindings.findChildViewById(rootView, id);
      if (textViewCountry == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ListTerritoriesGroupBinding((LinearLayout) rootView, imageViewCountry,
          layoutCountryList, textViewCountry);
    }
    // Resolves the missing id to its package:id/name resource name so the exception text
    // identifies the view, for example ending in id/textViewCountry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
