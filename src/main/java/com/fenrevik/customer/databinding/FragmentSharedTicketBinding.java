/*
 * Gives typed access to the views of the fragment_shared_ticket layout and holds a
 * SharedTicketViewModel variable, so a fragment can reach each widget without looking views up by
 * id. Callers get an instance from an inflate overload, which inflates
 * R.layout.fragment_shared_ticket, or from bind, which wraps a view already inflated from that
 * layout. The non-deprecated overloads add DataBindingUtil's default component and forward to the
 * deprecated ones, which do the actual work. setViewModel is abstract, so the subclass decides how
 * the model is stored and applied, while getViewModel simply returns mViewModel.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.features.hugoFun.sharedTicket.ui.SharedTicketViewModel;

public abstract class FragmentSharedTicketBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnContact;

  @NonNull
  public final TextView btnMinus;

  @NonNull
  public final TextView btnMore;

  @NonNull
  public final LinearLayout btnMulti;

  @NonNull
  public final LinearLayout btnStream;

  @NonNull
  public final Button btnTransfer;

  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final ConstraintLayout center;

  @NonNull
  public final ConstraintLayout containerContact;

  @NonNull
  public final ConstraintLayout containerData;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ConstraintLayout headerTitle;

  @NonNull
  public final ShapeableImageView imgExp;

  @NonNull
  public final ImageView imgMulti;

  @NonNull
  public final ImageView imgStream;

  @NonNull
  public final View lineTop;

  @NonNull
  public final ConstraintLayout master;

  @NonNull
  public final TextView name;

  @NonNull
  public final ProgressBar progressBarTicket;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtFirstName;

  @NonNull
  public final TextView txtHeader;

  @NonNull
  public final TextView txtMulti;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNameContact;

  @NonNull
  public final TextView txtNumber;

  @NonNull
  public final TextView txtStream;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLineTop;

  @Bindable
  protected SharedTicketViewModel mViewModel;

  /**
   * Passes the binding component, root and local field count to ViewDataBinding, then keeps each
   * view in a final field. Many parameters share a type (TextView, ConstraintLayout, View), so
   * passing two of them in swapped order still compiles but wires the wrong widget to the field.
   */
  public FragmentSharedTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, Button btnContact, TextView btnMinus, TextView btnMore,
      LinearLayout btnMulti, LinearLayout btnStream, Button btnTransfer, ConstraintLayout card,
      ConstraintLayout center, ConstraintLayout containerContact, ConstraintLayout containerData,
      ConstraintLayout footer, ConstraintLayout header, ConstraintLayout headerTitle,
      ShapeableImageView imgExp, ImageView imgMulti, ImageView imgStream, View lineTop,
      ConstraintLayout master, TextView name, ProgressBar progressBarTicket, TextView tvDate,
      TextView tvTitle, TextView txt, TextView txtCount, TextView txtFirstName, TextView txtHeader,
      TextView txtMulti, TextView txtName, TextView txtNameContact, TextView txtNumber,
      TextView txtStream, TextView txtTitle, View vLine1, View vLineTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnContact = btnContact;
    this.btnMinus = btnMinus;
    this.btnMore = btnMore;
    this.btnMulti = btnMulti;
    this.btnStream = btnStream;
    this.btnTransfer = btnTransfer;
    this.card = card;
    this.center = center;
    this.containerContact = containerContact;
    this.containerData = containerData;
    this.footer = footer;
    this.header = header;
    this.headerTitle = headerTitle;
    this.imgExp = imgExp;
    this.imgMulti = imgMulti;
    this.imgStream = imgStream;
    this.lineTop = lineTop;
    this.master = master;
    this.name = name;
    this.progressBarTicket = progressBarTicket;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
    this.txt = txt;
    this.txtCount = txtCount;
    this.txtFirstName = txtFirstName;
    this.txtHeader = txtHeader;
    this.txtMulti = txtMulti;
    this.txtName = txtName;
    this.txtNameContact = txtNameContact;
    this.txtNumber = txtNumber;
    this.txtStream = txtStream;
    this.txtTitle = txtTitle;
    this.vLine1 = vLine1;
    this.vLineTop = vLineTop;
  }

  public abstract void setViewModel(@Nullable SharedTicketViewModel viewModel);

  @Nullable
  public SharedTicketViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSharedTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and lands in the two-argument overload, which inflates with a
    // null parent and attachToRoot false, so the inflated tree is not added to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSharedTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the parent the layout is inflated against, and attachToRoot decides whether
    // the inflated tree is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSharedTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_shared_ticket and returns the binding already
    // typed as this class; component may be null.
    return ViewDataBinding.<FragmentSharedTicketBinding>inflateInternal(inflater, R.layout.fragment_shared_ticket, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSharedTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with no parent and attachToRoot false.
    return ViewDataBinding.<FragmentSharedTicketBinding>inflateInternal(inflater, R.layout.fragment_shared_ticket, null, false, component);
  }

  public static FragmentSharedTicketBinding bind(@NonNull View view) {
    // Wraps an existing view rather than inflating one; the view is expected to come from
    // fragment_shared_ticket.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSharedTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind, which takes the component first, and narrows its result
    // to this type, so a view from any other layout fails here.
    return (FragmentSharedTicketBinding)bind(component, view, R.layout.fragment_shared_ticket);
  }
}
