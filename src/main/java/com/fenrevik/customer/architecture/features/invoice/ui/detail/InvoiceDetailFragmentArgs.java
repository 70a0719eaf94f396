/*
 * Holds the single invoice argument received by the invoice detail screen and converts it to and
 * from a Bundle and a SavedStateHandle. fromBundle and fromSavedStateHandle require the key
 * "model" to be present, though its value may be null, and throw if it is absent. toBundle and
 * toSavedStateHandle write the value back under the same key, choosing between Parcelable and
 * Serializable the same way InvoiceFragmentDirections does. The Builder seeds or copies the same
 * kind of map, so a changed copy can be made without touching the original.
 */
package com.fenrevik.customer.architecture.features.invoice.ui.detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.fenrevik.customer.architecture.features.invoice.data.InvoiceModel;

import java.io.Serializable;
import java.util.HashMap;

public class InvoiceDetailFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name. Instances from fromBundle, fromSavedStateHandle or the Builder's model
   * constructor contain "model", possibly with a null value.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private InvoiceDetailFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private InvoiceDetailFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static InvoiceDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    InvoiceDetailFragmentArgs __result = new InvoiceDetailFragmentArgs();
    // Sets the class loader first so that unparcelling an InvoiceModel stored in the Bundle can
    // resolve the app's class.
    bundle.setClassLoader(InvoiceDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("model")) {
      InvoiceModel model;
      // This check looks at InvoiceModel's class, not at the stored value, so it has the same
      // outcome on every call. If neither interface applied, every Bundle containing the key would
      // throw here.
      if (Parcelable.class.isAssignableFrom(InvoiceModel.class) || Serializable.class.isAssignableFrom(InvoiceModel.class)) {
        model = (InvoiceModel) bundle.get("model");
      } else {
        throw new UnsupportedOperationException(InvoiceModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("model", model);
    } else {
      // Only an absent key throws. A present key whose value is null passes and yields a null
      // model.
      throw new IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static InvoiceDetailFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    InvoiceDetailFragmentArgs __result = new InvoiceDetailFragmentArgs();
    if (savedStateHandle.contains("model")) {
      InvoiceModel model;
      // Unlike fromBundle, there is no interface check here. The stored object comes back through
      // the generic get and is assigned as an InvoiceModel.
      model = savedStateHandle.get("model");
      __result.arguments.put("model", model);
    } else {
      throw new IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public InvoiceModel getModel() {
    return (InvoiceModel) arguments.get("model");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("model")) {
      InvoiceModel model = (InvoiceModel) arguments.get("model");
      // A null model goes through the Parcelable branch, so after a round trip through fromBundle
      // the key is still present with a null value.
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

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // A fresh handle is built on each call, so setting values on it later does not change this
    // object's map.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("model")) {
      InvoiceModel model = (InvoiceModel) arguments.get("model");
      if (Parcelable.class.isAssignableFrom(InvoiceModel.class) || model == null) {
        __result.set("model", (Parcelable) Parcelable.class.cast(model));
      } else if (Serializable.class.isAssignableFrom(InvoiceModel.class)) {
        __result.set("model", (Serializable) Serializable.class.cast(model));
      } else {
        throw new UnsupportedOperationException(InvoiceModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    InvoiceDetailFragmentArgs that = (InvoiceDetailFragmentArgs) object;
    if (arguments.containsKey("model") != that.arguments.containsKey("model")) {
      return false;
    }
    if (getModel() != null ? !getModel().equals(that.getModel()) : that.getModel() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    // A null model gives 31. Otherwise the result is 31 + the model's hash, wrapping on int
    // overflow.
    result = 31 * result + (getModel() != null ? getModel().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "InvoiceDetailFragmentArgs{"
        + "model=" + getModel()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@Nullable InvoiceModel model) {
      this.arguments.put("model", model);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull InvoiceDetailFragmentArgs original) {
      // Copies the map entries, so the builder shares the same InvoiceModel instance but has its
      // own map. Calling setModel here leaves the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public InvoiceDetailFragmentArgs build() {
      // The private constructor copies the builder's map, so later setModel calls on this builder
      // do not alter args that were already built.
      InvoiceDetailFragmentArgs result = new InvoiceDetailFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setModel(@Nullable InvoiceModel model) {
      this.arguments.put("model", model);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @Nullable
    public InvoiceModel getModel() {
      return (InvoiceModel) arguments.get("model");
    }
  }
}
