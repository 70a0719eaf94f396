/*
 * Describes the single navigation action from the date-ticket screen to checkout, which carries
 * one required AvailableModel under the key "experience". The static actionToCheckoutFragment
 * factory creates the action, and setExperience can replace its value. Androidx navigation then
 * reads getActionId and getArguments to perform the move. equals and hashCode cover both the
 * argument and the action id.
 */
package com.fenrevik.customer.architecture.features.hugoFun.dateTicket.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.fenrevik.customer.R;
import com.fenrevik.customer.architecture.features.hugoFun.ticket.data.AvailableModel;

import java.io.Serializable;
import java.util.HashMap;

public class DateTicketFragmentDirections {
    /**
     * The class only hosts a static factory and the nested action type, so it is never
     * instantiated.
     */
    private DateTicketFragmentDirections() {
    }

    @NonNull
    public static ActionToCheckoutFragment actionToCheckoutFragment(@NonNull AvailableModel experience) {
        return new ActionToCheckoutFragment(experience);
    }

    @SuppressWarnings("unused")
    public static class ActionToCheckoutFragment implements NavDirections {
        /**
         * Argument storage keyed by name. The private constructor always puts "experience", so the
         * key is present from the start.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Reachable only through actionToCheckoutFragment. It rejects null, so getExperience
         * returns a non-null model.
         */
        private ActionToCheckoutFragment(@NonNull AvailableModel experience) {
            if (experience == null) {
                throw new IllegalArgumentException("Argument \"experience\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("experience", experience);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionToCheckoutFragment setExperience(@NonNull AvailableModel experience) {
            if (experience == null) {
                throw new IllegalArgumentException("Argument \"experience\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("experience", experience);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("experience")) {
                AvailableModel experience = (AvailableModel) arguments.get("experience");
                // Prefers Parcelable when the model supports it and falls back to Serializable. If
                // the model supports neither, building the arguments throws
                // UnsupportedOperationException rather than navigating without the value.
                if (Parcelable.class.isAssignableFrom(AvailableModel.class) || experience == null) {
                    __result.putParcelable("experience", (Parcelable) Parcelable.class.cast(experience));
                } else if (Serializable.class.isAssignableFrom(AvailableModel.class)) {
                    __result.putSerializable("experience", (Serializable) Serializable.class.cast(experience));
                } else {
                    throw new UnsupportedOperationException(AvailableModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // A fixed id from the app's navigation resources. Navigation uses it to find which
            // action to run.
            return R.id.action_to_checkoutFragment;
        }

        @SuppressWarnings("unused")
        @NonNull
        public AvailableModel getExperience() {
            return (AvailableModel) arguments.get("experience");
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
            DateTicketFragmentDirections.ActionToCheckoutFragment that = (DateTicketFragmentDirections.ActionToCheckoutFragment) object;
            if (arguments.containsKey("experience") != that.arguments.containsKey("experience")) {
                return false;
            }
            if (getExperience() != null ? !getExperience().equals(that.getExperience()) : that.getExperience() != null) {
                return false;
            }
            // Two actions carrying equal models are still unequal when their action ids differ.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getExperience() != null ? getExperience().hashCode() : 0);
            // Adds the action id after the model hash, matching the fields that equals compares.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionToCheckoutFragment(actionId=" + getActionId() + "){"
                    + "experience=" + getExperience()
                    + "}";
        }
    }
}
