/*
 * Wraps the fragment_home_hugo_pay layout in one object whose public final fields give typed
 * access to its child views and included layouts. Callers inflate the layout through either
 * inflate overload or pass an already inflated root to bind; both paths end in bind. bind looks up
 * each required id once, wraps included layouts in their own binding types and hands the results
 * to the private constructor. If any required view is absent, bind throws instead of returning a
 * partial object. The root must be a SlidingUpPanelLayout, reachable through both getRoot and
 * slidingLayoutHugoPay.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.fenrevik.customer.R;

/**
 * Holds references only and does no work after construction, so a caller keeps one instance per
 * inflated view tree and reads its fields instead of searching by id again.
 */
public final class FragmentHomeHugoPayBinding implements ViewBinding {
  /**
   * The root of the inflated tree, returned by getRoot; it is the same object as
   * slidingLayoutHugoPay, because bind casts the root for both.
   */
  @NonNull
  private final SlidingUpPanelLayout rootView;

  @NonNull
  public final LinearLayout ButtonServicesPay;

  @NonNull
  public final LinearLayout ButtonTopup;

  @NonNull
  public final TextView TextViewAmountCashBack;

  @NonNull
  public final TextView TextViewLabelCashBack;

  @NonNull
  public final RelativeLayout addCardHugoPay;

  @NonNull
  public final RelativeLayout buttonAddCard;

  @NonNull
  public final LinearLayout buttonClientControl;

  @NonNull
  public final LinearLayout buttonLandingPage;

  @NonNull
  public final RelativeLayout homeHugoPayContent;

  @NonNull
  public final ImageView imageControl;

  @NonNull
  public final ImageView imagePartners;

  @NonNull
  public final ImageView imageServicesPay;

  @NonNull
  public final ImageView imageTopup;

  @NonNull
  public final ImageView imageViewCardBg;

  @NonNull
  public final LinearLayout layoutCardUnique;

  @NonNull
  public final LinearLayout layoutCashBack;

  @NonNull
  public final LinearLayout layoutEmptyTransactions;

  @NonNull
  public final LinearLayout layoutOptions;

  @NonNull
  public final RecyclerView listTransactions;

  /**
   * Fields from here to lytTutorialTransaction hold binding objects rather than plain views: bind
   * found each included layout's root by id and wrapped it, so their inner views are reached
   * through these nested bindings.
   */
  @NonNull
  public final LayoutBackgroundGrayBinding lytBackgroundGray;

  @NonNull
  public final LayoutHeaderHugoPayBinding lytHeaderHugoPay;

  @NonNull
  public final LayoutPanelSlideHugoPayBinding lytPanelSlideHugoPay;

  @NonNull
  public final LayoutTutorialCardBinding lytTutorialCard;

  @NonNull
  public final LayoutTutorialCashbackBinding lytTutorialCashBack;

  @NonNull
  public final LayoutTutorialControlBinding lytTutorialControl;

  @NonNull
  public final LayoutTutorialQrBinding lytTutorialQR;

  @NonNull
  public final LayoutTutorialRechargeBinding lytTutorialRecharge;

  @NonNull
  public final LayoutTutorialServicesBinding lytTutorialServices;

  @NonNull
  public final LayoutTutorialTransactionBinding lytTutorialTransaction;

  /**
   * Despite its name this is a ProgressbarBinding wrapping an included layout, not an Android
   * ProgressBar widget.
   */
  @NonNull
  public final ProgressbarBinding progressBar;

  @NonNull
  public final FloatingActionButton qrCodeButton;

  @NonNull
  public final NestedScrollView scrollCorrespondent;

  /**
   * Filled from the separator_bar id, so the field name and the id differ; renaming either side
   * must keep that lookup in step.
   */
  @NonNull
  public final View separatorBar;

  /**
   * Not looked up by id: bind takes it straight from the root by cast, so it is the whole layout
   * rather than a child.
   */
  @NonNull
  public final SlidingUpPanelLayout slidingLayoutHugoPay;

  @NonNull
  public final TabLayout tabLayoutCards;

  @NonNull
  public final TextView textControl;

  @NonNull
  public final TextView textLandingPage;

  @NonNull
  public final TextView textServicesPay;

  @NonNull
  public final TextView textTopup;

  @NonNull
  public final TextView textViewEmptyTransactions;

  @NonNull
  public final TextView viewAllTransactions;

  /**
   * Typed as a RecyclerView even though its name mentions a pager; the ViewPager is the separate
   * viewPagerListCards2 field.
   */
  @NonNull
  public final RecyclerView viewPagerListCards;

