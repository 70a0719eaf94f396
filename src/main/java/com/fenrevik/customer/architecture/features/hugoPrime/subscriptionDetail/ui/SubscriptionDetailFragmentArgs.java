/*
 * Holds the two navigation arguments of the subscription detail screen in one untyped map: a
 * SubscriptionModel under the key "model" and a String under the key "from". Instances come from a
 * Bundle or a SavedStateHandle through fromBundle or fromSavedStateHandle, or from the Builder.
 * They go back out through toBundle or toSavedStateHandle, so both sides must use the same key
 * names. Each path that creates an instance rejects a missing or null value, so every instance a
 * caller receives holds both entries. The Builder keeps its own map and copies it into a new
 * instance on build, so builder and args never share a map.
 */
package com.fenrevik.customer.architecture.features.hugoPrime.subscriptionDetail.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.fenrevik.customer.architecture.features.hugoPrime.subscriptions.data.SubscriptionModel;

import java.io.Serializable;
import java.util.HashMap;

public class SubscriptionDetailFragmentArgs implements NavArgs {
    /**
     * The map is raw and keyed by argument name, so each getter casts on read and the cast is the
     * only type check after storing.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Empty instance that only the static readers use; they fill it one key at a time after
     * checking each value.
     */
    private SubscriptionDetailFragmentArgs() {
    }

    /**
     * Copies the entries instead of keeping the given map, so a Builder reused after build() does
     * not change instances it already built.
     */
    private SubscriptionDetailFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    // Exposes the backing map so the Builder can copy it.
    public static HashMap getArguments(SubscriptionDetailFragmentArgs args) {
        return args.arguments;
    }

    @NonNull
    public static SubscriptionDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
        SubscriptionDetailFragmentArgs args = new SubscriptionDetailFragmentArgs();
        // Sets this class's loader on the bundle before reading, so a parcelled SubscriptionModel
        // can be rebuilt with a loader that knows the app's classes.
        bundle.setClassLoader(SubscriptionDetailFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("model")) {
            // This checks the class itself, not the value: if SubscriptionModel were neither
            // Parcelable nor Serializable, the read would be refused with
            // UnsupportedOperationException even though the key is present.
            if (Parcelable.class.isAssignableFrom(SubscriptionModel.class) || Serializable.class.isAssignableFrom(SubscriptionModel.class)) {
                SubscriptionModel model = (SubscriptionModel) bundle.get("model");
                if (model == null) {
                    throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
                }

                args.arguments.put("model", model);
            } else {
                throw new UnsupportedOperationException(SubscriptionModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue");
        }
        // Read only after "model" succeeds, so a bundle missing both keys reports "model" first.
        if (bundle.containsKey("from")) {
            String from = bundle.getString("from");
            if (from == null) {
                throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
            }

            args.arguments.put("from", from);
        } else {
            throw new IllegalArgumentException("Required argument \"from\" is missing and does not have an android:defaultValue");
        }
        return args;
    }

    @NonNull
    public static SubscriptionDetailFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        SubscriptionDetailFragmentArgs args = new SubscriptionDetailFragmentArgs();
        // Same rules as fromBundle, but SavedStateHandle holds objects directly, so no class
        // loader or Parcelable/Serializable check comes before the cast.
        if (savedStateHandle.contains("model")) {
            SubscriptionModel model = (SubscriptionModel) savedStateHandle.get("model");
            if (model == null) {
                throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
            }

            args.arguments.put("model", model);
        } else {
            throw new IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("from")) {
            String from = (String) savedStateHandle.get("from");
            if (from == null) {
                throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
            }

            args.arguments.put("from", from);
        } else {
            throw new IllegalArgumentException("Required argument \"from\" is missing and does not have an android:defaultValue");
        }
        return args;
    }

