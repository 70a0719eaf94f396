/*
 * Supplies a navigation action from this screen: a static factory returns an object that pairs the
 * action id R.id.benefitVisaForm_to_successVisaSubscription with three required String arguments.
 * The navigation component reads getActionId to pick the route and getArguments for the Bundle the
 * destination receives. Values are held in a private map, validated as non-null on construction
 * and in every setter, and may be changed in place before the object is used.
 */
package com.fenrevik.customer.architecture.features.hugoPrime.visa.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.fenrevik.customer.R;

import java.util.HashMap;

/**
 * Private constructor: the class only groups the static factory and is never instantiated.
 */
public class BenefitVisaFormFragmentDirections {
  private BenefitVisaFormFragmentDirections() {
  }

  /**
   * The three parameters are all Strings, so passing them in the wrong order compiles; callers
   * must match subscriptionTime, subscriptionFrom, from by position.
   */
  @NonNull
  public static BenefitVisaFormToSuccessVisaSubscription benefitVisaFormToSuccessVisaSubscription(
      @NonNull String subscriptionTime, @NonNull String subscriptionFrom, @NonNull String from) {
    return new BenefitVisaFormToSuccessVisaSubscription(subscriptionTime, subscriptionFrom, from);
  }

  /**
   * Mutable: setters change this object and return it, so an instance shared between callers sees
   * every change.
   */
  public static class BenefitVisaFormToSuccessVisaSubscription implements NavDirections {
    /**
     * Argument name to String value; getArguments copies it into a Bundle and the getters cast
     * entries back.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Stores each argument after checking it in parameter order; the first null throws before the
     * object exists, so every instance holds all three keys.
     */
    @SuppressWarnings("unchecked")
    private BenefitVisaFormToSuccessVisaSubscription(@NonNull String subscriptionTime,
        @NonNull String subscriptionFrom, @NonNull String from) {
      if (subscriptionTime == null) {
        throw new IllegalArgumentException("Argument \"subscriptionTime\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subscriptionTime", subscriptionTime);
      if (subscriptionFrom == null) {
        throw new IllegalArgumentException("Argument \"subscriptionFrom\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subscriptionFrom", subscriptionFrom);
      if (from == null) {
        throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("from", from);
    }

    /**
     * Replaces the value and returns this for chaining; null is rejected so the getters keep
     * returning non-null.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public BenefitVisaFormToSuccessVisaSubscription setSubscriptionTime(
        @NonNull String subscriptionTime) {
      if (subscriptionTime == null) {
        throw new IllegalArgumentException("Argument \"subscriptionTime\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subscriptionTime", subscriptionTime);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public BenefitVisaFormToSuccessVisaSubscription setSubscriptionFrom(
        @NonNull String subscriptionFrom) {
      if (subscriptionFrom == null) {
        throw new IllegalArgumentException("Argument \"subscriptionFrom\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subscriptionFrom", subscriptionFrom);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public BenefitVisaFormToSuccessVisaSubscription setFrom(@NonNull String from) {
      if (from == null) {
        throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("from", from);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle per call, filled with putString under the same key names the destination
      // reads, so edits to the returned Bundle do not change this object.
      Bundle __result = new Bundle();
      if (arguments.containsKey("subscriptionTime")) {
        String subscriptionTime = (String) arguments.get("subscriptionTime");
        __result.putString("subscriptionTime", subscriptionTime);
      }
      if (arguments.containsKey("subscriptionFrom")) {
        String subscriptionFrom = (String) arguments.get("subscriptionFrom");
        __result.putString("subscriptionFrom", subscriptionFrom);
      }
      if (arguments.containsKey("from")) {
        String from = (String) arguments.get("from");
        __result.putString("from", from);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Fixed for this class; it selects which navigation action runs when the object is handed to
      // the navigation controller.
      return R.id.benefitVisaForm_to_successVisaSubscription;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSubscriptionTime() {
      return (String) arguments.get("subscriptionTime");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSubscriptionFrom() {
      return (String) arguments.get("subscriptionFrom");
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
      BenefitVisaFormToSuccessVisaSubscription that = (BenefitVisaFormToSuccessVisaSubscription) object;
      // Checks presence, then value, for each argument; the action id test at the end never
      // differs between two instances of this class, since getActionId returns a constant.
      if (arguments.containsKey("subscriptionTime") != that.arguments.containsKey("subscriptionTime")) {
        return false;
      }
      if (getSubscriptionTime() != null ? !getSubscriptionTime().equals(that.getSubscriptionTime()) : that.getSubscriptionTime() != null) {
        return false;
      }
      if (arguments.containsKey("subscriptionFrom") != that.arguments.containsKey("subscriptionFrom")) {
        return false;
      }
      if (getSubscriptionFrom() != null ? !getSubscriptionFrom().equals(that.getSubscriptionFrom()) : that.getSubscriptionFrom() != null) {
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
      // Combines the three values and the action id with the 31 multiplier; the id term is the
      // same for every instance, so only the argument values separate hashes.
      int result = 1;
      result = 31 * result + (getSubscriptionTime() != null ? getSubscriptionTime().hashCode() : 0);
      result = 31 * result + (getSubscriptionFrom() != null ? getSubscriptionFrom().hashCode() : 0);
      result = 31 * result + (getFrom() != null ? getFrom().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Includes the action id so logged directions show which route they belong to.
      return "BenefitVisaFormToSuccessVisaSubscription(actionId=" + getActionId() + "){"
          + "subscriptionTime=" + getSubscriptionTime()
          + ", subscriptionFrom=" + getSubscriptionFrom()
          + ", from=" + getFrom()
          + "}";
    }
  }
}
