/*
 * Gives access to the calendar and the two buttons of the sheet_date layout; the calendar is the
 * applandeo material CalendarView. Plain inflate and bind calls fill in DataBindingUtil's default
 * component and go through the deprecated overloads to ViewDataBinding with R.layout.sheet_date.
 * The library then builds the concrete subclass that stores the three views in final fields.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import com.applandeo.materialcalendarview.CalendarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

/**
 * Data binding for sheet_date.
 */
public abstract class SheetDateBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendar;

  @NonNull
  public final Button btnSelect;

  @NonNull
  public final Button btnCancel;

  /**
   * Views arrive in the order calendar, select, cancel, the same order in which the subclass reads
   * its bindings array.
   */
  public SheetDateBinding(Object _bindingComponent, View _root, int _localFieldCount, CalendarView calendar, Button btnSelect, Button btnCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendar = calendar;
    this.btnSelect = btnSelect;
    this.btnCancel = btnCancel;
  }

  @NonNull
  public static SheetDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag; only the default component is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SheetDateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the caller attaches the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SheetDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SheetDateBinding>inflateInternal(inflater, R.layout.sheet_date, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SheetDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false, the same as the one-argument inflate, but with a component chosen
    // by the caller.
    return ViewDataBinding.<SheetDateBinding>inflateInternal(inflater, R.layout.sheet_date, null, false, component);
  }

  public static SheetDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheetDateBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid on a view inflated from sheet_date; another layout's view does not yield this
    // binding class.
    return (SheetDateBinding)bind(component, view, R.layout.sheet_date);
  }
}
