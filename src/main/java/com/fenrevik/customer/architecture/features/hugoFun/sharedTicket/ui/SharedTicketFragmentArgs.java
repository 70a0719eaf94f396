/*
 * Holds the three required arguments for the shared-ticket screen (a Ticket array, one Ticket and
 * a MyExperience) in one untyped map keyed by "list", "ticket" and "experience". Instances come
 * only from fromBundle, fromSavedStateHandle or the nested Builder. Each of those paths either
 * stores all three keys with non-null values or throws, so the typed getters never meet a missing
 * key. toBundle and toSavedStateHandle write the same keys back out, so the matching from-method
 * can rebuild the three values. equals, hashCode and toString read through the getters rather than
 * the map.
 */
package com.fenrevik.customer.architecture.features.hugoFun.sharedTicket.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.fenrevik.customer.architecture.data.models.MyExperience;
import com.fenrevik.customer.architecture.data.models.Ticket;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public class SharedTicketFragmentArgs implements NavArgs {
    /**
     * Values are a Ticket[], a Ticket or a MyExperience under their argument names. The map is
     * raw, so each getter casts, and a value of the wrong type fails only at that cast.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Used only by the two static factories, which fill every key or throw before returning.
     */
    private SharedTicketFragmentArgs () {
    }

    /**
     * Copies the Builder's map rather than keeping it, so setter calls made on that Builder after
     * build() do not change an instance already returned.
     */
    @SuppressWarnings("unchecked")
    private SharedTicketFragmentArgs(HashMap argsMap) {
        this.arguments.putAll(argsMap);
    }

    /**
     * Reads the arguments in the order list, ticket, experience, and throws
     * IllegalArgumentException at the first one that is absent or null. For example, a Bundle
     * lacking only "experience" still reads list and ticket before it fails.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public static SharedTicketFragmentArgs fromBundle(@NonNull Bundle bundle) {
        SharedTicketFragmentArgs __result = new SharedTicketFragmentArgs();
        // Sets the class loader before any read so the Bundle can unmarshal the app's own
        // Parcelable types; without it, reading Ticket or MyExperience values can fail.
        bundle.setClassLoader(SharedTicketFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("list")) {
            Ticket[] list = null;
            // getParcelableArray yields a Parcelable[], not a Ticket[], so the elements are copied
            // into a new Ticket array. System.arraycopy throws ArrayStoreException if any element
            // is not a Ticket. A null array leaves list null, which the check below rejects.
            Parcelable[] __array = bundle.getParcelableArray("list");
            if (__array != null) {
                list = new Ticket[__array.length];
                System.arraycopy(__array, 0, list, 0, __array.length);
            }
            if (list == null) {
                throw new IllegalArgumentException("Argument \"list\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("list", list);
        } else {
            throw new IllegalArgumentException("Required argument \"list\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("ticket")) {
            Ticket ticket = null;
            // Decides at run time whether the stored value may be read with get. If Ticket were
            // neither Parcelable nor Serializable, this throws UnsupportedOperationException. A
            // value of another type under "ticket" fails the cast with ClassCastException.
            if (Parcelable.class.isAssignableFrom(Ticket.class) || Serializable.class.isAssignableFrom(Ticket.class)) {
                ticket = (Ticket)bundle.get("ticket");
            } else {
                throw new UnsupportedOperationException(Ticket.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            if (ticket == null) {
                throw new IllegalArgumentException("Argument \"ticket\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("ticket", ticket);
        } else {
            throw new IllegalArgumentException("Required argument \"ticket\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("experience")) {
            MyExperience experience = null;
            // Same class check and cast as for ticket, applied to MyExperience.
            if (Parcelable.class.isAssignableFrom(MyExperience.class) || Serializable.class.isAssignableFrom(MyExperience.class)) {
                experience = (MyExperience)bundle.get("experience");
            } else {
                throw new UnsupportedOperationException(MyExperience.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            if (experience == null) {
                throw new IllegalArgumentException("Argument \"experience\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("experience", experience);
        } else {
            throw new IllegalArgumentException("Required argument \"experience\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    /**
     * Applies the same required, non-null rules as fromBundle. Values come straight from the
     * handle through its generic get, so there is no class-loader setup and no element copy. A
     * value of the wrong type throws ClassCastException at the assignment.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public static SharedTicketFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        SharedTicketFragmentArgs __result = new SharedTicketFragmentArgs();
        if (savedStateHandle.contains("list")) {
            Ticket[] list = savedStateHandle.get("list");
            if (list == null) {
                throw new IllegalArgumentException("Argument \"list\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("list", list);
        } else {
            throw new IllegalArgumentException("Required argument \"list\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("ticket")) {
            Ticket ticket;
            ticket = savedStateHandle.get("ticket");
            if (ticket == null) {
                throw new IllegalArgumentException("Argument \"ticket\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("ticket", ticket);
        } else {
            throw new IllegalArgumentException("Required argument \"ticket\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("experience")) {
            MyExperience experience;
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

    /**
     * Each getter casts straight from the map. Because every construction path stores all three
     * keys with non-null values, the result is never null for an instance of this class.
     */
    @SuppressWarnings("unchecked")
    public @NonNull Ticket[] getList() {
        return (Ticket[]) arguments.get("list");
    }

    @SuppressWarnings("unchecked")
    public @NonNull Ticket getTicket() {
        return (Ticket) arguments.get("ticket");
    }

    @SuppressWarnings("unchecked")
    public @NonNull MyExperience getExperience() {
        return (MyExperience) arguments.get("experience");
    }

    /**
     * Writes each stored key under the same name so fromBundle can read the result back. The list
     * goes in as a Parcelable array. Ticket and experience use putParcelable when their class is
     * Parcelable and putSerializable otherwise; if neither applies, the method throws
     * UnsupportedOperationException.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("list")) {
            Ticket[] list = (Ticket[]) arguments.get("list");
            __result.putParcelableArray("list", list);
        }
        if (arguments.containsKey("ticket")) {
            Ticket ticket = (Ticket) arguments.get("ticket");
            // A null ticket also takes the putParcelable branch, because Class.cast(null) returns
            // null without a type check.
            if (Parcelable.class.isAssignableFrom(Ticket.class) || ticket == null) {
                __result.putParcelable("ticket", (Parcelable) Parcelable.class.cast(ticket));
            } else if (Serializable.class.isAssignableFrom(Ticket.class)) {
                __result.putSerializable("ticket", (Serializable) Serializable.class.cast(ticket));
            } else {
                throw new UnsupportedOperationException(Ticket.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("experience")) {
            MyExperience experience = (MyExperience) arguments.get("experience");
            if (Parcelable.class.isAssignableFrom(MyExperience.class) || experience == null) {
                __result.putParcelable("experience", (Parcelable) Parcelable.class.cast(experience));
            } else if (Serializable.class.isAssignableFrom(MyExperience.class)) {
                __result.putSerializable("experience", (Serializable) Serializable.class.cast(experience));
            } else {
                throw new UnsupportedOperationException(MyExperience.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    /**
     * Builds a new SavedStateHandle with the same three keys for fromSavedStateHandle to read. The
     * Parcelable and Serializable casts only change the static type handed to set; the same object
     * is stored either way.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("list")) {
            Ticket[] list = (Ticket[]) arguments.get("list");
            __result.set("list", list);
        }
        if (arguments.containsKey("ticket")) {
            Ticket ticket = (Ticket) arguments.get("ticket");
            if (Parcelable.class.isAssignableFrom(Ticket.class) || ticket == null) {
                __result.set("ticket", (Parcelable) Parcelable.class.cast(ticket));
            } else if (Serializable.class.isAssignableFrom(Ticket.class)) {
                __result.set("ticket", (Serializable) Serializable.class.cast(ticket));
            } else {
                throw new UnsupportedOperationException(Ticket.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("experience")) {
            MyExperience experience = (MyExperience) arguments.get("experience");
            if (Parcelable.class.isAssignableFrom(MyExperience.class) || experience == null) {
                __result.set("experience", (Parcelable) Parcelable.class.cast(experience));
            } else if (Serializable.class.isAssignableFrom(MyExperience.class)) {
                __result.set("experience", (Serializable) Serializable.class.cast(experience));
            } else {
                throw new UnsupportedOperationException(MyExperience.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    /**
     * Two instances are equal when each key is present in both or in neither and the values match.
     * Keys are checked in the order list, ticket, experience, returning false at the first
     * difference.
     */
    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Uses getClass rather than instanceof, so an instance of a subclass never equals an
        // instance of this class.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        SharedTicketFragmentArgs that = (SharedTicketFragmentArgs) object;
        if (arguments.containsKey("list") != that.arguments.containsKey("list")) {
            return false;
        }
        if (getList() != null ? !getList().equals(that.getList()) : that.getList() != null) {
            return false;
        }
        if (arguments.containsKey("ticket") != that.arguments.containsKey("ticket")) {
            return false;
        }
        if (getTicket() != null ? !getTicket().equals(that.getTicket()) : that.getTicket() != null) {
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

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
        // Folds the three values in with the 31 multiplier, and a null value counts as 0. For
        // example, an empty list has Arrays.hashCode 1, so the result is 31*1+1 = 32 before the
        // ticket and experience hashes are folded in the same way.
        int __result = 1;
        __result = 31 * __result + Arrays.hashCode(getList());
        __result = 31 * __result + (getTicket() != null ? getTicket().hashCode() : 0);
        __result = 31 * __result + (getExperience() != null ? getExperience().hashCode() : 0);
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
        return "SharedTicketFragmentArgs{"
            + "list=" + getList()
            + ", ticket=" + getTicket()
            + ", experience=" + getExperience()
            + "}";
    }

    /**
     * Collects the three arguments in its own map until build() copies them into a new
     * SharedTicketFragmentArgs. The same Builder can be changed and built again without affecting
     * instances it built before.
     */
    @SuppressWarnings("unchecked")
    public static final class Builder {
        private final HashMap _argumentsMap = new HashMap();

        /**
         * Starts from an existing instance's values. putAll copies references, so the Ticket array
         * is shared with original, not duplicated.
         */
        public Builder(@NonNull SharedTicketFragmentArgs original) {
            this._argumentsMap.putAll(original.arguments);
        }

        /**
         * Requires all three values up front, which is what keeps every built instance complete. A
         * null value throws IllegalArgumentException that names that argument.
         */
        @SuppressWarnings("unchecked")
        public Builder(@NonNull Ticket[] list,  @NonNull Ticket ticket, @NonNull MyExperience experience) {
            if (list == null) {
                throw new IllegalArgumentException("Argument \"list\" is marked as non-null but was passed a null value.");
            }
            this._argumentsMap.put("list", list);
            if (ticket == null) {
                throw new IllegalArgumentException("Argument \"ticket\" is marked as non-null but was passed a null value.");
            }
            this._argumentsMap.put("ticket", ticket);
            if (experience == null) {
                throw new IllegalArgumentException("Argument \"experience\" is marked as non-null but was passed a null value.");
            }
            this._argumentsMap.put("experience", experience);
        }

        @SuppressWarnings("unchecked")
        public @NonNull SharedTicketFragmentArgs build() {
            SharedTicketFragmentArgs result = new SharedTicketFragmentArgs(_argumentsMap);
            return result;
        }

        /**
         * Each setter replaces one value and returns this for chaining. Null is rejected so that
         * build() never produces an instance holding null.
         */
        @SuppressWarnings("unchecked")
        public @NonNull Builder setList(@NonNull Ticket[] list) {
            if (list == null) {
                throw new IllegalArgumentException("Argument \"list\" is marked as non-null but was passed a null value.");
            }
            this._argumentsMap.put("list", list);
            return this;
        }

        @SuppressWarnings("unchecked")
        public @NonNull Builder setTicket(@NonNull Ticket ticket) {
            if (ticket == null) {
                throw new IllegalArgumentException("Argument \"ticket\" is marked as non-null but was passed a null value.");
            }
            this._argumentsMap.put("ticket", ticket);
            return this;
        }

        @SuppressWarnings("unchecked")
        public @NonNull Builder setExperience(@NonNull MyExperience experience) {
            if (experience == null) {
                throw new IllegalArgumentException("Argument \"experience\" is marked as non-null but was passed a null value.");
            }
            this._argumentsMap.put("experience", experience);
            return this;
        }

        /**
         * Reads the values set so far. Since both constructors fill all three keys, these getters
         * also never return null.
         */
        @SuppressWarnings("unchecked")
        public @NonNull Ticket[] getList() {
            return (Ticket[])this._argumentsMap.get("list");
        }

        @SuppressWarnings("unchecked")
        public @NonNull Ticket getTicket() {
            return (Ticket)this._argumentsMap.get("ticket");
        }

        @SuppressWarnings("unchecked")
        public @NonNull MyExperience getExperience() {
            return (MyExperience)this._argumentsMap.get("experience");
        }
    }
}
