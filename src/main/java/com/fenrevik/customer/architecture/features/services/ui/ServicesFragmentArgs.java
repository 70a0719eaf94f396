/*
 * Carries two string screen arguments, receiverName and idExp, in a private map keyed by argument
 * name. fromBundle and fromSavedStateHandle fill that map from saved state. Either one replaces an
 * absent key with an empty string and rejects a key that is present with a null value. toBundle
 * and toSavedStateHandle write both keys back, again using an empty string for a missing one, so
 * reading and then writing keeps the values. The nested Builder collects values in its own map,
 * and build copies that map into a new instance.
 */
package com.fenrevik.customer.architecture.features.services.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ServicesFragmentArgs implements NavArgs {

    /**
     * Values are Strings under the keys "receiverName" and "idExp". Both factory methods always
     * store both keys. An instance built from the no-argument Builder lacks every key that was
     * never set, and its getter then returns null.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Used only by the two factory methods, which fill the map themselves after construction.
     */
    private ServicesFragmentArgs() {

    }


    @SuppressWarnings("unchecked")
    private ServicesFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static ServicesFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ServicesFragmentArgs __result = new ServicesFragmentArgs();
        // Sets the loader the bundle uses when it unparcels stored values, before any value is
        // read.
        bundle.setClassLoader(ServicesFragmentArgs.class.getClassLoader());
        // Three cases per key: present and non-null is stored as is, present but null throws, and
        // absent becomes "". For example, a bundle holding only receiverName "abc" yields
        // receiverName "abc" and idExp "".
        if (bundle.containsKey("receiverName")) {
            String receiverName;
            receiverName = bundle.getString("receiverName");
            if (receiverName == null) {
                throw new IllegalArgumentException("Argument \"receiverName\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("receiverName", receiverName);
        } else {
            __result.arguments.put("receiverName", "");
        }
        if (bundle.containsKey("idExp")) {
            String idExp;
            idExp = bundle.getString("idExp");
            if (idExp == null) {
                throw new IllegalArgumentException("Argument \"idExp\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("idExp", idExp);
        } else {
            __result.arguments.put("idExp", "");
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static ServicesFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        ServicesFragmentArgs __result = new ServicesFragmentArgs();
        // Follows the same present, null and absent rules as fromBundle, with
        // SavedStateHandle.contains and get in place of the bundle calls.
        if (savedStateHandle.contains("receiverName")) {
            String receiverName;
            receiverName = savedStateHandle.get("receiverName");
            if (receiverName == null) {
                throw new IllegalArgumentException("Argument \"receiverName\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("receiverName", receiverName);
        } else {
            __result.arguments.put("receiverName", "");
        }
        if (savedStateHandle.contains("idExp")) {
            String idExp;
            idExp = savedStateHandle.get("idExp");
            if (idExp == null) {
                throw new IllegalArgumentException("Argument \"idExp\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("idExp", idExp);
        } else {
            __result.arguments.put("idExp", "");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public static HashMap getArguments(ServicesFragmentArgs ds) {
        return ds.arguments;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getIdExp() {
        // The cast does not check for an empty value: it returns whatever fromBundle,
        // fromSavedStateHandle or the Builder stored, or null if the key was never put.
        return (String) arguments.get("idExp");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getReceiverName() {
        return (String) arguments.get("receiverName");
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
        ServicesFragmentArgs that = (ServicesFragmentArgs) object;
        // Key presence is compared first, so an instance missing a key never equals one that has
        // it. After that the values are compared with a null-safe equals.
        if (this.arguments.containsKey("receiverName") != that.arguments.containsKey("receiverName")) {
            return false;
        }
        if (getReceiverName() != null ? !getReceiverName().equals(that.getReceiverName()) : that.getReceiverName() != null) {
            return false;
        }
        if (this.arguments.containsKey("idExp") != that.arguments.containsKey("idExp")) {
            return false;
        }
        if (getIdExp() != null ? !getIdExp().equals(that.getIdExp()) : that.getIdExp() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines both values with the usual 31 multiplier, in the same order as equals, so equal
        // instances give equal hashes.
        int result = 1;
        result = 31 * result + (getReceiverName() != null ? getReceiverName().hashCode() : 0);
        result = 31 * result + (getIdExp() != null ? getIdExp().hashCode() : 0);
        return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // A missing key is written as "", which fromBundle reads back as "". An instance with only
        // idExp "7" therefore round-trips to receiverName "" and idExp "7".
        if (arguments.containsKey("receiverName")) {
            String receiverName = (String) arguments.get("receiverName");
            __result.putString("receiverName", receiverName);
        } else {
            __result.putString("receiverName", "");
        }
        if (arguments.containsKey("idExp")) {
            String idExp = (String) arguments.get("idExp");
            __result.putString("idExp", idExp);
        } else {
            __result.putString("idExp", "");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        // Uses the same defaulting as toBundle, so fromSavedStateHandle reads back the same two
        // values.
        if (arguments.containsKey("receiverName")) {
            String receiverName = (String) arguments.get("receiverName");
            __result.set("receiverName", receiverName);
        } else {
            __result.set("receiverName", "");
        }
        if (arguments.containsKey("idExp")) {
            String idExp = (String) arguments.get("idExp");
            __result.set("idExp", idExp);
        } else {
            __result.set("idExp", "");
        }
        return __result;
    }

    @Override
    public String toString() {
        return "ServicesFragmentArgs{"
                + "receiverName=" + getReceiverName()
                + ", idExp=" + getIdExp()
                + "}";
    }

    public static final class Builder {
        /**
         * Starts empty, or as a copy of an existing instance's entries. Only the two setters add
         * to it.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(@NonNull ServicesFragmentArgs original) {
            this.arguments.putAll(ServicesFragmentArgs.getArguments(original));
        }

        @SuppressWarnings("unchecked")
        public Builder() {
        }

        @NonNull
        public ServicesFragmentArgs build() {
            // The private constructor copies this map, so setters called after build do not change
            // an instance that was already built.
            ServicesFragmentArgs result = new ServicesFragmentArgs(arguments);
            return result;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setReceiverName(@NonNull String receiverName) {
            // The runtime check is needed because @NonNull alone does not stop a Java caller from
            // passing null.
            if (receiverName == null) {
                throw new IllegalArgumentException("Argument \"receiverName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("receiverName", receiverName);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setIdExp(@NonNull String idExp) {
            if (idExp == null) {
                throw new IllegalArgumentException("Argument \"idExp\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("idExp", idExp);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getIdExp() {
            // Returns null until setIdExp has been called, or until a copied original supplied the
            // key.
            return (String) arguments.get("idExp");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getReceiverName() {
            return (String) arguments.get("receiverName");
        }
    }
}
