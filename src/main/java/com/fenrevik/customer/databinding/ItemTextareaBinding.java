/*
 * Declares the typed holder for item_textarea, made of one EditText and a bindable
 * TextAreaNoteModel variable. Every inflate overload funnels into ViewDataBinding.inflateInternal
 * with this layout id, and bind wraps a view that already exists. The concrete subclass supplies
 * setModel and the rebinding logic.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.features.order.data.models.TextAreaNoteModel;

public abstract class ItemTextareaBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAddress;

  /**
   * Only the subclass's setModel writes this field, and that setter also schedules the rebind;
   * getModel only reads it back.
   */
  @Bindable
  protected TextAreaNoteModel mModel;

  public ItemTextareaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddress = etAddress;
  }

  public abstract void setModel(@Nullable TextAreaNoteModel model);

  @Nullable
  public TextAreaNoteModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemTextareaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes DataBindingUtil's default component to the component-taking overload, so binding runs
    // with whatever default is installed at that moment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTextareaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTextareaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTextareaBinding>inflateInternal(inflater, R.layout.item_textarea, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTextareaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root is inflated detached, so the caller must attach it to a
    // container.
    return ViewDataBinding.<ItemTextareaBinding>inflateInternal(inflater, R.layout.item_textarea, null, false, component);
  }

  public static ItemTextareaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTextareaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_textarea, since the lookup is made for that
    // layout id.
    return (ItemTextareaBinding)bind(component, view, R.layout.item_textarea);
  }
}
