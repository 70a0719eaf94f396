/*
 * Wraps an inflated payment-type group card so callers reach its header, images, two RecyclerViews
 * and group label through typed final fields instead of repeated id lookups. Either inflate
 * overload creates the view and hands it to bind, which finds each child once and builds the
 * instance; bind can also be called on a view inflated elsewhere. All fields are final and set
 * only in the private constructor, so a binding either holds every child or is never created.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrevik.customer.R;

public final class ItemPaymentTypeGroupBinding implements ViewBinding {
  /**
   * Root card; kept private so that only getRoot exposes it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final LinearLayout headerTitleContainer;

  @NonNull
  public final ImageView imageGroup;

  @NonNull
  public final ImageView imageRow;

  @NonNull
  public final RecyclerView recyclerImageHeader;

  @NonNull
  public final RecyclerView recyclerPaymentTypes;

  @NonNull
  public final TextView textViewPaymentGroup;

  private ItemPaymentTypeGroupBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout headerContainer, @NonNull LinearLayout headerTitleContainer,
      @NonNull ImageView imageGroup, @NonNull ImageView imageRow,
      @NonNull RecyclerView recyclerImageHeader, @NonNull RecyclerView recyclerPaymentTypes,
      @NonNull TextView textViewPaymentGroup) {
    this.rootView = rootView;
    this.headerContainer = headerContainer;
    this.headerTitleContainer = headerTitleContainer;
    this.imageGroup = imageGroup;
    this.imageRow = imageRow;
    this.recyclerImageHeader = recyclerImageHeader;
    this.recyclerPaymentTypes = recyclerPaymentTypes;
    this.textViewPaymentGroup = textViewPaymentGroup;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentTypeGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout attributes on the root element are not turned into layout params,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentTypeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching would make it return the parent
    // instead of the new root; the parent is still passed so the root gets layout params that suit
    // it.
    View root = inflater.inflate(R.layout.item_payment_type_group, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentTypeGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step stores the id before the lookup, so when a lookup fails and the block is left
      // early, id still holds the first missing child in this order and the exception can name it.
      id = R.id.headerContainer;
      ConstraintLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.headerTitleContainer;
      LinearLayout headerTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleContainer == null) {
        break missingId;
      }

      id = R.id.imageGroup;
      ImageView imageGroup = ViewBindings.findChildViewById(rootView, id);
      if (imageGroup == null) {
        break missingId;
      }

      id = R.id.imageRow;
      ImageView imageRow = ViewBindings.findChildViewById(rootView, id);
      if (imageRow == null) {
        break missingId;
      }

      id = R.id.recyclerImageHeader;
      RecyclerView recyclerImageHeader = ViewBindings.findChildViewById(rootView, id);
      if (recyclerImageHeader == null) {
        break missingId;
      }

      id = R.id.recyclerPaymentTypes;
      RecyclerView recyclerPaymentTypes = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPaymentTypes == null) {
        break missingId;
      }

      id = R.id.textViewPaymentGroup;
      TextView textViewPaymentGroup = ViewBindings.findChildViewById(rootView, id);
      if (textViewPaymentGroup == null) {
        break missingId;
      }

      // Only reached when all seven lookups succeeded; the cast throws ClassCastException if the
      // given root is not a CardView.
      return new ItemPaymentTypeGroupBinding((CardView) rootView, headerContainer,
          headerTitleContainer, imageGroup, imageRow, recyclerImageHeader, recyclerPaymentTypes,
          textViewPaymentGroup);
    }
    // Reached only through a break; turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
