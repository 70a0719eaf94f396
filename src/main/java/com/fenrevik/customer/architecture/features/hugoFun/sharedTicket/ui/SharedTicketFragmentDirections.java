/*
 * Creates the navigation actions that leave the shared-ticket screen: one to the home screen
 * carrying two strings, and one to a success screen carrying a SharedModel. Each action keeps its
 * arguments in an untyped map and rejects null whenever a value is set. It builds a fresh Bundle
 * from that map only when getArguments is called, and pairs it with a fixed action id from R.id. A
 * NavDirections consumer therefore gets both the action id and its arguments from one object.
 */
package com.fenrevik.customer.architecture.features.hugoFun.sharedTicket.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.features.hugoFun.sharedTicket.data.SharedModel;

import java.io.Serializable;
import java.util.HashMap;

public class SharedTicketFragmentDirections {
    /**
     * Private, so the class is used only through its static factory methods.
     */
    private SharedTicketFragmentDirections() {
    }

    /**
     * Returns a new, mutable action on each call. Both strings must be non-null or the constructor
     * throws IllegalArgumentException.
     */
    @NonNull
    public static ActionSharedToHomeFunFragment actionSharedToHomeFunFragment(
            @NonNull String receiverName, @NonNull String idExp) {
        return new ActionSharedToHomeFunFragment(receiverName, idExp);
    }

    /**
     * Returns a new action on each call. A null share makes the constructor throw
     * IllegalArgumentException.
     */
    @NonNull
    public static ActionSharedToSuccessFragment actionSharedToSuccessFragment(
            @NonNull SharedModel share) {
        return new ActionSharedToSuccessFragment(share);
    }

    @SuppressWarnings("unchecked")
    public static class ActionSharedToHomeFunFragment implements NavDirections {

        /**
         * Keyed by argument name. getArguments copies from this map into a new Bundle on every
         * call, so a setter used after one call changes only later Bundles.
         */
        private final HashMap arguments = new HashMap();

        /**
         * receiverName is checked and stored before idExp, so when both are null the exception
         * names receiverName.
         */
        @SuppressWarnings("unchecked")
        private ActionSharedToHomeFunFragment(@NonNull String receiverName, @NonNull String idExp) {
            if (receiverName == null) {
                throw new IllegalArgumentException(
                        "Argument \"receiverName\" is marked as non-null but was" +
                                " passed a null value.");
            }
            this.arguments.put("receiverName", receiverName);
            if (idExp == null) {
                throw new IllegalArgumentException(
                        "Argument \"idExp\" is marked as non-null but was passed a" +
                                " null value.");
            }
            this.arguments.put("idExp", idExp);
        }

        /**
         * Changes this action in place and returns it for chaining, so every holder of this
         * instance sees the new value.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public ActionSharedToHomeFunFragment setReceiverName(@NonNull String receiverName) {
            if (receiverName == null) {
                throw new IllegalArgumentException(
                        "Argument \"receiverName\" is marked as non-null but was" +
                                " passed a null value.");
            }
            this.arguments.put("receiverName", receiverName);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionSharedToHomeFunFragment setIdExp(@NonNull String idExp) {
            if (idExp == null) {
                throw new IllegalArgumentException(
                        "Argument \"idExp\" is marked as non-null but was passed a" +
                                " null value.");
            }
            this.arguments.put("idExp", idExp);
            return this;
        }

        /**
         * Each value goes in with putString under the same key name it has in the map, so the
         * Bundle carries exactly the stored strings.
         */
        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __outResult = new Bundle();
            if (arguments.containsKey("receiverName")) {
                String receiverName = (String) arguments.get("receiverName");
                __outResult.putString("receiverName", receiverName);
            }
            if (arguments.containsKey("idExp")) {
                String idExp = (String) arguments.get("idExp");
                __outResult.putString("idExp", idExp);
            }
            return __outResult;
        }

