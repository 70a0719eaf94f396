/*
 * Carries one required argument, a SuccessNormalStyleModel stored under the key "model".
 * fromBundle and fromSavedStateHandle throw IllegalArgumentException when the key is absent or its
 * value is null, since this argument has no default. toBundle and toSavedStateHandle store the
 * model as Parcelable when its class implements Parcelable, otherwise as Serializable. Both
 * Builder constructors and setModel reject null, so every instance built through this class holds
 * a non-null model.
 */
package com.fenrevik.customer.architecture.features.success.ui.successNormalStyle;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.fenrevik.customer.architecture.features.success.data.models.SuccessNormalStyleModel;

import java.io.Serializable;
import java.util.HashMap;

public class SuccessNormalStyleFragmentArgs implements NavArgs {

    /**
     * Holds the single "model" entry. Every path that creates an instance puts a non-null model
     * here before returning.
     */
    private final HashMap arguments = new HashMap();

    private SuccessNormalStyleFragmentArgs() {

    }


    @SuppressWarnings("unchecked")
    private SuccessNormalStyleFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static SuccessNormalStyleFragmentArgs fromBundle(@NonNull Bundle bundle) {
        SuccessNormalStyleFragmentArgs __result = new SuccessNormalStyleFragmentArgs();
        // Bundle.get may unparcel the model, which needs a loader that can find the model class.
        bundle.setClassLoader(SuccessNormalStyleFragmentArgs.class.getClassLoader());
        // Unlike ServicesFragmentArgs there is no default value here: a missing key throws, and so
        // does a present key holding null.
        if (bundle.containsKey("model")) {
            // This test depends only on the model class and not on the bundle contents, so it
            // gives the same answer on every call. If the class is neither Parcelable nor
            // Serializable, every call throws UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(SuccessNormalStyleModel.class) || Serializable.class.isAssignableFrom(SuccessNormalStyleModel.class)) {
                SuccessNormalStyleModel model;
                // Bundle.get returns an untyped value, so a value of another type under "model"
                // fails here with ClassCastException.
                model = (SuccessNormalStyleModel) bundle.get("model");
                if (model == null) {
                    throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("model", model);
            } else {
                throw new UnsupportedOperationException(SuccessNormalStyleModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static SuccessNormalStyleFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        SuccessNormalStyleFragmentArgs __result = new SuccessNormalStyleFragmentArgs();
        // There is no Parcelable or Serializable check on this path, because SavedStateHandle.get
        // returns the stored object directly.
        if (savedStateHandle.contains("model")) {
            SuccessNormalStyleModel model;
            model = savedStateHandle.get("model");
            if (model == null) {
                throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("model", model);
        } else {
            throw new IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public static HashMap getArguments(SuccessNormalStyleFragmentArgs ds) {
        return ds.arguments;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SuccessNormalStyleModel getModel() {
        // Non-null for every instance, because every constructor path stores a model.
        return (SuccessNormalStyleModel) arguments.get("model");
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
        SuccessNormalStyleFragmentArgs that = (SuccessNormalStyleFragmentArgs) object;
        // Equality is decided by the model's own equals, after checking that both maps hold the
        // key.
        if (this.arguments.containsKey("model") != that.arguments.containsKey("model")) {
            return false;
        }
        if (getModel() != null ? !getModel().equals(that.getModel()) : that.getModel() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Only the model contributes, so the result is 31 + model.hashCode(), matching equals.
        result = 31 * result + (getModel() != null ? getModel().hashCode() : 0);
        return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("model")) {
            SuccessNormalStyleModel model = (SuccessNormalStyleModel) arguments.get("model");
            // Parcelable is tried first, so a model class that implements both interfaces is
            // stored with putParcelable.
            if (Parcelable.class.isAssignableFrom(SuccessNormalStyleModel.class) || model == null) {
                __result.putParcelable("model", (Parcelable) Parcelable.class.cast(model));
            } else if (Serializable.class.isAssignableFrom(SuccessNormalStyleModel.class)) {
                __result.putSerializable("model", (Serializable) Serializable.class.cast(model));
            } else {
                throw new UnsupportedOperationException(SuccessNormalStyleModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("model")) {
            SuccessNormalStyleModel model = (SuccessNormalStyleModel) arguments.get("model");
            // Uses the same type order as toBundle, so fromSavedStateHandle later finds the model
            // under "model".
            if (Parcelable.class.isAssignableFrom(SuccessNormalStyleModel.class) || model == null) {
                __result.set("model", (Parcelable) Parcelable.class.cast(model));
            } else if (Serializable.class.isAssignableFrom(SuccessNormalStyleModel.class)) {
                __result.set("model", (Serializable) Serializable.class.cast(model));
            } else {
                throw new UnsupportedOperationException(SuccessNormalStyleModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    public String toString() {
        return "SuccessNormalStyleFragmentArgs{"
                + "model=" + getModel()
                + "}";
    }

    public static final class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(@NonNull SuccessNormalStyleFragmentArgs original) {
            this.arguments.putAll(SuccessNormalStyleFragmentArgs.getArguments(original));
        }

        @SuppressWarnings("unchecked")
        public Builder(@NonNull SuccessNormalStyleModel model) {
            if (model == null) {
                throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("model", model);
        }

        @NonNull
        public SuccessNormalStyleFragmentArgs build() {
            SuccessNormalStyleFragmentArgs result = new SuccessNormalStyleFragmentArgs(arguments);
            return result;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setModel(@NonNull SuccessNormalStyleModel model) {
            if (model == null) {
                throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("model", model);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public SuccessNormalStyleModel getModel() {
            return (SuccessNormalStyleModel) arguments.get("model");
        }
    }
}