  @NonNull
  public final ViewPager viewPagerListCards2;

  /**
   * Private so that bind is the only way to build an instance, which keeps every field set from a
   * lookup that has already passed its null check.
   */
  private FragmentHomeHugoPayBinding(@NonNull SlidingUpPanelLayout rootView,
      @NonNull LinearLayout ButtonServicesPay, @NonNull LinearLayout ButtonTopup,
      @NonNull TextView TextViewAmountCashBack, @NonNull TextView TextViewLabelCashBack,
      @NonNull RelativeLayout addCardHugoPay, @NonNull RelativeLayout buttonAddCard,
      @NonNull LinearLayout buttonClientControl, @NonNull LinearLayout buttonLandingPage,
      @NonNull RelativeLayout homeHugoPayContent, @NonNull ImageView imageControl,
      @NonNull ImageView imagePartners, @NonNull ImageView imageServicesPay,
      @NonNull ImageView imageTopup, @NonNull ImageView imageViewCardBg,
      @NonNull LinearLayout layoutCardUnique, @NonNull LinearLayout layoutCashBack,
      @NonNull LinearLayout layoutEmptyTransactions, @NonNull LinearLayout layoutOptions,
      @NonNull RecyclerView listTransactions, @NonNull LayoutBackgroundGrayBinding lytBackgroundGray,
      @NonNull LayoutHeaderHugoPayBinding lytHeaderHugoPay,
      @NonNull LayoutPanelSlideHugoPayBinding lytPanelSlideHugoPay,
      @NonNull LayoutTutorialCardBinding lytTutorialCard,
      @NonNull LayoutTutorialCashbackBinding lytTutorialCashBack,
      @NonNull LayoutTutorialControlBinding lytTutorialControl,
      @NonNull LayoutTutorialQrBinding lytTutorialQR,
      @NonNull LayoutTutorialRechargeBinding lytTutorialRecharge,
      @NonNull LayoutTutorialServicesBinding lytTutorialServices,
      @NonNull LayoutTutorialTransactionBinding lytTutorialTransaction,
      @NonNull ProgressbarBinding progressBar, @NonNull FloatingActionButton qrCodeButton,
      @NonNull NestedScrollView scrollCorrespondent, @NonNull View separatorBar,
      @NonNull SlidingUpPanelLayout slidingLayoutHugoPay, @NonNull TabLayout tabLayoutCards,
      @NonNull TextView textControl, @NonNull TextView textLandingPage,
      @NonNull TextView textServicesPay, @NonNull TextView textTopup,
      @NonNull TextView textViewEmptyTransactions, @NonNull TextView viewAllTransactions,
      @NonNull RecyclerView viewPagerListCards, @NonNull ViewPager viewPagerListCards2) {
    // The first two arguments are the same object in practice, because bind passes the root once
    // as the root and once as slidingLayoutHugoPay.
    this.rootView = rootView;
    this.ButtonServicesPay = ButtonServicesPay;
    this.ButtonTopup = ButtonTopup;
    this.TextViewAmountCashBack = TextViewAmountCashBack;
    this.TextViewLabelCashBack = TextViewLabelCashBack;
    this.addCardHugoPay = addCardHugoPay;
    this.buttonAddCard = buttonAddCard;
    this.buttonClientControl = buttonClientControl;
    this.buttonLandingPage = buttonLandingPage;
    this.homeHugoPayContent = homeHugoPayContent;
    this.imageControl = imageControl;
    this.imagePartners = imagePartners;
    this.imageServicesPay = imageServicesPay;
    this.imageTopup = imageTopup;
    this.imageViewCardBg = imageViewCardBg;
    this.layoutCardUnique = layoutCardUnique;
    this.layoutCashBack = layoutCashBack;
    this.layoutEmptyTransactions = layoutEmptyTransactions;
    this.layoutOptions = layoutOptions;
    this.listTransactions = listTransactions;
    this.lytBackgroundGray = lytBackgroundGray;
    this.lytHeaderHugoPay = lytHeaderHugoPay;
    this.lytPanelSlideHugoPay = lytPanelSlideHugoPay;
    this.lytTutorialCard = lytTutorialCard;
    this.lytTutorialCashBack = lytTutorialCashBack;
    this.lytTutorialControl = lytTutorialControl;
    this.lytTutorialQR = lytTutorialQR;
    this.lytTutorialRecharge = lytTutorialRecharge;
    this.lytTutorialServices = lytTutorialServices;
    this.lytTutorialTransaction = lytTutorialTransaction;
    this.progressBar = progressBar;
    this.qrCodeButton = qrCodeButton;
    this.scrollCorrespondent = scrollCorrespondent;
    this.separatorBar = separatorBar;
    this.slidingLayoutHugoPay = slidingLayoutHugoPay;
    this.tabLayoutCards = tabLayoutCards;
    this.textControl = textControl;
    this.textLandingPage = textLandingPage;
    this.textServicesPay = textServicesPay;
    this.textTopup = textTopup;
    this.textViewEmptyTransactions = textViewEmptyTransactions;
    this.viewAllTransactions = viewAllTransactions;
    this.viewPagerListCards = viewPagerListCards;
    this.viewPagerListCards2 = viewPagerListCards2;
  }

