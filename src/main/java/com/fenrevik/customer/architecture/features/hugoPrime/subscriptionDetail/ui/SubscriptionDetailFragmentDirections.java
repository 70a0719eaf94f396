/*
 * Supplies the navigation actions available from the subscription detail screen as NavDirections
 * objects for a NavController. Three actions carry no arguments and are wrapped in
 * ActionOnlyNavDirections with their resource ids. The fourth, toward the subscription benefits
 * screen, is a mutable NavDirections holding a subscription slug and a from string. Its arguments
 * become a Bundle only when getArguments is called.
 */
package com.fenrevik.customer.architecture.features.hugoPrime.subscriptionDetail.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.fenrevik.customer.R;

import java.util.HashMap;

public class SubscriptionDetailFragmentDirections {
    /**
     * Private constructor; the class only serves its static factory methods.
     */
    private SubscriptionDetailFragmentDirections() {
    }

    @NonNull
    public static NavDirections subscriptDetFragmentToServicesFragment() {
        return new ActionOnlyNavDirections(R.id.subscriptDetFragment_to_ServicesFragment);
    }

    @NonNull
    public static NavDirections actionSubscriptionDetailFragmentToServicesFragment() {
        return new ActionOnlyNavDirections(R.id.action_subscriptionDetailFragment_to_ServicesFragment);
    }

    @NonNull
    public static NavDirections subscriptDetFragmentToCheckout() {
        return new ActionOnlyNavDirections(R.id.subscriptDetFragment_to_Checkout);
    }

    @NonNull
    public static SubscriptionDetailFragmentDirections.OnboardToSubscriptionBenefitsFragment onboardToSubscriptionBenefitsFragment(@NonNull String subscriptionSlug, @NonNull String from) {
        return new SubscriptionDetailFragmentDirections.OnboardToSubscriptionBenefitsFragment(subscriptionSlug, from);
    }

    /**
     * Created only through onboardToSubscriptionBenefitsFragment, since the constructor is
     * private. The setters change this same object, so a reused instance carries the last values
     * set.
     */
    public static class OnboardToSubscriptionBenefitsFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * The slug is checked and stored before from, so a null slug is reported even when from is
         * also null.
         */
        private OnboardToSubscriptionBenefitsFragment(@NonNull String subscriptionSlug, @NonNull String from) {
            if (subscriptionSlug == null) {
                throw new IllegalArgumentException("Argument \"subscriptionSlug\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("subscriptionSlug", subscriptionSlug);
                if (from == null) {
                    throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
                } else {
                    this.arguments.put("from", from);
                }
            }
        }

        /**
         * Unlike the args class, equality here also needs the same action id; that id is fixed, so
         * in effect only the slug and from are compared.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                SubscriptionDetailFragmentDirections.OnboardToSubscriptionBenefitsFragment other = (SubscriptionDetailFragmentDirections.OnboardToSubscriptionBenefitsFragment) object;
                if (this.arguments.containsKey("subscriptionSlug") != other.arguments.containsKey("subscriptionSlug")) {
                    return false;
                } else if (this.getSubscriptionSlug() != null ? !this.getSubscriptionSlug().equals(other.getSubscriptionSlug()) : other.getSubscriptionSlug() != null) {
                    return false;
                } else if (this.arguments.containsKey("from") != other.arguments.containsKey("from")) {
                    return false;
                } else if (this.getFrom() != null ? !this.getFrom().equals(other.getFrom()) : other.getFrom() != null) {
                    return false;
                } else {
                    return this.getActionId() == other.getActionId();
                }
            } else {
                return false;
            }
        }

        @NonNull
        public Bundle getArguments() {
            // A new Bundle on each call, with each string under its argument name; only keys
            // present in the map are written.
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("subscriptionSlug")) {
                String subscriptionSlug = (String) this.arguments.get("subscriptionSlug");
                bundle.putString("subscriptionSlug", subscriptionSlug);
            }

            if (this.arguments.containsKey("from")) {
                String from = (String) this.arguments.get("from");
                bundle.putString("from", from);
            }

            return bundle;
        }

        /**
         * Always the same resource id, which equals and hashCode also fold in.
         */
        public int getActionId() {
            return R.id.onboard_to_subscriptionBenefitsFragment;
        }

        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getSubscriptionSlug() != null ? this.getSubscriptionSlug().hashCode() : 0);
            result = 31 * result + (this.getFrom() != null ? this.getFrom().hashCode() : 0);
            // Adds the action id last: with a slug hash of 2 and a from hash of 3, the steps are
            // 31+2 = 33, then 33*31+3 = 1026, then 1026*31 plus the id.
            result = 31 * result + this.getActionId();
            return result;
        }

        @NonNull
        public SubscriptionDetailFragmentDirections.OnboardToSubscriptionBenefitsFragment setFrom(@NonNull String from) {
            if (from == null) {
                throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("from", from);
                return this;
            }
        }

        @NonNull
        public SubscriptionDetailFragmentDirections.OnboardToSubscriptionBenefitsFragment setSubscriptionSlug(@NonNull String subscriptionSlug) {
            if (subscriptionSlug == null) {
                throw new IllegalArgumentException("Argument \"subscriptionSlug\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("subscriptionSlug", subscriptionSlug);
                return this;
            }
        }

        @NonNull
        public String getFrom() {
            return (String) this.arguments.get("from");
        }

        @NonNull
        public String getSubscriptionSlug() {
            return (String) this.arguments.get("subscriptionSlug");
        }

        public String toString() {
            return "OnboardToSubscriptionBenefitsFragment(actionId=" + this.getActionId() + "){subscriptionSlug=" + this.getSubscriptionSlug() + ", from=" + this.getFrom() + "}";
        }
    }
}
