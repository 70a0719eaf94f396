/*
 * Holds the three image views of the QR screen as final fields, set once by the subclass's
 * constructor. Every inflate and bind here uses DataBindingUtil's default component and ends in
 * ViewDataBinding's internal inflate or bind for this layout's id; none lets a caller pass a
 * component.
 */
package com.fenrevik.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fenrevik.customer.R;

/**
 * The views of activity_bnb_qr_generate that the code reaches through this binding.
 */
public abstract class ActivityBnbQrGenerateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backArrowBtn;

  @NonNull
  public final ImageView downloadImageQr;

  @NonNull
  public final ImageView shareImageQr;

  /**
   * Only the subclass builds this, once it has found the three views.
   */
  protected ActivityBnbQrGenerateBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backArrowBtn, ImageView downloadImageQr, ImageView shareImageQr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrowBtn = backArrowBtn;
    this.downloadImageQr = downloadImageQr;
    this.shareImageQr = shareImageQr;
  }

  @NonNull
  public static ActivityBnbQrGenerateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the view is added to root as it is inflated.
    return ViewDataBinding.<ActivityBnbQrGenerateBinding>inflateInternal(inflater, R.layout.activity_bnb_qr_generate, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBnbQrGenerateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the view is detached and gets no layout params from one.
    return ViewDataBinding.<ActivityBnbQrGenerateBinding>inflateInternal(inflater, R.layout.activity_bnb_qr_generate, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBnbQrGenerateBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the layout id picks this binding class, so the
    // cast holds.
    return (ActivityBnbQrGenerateBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_bnb_qr_generate);
  }
}
