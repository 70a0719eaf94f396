/*
 * Holds typed references to every view of the fragment_home_pay_full_2 layout and offers static
 * factories that attach or inflate a binding for that layout. Each factory goes through the data
 * binding library, using either the default component or one the caller passes. The result is cast
 * to this type, so the layout id must resolve to a binding of this class, such as
 * FragmentHomePayFull2BindingImpl. That subclass finds the views and hands them to the
 * constructor. The fields are final, so one instance belongs to one inflated view tree. Two fields
 * hold nested bindings for included layouts rather than plain views.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.fenrevik.customer.R;

public abstract class FragmentHomePayFull2Binding extends ViewDataBinding {
    @NonNull
    public final FloatingActionButton fabMenu;

    @NonNull
    public final FrameLayout frmCardBanner;

    /**
     * A Guideline only positions other views and never draws; it is exposed because the layout
     * gives it an id, which the subclass maps to slot 16.
     */
    @NonNull
    public final Guideline guide1;

    @NonNull
    public final ConstraintLayout homeHeader;

    @NonNull
    public final ConstraintLayout homeHugoPayContent;

    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final ImageView imageCashBack;

    @NonNull
    public final ImageView imageCashIn;

    @NonNull
    public final ImageView imageNoTransactions;

    @NonNull
    public final ImageView imageNotifications;

    @NonNull
    public final ImageView imageOptions;

    @NonNull
    public final LinearLayout innerCashBackContainer;

    @NonNull
    public final LinearLayout innerCashContainer;

    @NonNull
    public final ConstraintLayout layoutCashBackContainer;

    @NonNull
    public final ConstraintLayout layoutCashContainer;

    @NonNull
    public final ConstraintLayout layoutFragmentContainer;

    /**
     * This is a nested binding for an included layout, not a view: the subclass wraps the plain
     * view it finds in slot 2 by calling LayoutBackgroundAlphaPurpleBinding.bind.
     */
    @NonNull
    public final LayoutBackgroundAlphaPurpleBinding layoutPurple;

    @NonNull
    public final LinearLayout linearTransactionsContainer;

    @NonNull
    public final LinearLayout p2pContainer;

    @NonNull
    public final ViewPager pagerCards;

    /**
     * This nested binding for the included slide panel is registered as contained by the subclass.
     * Its invalidation, pending checks and execution are forwarded from this binding, which
     * layoutPurple's are not.
     */
    @NonNull
    public final LayoutPanelSlideHugoPayFullBinding panels;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final RecyclerView recyclerTransactions;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * This is the root of the layout; the subclass takes it from binding slot 0.
     */
    @NonNull
    public final SlidingUpPanelLayout slidingLayoutHugoPay;

    @NonNull
    public final SwitchCompat switchCardStatus;

    @NonNull
    public final TabLayout tabCards;

    @NonNull
    public final TextView textCardName;

    @NonNull
    public final TextView textCash;

    @NonNull
    public final TextView textCashAvailable;

    @NonNull
    public final TextView textCashBack;

    @NonNull
    public final TextView textCashBackLabel;

    @NonNull
    public final TextView textCashLabel;

    @NonNull
    public final TextView textNoTransactions;

    @NonNull
    public final TextView textNotificationIndicator;

    @NonNull
    public final TextView textRequest;

    @NonNull
    public final TextView textRequests;

    @NonNull
    public final TextView textSend;

    @NonNull
    public final TextView textShowAll;

    @NonNull
    public final TextView textTransactionsLabel;

    /**
     * The constructor only stores the views it is given and does no lookup of its own. Arguments
     * of the same type, such as the thirteen TextViews, match their fields only by position, so
     * reordering them would swap fields without a compile error.
     */
    public FragmentHomePayFull2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabMenu, FrameLayout frmCardBanner, Guideline guide1,
      ConstraintLayout homeHeader, ConstraintLayout homeHugoPayContent, ImageView imageBack,
      ImageView imageCashBack, ImageView imageCashIn, ImageView imageNoTransactions,
      ImageView imageNotifications, ImageView imageOptions, LinearLayout innerCashBackContainer,
      LinearLayout innerCashContainer, ConstraintLayout layoutCashBackContainer,
      ConstraintLayout layoutCashContainer, ConstraintLayout layoutFragmentContainer,
      LayoutBackgroundAlphaPurpleBinding layoutPurple, LinearLayout linearTransactionsContainer,
      LinearLayout p2pContainer, ViewPager pagerCards, LayoutPanelSlideHugoPayFullBinding panels,
      ProgressBar progress, RecyclerView recyclerTransactions, NestedScrollView scrollView,
      SlidingUpPanelLayout slidingLayoutHugoPay, SwitchCompat switchCardStatus, TabLayout tabCards,
      TextView textCardName, TextView textCash, TextView textCashAvailable, TextView textCashBack,
      TextView textCashBackLabel, TextView textCashLabel, TextView textNoTransactions,
      TextView textNotificationIndicator, TextView textRequest, TextView textRequests,
      TextView textSend, TextView textShowAll, TextView textTransactionsLabel) {
        // The super call records the component and root and sizes the base class's table of
        // observed local fields; the subclass passes 1 here, for panels.
        super(_bindingComponent, _root, _localFieldCount);
        this.fabMenu = fabMenu;
        this.frmCardBanner = frmCardBanner;
        this.guide1 = guide1;
        this.homeHeader = homeHeader;
        this.homeHugoPayContent = homeHugoPayContent;
        this.imageBack = imageBack;
        this.imageCashBack = imageCashBack;
        this.imageCashIn = imageCashIn;
        this.imageNoTransactions = imageNoTransactions;
        this.imageNotifications = imageNotifications;
        this.imageOptions = imageOptions;
        this.innerCashBackContainer = innerCashBackContainer;
        this.innerCashContainer = innerCashContainer;
        this.layoutCashBackContainer = layoutCashBackContainer;
        this.layoutCashContainer = layoutCashContainer;
        this.layoutFragmentContainer = layoutFragmentContainer;
        this.layoutPurple = layoutPurple;
        this.linearTransactionsContainer = linearTransactionsContainer;
        this.p2pContainer = p2pContainer;
        this.pagerCards = pagerCards;
        this.panels = panels;
        this.progress = progress;
        this.recyclerTransactions = recyclerTransactions;
        this.scrollView = scrollView;
        this.slidingLayoutHugoPay = slidingLayoutHugoPay;
        this.switchCardStatus = switchCardStatus;
        this.tabCards = tabCards;
        this.textCardName = textCardName;
        this.textCash = textCash;
        this.textCashAvailable = textCashAvailable;
        this.textCashBack = textCashBack;
        this.textCashBackLabel = textCashBackLabel;
        this.textCashLabel = textCashLabel;
        this.textNoTransactions = textNoTransactions;
        this.textNotificationIndicator = textNotificationIndicator;
        this.textRequest = textRequest;
        this.textRequests = textRequests;
        this.textSend = textSend;
        this.textShowAll = textShowAll;
        this.textTransactionsLabel = textTransactionsLabel;
    }

    /**
     * Attaches to a view tree that is already inflated, using the app-wide default component,
     * which is null unless one has been set.
     */
    public static FragmentHomePayFull2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomePayFull2Binding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind hands the view and this layout id to DataBindingUtil, and the cast
        // assumes the library returns a binding of this type for that id.
        return (FragmentHomePayFull2Binding)bind(component, view, R.layout.fragment_home_pay_full_2);
    }

    /**
     * root and attachToRoot follow LayoutInflater rules: with true the new tree is added to root,
     * and with false root only supplies layout parameters.
     */
    @NonNull
    public static FragmentHomePayFull2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomePayFull2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates through DataBindingUtil with this layout id, so the cast relies
        // on the same id-to-type mapping as bind.
        return (FragmentHomePayFull2Binding)inflateInternal(inflater, R.layout.fragment_home_pay_full_2, 
      root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no layout parameters until the caller adds it
     * to a container.
     */
    @NonNull
    public static FragmentHomePayFull2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomePayFull2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        // Passing null and false keeps the tree detached; the caller must add getRoot() to a
        // parent itself.
        return (FragmentHomePayFull2Binding)inflateInternal(inflater, R.layout.fragment_home_pay_full_2, 
      null, false, component);
    }
}
