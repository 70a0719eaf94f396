/*
 * Abstract data-binding type for a bottom sheet with a title, a message, two buttons, two
 * guidelines and an icon. The inflate and bind factories pass
 * R.layout.bottom_sheet_territory_blocked_hugo_pay to the library helpers. Those helpers build the
 * generated implementation, which fills these public view fields through the constructor. The
 * overloads without a component use DataBindingUtil's default component and delegate to the
 * deprecated component-taking versions.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

public abstract class BottomSheetTerritoryBlockedHugoPayBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btnOneSheet;

    @NonNull
    public final TextView btnTwoSheet;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final ImageView iconLine;

    @NonNull
    public final ConstraintLayout lytAccountMovement;

    @NonNull
    public final TextView txtMessageSheet;

    @NonNull
    public final TextView txtTitleSheet;

    /**
     * Stores the views found by the subclass; _localFieldCount is how many observable slots the
     * subclass tracks.
     */
    public BottomSheetTerritoryBlockedHugoPayBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatButton btnOneSheet, TextView btnTwoSheet, Guideline guidelineEnd,
        Guideline guidelineStart, ImageView iconLine, ConstraintLayout lytAccountMovement,
        TextView txtMessageSheet, TextView txtTitleSheet) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOneSheet = btnOneSheet;
        this.btnTwoSheet = btnTwoSheet;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.iconLine = iconLine;
        this.lytAccountMovement = lytAccountMovement;
        this.txtMessageSheet = txtMessageSheet;
        this.txtTitleSheet = txtTitleSheet;
    }

    /**
     * Binds an already inflated view of this layout using the default component.
     */
    public static BottomSheetTerritoryBlockedHugoPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomSheetTerritoryBlockedHugoPayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link DataBindingUtil#getDefaultComponent} to get
     * the binding component automatically.
     */
    @Deprecated
    public static BottomSheetTerritoryBlockedHugoPayBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The library looks up the binding for this layout id and returns it as a general
        // ViewDataBinding, hence the cast.
        return (BottomSheetTerritoryBlockedHugoPayBinding)bind(component, view, R.layout.bottom_sheet_territory_blocked_hugo_pay);
    }

    /**
     * @deprecated Use {@link DataBindingUtil#getDefaultComponent} to get
     * the binding component automatically.
     */
    @Deprecated
    @NonNull
    public static BottomSheetTerritoryBlockedHugoPayBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // Inflates the layout into root, attaching only when attachToRoot is true, and returns its
        // binding.
        return (BottomSheetTerritoryBlockedHugoPayBinding)inflateInternal(inflater, R.layout.bottom_sheet_territory_blocked_hugo_pay, root, attachToRoot, component);
    }

    @NonNull
    public static BottomSheetTerritoryBlockedHugoPayBinding inflate(
        @NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link DataBindingUtil#getDefaultComponent} to get
     * the binding component automatically.
     */
    @Deprecated
    @NonNull
    public static BottomSheetTerritoryBlockedHugoPayBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        return (BottomSheetTerritoryBlockedHugoPayBinding)inflateInternal(inflater, R.layout.bottom_sheet_territory_blocked_hugo_pay, null, false, component);
    }
}