        /**
         * Returns a constant, so for two instances of this class the action-id comparison in
         * equals never changes the result.
         */
        @Override
        public int getActionId() {
            return R.id.action_Shared_to_HomeFunFragment;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getReceiverName() {
            return (String) arguments.get("receiverName");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getIdExp() {
            return (String) arguments.get("idExp");
        }

        /**
         * Equal when both strings match by String.equals and the action ids match. Each value is
         * null-checked even though the setters never store null.
         */
        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionSharedToHomeFunFragment that = (ActionSharedToHomeFunFragment) object;
            if (arguments.containsKey("receiverName") != that.arguments.containsKey(
                    "receiverName")) {
                return false;
            }
            if (getReceiverName() != null ? !getReceiverName().equals(
                    that.getReceiverName()) : that.getReceiverName() != null) {
                return false;
            }
            if (arguments.containsKey("idExp") != that.arguments.containsKey("idExp")) {
                return false;
            }
            if (getIdExp() != null ? !getIdExp().equals(that.getIdExp()) : that.getIdExp() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Folds receiverName, idExp and the action id with the 31 multiplier. With string hashes a
         * and b and action id n, the result is 31*(31*(31*1+a)+b)+n, wrapping on int overflow.
         */
        @SuppressWarnings("unchecked")
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getReceiverName() != null ? getReceiverName().hashCode() : 0);
            result = 31 * result + (getIdExp() != null ? getIdExp().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @SuppressWarnings("unchecked")
        @Override
        public String toString() {
            return "ActionSharedToHomeFunFragment(actionId=" + getActionId() + "){"
                    + "receiverName=" + getReceiverName()
                    + ", idExp=" + getIdExp()
                    + "}";
        }

    }

    /**
     * Carries a single SharedModel. It follows the same pattern as the home action: null check on
     * set, chained setter, and a Bundle built on demand.
     */
    @SuppressWarnings("unchecked")
    public static class ActionSharedToSuccessFragment implements NavDirections {

        private final HashMap arguments = new HashMap();

        /**
         * Stores share only after the null check, so an instance never holds a null share.
         */
        @SuppressWarnings("unchecked")
        private ActionSharedToSuccessFragment(@NonNull SharedModel share) {
            if (share == null) {
                throw new IllegalArgumentException(
                        "Argument \"share\" is marked as non-null but was passed" +
                                " a null value.");
            }
            this.arguments.put("share", share);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionSharedToSuccessFragment setShare(@NonNull SharedModel share) {
            if (share == null) {
                throw new IllegalArgumentException(
                        "Argument \"share\" is marked as non-null but was passed" +
                                " a null value.");
            }
            this.arguments.put("share", share);
            return this;
        }

        /**
         * Chooses how to store share from SharedModel's class: putParcelable if it implements
         * Parcelable, putSerializable if it is only Serializable. Otherwise it throws
         * UnsupportedOperationException, and that happens when getArguments is called, not when
         * the action is created.
         */
        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __outResult = new Bundle();
            if (arguments.containsKey("share")) {
                SharedModel share = (SharedModel) arguments.get(
                        "share");
                // A null share would take the Parcelable branch, since Class.cast accepts null.
                if (Parcelable.class.isAssignableFrom(SharedModel.class) || share == null) {
                    __outResult.putParcelable("share", (Parcelable) Parcelable.class.cast(share));
                } else if (Serializable.class.isAssignableFrom(SharedModel.class)) {
                    __outResult.putSerializable("share",
                            (Serializable) Serializable.class.cast(share));
                } else {
                    throw new UnsupportedOperationException(
                            SharedModel.class.getName() + " must implement Parcelable" +
                                    " or Serializable or must be an Enum.");
                }
            }
            return __outResult;
        }

        @Override
        public int getActionId() {
            return R.id.action_Shared_to_SuccessFragment;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public SharedModel getShare() {
            return (SharedModel) arguments.get("share");
        }

        /**
         * Equal when share matches by its own equals and the action ids match; the key-presence
         * check goes first.
         */
        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionSharedToSuccessFragment that = (ActionSharedToSuccessFragment) object;
            if (arguments.containsKey("share") != that.arguments.containsKey("share")) {
                return false;
            }
            if (getShare() != null ? !getShare().equals(that.getShare()) : that.getShare() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * With a share hash h and action id n, the result is 31*(31*1+h)+n, which is 961+31h+n
         * before int overflow wraps it.
         */
        @SuppressWarnings("unchecked")
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getShare() != null ? getShare().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @SuppressWarnings("unchecked")
        @Override
        public String toString() {
            return "ActionSharedToSuccessFragment(actionId=" + getActionId() + "){"
                    + "share=" + getShare()
                    + "}";
        }

    }
}
