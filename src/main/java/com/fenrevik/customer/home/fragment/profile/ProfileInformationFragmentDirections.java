/*
 * Builds the navigation request that takes the user from the profile screen to the subscriptions
 * screen, carrying two required string arguments. The static factory creates the action object,
 * which keeps subscriptionSlug and from in a map keyed by argument name. The setters replace those
 * values, and getArguments copies them into a Bundle under the same keys for the Navigation
 * component, while getActionId names the action to follow. equals and hashCode use both arguments
 * and the action id, so two requests with equal values compare and hash alike.
 */
package com.fenrevik.customer.home.fragment.profile;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.fenrevik.customer.R;

import java.util.HashMap;

public class ProfileInformationFragmentDirections {
  /**
   * The private constructor means the class is never instantiated; it only holds the static
   * factory.
   */
  private ProfileInformationFragmentDirections() {
  }

  @NonNull
  public static ActionProfileFragmentToSuscriptionsFragment actionProfileFragmentToSuscriptionsFragment(
      @NonNull String subscriptionSlug, @NonNull String from) {
    // The @NonNull annotations are not enforced at runtime, so a null from a Java caller reaches
    // the nested constructor and throws IllegalArgumentException there.
    return new ActionProfileFragmentToSuscriptionsFragment(subscriptionSlug, from);
  }

  public static class ActionProfileFragmentToSuscriptionsFragment implements NavDirections {
    /**
     * Raw map from argument name to value; these key strings are the ones getArguments writes into
     * the Bundle, so renaming one changes what the receiving screen sees.
     */
    private final HashMap arguments = new HashMap();

    private ActionProfileFragmentToSuscriptionsFragment(@NonNull String subscriptionSlug,
        @NonNull String from) {
      // Each argument is checked before it is stored, so a constructed instance always holds both
      // keys with non-null values.
      if (subscriptionSlug == null) {
        throw new IllegalArgumentException("Argument \"subscriptionSlug\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subscriptionSlug", subscriptionSlug);
      if (from == null) {
        throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("from", from);
    }

    @NonNull
    public ActionProfileFragmentToSuscriptionsFragment setSubscriptionSlug(
        @NonNull String subscriptionSlug) {
      if (subscriptionSlug == null) {
        throw new IllegalArgumentException("Argument \"subscriptionSlug\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subscriptionSlug", subscriptionSlug);
      return this;
    }

    @NonNull
    public ActionProfileFragmentToSuscriptionsFragment setFrom(@NonNull String from) {
      if (from == null) {
        throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("from", from);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // The constructor always puts both keys, so in practice both strings are written; the guard
      // only keeps an absent key out of the Bundle.
      if (arguments.containsKey("subscriptionSlug")) {
        String subscriptionSlug = (String) arguments.get("subscriptionSlug");
        __outBundle.putString("subscriptionSlug", subscriptionSlug);
      }
      if (arguments.containsKey("from")) {
        String from = (String) arguments.get("from");
        __outBundle.putString("from", from);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // The Navigation controller resolves this resource id to the action in the navigation graph,
      // which decides the destination.
      return R.id.action_profileFragment_to_suscriptionsFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSubscriptionSlug() {
      return (String) arguments.get("subscriptionSlug");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFrom() {
      return (String) arguments.get("from");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionProfileFragmentToSuscriptionsFragment that = (ActionProfileFragmentToSuscriptionsFragment) object;
      // Equality checks that each key is present on both sides and then compares the values with a
      // null-tolerant test, one argument after the other.
      if (arguments.containsKey("subscriptionSlug") != that.arguments.containsKey("subscriptionSlug")) {
        return false;
      }
      if (getSubscriptionSlug() != null ? !getSubscriptionSlug().equals(that.getSubscriptionSlug()) : that.getSubscriptionSlug() != null) {
        return false;
      }
      if (arguments.containsKey("from") != that.arguments.containsKey("from")) {
        return false;
      }
      if (getFrom() != null ? !getFrom().equals(that.getFrom()) : that.getFrom() != null) {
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
      // Worked example: slug "a" (hash 97) and from "b" (hash 98) give 31*1+97=128, then
      // 31*128+98=4066, then 31*4066 plus the action id, that is 126046 plus the id.
      result = 31 * result + (getSubscriptionSlug() != null ? getSubscriptionSlug().hashCode() : 0);
      result = 31 * result + (getFrom() != null ? getFrom().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The action id is included so log output shows which action the arguments belong to.
      return "ActionProfileFragmentToSuscriptionsFragment(actionId=" + getActionId() + "){"
          + "subscriptionSlug=" + getSubscriptionSlug()
          + ", from=" + getFrom()
          + "}";
    }
  }
}
