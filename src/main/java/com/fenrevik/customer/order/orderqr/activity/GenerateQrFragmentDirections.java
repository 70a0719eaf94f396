/*
 * Builds the navigation action from the QR screen to the success screen, carrying one required
 * SuccessNormalStyleModel argument. The static factory checks the model and stores it in the
 * action's map. Navigation then reads getActionId for the destination and getArguments for a
 * Bundle, where the model is stored as a Parcelable or a Serializable depending on the type it
 * implements.
 */
package com.fenrevik.customer.order.orderqr.activity;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.features.success.data.models.SuccessNormalStyleModel;

import java.io.Serializable;
import java.util.HashMap;

public class GenerateQrFragmentDirections {
  private GenerateQrFragmentDirections() {
  }

  @NonNull
  public static ActionOrderQrProcessFragmentToNavigationSuccessNormalStyle actionOrderQrProcessFragmentToNavigationSuccessNormalStyle(
      @NonNull SuccessNormalStyleModel model) {
    return new ActionOrderQrProcessFragmentToNavigationSuccessNormalStyle(model);
  }

  public static class ActionOrderQrProcessFragmentToNavigationSuccessNormalStyle implements NavDirections {
    /**
     * Holds the single "model" entry. The raw map type is why getModel casts.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionOrderQrProcessFragmentToNavigationSuccessNormalStyle(
        @NonNull SuccessNormalStyleModel model) {
      if (model == null) {
        throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("model", model);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionOrderQrProcessFragmentToNavigationSuccessNormalStyle setModel(
        @NonNull SuccessNormalStyleModel model) {
      if (model == null) {
        throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("model", model);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("model")) {
        SuccessNormalStyleModel model = (SuccessNormalStyleModel) arguments.get("model");
        // The choice depends on the declared class SuccessNormalStyleModel, not on the runtime
        // instance. A null model also takes the Parcelable branch, since casting null always
        // succeeds.
        if (Parcelable.class.isAssignableFrom(SuccessNormalStyleModel.class) || model == null) {
          __result.putParcelable("model", Parcelable.class.cast(model));
        } else if (Serializable.class.isAssignableFrom(SuccessNormalStyleModel.class)) {
          __result.putSerializable("model", Serializable.class.cast(model));
        } else {
          // Reached only if SuccessNormalStyleModel implements neither interface, and then it
          // fails on every call with a model stored.
          throw new UnsupportedOperationException(SuccessNormalStyleModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Fixed action id that navigation resolves to the success destination, and it is the same
      // for every instance.
      return R.id.action_orderQrProcessFragment_to_navigation_success_normal_style;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SuccessNormalStyleModel getModel() {
      return (SuccessNormalStyleModel) arguments.get("model");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionOrderQrProcessFragmentToNavigationSuccessNormalStyle that = (ActionOrderQrProcessFragmentToNavigationSuccessNormalStyle) object;
      if (arguments.containsKey("model") != that.arguments.containsKey("model")) {
        return false;
      }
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
      // Combines the model hash and the action id as 31 * (31 * 1 + h(model)) + actionId, with a
      // null model contributing 0 and int overflow wrapping.
      int result = 1;
      result = 31 * result + (getModel() != null ? getModel().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOrderQrProcessFragmentToNavigationSuccessNormalStyle(actionId=" + getActionId() + "){"
          + "model=" + getModel()
          + "}";
    }
  }
}
