/*
 * Carries the two required navigation arguments for the date-ticket screen, a "caledar" string and
 * an ExperienceDateModel, in one HashMap keyed by argument name. Instances come from fromBundle or
 * fromSavedStateHandle, which throw IllegalArgumentException when a key is missing or its value is
 * null. They can also come from Builder, which applies the same non-null rule before build copies
 * its map. toBundle and toSavedStateHandle write the values back under the same keys, so a Bundle
 * read here can be rebuilt. equals, hashCode and toString all read through the getters, so they
 * see whatever the map holds.
 */
package com.fenrevik.customer.architecture.features.hugoFun.dateTicket.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.fenrevik.customer.architecture.features.hugoFun.dateTicket.data.ExperienceDateModel;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("unused")
public class DateTicketFragmentArgs implements NavArgs {
    /**
     * Maps argument name to value using the literal keys "caledar" and "experience", which every
     * reader and writer in this class must spell the same way. Values are stored untyped, and the
     * getters cast on read, so a value of the wrong type would only surface as a
     * ClassCastException there.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Empty instance used only by the two from* factories, which then fill the map themselves.
     */
    private DateTicketFragmentArgs() {
    }

    @SuppressWarnings("CopyConstructorMissesField")
    private DateTicketFragmentArgs(@NonNull HashMap argumentsMap) {
        // Copies the entries into this instance's own map, so later Builder setters do not change
        // an instance that was already built.
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unused")
    public static DateTicketFragmentArgs fromBundle(@NonNull Bundle bundle) {
        DateTicketFragmentArgs __result = new DateTicketFragmentArgs();
        // Sets the class loader before any value is read, so that an ExperienceDateModel held in
        // the bundle can be unparcelled using this app's classes.
        bundle.setClassLoader(DateTicketFragmentArgs.class.getClassLoader());
        // Both arguments are required. A missing key and a present-but-null value both throw, so a
        // normal return always holds non-null values under both keys.
        if (bundle.containsKey("caledar")) {
            String caledar;
            caledar = bundle.getString("caledar");
            if (caledar == null) {
                throw new IllegalArgumentException("Argument \"caledar\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("caledar", caledar);
        } else {
            throw new IllegalArgumentException("Required argument \"caledar\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("experience")) {
            // Refuses to read experience unless ExperienceDateModel is Parcelable or Serializable,
            // the two ways a Bundle can carry such an object. The check throws before any value is
            // read.
            if (!Parcelable.class.isAssignableFrom(ExperienceDateModel.class)
                    && !Serializable.class.isAssignableFrom(ExperienceDateModel.class)) {
                throw new UnsupportedOperationException(ExperienceDateModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            ExperienceDateModel experience;
            // The untyped get followed by a cast reads either storage form that toBundle may
            // write. A value of another type under this key throws ClassCastException here.
            experience = (ExperienceDateModel) bundle.get("experience");
            if (experience == null) {
                throw new IllegalArgumentException("Argument \"experience\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("experience", experience);
        } else {
            throw new IllegalArgumentException("Required argument \"experience\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public static DateTicketFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        DateTicketFragmentArgs __result = new DateTicketFragmentArgs();
        // Applies the same required and non-null rules as fromBundle. Because values are read
        // straight from the handle, no class loader is set and no Parcelable or Serializable check
        // is made first.
        if (savedStateHandle.contains("caledar")) {
            String caledar;
            caledar = savedStateHandle.get("caledar");
            if (caledar == null) {
                throw new IllegalArgumentException("Argument \"caledar\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("caledar", caledar);
        } else {
            throw new IllegalArgumentException("Required argument \"caledar\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("experience")) {
            ExperienceDateModel experience;
            experience = savedStateHandle.get("experience");
            if (experience == null) {
                throw new IllegalArgumentException("Argument \"experience\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("experience", experience);
        } else {
            throw new IllegalArgumentException("Required argument \"experience\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unused")
    @NonNull
    public String getCaledar() {
        // Not null on instances made by the factories or by the Builder constructor, since both
        // reject a missing or null value.
        return (String) arguments.get("caledar");
    }

    @SuppressWarnings("unused")
    @NonNull
    public ExperienceDateModel getExperience() {
        return (ExperienceDateModel) arguments.get("experience");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Only keys present in the map are written. Through the public factories and Builder both
        // keys are always present, so the result holds both.
        if (arguments.containsKey("caledar")) {
            String caledar = (String) arguments.get("caledar");
            __result.putString("caledar", caledar);
        }
        if (arguments.containsKey("experience")) {
            ExperienceDateModel experience = (ExperienceDateModel) arguments.get("experience");
            // Picks the storage form from the declared class, trying Parcelable first and
            // Serializable second. A model that is neither throws UnsupportedOperationException
            // instead of being silently left out.
            if (Parcelable.class.isAssignableFrom(ExperienceDateModel.class) || experience == null) {
                __result.putParcelable("experience", (Parcelable) Parcelable.class.cast(experience));
            } else if (Serializable.class.isAssignableFrom(ExperienceDateModel.class)) {
                __result.putSerializable("experience", (Serializable) Serializable.class.cast(experience));
            } else {
                throw new UnsupportedOperationException(ExperienceDateModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        // Mirrors toBundle and chooses Parcelable or Serializable in the same way, so each key
        // holds what fromSavedStateHandle reads back.
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("caledar")) {
            String caledar = (String) arguments.get("caledar");
            __result.set("caledar", caledar);
        }
        if (arguments.containsKey("experience")) {
            ExperienceDateModel experience = (ExperienceDateModel) arguments.get("experience");
            if (Parcelable.class.isAssignableFrom(ExperienceDateModel.class) || experience == null) {
                __result.set("experience", (Parcelable) Parcelable.class.cast(experience));
            } else if (Serializable.class.isAssignableFrom(ExperienceDateModel.class)) {
                __result.set("experience", (Serializable) Serializable.class.cast(experience));
            } else {
                throw new UnsupportedOperationException(ExperienceDateModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        DateTicketFragmentArgs that = (DateTicketFragmentArgs) object;
        // For each argument, key presence is compared first and then the value through equals,
        // with two nulls counted as equal.
        if (arguments.containsKey("caledar") != that.arguments.containsKey("caledar")) {
            return false;
        }
        if (getCaledar() != null ? !getCaledar().equals(that.getCaledar()) : that.getCaledar() != null) {
            return false;
        }
        if (arguments.containsKey("experience") != that.arguments.containsKey("experience")) {
            return false;
        }
        if (getExperience() != null ? !getExperience().equals(that.getExperience()) : that.getExperience() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the two value hashes with the usual multiplier of 31. For example, hash codes 7
        // and 3 give (31*1+7)*31+3 = 1181. Equal values therefore give equal hashes.
        int result = 1;
        result = 31 * result + (getCaledar() != null ? getCaledar().hashCode() : 0);
        result = 31 * result + (getExperience() != null ? getExperience().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DateTicketFragmentArgs{"
                + "caledar=" + getCaledar()
                + ", experience=" + getExperience()
                + "}";
    }

    @SuppressWarnings("unused")
    public static final class Builder {
        /**
         * The Builder's own staging map. build copies it, so one Builder can produce several
         * independent instances and still be changed afterwards.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Starts from a copy of an existing instance's entries, so a caller can change one
         * argument and keep the other.
         */
        public Builder(@NonNull DateTicketFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * Checks run in order, so a null caledar throws before experience is looked at.
         */
        public Builder(@NonNull String caledar, @NonNull ExperienceDateModel experience) {
            if (caledar == null) {
                throw new IllegalArgumentException("Argument \"caledar\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("caledar", caledar);
            if (experience == null) {
                throw new IllegalArgumentException("Argument \"experience\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("experience", experience);
        }

        @SuppressWarnings("unused")
        @NonNull
        public DateTicketFragmentArgs build() {
            // Makes no checks of its own. It relies on the constructor and setters having already
            // refused null values.
            DateTicketFragmentArgs result = new DateTicketFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setCaledar(@NonNull String caledar) {
            if (caledar == null) {
                throw new IllegalArgumentException("Argument \"caledar\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("caledar", caledar);
            return this;
        }

        @NonNull
        public Builder setExperience(@NonNull ExperienceDateModel experience) {
            if (experience == null) {
                throw new IllegalArgumentException("Argument \"experience\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("experience", experience);
            return this;
        }

        @SuppressWarnings("unused")
        @NonNull
        public String getCaledar() {
            // Returns the value currently staged, before build is called.
            return (String) arguments.get("caledar");
        }

        @SuppressWarnings("unused")
        @NonNull
        public ExperienceDateModel getExperience() {
            return (ExperienceDateModel) arguments.get("experience");
        }
    }
}
