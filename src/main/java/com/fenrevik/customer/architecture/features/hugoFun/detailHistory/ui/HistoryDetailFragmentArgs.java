/*
 * Holds the required navigation arguments for the history detail screen: a MyExperience under
 * "ticket" and a MyTransfer array under "transfer", both in one HashMap. fromBundle and
 * fromSavedStateHandle read both keys and throw IllegalArgumentException when either is missing or
 * null. Builder applies the same checks for callers who assemble the arguments in code. toBundle
 * and toSavedStateHandle write the values back under the same keys, with the array stored in a
 * Bundle as a parcelable array. At each step the array is handled separately from the single
 * ticket, because a Bundle gives it back as Parcelable[].
 */
package com.fenrevik.customer.architecture.features.hugoFun.detailHistory.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.fenrevik.customer.architecture.data.models.MyExperience;
import com.fenrevik.customer.architecture.data.models.MyTransfer;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

@SuppressWarnings("unused")
public class HistoryDetailFragmentArgs implements NavArgs {
    /**
     * Values are keyed by "ticket" and "transfer", and the getters cast on read.
     */
    private final HashMap arguments = new HashMap();

    private HistoryDetailFragmentArgs() {
    }

    @SuppressWarnings("CopyConstructorMissesField")
    private HistoryDetailFragmentArgs(@NonNull HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unused")
    public static HistoryDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
        HistoryDetailFragmentArgs __result = new HistoryDetailFragmentArgs();
        // Sets the class loader before any read, so MyExperience and MyTransfer values can be
        // unparcelled using this app's classes.
        bundle.setClassLoader(HistoryDetailFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("ticket")) {
            // Refuses to read ticket unless MyExperience is Parcelable or Serializable, the two
            // ways a Bundle can carry it.
            if (!Parcelable.class.isAssignableFrom(MyExperience.class)
                    && !Serializable.class.isAssignableFrom(MyExperience.class)) {
                throw new UnsupportedOperationException(MyExperience.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            MyExperience ticket;
            ticket = (MyExperience) bundle.get("ticket");
            if (ticket == null) {
                throw new IllegalArgumentException("Argument \"ticket\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("ticket", ticket);
        } else {
            throw new IllegalArgumentException("Required argument \"ticket\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("transfer")) {
            MyTransfer[] transfer;
            // getParcelableArray returns an array typed Parcelable[], so it is copied element by
            // element into a fresh MyTransfer[], the type the getter casts to. System.arraycopy
            // throws ArrayStoreException if any element is not a MyTransfer.
            Parcelable[] __array = bundle.getParcelableArray("transfer");
            if (__array != null) {
                transfer = new MyTransfer[__array.length];
                System.arraycopy(__array, 0, transfer, 0, __array.length);
            } else {
                transfer = null;
            }
            // Only a null array is refused here. An empty array of length 0 copies nothing and is
            // accepted as a valid argument.
            if (transfer == null) {
                throw new IllegalArgumentException("Argument \"transfer\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("transfer", transfer);
        } else {
            throw new IllegalArgumentException("Required argument \"transfer\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public static HistoryDetailFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        HistoryDetailFragmentArgs __result = new HistoryDetailFragmentArgs();
        if (savedStateHandle.contains("ticket")) {
            MyExperience ticket;
            ticket = savedStateHandle.get("ticket");
            if (ticket == null) {
                throw new IllegalArgumentException("Argument \"ticket\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("ticket", ticket);
        } else {
            throw new IllegalArgumentException("Required argument \"ticket\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("transfer")) {
            MyTransfer[] transfer;
            // No element copy is made here; the stored value is taken directly as a MyTransfer[].
            transfer = savedStateHandle.get("transfer");
            if (transfer == null) {
                throw new IllegalArgumentException("Argument \"transfer\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("transfer", transfer);
        } else {
            throw new IllegalArgumentException("Required argument \"transfer\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unused")
    @NonNull
    public MyExperience getTicket() {
        return (MyExperience) arguments.get("ticket");
    }

    @SuppressWarnings("unused")
    @NonNull
    public MyTransfer[] getTransfer() {
        // Returns the stored array itself rather than a copy, so changes a caller makes to its
        // elements are seen by this instance.
        return (MyTransfer[]) arguments.get("transfer");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("ticket")) {
            MyExperience ticket = (MyExperience) arguments.get("ticket");
            // Chooses the ticket's storage form from the declared class, Parcelable first and then
            // Serializable. A type that is neither throws UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(MyExperience.class) || ticket == null) {
                __result.putParcelable("ticket", (Parcelable) Parcelable.class.cast(ticket));
            } else if (Serializable.class.isAssignableFrom(MyExperience.class)) {
                __result.putSerializable("ticket", (Serializable) Serializable.class.cast(ticket));
            } else {
                throw new UnsupportedOperationException(MyExperience.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("transfer")) {
            MyTransfer[] transfer = (MyTransfer[]) arguments.get("transfer");
            // Stored with putParcelableArray, which takes a Parcelable[], so MyTransfer must be a
            // Parcelable type. fromBundle reads it back with getParcelableArray and copies it into
            // a typed array.
            __result.putParcelableArray("transfer", transfer);
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("ticket")) {
            MyExperience ticket = (MyExperience) arguments.get("ticket");
            if (Parcelable.class.isAssignableFrom(MyExperience.class) || ticket == null) {
                __result.set("ticket", (Parcelable) Parcelable.class.cast(ticket));
            } else if (Serializable.class.isAssignableFrom(MyExperience.class)) {
                __result.set("ticket", (Serializable) Serializable.class.cast(ticket));
            } else {
                throw new UnsupportedOperationException(MyExperience.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("transfer")) {
            MyTransfer[] transfer = (MyTransfer[]) arguments.get("transfer");
            // Stored as the typed array, which is the form fromSavedStateHandle reads back without
            // copying.
            __result.set("transfer", transfer);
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
        HistoryDetailFragmentArgs that = (HistoryDetailFragmentArgs) object;
        // For each argument, key presence is compared before the value, so an instance lacking a
        // key never equals one that holds it.
        if (arguments.containsKey("ticket") != that.arguments.containsKey("ticket")) {
            return false;
        }
        if (getTicket() != null ? !getTicket().equals(that.getTicket()) : that.getTicket() != null) {
            return false;
        }
        if (arguments.containsKey("transfer") != that.arguments.containsKey("transfer")) {
            return false;
        }
        if (getTransfer() != null ? !getTransfer().equals(that.getTransfer()) : that.getTransfer() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getTicket() != null ? getTicket().hashCode() : 0);
        // Arrays.hashCode combines the element hashes in order and gives 0 for a null array.
        result = 31 * result + Arrays.hashCode(getTransfer());
        return result;
    }

    @Override
    public String toString() {
        return "HistoryDetailFragmentArgs{"
                + "ticket=" + getTicket()
                + ", transfer=" + getTransfer()
                + "}";
    }

    @SuppressWarnings("unused")
    public static final class Builder {
        /**
         * The Builder's own staging map. build copies the map but shares the stored ticket and
         * array objects.
         */
        private final HashMap arguments = new HashMap();

        public Builder(@NonNull HistoryDetailFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * Checks run in order, so a null ticket throws before transfer is looked at. An empty
         * transfer array passes.
         */
        public Builder(@NonNull MyExperience ticket, @NonNull MyTransfer[] transfer) {
            if (ticket == null) {
                throw new IllegalArgumentException("Argument \"ticket\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("ticket", ticket);
            if (transfer == null) {
                throw new IllegalArgumentException("Argument \"transfer\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("transfer", transfer);
        }

        @SuppressWarnings("unused")
        @NonNull
        public HistoryDetailFragmentArgs build() {
            // The new instance gets its own map but refers to the same ticket object and array.
            // Later changes to that array's elements therefore show in both.
            HistoryDetailFragmentArgs result = new HistoryDetailFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setTicket(@NonNull MyExperience ticket) {
            if (ticket == null) {
                throw new IllegalArgumentException("Argument \"ticket\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("ticket", ticket);
            return this;
        }

        @NonNull
        public Builder setTransfer(@NonNull MyTransfer[] transfer) {
            // Only null is rejected; an empty array is stored as given.
            if (transfer == null) {
                throw new IllegalArgumentException("Argument \"transfer\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("transfer", transfer);
            return this;
        }

        @SuppressWarnings("unused")
        @NonNull
        public MyExperience getTicket() {
            return (MyExperience) arguments.get("ticket");
        }

        @SuppressWarnings("unused")
        @NonNull
        public MyTransfer[] getTransfer() {
            // Returns the staged array itself, before build is called.
            return (MyTransfer[]) arguments.get("transfer");
        }
    }
}
