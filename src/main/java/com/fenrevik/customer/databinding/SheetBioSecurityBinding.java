/*
 * Holds the close button of the sheet_bio_security layout for data binding. Each inflate and bind
 * overload without a component passes DataBindingUtil's default component to its deprecated twin.
 * That twin hands R.layout.sheet_bio_security to ViewDataBinding, and the library builds the
 * concrete subclass that fills btnCloseBio.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;

/**
 * Data binding for sheet_bio_security.
 */
public abstract class SheetBioSecurityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCloseBio;

  /**
   * Subclasses pass the button found in the inflated tree, and the field keeps it for the
   * binding's life.
   */
  public SheetBioSecurityBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnCloseBio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCloseBio = btnCloseBio;
  }

  @NonNull
  public static SheetBioSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag; only the component is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SheetBioSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching: the caller places the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SheetBioSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the parent still supplies layout parameters, but the
    // root is not added to it.
    return ViewDataBinding.<SheetBioSecurityBinding>inflateInternal(inflater, R.layout.sheet_bio_security, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SheetBioSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SheetBioSecurityBinding>inflateInternal(inflater, R.layout.sheet_bio_security, null, false, component);
  }

  public static SheetBioSecurityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheetBioSecurityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from sheet_bio_security.
    return (SheetBioSecurityBinding)bind(component, view, R.layout.sheet_bio_security);
  }
}
