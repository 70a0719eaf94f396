/*
 * Connects the activity's annotated fields and click handler to views in its layout. The
 * one-argument constructor searches the window's decor view, and each lookup throws an exception
 * naming the field or method when the id is missing or the view has the wrong type. The two
 * clickable views share the onViewClicked handler through debouncing listeners, and unbind undoes
 * all of it and may run only once.
 */
package com.fenrevik.customer.onboarding.location;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.fenrevik.customer.R;

public class OnBoardingLocationActivity_ViewBinding implements Unbinder {
  private OnBoardingLocationActivity target;

  /**
   * Kept so unbind can detach the listener installed on it.
   */
  private View viewButtonShareLocation;

  private View viewImageButtonTerritoryBack;

  @UiThread
  public OnBoardingLocationActivity_ViewBinding(OnBoardingLocationActivity target) {
    // The decor view is the window's root, so ids anywhere in the content layout are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnBoardingLocationActivity_ViewBinding(final OnBoardingLocationActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerViewTerritory = Utils.findRequiredViewAsType(source, R.id.recyclerViewTerritory, "field 'recyclerViewTerritory'", RecyclerView.class);
    target.slidingLayoutBoarding = Utils.findRequiredViewAsType(source, R.id.slidingLayoutBoarding, "field 'slidingLayoutBoarding'", SlidingUpPanelLayout.class);
    target.listTerritoryByCountry = Utils.findRequiredViewAsType(source, R.id.list_territory_by_country, "field 'listTerritoryByCountry'", ExpandableListView.class);
    view = Utils.findRequiredView(source, R.id.button_share_location, "method 'onViewClicked'");
    viewButtonShareLocation = view;
    // The debouncing listener drops a second click that arrives before the first is handled, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageButtonTerritoryBack, "method 'onViewClicked'");
    viewImageButtonTerritoryBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OnBoardingLocationActivity target = this.target;
    // A second call throws, since the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the bound fields so the activity no longer holds the views after unbinding.
    target.recyclerViewTerritory = null;
    target.slidingLayoutBoarding = null;
    target.listTerritoryByCountry = null;

    // Removes both listeners so the views stop calling back into the activity.
    viewButtonShareLocation.setOnClickListener(null);
    viewButtonShareLocation = null;
    viewImageButtonTerritoryBack.setOnClickListener(null);
    viewImageButtonTerritoryBack = null;
  }
}
