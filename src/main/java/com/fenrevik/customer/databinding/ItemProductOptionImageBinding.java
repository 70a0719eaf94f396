/*
 * Holds direct references to the views of the item_product_option_image layout so callers can
 * reach each child without repeated lookups. A caller either inflates the layout through one of
 * the inflate overloads, which always end in bind, or passes an existing view to bind directly.
 * bind looks up every required child by id in a fixed order. It stops at the first one that is
 * missing and throws an exception naming it; otherwise it builds the instance through the private
 * constructor. Once built, the instance only exposes the views and keeps no other state.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.fenrevik.customer.R;
import com.fenrevik.customer.widgets.ViewPagerIndicator;

/**
 * Every public field is final and set once by the private constructor, so a binding stays tied to
 * the single view tree it was built from. To bind another tree, call bind again instead of reusing
 * this instance.
 */
public final class ItemProductOptionImageBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so the ViewBinding contract returns the layout's
   * top-level LinearLayout rather than any child.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutCal;

  @NonNull
  public final ConstraintLayout constraintLayoutDimensions;

  @NonNull
  public final ConstraintLayout constraintLayoutMadeIn;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView extraDesc;

  @NonNull
  public final ImageView imageViewCal;

  @NonNull
  public final ImageView imageViewDimensions;

  @NonNull
  public final ImageView imageViewMadeIn;

  @NonNull
  public final LinearLayout linearRestriction;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView optionImg;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceOriginal;

  @NonNull
  public final TextView textViewCalories;

  @NonNull
  public final TextView textViewCaloriesDescription;

  @NonNull
  public final TextView textViewDimensions;

  @NonNull
  public final TextView textViewDimensionsDescription;

  @NonNull
  public final TextView textViewMadeIn;

  @NonNull
  public final TextView textViewMadeInDescription;

  @NonNull
  public final TextView textViewMinimumAge;

  @NonNull
  public final TextView textViewRestrictionMessage;

  @NonNull
  public final ViewPager viewPagerGallery;

  @NonNull
  public final ViewPagerIndicator viewPagerIndicator;

  /**
   * Private so that instances come only from bind, which has already checked that none of these
   * views is null. The parameter order must match the argument order in bind's return statement,
   * since many parameters share a type and a swap would still compile.
   */
  private ItemProductOptionImageBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayoutCal,
      @NonNull ConstraintLayout constraintLayoutDimensions,
      @NonNull ConstraintLayout constraintLayoutMadeIn, @NonNull TextView desc,
      @NonNull TextView extraDesc, @NonNull ImageView imageViewCal,
      @NonNull ImageView imageViewDimensions, @NonNull ImageView imageViewMadeIn,
      @NonNull LinearLayout linearRestriction, @NonNull TextView name,
      @NonNull ImageView optionImg, @NonNull TextView price, @NonNull TextView priceOriginal,
      @NonNull TextView textViewCalories, @NonNull TextView textViewCaloriesDescription,
      @NonNull TextView textViewDimensions, @NonNull TextView textViewDimensionsDescription,
      @NonNull TextView textViewMadeIn, @NonNull TextView textViewMadeInDescription,
      @NonNull TextView textViewMinimumAge, @NonNull TextView textViewRestrictionMessage,
      @NonNull ViewPager viewPagerGallery, @NonNull ViewPagerIndicator viewPagerIndicator) {
    this.rootView = rootView;
    this.constraintLayoutCal = constraintLayoutCal;
    this.constraintLayoutDimensions = constraintLayoutDimensions;
    this.constraintLayoutMadeIn = constraintLayoutMadeIn;
    this.desc = desc;
    this.extraDesc = extraDesc;
    this.imageViewCal = imageViewCal;
    this.imageViewDimensions = imageViewDimensions;
    this.imageViewMadeIn = imageViewMadeIn;
    this.linearRestriction = linearRestriction;
    this.name = name;
    this.optionImg = optionImg;
    this.price = price;
    this.priceOriginal = priceOriginal;
    this.textViewCalories = textViewCalories;
    this.textViewCaloriesDescription = textViewCaloriesDescription;
    this.textViewDimensions = textViewDimensions;
    this.textViewDimensionsDescription = textViewDimensionsDescription;
    this.textViewMadeIn = textViewMadeIn;
    this.textViewMadeInDescription = textViewMadeInDescription;
    this.textViewMinimumAge = textViewMinimumAge;
    this.textViewRestrictionMessage = textViewRestrictionMessage;
    this.viewPagerGallery = viewPagerGallery;
    this.viewPagerIndicator = viewPagerIndicator;
  }

  /**
   * Returns the same view that was passed to bind, already cast to LinearLayout, so callers get
   * the concrete type without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for when no parent is known: it passes a null parent and false, so the
   * root gets no layout params from a parent and is not added to any view.
   */
  @NonNull
  public static ItemProductOptionImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static ItemProductOptionImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot always false makes the inflater return the layout's own root
    // instead of the parent, while a non-null parent still supplies layout params. The explicit
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.item_product_option_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a child view is missing the exception is thrown when
    // the root is already in the parent.
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry these ids, not only one from inflate. The root
   * itself must be a LinearLayout, or the cast in the return throws ClassCastException after every
   * lookup has succeeded.
   */
  @NonNull
  public static ItemProductOptionImageBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break and identifies which
    // lookup failed.
    int id;
    // A break out of this labeled block means a required child was not found. Normal completion of
    // the block is impossible because it ends in a return, so the code after it runs only on
    // failure.
    missingId: {
      // Each step assigns id before searching, so after a break id names exactly the view that was
      // absent. findChildViewById searches the views under rootView, not rootView itself, and
      // returns null when none has the id.
      id = R.id.constraintLayoutCal;
      ConstraintLayout constraintLayoutCal = ViewBindings.findChildViewById(rootView, id);
      // The lookups run in a fixed order, so when several views are absent only the first in this
      // sequence is reported. For example, if both desc and price are missing, id still holds
      // R.id.desc at the break and the exception names desc.
      if (constraintLayoutCal == null) {
        break missingId;
      }

      id = R.id.constraintLayoutDimensions;
      ConstraintLayout constraintLayoutDimensions = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutDimensions == null) {
        break missingId;
      }

      id = R.id.constraintLayoutMadeIn;
      ConstraintLayout constraintLayoutMadeIn = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutMadeIn == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.extra_desc;
      TextView extraDesc = ViewBindings.findChildViewById(rootView, id);
      if (extraDesc == null) {
        break missingId;
      }

      id = R.id.imageViewCal;
      ImageView imageViewCal = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCal == null) {
        break missingId;
      }

      id = R.id.imageViewDimensions;
      ImageView imageViewDimensions = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDimensions == null) {
        break missingId;
      }

      id = R.id.imageViewMadeIn;
      ImageView imageViewMadeIn = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMadeIn == null) {
        break missingId;
      }

      id = R.id.linearRestriction;
      LinearLayout linearRestriction = ViewBindings.findChildViewById(rootView, id);
      if (linearRestriction == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.option_img;
      ImageView optionImg = ViewBindings.findChildViewById(rootView, id);
      if (optionImg == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_original;
      TextView priceOriginal = ViewBindings.findChildViewById(rootView, id);
      if (priceOriginal == null) {
        break missingId;
      }

      id = R.id.textViewCalories;
      TextView textViewCalories = ViewBindings.findChildViewById(rootView, id);
      if (textViewCalories == null) {
        break missingId;
      }

      id = R.id.textViewCaloriesDescription;
      TextView textViewCaloriesDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewCaloriesDescription == null) {
        break missingId;
      }

      id = R.id.textViewDimensions;
      TextView textViewDimensions = ViewBindings.findChildViewById(rootView, id);
      if (textViewDimensions == null) {
        break missingId;
      }

      id = R.id.textViewDimensionsDescription;
      TextView textViewDimensionsDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDimensionsDescription == null) {
        break missingId;
      }

      id = R.id.textViewMadeIn;
      TextView textViewMadeIn = ViewBindings.findChildViewById(rootView, id);
      if (textViewMadeIn == null) {
        break missingId;
      }

      id = R.id.textViewMadeInDescription;
      TextView textViewMadeInDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewMadeInDescription == null) {
        break missingId;
      }

      id = R.id.textViewMinimumAge;
      TextView textViewMinimumAge = ViewBindings.findChildViewById(rootView, id);
      if (textViewMinimumAge == null) {
        break missingId;
      }

      id = R.id.textViewRestrictionMessage;
      TextView textViewRestrictionMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewRestrictionMessage == null) {
        break missingId;
      }

      id = R.id.viewPagerGallery;
      ViewPager viewPagerGallery = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerGallery == null) {
        break missingId;
      }

      id = R.id.viewPagerIndicator;
      ViewPagerIndicator viewPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerIndicator == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned non-null.
      return new ItemProductOptionImageBinding((LinearLayout) rootView, constraintLayoutCal,
          constraintLayoutDimensions, constraintLayoutMadeIn, desc, extraDesc, imageViewCal,
          imageViewDimensions, imageViewMadeIn, linearRestriction, name, optionImg, price,
          priceOriginal, textViewCalories, textViewCaloriesDescription, textViewDimensions,
          textViewDimensionsDescription, textViewMadeIn, textViewMadeInDescription,
          textViewMinimumAge, textViewRestrictionMessage, viewPagerGallery, viewPagerIndicator);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable.
    // This local variable shares the label's name, which Java allows because labels and variables
    // live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException reports the absent required view; any caller that binds a tree
    // where one of these ids may be absent has to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