  /**
   * Narrows the ViewBinding return type to SlidingUpPanelLayout, so callers can use panel methods
   * on the root without casting.
   */
  @Override
  @NonNull
  public SlidingUpPanelLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container; attach it
   * yourself or use the three-argument overload when those params matter.
   */
  @NonNull
  public static FragmentHomeHugoPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it receives addView; with false,
   * parent may be null and only serves to build layout params.
   */
  @NonNull
  public static FragmentHomeHugoPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when the caller asked to attach: inflating with true would
    // return the parent instead of the new root, and bind needs the root. The parent is still
    // given so the root's layout params match that container.
    View root = inflater.inflate(R.layout.fragment_home_hugo_pay, parent, false);
    if (attachToParent) {
      // Attaches manually after inflation, which gives the same result as attaching during
      // inflation while keeping the new root in hand.
      parent.addView(root);
    }
    // Both inflate overloads finish here, so the null checks and missing-view error apply to
    // freshly inflated views as well as to roots bound directly.
    return bind(root);
  }

  /**
   * Accepts any view, but the root must be a SlidingUpPanelLayout or the casts further down throw
   * ClassCastException. Lookups search the root's descendants, so a view whose id matches only the
   * root itself is not found.
   */
  @NonNull
  public static FragmentHomeHugoPayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the id in id before the lookup, so when a lookup returns null and the block
    // is left, id already names the view that was missing. Example: if ButtonServicesPay exists
    // but ButtonTopup does not, the second check breaks out with id equal to R.id.ButtonTopup, and
    // the message names that view; nothing after it is looked up.
    missingId: {
      id = R.id.ButtonServicesPay;
      // findChildViewById is generic and infers the LinearLayout type from the variable, so a view
      // of a different class under this id would fail with ClassCastException rather than the
      // missing-view error.
      LinearLayout ButtonServicesPay = ViewBindings.findChildViewById(rootView, id);
      if (ButtonServicesPay == null) {
        break missingId;
      }

      id = R.id.ButtonTopup;
      LinearLayout ButtonTopup = ViewBindings.findChildViewById(rootView, id);
      if (ButtonTopup == null) {
        break missingId;
      }

      id = R.id.TextViewAmountCashBack;
      TextView TextViewAmountCashBack = ViewBindings.findChildViewById(rootView, id);
      if (TextViewAmountCashBack == null) {
        break missingId;
      }

      id = R.id.TextViewLabelCashBack;
      TextView TextViewLabelCashBack = ViewBindings.findChildViewById(rootView, id);
      if (TextViewLabelCashBack == null) {
        break missingId;
      }

      id = R.id.addCardHugoPay;
      RelativeLayout addCardHugoPay = ViewBindings.findChildViewById(rootView, id);
      if (addCardHugoPay == null) {
        break missingId;
      }

      id = R.id.buttonAddCard;
      RelativeLayout buttonAddCard = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddCard == null) {
        break missingId;
      }

      id = R.id.buttonClientControl;
      LinearLayout buttonClientControl = ViewBindings.findChildViewById(rootView, id);
      if (buttonClientControl == null) {
        break missingId;
      }

      id = R.id.buttonLandingPage;
      LinearLayout buttonLandingPage = ViewBindings.findChildViewById(rootView, id);
      if (buttonLandingPage == null) {
        break missingId;
      }

      id = R.id.homeHugoPayContent;
      RelativeLayout homeHugoPayContent = ViewBindings.findChildViewById(rootView, id);
      if (homeHugoPayContent == null) {
        break missingId;
      }

      id = R.id.imageControl;
      ImageView imageControl = ViewBindings.findChildViewById(rootView, id);
      if (imageControl == null) {
        break missingId;
      }

      id = R.id.imagePartners;
      ImageView imagePartners = ViewBindings.findChildViewById(rootView, id);
      if (imagePartners == null) {
        break missingId;
      }

      id = R.id.imageServicesPay;
      ImageView imageServicesPay = ViewBindings.findChildViewById(rootView, id);
      if (imageServicesPay == null) {
        break missingId;
      }

      id = R.id.imageTopup;
      ImageView imageTopup = ViewBindings.findChildViewById(rootView, id);
      if (imageTopup == null) {
        break missingId;
      }

      id = R.id.imageViewCardBg;
      ImageView imageViewCardBg = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCardBg == null) {
        break missingId;
      }

      id = R.id.layoutCardUnique;
      LinearLayout layoutCardUnique = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardUnique == null) {
        break missingId;
      }

      id = R.id.layoutCashBack;
      LinearLayout layoutCashBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutCashBack == null) {
        break missingId;
      }

      id = R.id.layoutEmptyTransactions;
      LinearLayout layoutEmptyTransactions = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyTransactions == null) {
        break missingId;
      }

      id = R.id.layoutOptions;
      LinearLayout layoutOptions = ViewBindings.findChildViewById(rootView, id);
      if (layoutOptions == null) {
        break missingId;
      }

      id = R.id.listTransactions;
      RecyclerView listTransactions = ViewBindings.findChildViewById(rootView, id);
      if (listTransactions == null) {
        break missingId;
      }

      id = R.id.lytBackgroundGray;
      // Included layouts are first fetched as plain Views under the id given to the include, then
      // wrapped in their own binding on the next line. The order matters: the null check must come
      // before the wrap so that a missing include reports this id.
      View lytBackgroundGray = ViewBindings.findChildViewById(rootView, id);
      if (lytBackgroundGray == null) {
        break missingId;
      }
      // Binding the included layout here means any lookups its own bind performs run now, during
      // this bind, rather than when the field is first used.
      LayoutBackgroundGrayBinding binding_lytBackgroundGray = LayoutBackgroundGrayBinding.bind(lytBackgroundGray);

      id = R.id.lytHeaderHugoPay;
      View lytHeaderHugoPay = ViewBindings.findChildViewById(rootView, id);
      if (lytHeaderHugoPay == null) {
        break missingId;
      }
      LayoutHeaderHugoPayBinding binding_lytHeaderHugoPay = LayoutHeaderHugoPayBinding.bind(lytHeaderHugoPay);

      id = R.id.lytPanelSlideHugoPay;
      View lytPanelSlideHugoPay = ViewBindings.findChildViewById(rootView, id);
      if (lytPanelSlideHugoPay == null) {
        break missingId;
      }
      LayoutPanelSlideHugoPayBinding binding_lytPanelSlideHugoPay = LayoutPanelSlideHugoPayBinding.bind(lytPanelSlideHugoPay);

      id = R.id.lytTutorialCard;
      View lytTutorialCard = ViewBindings.findChildViewById(rootView, id);
      if (lytTutorialCard == null) {
        break missingId;
      }
      LayoutTutorialCardBinding binding_lytTutorialCard = LayoutTutorialCardBinding.bind(lytTutorialCard);

      id = R.id.lytTutorialCashBack;
      View lytTutorialCashBack = ViewBindings.findChildViewById(rootView, id);
      if (lytTutorialCashBack == null) {
        break missingId;
      }
      LayoutTutorialCashbackBinding binding_lytTutorialCashBack = LayoutTutorialCashbackBinding.bind(lytTutorialCashBack);

      id = R.id.lytTutorialControl;
      View lytTutorialControl = ViewBindings.findChildViewById(rootView, id);
      if (lytTutorialControl == null) {
        break missingId;
      }
      LayoutTutorialControlBinding binding_lytTutorialControl = LayoutTutorialControlBinding.bind(lytTutorialControl);

      id = R.id.lytTutorialQR;
      View lytTutorialQR = ViewBindings.findChildViewById(rootView, id);
      if (lytTutorialQR == null) {
        break missingId;
      }
      LayoutTutorialQrBinding binding_lytTutorialQR = LayoutTutorialQrBinding.bind(lytTutorialQR);

      id = R.id.lytTutorialRecharge;
      View lytTutorialRecharge = ViewBindings.findChildViewById(rootView, id);
      if (lytTutorialRecharge == null) {
        break missingId;
      }
      LayoutTutorialRechargeBinding binding_lytTutorialRecharge = LayoutTutorialRechargeBinding.bind(lytTutorialRecharge);

      id = R.id.lytTutorialServices;
      View lytTutorialServices = ViewBindings.findChildViewById(rootView, id);
      if (lytTutorialServices == null) {
        break missingId;
      }
      LayoutTutorialServicesBinding binding_lytTutorialServices = LayoutTutorialServicesBinding.bind(lytTutorialServices);

      id = R.id.lytTutorialTransaction;
      View lytTutorialTransaction = ViewBindings.findChildViewById(rootView, id);
      if (lytTutorialTransaction == null) {
        break missingId;
      }
      LayoutTutorialTransactionBinding binding_lytTutorialTransaction = LayoutTutorialTransactionBinding.bind(lytTutorialTransaction);

      // Same include pattern as the lyt* steps: the view found under progressBar is wrapped as a
      // ProgressbarBinding, not used as a widget.
      id = R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      ProgressbarBinding binding_progressBar = ProgressbarBinding.bind(progressBar);

      id = R.id.qrCodeButton;
      FloatingActionButton qrCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeButton == null) {
        break missingId;
      }

      id = R.id.scrollCorrespondent;
      NestedScrollView scrollCorrespondent = ViewBindings.findChildViewById(rootView, id);
      if (scrollCorrespondent == null) {
        break missingId;
      }

      // The id here is separator_bar while the local variable and field use separatorBar, so a
      // search by field name will not find this lookup.
      id = R.id.separator_bar;
      View separatorBar = ViewBindings.findChildViewById(rootView, id);
      if (separatorBar == null) {
        break missingId;
      }

      // Needs no null check, since the root was passed in as non-null; it is the only field not
      // found by id, and the constructor receives this same object a second time as rootView.
      SlidingUpPanelLayout slidingLayoutHugoPay = (SlidingUpPanelLayout) rootView;

      id = R.id.tabLayoutCards;
      TabLayout tabLayoutCards = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutCards == null) {
        break missingId;
      }

      id = R.id.textControl;
      TextView textControl = ViewBindings.findChildViewById(rootView, id);
      if (textControl == null) {
        break missingId;
      }

      id = R.id.textLandingPage;
      TextView textLandingPage = ViewBindings.findChildViewById(rootView, id);
      if (textLandingPage == null) {
        break missingId;
      }

      id = R.id.textServicesPay;
      TextView textServicesPay = ViewBindings.findChildViewById(rootView, id);
      if (textServicesPay == null) {
        break missingId;
      }

      id = R.id.textTopup;
      TextView textTopup = ViewBindings.findChildViewById(rootView, id);
      if (textTopup == null) {
        break missingId;
      }

      id = R.id.textViewEmptyTransactions;
      TextView textViewEmptyTransactions = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmptyTransactions == null) {
        break missingId;
      }

      id = R.id.viewAllTransactions;
      TextView viewAllTransactions = ViewBindings.findChildViewById(rootView, id);
      if (viewAllTransactions == null) {
        break missingId;
      }

      // Looked up as a RecyclerView; if the layout ever places a different widget under this id,
      // the inferred cast fails before the null check can report it.
      id = R.id.viewPagerListCards;
      RecyclerView viewPagerListCards = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerListCards == null) {
        break missingId;
      }

      id = R.id.viewPagerListCards2;
      ViewPager viewPagerListCards2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerListCards2 == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded, so each constructor argument is non-null,
      // which makes the @NonNull field annotations hold for any returned instance.
      return new FragmentHomeHugoPayBinding((SlidingUpPanelLayout) rootView, ButtonServicesPay,
          ButtonTopup, TextViewAmountCashBack, TextViewLabelCashBack, addCardHugoPay, buttonAddCard,
          buttonClientControl, buttonLandingPage, homeHugoPayContent, imageControl, imagePartners,
          imageServicesPay, imageTopup, imageViewCardBg, layoutCardUnique, layoutCashBack,
          layoutEmptyTransactions, layoutOptions, listTransactions, binding_lytBackgroundGray,
          binding_lytHeaderHugoPay, binding_lytPanelSlideHugoPay, binding_lytTutorialCard,
          binding_lytTutorialCashBack, binding_lytTutorialControl, binding_lytTutorialQR,
          binding_lytTutorialRecharge, binding_lytTutorialServices, binding_lytTutorialTransaction,
          binding_progressBar, qrCodeButton, scrollCorrespondent, separatorBar,
          slidingLayoutHugoPay, tabLayoutCards, textControl, textLandingPage, textServicesPay,
          textTopup, textViewEmptyTransactions, viewAllTransactions, viewPagerListCards,
          viewPagerListCards2);
    }
    // Runs only after a break, so id is the first required view found missing in lookup order.
    // getResourceName turns the integer id back into its full resource name, which makes the error
    // readable instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a caller never gets a binding with missing fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
