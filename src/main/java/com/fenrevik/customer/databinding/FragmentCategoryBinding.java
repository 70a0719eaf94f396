/*
 * Declares the data-binding holder for the category screen layout. It holds twenty-three view
 * references and two bindable values: a view model and an epoxy controller. Every factory goes
 * through ViewDataBinding with the fragment_category layout id, which returns the concrete
 * subclass that applies both values. This type only stores the views and exposes getters. Both
 * setters are abstract, so storing either value and any rebind happen in the subclass.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.features.hugoFun.categoryFun.epoxy.CategoryEpoxyController;
import com.fenrevik.customer.architecture.features.hugoFun.categoryFun.ui.CategoryViewModel;
import com.fenrevik.customer.architecture.presentation.utils.epoxy.ShimmerEpoxyRecyclerView;

public abstract class FragmentCategoryBinding extends ViewDataBinding {

  @NonNull
  public final ShimmerEpoxyRecyclerView EpoxyRecyclerCat;

  @NonNull
  public final ConstraintLayout SliderExperience;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ConstraintLayout btnExp;

  @NonNull
  public final ImageView btnFav;

  @NonNull
  public final Button btnTichets;

  @NonNull
  public final LinearLayout dots;

  @NonNull
  public final EditText editSearchCat;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView imgFire;

  @NonNull
  public final ImageView imgRow;

  @NonNull
  public final MotionLayout master;

  @NonNull
  public final RecyclerView recyclerCat;

  @NonNull
  public final ConstraintLayout recyclerCont;

  @NonNull
  public final LinearLayout separator;

  @NonNull
  public final ConstraintLayout shimer;

  @NonNull
  public final ShimmerFrameLayout shimmerSlider;

  @NonNull
  public final LinearLayout transparent;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtExp;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final ViewPager2 viewPagerCategory;

  @NonNull
  public final ConstraintLayout viewPagerShimmer;

  /**
   * Both bindable fields start null and are written only by subclass setters, so either getter may
   * return null before setup.
   */
  @Bindable
  protected CategoryViewModel mViewModel;

  /**
   * A second bindable value, stored independently of mViewModel.
   */
  @Bindable
  protected CategoryEpoxyController mRecyclerController;

  /**
   * Views are assigned in the order listed, already resolved by the subclass. Swapping two
   * arguments of the same type, such as two ConstraintLayouts, would still compile but bind the
   * wrong views.
   */
  public FragmentCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerEpoxyRecyclerView EpoxyRecyclerCat, ConstraintLayout SliderExperience, ImageView btnBack,
      ConstraintLayout btnExp, ImageView btnFav, Button btnTichets, LinearLayout dots,
      EditText editSearchCat, ConstraintLayout header, ImageView imgFire, ImageView imgRow,
      MotionLayout master, RecyclerView recyclerCat, ConstraintLayout recyclerCont,
      LinearLayout separator, ConstraintLayout shimer, ShimmerFrameLayout shimmerSlider,
      LinearLayout transparent, TextView txtDesc, TextView txtExp, TextView txtName,
      ViewPager2 viewPagerCategory, ConstraintLayout viewPagerShimmer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.EpoxyRecyclerCat = EpoxyRecyclerCat;
    this.SliderExperience = SliderExperience;
    this.btnBack = btnBack;
    this.btnExp = btnExp;
    this.btnFav = btnFav;
    this.btnTichets = btnTichets;
    this.dots = dots;
    this.editSearchCat = editSearchCat;
    this.header = header;
    this.imgFire = imgFire;
    this.imgRow = imgRow;
    this.master = master;
    this.recyclerCat = recyclerCat;
    this.recyclerCont = recyclerCont;
    this.separator = separator;
    this.shimer = shimer;
    this.shimmerSlider = shimmerSlider;
    this.transparent = transparent;
    this.txtDesc = txtDesc;
    this.txtExp = txtExp;
    this.txtName = txtName;
    this.viewPagerCategory = viewPagerCategory;
    this.viewPagerShimmer = viewPagerShimmer;
  }

  /**
   * Implemented by the concrete binding; this class itself never writes mViewModel.
   */
  public abstract void setViewModel(@Nullable CategoryViewModel viewModel);

  @Nullable
  public CategoryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Also abstract; the subclass stores the controller and applies it.
   */
  public abstract void setRecyclerController(@Nullable CategoryEpoxyController recyclerController);

  @Nullable
  public CategoryEpoxyController getRecyclerController() {
    return mRecyclerController;
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default component from DataBindingUtil, as do the three-argument inflate
    // and the one-argument bind.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the returned binding's root
    // is not yet in the hierarchy.
    return ViewDataBinding.<FragmentCategoryBinding>inflateInternal(inflater, R.layout.fragment_category, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so layout params come from the layout alone.
    return ViewDataBinding.<FragmentCategoryBinding>inflateInternal(inflater, R.layout.fragment_category, null, false, component);
  }

  public static FragmentCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when view was inflated from fragment_category, because the layout id chooses
    // the binding class.
    return (FragmentCategoryBinding)bind(component, view, R.layout.fragment_category);
  }
}