    /**
     * Two args are equal when each key is present in both or absent in both and the values match
     * by equals, with null matching only null.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            SubscriptionDetailFragmentArgs other = (SubscriptionDetailFragmentArgs) object;
            if (this.arguments.containsKey("model") != other.arguments.containsKey("model")) {
                return false;
            } else if (this.getModel() != null ? !this.getModel().equals(other.getModel()) : other.getModel() != null) {
                return false;
            } else if (this.arguments.containsKey("from") != other.arguments.containsKey("from")) {
                return false;
            } else if (this.getFrom() != null ? !this.getFrom().equals(other.getFrom()) : other.getFrom() != null) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Combines the two hashes in key order with the usual 31 multiplier, a null adding 0: with a
     * model hash of 5 and a from hash of 7, result goes from 1 to 31*1+5 = 36, then to 36*31+7 =
     * 1123.
     */
    public int hashCode() {
        int result = 1;
        result = 31 * result + (this.getModel() != null ? this.getModel().hashCode() : 0);
        result = 31 * result + (this.getFrom() != null ? this.getFrom().hashCode() : 0);
        return result;
    }

    @NonNull
    public Bundle toBundle() {
        // A new Bundle on each call, so callers can change it without touching these args.
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("model")) {
            SubscriptionModel model = (SubscriptionModel) this.arguments.get("model");
            // A null model would take this branch because casting null succeeds, so the key would
            // still be written, holding null.
            if (Parcelable.class.isAssignableFrom(SubscriptionModel.class) || model == null) {
                bundle.putParcelable("model", (Parcelable) Parcelable.class.cast(model));
            } else if (Serializable.class.isAssignableFrom(SubscriptionModel.class)) {
                bundle.putSerializable("model", (Serializable) Serializable.class.cast(model));
            } else {
                throw new UnsupportedOperationException(SubscriptionModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("from")) {
            String from = (String) this.arguments.get("from");
            bundle.putString("from", from);
        }
        return bundle;
    }

    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        // Mirrors toBundle into a new SavedStateHandle, with the same branch order for Parcelable,
        // Serializable and neither.
        SavedStateHandle handle = new SavedStateHandle();
        if (this.arguments.containsKey("model")) {
            SubscriptionModel model = (SubscriptionModel) this.arguments.get("model");
            if (Parcelable.class.isAssignableFrom(SubscriptionModel.class) || model == null) {
                handle.set("model", (Parcelable) Parcelable.class.cast(model));
            } else if (Serializable.class.isAssignableFrom(SubscriptionModel.class)) {
                handle.set("model", (Serializable) Serializable.class.cast(model));
            } else {
                throw new UnsupportedOperationException(SubscriptionModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("from")) {
            String from = (String) this.arguments.get("from");
            handle.set("from", from);
        }
        return handle;
    }

    @NonNull
    public SubscriptionModel getModel() {
        return (SubscriptionModel) this.arguments.get("model");
    }

    @NonNull
    public String getFrom() {
        return (String) this.arguments.get("from");
    }

    @NonNull
    public String toString() {
        return "SubscriptionDetailFragmentArgs{model=" + this.getModel() + ", from=" + this.getFrom() + "}";
    }

    /**
     * Mutable companion for making or changing args: start from an existing instance or from both
     * values, call setters, then build().
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(@NonNull SubscriptionDetailFragmentArgs original) {
            // putAll copies the entries, so setters on this builder leave original unchanged,
            // though the model object itself is shared.
            this.arguments.putAll(SubscriptionDetailFragmentArgs.getArguments(original));
        }

        /**
         * The model is stored before from is checked, but a null from still throws, so a
         * half-filled builder is never returned.
         */
        public Builder(@NonNull SubscriptionModel model, @NonNull String from) {
            if (model == null) {
                throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("model", model);
            if (from == null) {
                throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("from", from);
        }

        @NonNull
        public SubscriptionDetailFragmentArgs build() {
            return new SubscriptionDetailFragmentArgs(this.arguments);
        }

        @NonNull
        public Builder setModel(@NonNull SubscriptionModel model) {
            if (model == null) {
                throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("model", model);
                return this;
            }
        }

        @NonNull
        public Builder setFrom(@NonNull String from) {
            if (from == null) {
                throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("from", from);
                return this;
            }
        }

        @NonNull
        public SubscriptionModel getModel() {
            return (SubscriptionModel) this.arguments.get("model");
        }

        @NonNull
        public String getFrom() {
            return (String) this.arguments.get("from");
        }
    }
}
