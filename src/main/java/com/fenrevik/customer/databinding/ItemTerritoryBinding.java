/*
 * Wraps an inflated item_territory layout whose root is a LinearLayout holding one TextView, and
 * gives typed access to that TextView. Both inflate overloads end in bind, which looks the child
 * up by id and either builds the holder or fails at once when the view is absent.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class ItemTerritoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewTerritory;

  private ItemTerritoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewTerritory) {
    this.rootView = rootView;
    this.textViewTerritory = textViewTerritory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTerritoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTerritoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand, so the view passed to bind
    // is the inflated layout itself and not the parent.
    View root = inflater.inflate(R.layout.item_territory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTerritoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Leaving this labeled block by break is the only route to the exception below, because a
    // found view returns from inside the block.
    missingId: {
      id = R.id.textViewTerritory;
      TextView textViewTerritory = ViewBindings.findChildViewById(rootView, id);
      if (textViewTerritory == null) {
        break missingId;
      }

      // The cast requires the passed view to be the layout's LinearLayout root; any other root
      // type throws ClassCastException.
      return new ItemTerritoryBinding((LinearLayout) rootView, textViewTerritory);
    }
    // The id of the view that was not found is turned into its resource name so the exception
    // message names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
