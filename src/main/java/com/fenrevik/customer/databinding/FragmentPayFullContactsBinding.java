/*
 * Declares the data-binding class for the fragment_pay_full_contacts layout: nine public view
 * fields plus static inflate and bind entry points. Every overload without a component argument
 * fills in DataBindingUtil.getDefaultComponent and forwards to its deprecated sibling. Those
 * siblings hand inflating or binding to ViewDataBinding with this layout's id, and the library
 * builds the concrete binding. FragmentPayFullContactsBindingImpl extends this class and supplies
 * the binding behavior.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrevik.customer.R;

public abstract class FragmentPayFullContactsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imagePayFullContactsBack;

  @NonNull
  public final ImageView imageSendIcon;

  @NonNull
  public final RelativeLayout layoutContactsContainer;

  @NonNull
  public final RecyclerView recyclerIndexes;

  @NonNull
  public final RecyclerView recyclerPayFullContactsList;

  @NonNull
  public final SearchView searchPayFullContactsInput;

  @NonNull
  public final TextView textNoContacts;

  @NonNull
  public final TextView textPayFullContactsLegend;

  @NonNull
  public final TextView textPayFullContactsTitle;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. The views arrive
   * already found and cast by the subclass, and the fields are assigned only after the base
   * constructor runs.
   */
  public FragmentPayFullContactsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imagePayFullContactsBack, ImageView imageSendIcon,
      RelativeLayout layoutContactsContainer, RecyclerView recyclerIndexes,
      RecyclerView recyclerPayFullContactsList, SearchView searchPayFullContactsInput,
      TextView textNoContacts, TextView textPayFullContactsLegend,
      TextView textPayFullContactsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagePayFullContactsBack = imagePayFullContactsBack;
    this.imageSendIcon = imageSendIcon;
    this.layoutContactsContainer = layoutContactsContainer;
    this.recyclerIndexes = recyclerIndexes;
    this.recyclerPayFullContactsList = recyclerPayFullContactsList;
    this.searchPayFullContactsInput = searchPayFullContactsInput;
    this.textNoContacts = textNoContacts;
    this.textPayFullContactsLegend = textPayFullContactsLegend;
    this.textPayFullContactsTitle = textPayFullContactsTitle;
  }

  @NonNull
  public static FragmentPayFullContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component so callers need not pass one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPayFullContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching; the generic type argument fixes the return type,
    // and the layout id selects which binding the library builds.
    return ViewDataBinding.<FragmentPayFullContactsBinding>inflateInternal(inflater, R.layout.fragment_pay_full_contacts, null, false, component);
  }

  @NonNull
  public static FragmentPayFullContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPayFullContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the parentless form, this one lets the library attach the inflated view to root when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentPayFullContactsBinding>inflateInternal(inflater, R.layout.fragment_pay_full_contacts, root, attachToRoot, component);
  }

  public static FragmentPayFullContactsBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPayFullContactsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for view; the result is cast
    // back to this type.
    return (FragmentPayFullContactsBinding)bind(component, view, R.layout.fragment_pay_full_contacts);
  }
}
