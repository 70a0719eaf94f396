/*
 * Binds the views of the fragment_home_fun layout to typed fields and holds the two bindable
 * variables that drive them: a HomeFunViewModel and a HomeFunEpoxyController. The static inflate
 * and bind methods build an instance either by inflating the layout or by wrapping a view that
 * already exists, and both routes go through ViewDataBinding so the concrete subclass receives the
 * views. The constructor only stores the views it is handed. The subclass implements the two
 * setters and decides when the views are refreshed, so callers set both variables after creation
 * and can read them back through the getters.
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
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.features.hugoFun.homeFun.epoxy.HomeFunEpoxyController;
import com.fenrevik.customer.architecture.features.hugoFun.homeFun.ui.HomeFunViewModel;
import com.fenrevik.customer.architecture.presentation.utils.epoxy.ShimmerEpoxyRecyclerView;

/**
 * The class is abstract so the layout's subclass can implement the setters and the refresh logic;
 * every view field is final and assigned once in the constructor, so views cannot be swapped after
 * binding.
 */
public abstract class FragmentHomeFunBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout SliderExperience;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ConstraintLayout btnBio;

  @NonNull
  public final ConstraintLayout btnBioShimmer;

  @NonNull
  public final ConstraintLayout btnExp;

  @NonNull
  public final Button btnTichets;

  @NonNull
  public final LinearLayout contEditSearch;

  @NonNull
  public final ConstraintLayout conteinerDate;

  @NonNull
  public final LinearLayout dots;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView imgFire;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgRow;

  /**
   * This is the root of the layout; the subclass passes the view at index 0 of its binding array
   * here.
   */
  @NonNull
  public final MotionLayout master;

  @NonNull
  public final ShimmerEpoxyRecyclerView recyclerHome;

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
  public final ViewPager2 viewPagerHome;

  @NonNull
  public final ConstraintLayout viewPagerShimmer;

  /**
   * Write this through setViewModel rather than directly, because the setter is what flags the
   * binding as dirty and schedules a refresh.
   */
  @Bindable
  protected HomeFunViewModel mViewModel;

  /**
   * Follow the same rule as the view model: assign it through setRecyclerController so the
   * recycler view actually gets rebound.
   */
  @Bindable
  protected HomeFunEpoxyController mRecyclerController;

  /**
   * _localFieldCount tells the base class how many observable values this binding can watch. The
   * views are stored in parameter order, and several parameters share a type, so a caller that
   * passes two of them in the wrong order still compiles but wires the wrong view.
   */
  public FragmentHomeFunBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout SliderExperience, ImageView btnBack, ConstraintLayout btnBio,
      ConstraintLayout btnBioShimmer, ConstraintLayout btnExp, Button btnTichets,
      LinearLayout contEditSearch, ConstraintLayout conteinerDate, LinearLayout dots,
      EditText editSearch, ConstraintLayout header, ImageView imgFire, ImageView imgLogo,
      ImageView imgRow, MotionLayout master, ShimmerEpoxyRecyclerView recyclerHome,
      LinearLayout separator, ConstraintLayout shimer, ShimmerFrameLayout shimmerSlider,
      LinearLayout transparent, TextView txtDesc, TextView txtExp, TextView txtName,
      ViewPager2 viewPagerHome, ConstraintLayout viewPagerShimmer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.SliderExperience = SliderExperience;
    this.btnBack = btnBack;
    this.btnBio = btnBio;
    this.btnBioShimmer = btnBioShimmer;
    this.btnExp = btnExp;
    this.btnTichets = btnTichets;
    this.contEditSearch = contEditSearch;
    this.conteinerDate = conteinerDate;
    this.dots = dots;
    this.editSearch = editSearch;
    this.header = header;
    this.imgFire = imgFire;
    this.imgLogo = imgLogo;
    this.imgRow = imgRow;
    this.master = master;
    this.recyclerHome = recyclerHome;
    this.separator = separator;
    this.shimer = shimer;
    this.shimmerSlider = shimmerSlider;
    this.transparent = transparent;
    this.txtDesc = txtDesc;
    this.txtExp = txtExp;
    this.txtName = txtName;
    this.viewPagerHome = viewPagerHome;
    this.viewPagerShimmer = viewPagerShimmer;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind; null is accepted, and
   * then the click handlers do nothing.
   */
  public abstract void setViewModel(@Nullable HomeFunViewModel viewModel);

  /**
   * Returns the last value given to setViewModel, or null if none has been set yet.
   */
  @Nullable
  public HomeFunViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setRecyclerController(@Nullable HomeFunEpoxyController recyclerController);

  @Nullable
  public HomeFunEpoxyController getRecyclerController() {
    return mRecyclerController;
  }

  /**
   * Uses the default binding component; when attachToRoot is false the inflated tree is not added
   * to root, which then only supplies layout params.
   */
  @NonNull
  public static FragmentHomeFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view is not attached anywhere and gets no parent layout
   * params.
   */
  @NonNull
  public static FragmentHomeFunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from fragment_home_fun, such as a fragment's view, instead of
   * inflating a new one.
   */
  @NonNull
  public static FragmentHomeFunBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All the inflating overloads end here; inflateInternal inflates R.layout.fragment_home_fun and
   * builds the binding for it, passing component along.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeFunBinding>inflateInternal(inflater, R.layout.fragment_home_fun, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeFunBinding>inflateInternal(inflater, R.layout.fragment_home_fun, null, false, component);
  }

  /**
   * The cast relies on the view coming from fragment_home_fun, since bind chooses the binding
   * class by that layout id.
   */
  @Deprecated
  public static FragmentHomeFunBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeFunBinding)bind(component, view, R.layout.fragment_home_fun);
  }
}
