/*
 * Assigns the seventeen views of the product image header to the holder's fields, looked up by id
 * in the row view, and nulls the same fields on unbind. Every lookup is required: a missing id or
 * a view of a different class throws, with the field name in the message, while the holder is
 * being constructed. The layout for view type 5 must therefore define the pager, the indicator,
 * the three info blocks and the restriction block even when an item never shows them.
 */
package com.fenrevik.customer.partner.options.activity.view.recyclerview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrevik.customer.R;
import com.fenrevik.customer.widgets.ViewPagerIndicator;

public class ImageViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled; it is nulled on unbind so the binding keeps no reference
   * to it afterwards.
   */
  private ImageViewHolder target;

  @UiThread
  public ImageViewHolder_ViewBinding(ImageViewHolder target, View source) {
    this.target = target;

    target.mImg = Utils.findRequiredViewAsType(source, R.id.option_img, "field 'mImg'", ImageView.class);
    // The pager and indicator are found even for items without a gallery, because the holder hides
    // them rather than expecting them to be absent.
    target.viewPagerGallery = Utils.findRequiredViewAsType(source, R.id.viewPagerGallery, "field 'viewPagerGallery'", ViewPager.class);
    target.viewPagerIndicator = Utils.findRequiredViewAsType(source, R.id.viewPagerIndicator, "field 'viewPagerIndicator'", ViewPagerIndicator.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mDesc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'mDesc'", TextView.class);
    target.mExtraDesc = Utils.findRequiredViewAsType(source, R.id.extra_desc, "field 'mExtraDesc'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.price, "field 'mPrice'", TextView.class);
    target.mPriceOriginal = Utils.findRequiredViewAsType(source, R.id.price_original, "field 'mPriceOriginal'", TextView.class);
    target.linearRestriction = Utils.findRequiredViewAsType(source, R.id.linearRestriction, "field 'linearRestriction'", LinearLayout.class);
    target.textViewMinimumAge = Utils.findRequiredViewAsType(source, R.id.textViewMinimumAge, "field 'textViewMinimumAge'", TextView.class);
    target.textViewRestrictionMessage = Utils.findRequiredViewAsType(source, R.id.textViewRestrictionMessage, "field 'textViewRestrictionMessage'", TextView.class);
    // The dimensions, made-in and calorie containers are bound as ConstraintLayout, so their
    // layout tags must be that class or a subclass of it.
    target.constraintLayoutDimensions = Utils.findRequiredViewAsType(source, R.id.constraintLayoutDimensions, "field 'constraintLayoutDimensions'", ConstraintLayout.class);
    target.textViewDimensionsDescription = Utils.findRequiredViewAsType(source, R.id.textViewDimensionsDescription, "field 'textViewDimensionsDescription'", TextView.class);
    target.constraintLayoutMadeIn = Utils.findRequiredViewAsType(source, R.id.constraintLayoutMadeIn, "field 'constraintLayoutMadeIn'", ConstraintLayout.class);
    target.textViewMadeInDescription = Utils.findRequiredViewAsType(source, R.id.textViewMadeInDescription, "field 'textViewMadeInDescription'", TextView.class);
    target.constraintLayoutCal = Utils.findRequiredViewAsType(source, R.id.constraintLayoutCal, "field 'constraintLayoutCal'", ConstraintLayout.class);
    target.textViewCaloriesDescription = Utils.findRequiredViewAsType(source, R.id.textViewCaloriesDescription, "field 'textViewCaloriesDescription'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageViewHolder target = this.target;
    // target is already null after the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once every field is cleared, the holder no longer holds its views, and a later bindItem
    // would throw a NullPointerException at the first view it touches.
    target.mImg = null;
    target.viewPagerGallery = null;
    target.viewPagerIndicator = null;
    target.mName = null;
    target.mDesc = null;
    target.mExtraDesc = null;
    target.mPrice = null;
    target.mPriceOriginal = null;
    target.linearRestriction = null;
    target.textViewMinimumAge = null;
    target.textViewRestrictionMessage = null;
    target.constraintLayoutDimensions = null;
    target.textViewDimensionsDescription = null;
    target.constraintLayoutMadeIn = null;
    target.textViewMadeInDescription = null;
    target.constraintLayoutCal = null;
    target.textViewCaloriesDescription = null;
  }
}
