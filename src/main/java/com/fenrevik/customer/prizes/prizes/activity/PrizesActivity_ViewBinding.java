/*
 * Connects PrizesActivity's annotated fields and click handlers to the views of its layout, under
 * the class-name convention that ButterKnife.bind follows. The constructor looks up each view by
 * id under a root view and casts it into the activity's field. For the four clickable views it
 * installs a debouncing listener that calls the matching handler, and keeps those views here so
 * unbind can detach their listeners. unbind nulls every field it set and can succeed only once.
 */
package com.fenrevik.customer.prizes.prizes.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrevik.customer.R;

public class PrizesActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private PrizesActivity target;

  private View backBtnView;
  private View selectPrizeView;
  private View unselectPrizesView;
  private View promotionViewBinding;

  /**
   * Searches from the window's decor view, so the layout must already be set, as onCreate does
   * with setContentView before ButterKnife.bind.
   */
  @UiThread
  public PrizesActivity_ViewBinding(PrizesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrizesActivity_ViewBinding(final PrizesActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description when the id is absent, so every bound id
    // must exist in activity_prizes.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClickedBack'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageButton.class);
    backBtnView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // first, so a quick double tap on back runs finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedBack();
      }
    });
    // Views without click handlers are looked up and cast in one step and are not kept here.
    target.infoBtn = Utils.findRequiredViewAsType(source, R.id.info_btn, "field 'infoBtn'", ImageButton.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.promosList = Utils.findRequiredViewAsType(source, R.id.promos_list, "field 'promosList'", RecyclerView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.msgEmpty = Utils.findRequiredViewAsType(source, R.id.msg_empty, "field 'msgEmpty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_select_prize, "field 'btnSelectPrize' and method 'onViewClicked'");
    target.btnSelectPrize = Utils.castView(view, R.id.btn_select_prize, "field 'btnSelectPrize'", Button.class);
    selectPrizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_unselect_all_prize, "field 'btnUnSelectAllPrizes' and method 'onViewUnSelectPrizesClicked'");
    target.btnUnSelectAllPrizes = Utils.castView(view, R.id.btn_unselect_all_prize, "field 'btnUnSelectAllPrizes'", Button.class);
    unselectPrizesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewUnSelectPrizesClicked();
      }
    });
    target.addBtn = Utils.findRequiredViewAsType(source, R.id.add_btn, "field 'addBtn'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.promotions_view, "field 'promotionsView' and method 'onViewClickedPromotion'");
    target.promotionsView = Utils.castView(view, R.id.promotions_view, "field 'promotionsView'", Button.class);
    promotionViewBinding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedPromotion();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PrizesActivity target = this.target;
    // Throws on a second call because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.infoBtn = null;
    target.toolbar = null;
    target.promosList = null;
    target.progress = null;
    target.msgEmpty = null;
    target.btnSelectPrize = null;
    target.btnUnSelectAllPrizes = null;
    target.addBtn = null;
    target.promotionsView = null;

    // Listeners are removed through the views kept here, because the activity fields were nulled
    // just above.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    selectPrizeView.setOnClickListener(null);
    selectPrizeView = null;
    unselectPrizesView.setOnClickListener(null);
    unselectPrizesView = null;
    promotionViewBinding.setOnClickListener(null);
    promotionViewBinding = null;
  }
}
