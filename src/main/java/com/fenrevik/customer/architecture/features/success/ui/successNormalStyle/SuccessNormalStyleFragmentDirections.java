/*
 * Lists the navigation actions that start from the success screen: one to the home host with no
 * arguments, and one to tracking that carries a required comingFrom string. Each action reports an
 * action id and an argument Bundle, which together describe one navigation.
 */
package com.fenrevik.customer.architecture.features.success.ui.successNormalStyle;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.fenrevik.customer.R;

import java.util.HashMap;

public class SuccessNormalStyleFragmentDirections {
    /**
     * Private, because the class only offers static factory methods.
     */
    private SuccessNormalStyleFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionSuccessNormalStyleFragmentToHomeHostActivity() {
        // ActionOnlyNavDirections carries just the action id and no arguments.
        return new ActionOnlyNavDirections(R.id.action_successNormalStyleFragment_to_homeHostActivity);
    }

    @NonNull
    public static ActionSuccessNormalStyleFragmentToTrackingActivity actionSuccessNormalStyleFragmentToTrackingActivity(@NonNull String comingFrom) {
        return new ActionSuccessNormalStyleFragmentToTrackingActivity(comingFrom);
    }

    public static class ActionSuccessNormalStyleFragmentToTrackingActivity implements NavDirections {
        /**
         * Always holds "comingFrom", because the only constructor stores it and rejects null.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionSuccessNormalStyleFragmentToTrackingActivity(@NonNull String comingFrom) {
            if (comingFrom == null) {
                throw new IllegalArgumentException("Argument \"comingFrom\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("comingFrom", comingFrom);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionSuccessNormalStyleFragmentToTrackingActivity setComingFrom(@NonNull String comingFrom) {
            if (comingFrom == null) {
                throw new IllegalArgumentException("Argument \"comingFrom\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("comingFrom", comingFrom);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // The key is always present, so the Bundle always carries comingFrom.
            if (arguments.containsKey("comingFrom")) {
                String comingFrom = (String) arguments.get("comingFrom");
                __result.putString("comingFrom", comingFrom);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_successNormalStyleFragment_to_trackingActivity;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getComingFrom() {
            return (String) arguments.get("comingFrom");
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
            ActionSuccessNormalStyleFragmentToTrackingActivity that = (ActionSuccessNormalStyleFragmentToTrackingActivity) object;
            // Besides the argument value, the action id is compared too, even though every
            // instance of this class reports the same id.
            if (this.arguments.containsKey("comingFrom") != that.arguments.containsKey("comingFrom")) {
                return false;
            }
            if (getComingFrom() != null ? !getComingFrom().equals(that.getComingFrom()) : that.getComingFrom() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getComingFrom() != null ? getComingFrom().hashCode() : 0);
            // The action id is added last. With a comingFrom hash h and action id a, the result is
            // 31 * (31 + h) + a.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionSuccessNormalStyleFragmentToTrackingActivity(actionId=" + getActionId() + "){"
                    + "comingFrom=" + getComingFrom()
                    + "}";
        }
    }
}
