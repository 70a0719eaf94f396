/*
 * Builds the navigation request that moves from the invoice list screen to the invoice detail
 * screen and carries one invoice. The static factory creates an action whose map holds the invoice
 * under the key "model". The navigation library then reads getActionId for the destination and
 * getArguments for the Bundle passed to the detail screen, where InvoiceDetailFragmentArgs reads
 * the same key back.
 */
package com.fenrevik.customer.architecture.features.invoice.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.features.invoice.data.InvoiceModel;

import java.io.Serializable;
import java.util.HashMap;

public class InvoiceFragmentDirections {
  /**
   * Private, so instances come only from the static factory.
   */
  private InvoiceFragmentDirections() {
  }

  @NonNull
  public static ActionInvoiceFragmentToInvoiceDetailFragment actionInvoiceFragmentToInvoiceDetailFragment(
      @Nullable InvoiceModel model) {
    return new ActionInvoiceFragmentToInvoiceDetailFragment(model);
  }

  public static class ActionInvoiceFragmentToInvoiceDetailFragment implements NavDirections {
    /**
     * Maps argument name to value. A key that is present with a null value still counts as set,
     * and both getArguments and equals rely on that.
     */
    private final HashMap arguments = new HashMap();

    private ActionInvoiceFragmentToInvoiceDetailFragment(@Nullable InvoiceModel model) {
      this.arguments.put("model", model);
    }

    @NonNull
    public ActionInvoiceFragmentToInvoiceDetailFragment setModel(@Nullable InvoiceModel model) {
      this.arguments.put("model", model);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("model")) {
        InvoiceModel model = (InvoiceModel) arguments.get("model");
        // A null model always takes the Parcelable branch, because casting null succeeds. The key
        // is then written with a null value instead of being left out.
        if (Parcelable.class.isAssignableFrom(InvoiceModel.class) || model == null) {
          __result.putParcelable("model", (Parcelable) Parcelable.class.cast(model));
        } else if (Serializable.class.isAssignableFrom(InvoiceModel.class)) {
          __result.putSerializable("model", (Serializable) Serializable.class.cast(model));
        } else {
          throw new UnsupportedOperationException(InvoiceModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_invoiceFragment_to_invoiceDetailFragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionInvoiceFragmentToInvoiceDetailFragment that = (ActionInvoiceFragmentToInvoiceDetailFragment) object;
      if (arguments.containsKey("model") != that.arguments.containsKey("model")) {
        return false;
      }
      // Two null models are equal. Otherwise InvoiceModel.equals decides.
      if (getModel() != null ? !getModel().equals(that.getModel()) : that.getModel() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With a null model this gives 31 * 1 + 0 = 31. The next step gives 31 * 31 + the action id,
      // and large values wrap by int overflow.
      result = 31 * result + (getModel() != null ? getModel().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionInvoiceFragmentToInvoiceDetailFragment(actionId=" + getActionId() + "){"
          + "model=" + getModel()
          + "}";
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public InvoiceModel getModel() {
      return (InvoiceModel) arguments.get("model");
    }
  }
}
