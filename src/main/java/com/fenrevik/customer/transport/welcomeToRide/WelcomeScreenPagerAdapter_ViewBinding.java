/*
 * Connects the welcome pager adapter's image and two text fields to views in the inflated page by
 * id, and clears them on unbind. The target reference lives only from construction until unbind.
 */
package com.fenrevik.customer.transport.welcomeToRide;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fenrevik.customer.R;

/**
 * Binds WelcomeScreenPagerAdapter's @BindView fields to the row's views (ButterKnife.bind finds this class by name).
 */
public class WelcomeScreenPagerAdapter_ViewBinding implements Unbinder {
  private WelcomeScreenPagerAdapter target;

  @UiThread
  public WelcomeScreenPagerAdapter_ViewBinding(WelcomeScreenPagerAdapter target, View source) {
    this.target = target;

    // This throws at bind time if the layout lacks ivImage or it is not an ImageView.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeScreenPagerAdapter target = this.target;
    // Unbinding twice throws, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the adapter's hold on the page views.
    target.ivImage = null;
    target.tvTitle = null;
    target.tvDesc = null;
  }
}
