/*
 * Abstract binding for the slider_ticket layout. It exposes twenty-eight views as final fields and
 * two bindable variables, a Ticket and a HistoryQRViewModel, whose setters a subclass must supply.
 * Callers get an instance from the static inflate or bind methods. These inflate
 * R.layout.slider_ticket or wrap a view already inflated from it. The overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated ones that take it.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.data.models.Ticket;
import com.fenrevik.customer.architecture.features.hugoFun.historyQR.ui.HistoryQRViewModel;

public abstract class SliderTicketBinding extends ViewDataBinding {
  /**
   * Like every view field below, this one is non-null and final: it is set once in the constructor
   * and never reassigned.
   */
  @NonNull
  public final Button btnDetail;

  @NonNull
  public final Button btnStreaming;

  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final ConstraintLayout center;

  @NonNull
  public final ConstraintLayout containerData;

  @NonNull
  public final ConstraintLayout containerQr;

  @NonNull
  public final TextView email;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView imCode;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ConstraintLayout lineFooter;

  @NonNull
  public final LinearLayout lnStatus;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTickedId;

  @NonNull
  public final TextView tvTickedIdLabel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as a LinearLayout container, not a TextView.
   */
  @NonNull
  public final LinearLayout tvType;

  @NonNull
  public final TextView txtDatos;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtHistory;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPriceName;

  @NonNull
  public final TextView txtTickedId;

  @NonNull
  public final TextView txtUbication;

  /**
   * vLine1 and vLine2 are typed only as View, so code using them gets just the base View API.
   */
  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  /**
   * Stays null until setData runs. getData returns it unchanged.
   */
  @Bindable
  protected Ticket mData;

  /**
   * Read back by getViewModel. It is null until setViewModel is called.
   */
  @Bindable
  protected HistoryQRViewModel mViewModel;

  /**
   * Receives every view already located and only stores it. Arguments are assigned by position, so
   * callers must pass them in exactly the declared order.
   */
  public SliderTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDetail, Button btnStreaming, ConstraintLayout card, ConstraintLayout center,
      ConstraintLayout containerData, ConstraintLayout containerQr, TextView email,
      ConstraintLayout header, ImageView imCode, ImageView imgLogo, ConstraintLayout lineFooter,
      LinearLayout lnStatus, TextView name, TextView tvCount, TextView tvDate, TextView tvTickedId,
      TextView tvTickedIdLabel, TextView tvTitle, LinearLayout tvType, TextView txtDatos,
      TextView txtEmail, TextView txtHistory, TextView txtName, TextView txtPriceName,
      TextView txtTickedId, TextView txtUbication, View vLine1, View vLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDetail = btnDetail;
    this.btnStreaming = btnStreaming;
    this.card = card;
    this.center = center;
    this.containerData = containerData;
    this.containerQr = containerQr;
    this.email = email;
    this.header = header;
    this.imCode = imCode;
    this.imgLogo = imgLogo;
    this.lineFooter = lineFooter;
    this.lnStatus = lnStatus;
    this.name = name;
    this.tvCount = tvCount;
    this.tvDate = tvDate;
    this.tvTickedId = tvTickedId;
    this.tvTickedIdLabel = tvTickedIdLabel;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.txtDatos = txtDatos;
    this.txtEmail = txtEmail;
    this.txtHistory = txtHistory;
    this.txtName = txtName;
    this.txtPriceName = txtPriceName;
    this.txtTickedId = txtTickedId;
    this.txtUbication = txtUbication;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  /**
   * Left abstract so a subclass decides how the Ticket reaches the views and whether it schedules
   * a rebind.
   */
  public abstract void setData(@Nullable Ticket Data);

  @Nullable
  public Ticket getData() {
    return mData;
  }

  @Nullable
  public HistoryQRViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The counterpart of setData for the HistoryQRViewModel, also left to a subclass.
   */
  public abstract void setViewModel(@Nullable HistoryQRViewModel ViewModel);

  @NonNull
  public static SliderTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated path fills in DataBindingUtil's default component and defers to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SliderTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SliderTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SliderTicketBinding>inflateInternal(inflater, R.layout.slider_ticket, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SliderTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and with attachToRoot false, so the caller must attach the root
    // itself.
    return ViewDataBinding.<SliderTicketBinding>inflateInternal(inflater, R.layout.slider_ticket, null, false, component);
  }

  public static SliderTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SliderTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding for the view. The cast assumes the view was inflated from
    // slider_ticket.
    return (SliderTicketBinding)bind(component, view, R.layout.slider_ticket);
  }
}
