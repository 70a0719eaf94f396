/*
 * Holds the six required String arguments of a navigation destination in one map, and moves them
 * between that map, a Bundle and a SavedStateHandle under the same key names. Instances come only
 * from fromBundle, fromSavedStateHandle or Builder.build. Each of these paths rejects a missing or
 * null value with IllegalArgumentException, so a returned instance always has all six keys with
 * non-null values. The outer class has no setters, so changing a value means copying an instance
 * into a Builder. toBundle and toSavedStateHandle write the same keys back out, so feeding their
 * result to the matching factory yields an equal object.
 */
package com.fenrevik.customer.architecture.features.hugoPrime.visa.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Values are compared by content in equals and hashCode, so two instances read from separate
 * bundles holding the same six strings are interchangeable.
 */
public class BenefitVisaFormFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to its String value; the getters cast entries back to String, and
   * Builder(original) reads it directly to copy an instance.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Starts empty; only the two static factories use it, and they fill all six keys or throw before
   * the instance escapes.
   */
  private BenefitVisaFormFragmentArgs() {
  }

  /**
   * Copies the entries rather than keeping the caller's map, so a Builder that keeps calling
   * setters after build does not change instances it already built.
   */
  private BenefitVisaFormFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static BenefitVisaFormFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BenefitVisaFormFragmentArgs __result = new BenefitVisaFormFragmentArgs();
    // Set before any read so the bundle unparcels its contents with this class's loader instead of
    // a default one.
    bundle.setClassLoader(BenefitVisaFormFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("subscriptionSlug")) {
      String subscriptionSlug;
      // Bundle.getString also returns null when the key holds a non-String value, so a key stored
      // as an Integer ends up in the null-value error below rather than in a cast failure.
      subscriptionSlug = bundle.getString("subscriptionSlug");
      if (subscriptionSlug == null) {
        throw new IllegalArgumentException("Argument \"subscriptionSlug\" is marked as non-null but was passed a null value.");
      }
      // Stored under the same key it was read from, which is also the key toBundle writes, the
      // getters read and equals compares.
      __result.arguments.put("subscriptionSlug", subscriptionSlug);
    } else {
      // No argument has a default, so absence is fatal here rather than falling back to some
      // value.
      throw new IllegalArgumentException("Required argument \"subscriptionSlug\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("subscriptionTime")) {
      String subscriptionTime;
      subscriptionTime = bundle.getString("subscriptionTime");
      if (subscriptionTime == null) {
        throw new IllegalArgumentException("Argument \"subscriptionTime\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("subscriptionTime", subscriptionTime);
    } else {
      throw new IllegalArgumentException("Required argument \"subscriptionTime\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("subscriptionPrice")) {
      String subscriptionPrice;
      subscriptionPrice = bundle.getString("subscriptionPrice");
      if (subscriptionPrice == null) {
        throw new IllegalArgumentException("Argument \"subscriptionPrice\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("subscriptionPrice", subscriptionPrice);
    } else {
      throw new IllegalArgumentException("Required argument \"subscriptionPrice\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("subscriptionType")) {
      String subscriptionType;
      subscriptionType = bundle.getString("subscriptionType");
      if (subscriptionType == null) {
        throw new IllegalArgumentException("Argument \"subscriptionType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("subscriptionType", subscriptionType);
    } else {
      throw new IllegalArgumentException("Required argument \"subscriptionType\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("subscriptionCardId")) {
      String subscriptionCardId;
      subscriptionCardId = bundle.getString("subscriptionCardId");
      if (subscriptionCardId == null) {
        throw new IllegalArgumentException("Argument \"subscriptionCardId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("subscriptionCardId", subscriptionCardId);
    } else {
      throw new IllegalArgumentException("Required argument \"subscriptionCardId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("from")) {
      String from;
      from = bundle.getString("from");
      if (from == null) {
        throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("from", from);
    } else {
      throw new IllegalArgumentException("Required argument \"from\" is missing and does not have an android:defaultValue");
    }
    // Reached only when all six checks pass, so the result is complete.
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static BenefitVisaFormFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Same order and messages as fromBundle, but get is unchecked: a key holding a non-String
    // value is cast on assignment and fails with ClassCastException instead of the
    // IllegalArgumentException the Bundle path gives.
    BenefitVisaFormFragmentArgs __result = new BenefitVisaFormFragmentArgs();
    if (savedStateHandle.contains("subscriptionSlug")) {
      String subscriptionSlug;
      subscriptionSlug = savedStateHandle.get("subscriptionSlug");
      if (subscriptionSlug == null) {
        throw new IllegalArgumentException("Argument \"subscriptionSlug\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("subscriptionSlug", subscriptionSlug);
    } else {
      throw new IllegalArgumentException("Required argument \"subscriptionSlug\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("subscriptionTime")) {
      String subscriptionTime;
      subscriptionTime = savedStateHandle.get("subscriptionTime");
      if (subscriptionTime == null) {
        throw new IllegalArgumentException("Argument \"subscriptionTime\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("subscriptionTime", subscriptionTime);
    } else {
      throw new IllegalArgumentException("Required argument \"subscriptionTime\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("subscriptionPrice")) {
      String subscriptionPrice;
      subscriptionPrice = savedStateHandle.get("subscriptionPrice");
      if (subscriptionPrice == null) {
        throw new IllegalArgumentException("Argument \"subscriptionPrice\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("subscriptionPrice", subscriptionPrice);
    } else {
      throw new IllegalArgumentException("Required argument \"subscriptionPrice\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("subscriptionType")) {
      String subscriptionType;
      subscriptionType = savedStateHandle.get("subscriptionType");
      if (subscriptionType == null) {
        throw new IllegalArgumentException("Argument \"subscriptionType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("subscriptionType", subscriptionType);
    } else {
      throw new IllegalArgumentException("Required argument \"subscriptionType\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("subscriptionCardId")) {
      String subscriptionCardId;
      subscriptionCardId = savedStateHandle.get("subscriptionCardId");
      if (subscriptionCardId == null) {
        throw new IllegalArgumentException("Argument \"subscriptionCardId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("subscriptionCardId", subscriptionCardId);
    } else {
      throw new IllegalArgumentException("Required argument \"subscriptionCardId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("from")) {
      String from;
      from = savedStateHandle.get("from");
      if (from == null) {
        throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("from", from);
    } else {
      throw new IllegalArgumentException("Required argument \"from\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Casts the stored value back to String. Because every construction path guarantees all six keys
   * with non-null Strings, this and the other getters never return null on an instance obtained
   * from this class.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public String getSubscriptionSlug() {
    return (String) arguments.get("subscriptionSlug");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getSubscriptionTime() {
    return (String) arguments.get("subscriptionTime");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getSubscriptionPrice() {
    return (String) arguments.get("subscriptionPrice");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getSubscriptionType() {
    return (String) arguments.get("subscriptionType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getSubscriptionCardId() {
    return (String) arguments.get("subscriptionCardId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getFrom() {
    return (String) arguments.get("from");
  }

  /**
   * Builds a fresh Bundle each call, so edits to the result do not reach this object. The
   * containsKey guards skip absent keys, but with all six always present the output holds every
   * argument; for example, passing it to fromBundle returns an instance equal to this one.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("subscriptionSlug")) {
      // The cast cannot fail here because every value put into the map is a String checked by one
      // of the entry paths.
      String subscriptionSlug = (String) arguments.get("subscriptionSlug");
      __result.putString("subscriptionSlug", subscriptionSlug);
    }
    if (arguments.containsKey("subscriptionTime")) {
      String subscriptionTime = (String) arguments.get("subscriptionTime");
      __result.putString("subscriptionTime", subscriptionTime);
    }
    if (arguments.containsKey("subscriptionPrice")) {
      String subscriptionPrice = (String) arguments.get("subscriptionPrice");
      __result.putString("subscriptionPrice", subscriptionPrice);
    }
    if (arguments.containsKey("subscriptionType")) {
      String subscriptionType = (String) arguments.get("subscriptionType");
      __result.putString("subscriptionType", subscriptionType);
    }
    if (arguments.containsKey("subscriptionCardId")) {
      String subscriptionCardId = (String) arguments.get("subscriptionCardId");
      __result.putString("subscriptionCardId", subscriptionCardId);
    }
    if (arguments.containsKey("from")) {
      String from = (String) arguments.get("from");
      __result.putString("from", from);
    }
    return __result;
  }

  /**
   * Mirrors toBundle for a new SavedStateHandle, giving the input that fromSavedStateHandle
   * expects; the same key names are used in both directions.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("subscriptionSlug")) {
      String subscriptionSlug = (String) arguments.get("subscriptionSlug");
      // set stores the String as the handle's value for that key, so fromSavedStateHandle later
      // reads it back with get.
      __result.set("subscriptionSlug", subscriptionSlug);
    }
    if (arguments.containsKey("subscriptionTime")) {
      String subscriptionTime = (String) arguments.get("subscriptionTime");
      __result.set("subscriptionTime", subscriptionTime);
    }
    if (arguments.containsKey("subscriptionPrice")) {
      String subscriptionPrice = (String) arguments.get("subscriptionPrice");
      __result.set("subscriptionPrice", subscriptionPrice);
    }
    if (arguments.containsKey("subscriptionType")) {
      String subscriptionType = (String) arguments.get("subscriptionType");
      __result.set("subscriptionType", subscriptionType);
    }
    if (arguments.containsKey("subscriptionCardId")) {
      String subscriptionCardId = (String) arguments.get("subscriptionCardId");
      __result.set("subscriptionCardId", subscriptionCardId);
    }
    if (arguments.containsKey("from")) {
      String from = (String) arguments.get("from");
      __result.set("from", from);
    }
    return __result;
  }

  /**
   * Compares key presence and then value for each argument in turn and returns false at the first
   * difference. The getClass test makes an instance of a subclass unequal to one of this class
   * even with identical values.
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
    BenefitVisaFormFragmentArgs that = (BenefitVisaFormFragmentArgs) object;
    // Presence is checked before value because get returns null both for a missing key and for a
    // null value; this test is what tells those two apart.
    if (arguments.containsKey("subscriptionSlug") != that.arguments.containsKey("subscriptionSlug")) {
      return false;
    }
    // Null-safe comparison: two null values count as equal, while a null against a non-null does
    // not.
    if (getSubscriptionSlug() != null ? !getSubscriptionSlug().equals(that.getSubscriptionSlug()) : that.getSubscriptionSlug() != null) {
      return false;
    }
    if (arguments.containsKey("subscriptionTime") != that.arguments.containsKey("subscriptionTime")) {
      return false;
    }
    if (getSubscriptionTime() != null ? !getSubscriptionTime().equals(that.getSubscriptionTime()) : that.getSubscriptionTime() != null) {
      return false;
    }
    if (arguments.containsKey("subscriptionPrice") != that.arguments.containsKey("subscriptionPrice")) {
      return false;
    }
    if (getSubscriptionPrice() != null ? !getSubscriptionPrice().equals(that.getSubscriptionPrice()) : that.getSubscriptionPrice() != null) {
      return false;
    }
    if (arguments.containsKey("subscriptionType") != that.arguments.containsKey("subscriptionType")) {
      return false;
    }
    if (getSubscriptionType() != null ? !getSubscriptionType().equals(that.getSubscriptionType()) : that.getSubscriptionType() != null) {
      return false;
    }
    if (arguments.containsKey("subscriptionCardId") != that.arguments.containsKey("subscriptionCardId")) {
      return false;
    }
    if (getSubscriptionCardId() != null ? !getSubscriptionCardId().equals(that.getSubscriptionCardId()) : that.getSubscriptionCardId() != null) {
      return false;
    }
    if (arguments.containsKey("from") != that.arguments.containsKey("from")) {
      return false;
    }
    if (getFrom() != null ? !getFrom().equals(that.getFrom()) : that.getFrom() != null) {
      return false;
    }
    return true;
  }

  /**
   * Folds the six values in the same order with the 31 multiplier, treating null as 0, so equal
   * instances hash alike. Order matters: swapping the slug and price strings changes the result.
   * If every value hashed to 0 the result would be 31^6 = 887503681; real hashes overflow int and
   * wrap, which hashing tolerates.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getSubscriptionSlug() != null ? getSubscriptionSlug().hashCode() : 0);
    result = 31 * result + (getSubscriptionTime() != null ? getSubscriptionTime().hashCode() : 0);
    result = 31 * result + (getSubscriptionPrice() != null ? getSubscriptionPrice().hashCode() : 0);
    result = 31 * result + (getSubscriptionType() != null ? getSubscriptionType().hashCode() : 0);
    result = 31 * result + (getSubscriptionCardId() != null ? getSubscriptionCardId().hashCode() : 0);
    result = 31 * result + (getFrom() != null ? getFrom().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Reads through the getters, so the text shows exactly the stored values in declaration order.
    return "BenefitVisaFormFragmentArgs{"
        + "subscriptionSlug=" + getSubscriptionSlug()
        + ", subscriptionTime=" + getSubscriptionTime()
        + ", subscriptionPrice=" + getSubscriptionPrice()
        + ", subscriptionType=" + getSubscriptionType()
        + ", subscriptionCardId=" + getSubscriptionCardId()
        + ", from=" + getFrom()
        + "}";
  }

  /**
   * Mutable counterpart of the outer class with its own map; it is the only way to change argument
   * values, and build turns its current state into a new instance that has no setters of its own.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull BenefitVisaFormFragmentArgs original) {
      // putAll copies the entries, so setters called on this builder leave the original instance
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    /**
     * Takes all six values at once because none has a default, so a builder started here can build
     * immediately.
     */
    public Builder(@NonNull String subscriptionSlug, @NonNull String subscriptionTime,
        @NonNull String subscriptionPrice, @NonNull String subscriptionType,
        @NonNull String subscriptionCardId, @NonNull String from) {
      // Checks each argument in parameter order before storing it; a null throws, and the
      // half-filled builder is never returned because the constructor does not complete.
      if (subscriptionSlug == null) {
        throw new IllegalArgumentException("Argument \"subscriptionSlug\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subscriptionSlug", subscriptionSlug);
      if (subscriptionTime == null) {
        throw new IllegalArgumentException("Argument \"subscriptionTime\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subscriptionTime", subscriptionTime);
      if (subscriptionPrice == null) {
        throw new IllegalArgumentException("Argument \"subscriptionPrice\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subscriptionPrice", subscriptionPrice);
      if (subscriptionType == null) {
        throw new IllegalArgumentException("Argument \"subscriptionType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subscriptionType", subscriptionType);
      if (subscriptionCardId == null) {
        throw new IllegalArgumentException("Argument \"subscriptionCardId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subscriptionCardId", subscriptionCardId);
      if (from == null) {
        throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("from", from);
    }

    @NonNull
    public BenefitVisaFormFragmentArgs build() {
      // Each call snapshots the current map into a new instance, so one builder can produce
      // several differing instances by calling setters between builds.
      BenefitVisaFormFragmentArgs result = new BenefitVisaFormFragmentArgs(arguments);
      return result;
    }

    /**
     * Setters replace the stored value and return this for chaining; rejecting null here keeps the
     * non-null guarantee that the outer getters rely on.
     */
    @NonNull
    public Builder setSubscriptionSlug(@NonNull String subscriptionSlug) {
      if (subscriptionSlug == null) {
        throw new IllegalArgumentException("Argument \"subscriptionSlug\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subscriptionSlug", subscriptionSlug);
      return this;
    }

    @NonNull
    public Builder setSubscriptionTime(@NonNull String subscriptionTime) {
      if (subscriptionTime == null) {
        throw new IllegalArgumentException("Argument \"subscriptionTime\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subscriptionTime", subscriptionTime);
      return this;
    }

    @NonNull
    public Builder setSubscriptionPrice(@NonNull String subscriptionPrice) {
      if (subscriptionPrice == null) {
        throw new IllegalArgumentException("Argument \"subscriptionPrice\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subscriptionPrice", subscriptionPrice);
      return this;
    }

    @NonNull
    public Builder setSubscriptionType(@NonNull String subscriptionType) {
      if (subscriptionType == null) {
        throw new IllegalArgumentException("Argument \"subscriptionType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subscriptionType", subscriptionType);
      return this;
    }

    @NonNull
    public Builder setSubscriptionCardId(@NonNull String subscriptionCardId) {
      if (subscriptionCardId == null) {
        throw new IllegalArgumentException("Argument \"subscriptionCardId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subscriptionCardId", subscriptionCardId);
      return this;
    }

    @NonNull
    public Builder setFrom(@NonNull String from) {
      if (from == null) {
        throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("from", from);
      return this;
    }

    /**
     * Builder getters read the current map, so they reflect any setter called since construction,
     * not the state of the instance it was copied from.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getSubscriptionSlug() {
      return (String) arguments.get("subscriptionSlug");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSubscriptionTime() {
      return (String) arguments.get("subscriptionTime");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSubscriptionPrice() {
      return (String) arguments.get("subscriptionPrice");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSubscriptionType() {
      return (String) arguments.get("subscriptionType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSubscriptionCardId() {
      return (String) arguments.get("subscriptionCardId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFrom() {
      return (String) arguments.get("from");
    }
  }
}
