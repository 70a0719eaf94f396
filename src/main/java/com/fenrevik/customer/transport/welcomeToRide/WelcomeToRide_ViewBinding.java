/*
 * Assigns each bound view field of WelcomeToRide from a root view, and is the Unbinder that clears
 * those fields again. Each lookup finds the view by id and checks its type. The quoted field name
 * is used in the failure message when a view is missing or has the wrong type.
 */
package com.fenrevik.customer.transport.welcomeToRide;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrevik.customer.R;

public class WelcomeToRide_ViewBinding implements Unbinder {
  private WelcomeToRide target;

  @UiThread
  public WelcomeToRide_ViewBinding(WelcomeToRide target, View source) {
    this.target = target;

    target.ivAppbarLogo = Utils.findRequiredViewAsType(source, R.id.ivAppbarLogo, "field 'ivAppbarLogo'", AppCompatImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", AppCompatImageView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnNext'", AppCompatTextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tvTermsAndCond = Utils.findRequiredViewAsType(source, R.id.tvTermsAndCond, "field 'tvTermsAndCond'", TextView.class);
    target.tvMoreInfo = Utils.findRequiredViewAsType(source, R.id.tvMoreInfo, "field 'tvMoreInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeToRide target = this.target;
    // Clearing target first makes a second unbind call throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old views, so any use of them
    // before a new bind throws NullPointerException.
    target.ivAppbarLogo = null;
    target.ivBack = null;
    target.btnNext = null;
    target.viewPager = null;
    target.tvTermsAndCond = null;
    target.tvMoreInfo = null;
  }
}
