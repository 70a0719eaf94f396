/*
 * Carries the twelve arguments of an order-processing screen in one string-keyed map: a card id,
 * brand and end digits, a redemption type, a points flag and amount, payment type, name and icon,
 * instruction title and text, and a voucher flag. Instances come from fromBundle or
 * fromSavedStateHandle, which read and check each key, or from the Builder, which checks its
 * inputs and hands its map to the private constructor to be copied. Every one of these paths
 * either stores all twelve keys or throws IllegalArgumentException, so the getters, toBundle and
 * toSavedStateHandle can rely on every key being there. equals, hashCode and toString all read
 * through the getters. A bundle from toBundle read back by fromBundle gives an equal object.
 */
package com.fenrevik.customer.architecture.features.order.ui.process;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Implements NavArgs so the navigation library can treat it as the destination's argument holder;
 * once built, an instance is not changed, because the only code that writes to its map is the
 * constructors and the static factories working on the new instance they create.
 */
public class OrderProcessFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to boxed value: String for the text arguments, Boolean for the two
   * flags and Float for pointsAmount. The getters cast back to exactly those types, so any other
   * type under a key would fail with ClassCastException on read.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two static factories, which fill the map key by key before returning the
   * instance.
   */
  private OrderProcessFragmentArgs() {
  }

  /**
   * Used by Builder.build; putAll copies the entries into this instance's own map, so later setter
   * calls on the builder do not change an instance already built.
   */
  private OrderProcessFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Rebuilds the arguments from a Bundle, for example one produced by toBundle, and fails on the
   * first key that is missing or holds a null string.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static OrderProcessFragmentArgs fromBundle(@NonNull Bundle bundle) {
    // Keys are read in a fixed order and the first problem throws, so the message names only that
    // key; the half-filled __result is never returned because the return comes only after all
    // twelve checks.
    OrderProcessFragmentArgs __result = new OrderProcessFragmentArgs();
    // Sets the bundle's class loader to this class's loader before any value is read, so any
    // content the bundle unparcels on first access is resolved with it.
    bundle.setClassLoader(OrderProcessFragmentArgs.class.getClassLoader());
    // Key names are case-sensitive and this one starts with a capital C, unlike the others, so the
    // sender must use exactly "CreditCardId".
    if (bundle.containsKey("CreditCardId")) {
      String CreditCardId;
      // Bundle.getString also returns null when the key holds a value that is not a String, so a
      // wrongly typed entry ends in the same null-value exception as an explicit null.
      CreditCardId = bundle.getString("CreditCardId");
      if (CreditCardId == null) {
        throw new IllegalArgumentException("Argument \"CreditCardId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("CreditCardId", CreditCardId);
    } else {
      throw new IllegalArgumentException("Required argument \"CreditCardId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isPointsCanUsed")) {
      boolean isPointsCanUsed;
      // Bundle's primitive getters return their default, here false, when the stored value has
      // another type, so for the flags only a missing key is rejected, never a wrong type.
      isPointsCanUsed = bundle.getBoolean("isPointsCanUsed");
      __result.arguments.put("isPointsCanUsed", isPointsCanUsed);
    } else {
      throw new IllegalArgumentException("Required argument \"isPointsCanUsed\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("pointsAmount")) {
      float pointsAmount;
      // A wrongly typed value reads as 0.0f for the same reason, and the amount is not
      // range-checked, so negative or NaN values pass through as given.
      pointsAmount = bundle.getFloat("pointsAmount");
      __result.arguments.put("pointsAmount", pointsAmount);
    } else {
      throw new IllegalArgumentException("Required argument \"pointsAmount\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("redemptionType")) {
      String redemptionType;
      redemptionType = bundle.getString("redemptionType");
      if (redemptionType == null) {
        throw new IllegalArgumentException("Argument \"redemptionType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("redemptionType", redemptionType);
    } else {
      throw new IllegalArgumentException("Required argument \"redemptionType\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("creditCardBrand")) {
      String creditCardBrand;
      creditCardBrand = bundle.getString("creditCardBrand");
      if (creditCardBrand == null) {
        throw new IllegalArgumentException("Argument \"creditCardBrand\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("creditCardBrand", creditCardBrand);
    } else {
      throw new IllegalArgumentException("Required argument \"creditCardBrand\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("creditCardEnd")) {
      String creditCardEnd;
      creditCardEnd = bundle.getString("creditCardEnd");
      if (creditCardEnd == null) {
        throw new IllegalArgumentException("Argument \"creditCardEnd\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("creditCardEnd", creditCardEnd);
    } else {
      throw new IllegalArgumentException("Required argument \"creditCardEnd\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("paymentType")) {
      String paymentType;
      paymentType = bundle.getString("paymentType");
      if (paymentType == null) {
        throw new IllegalArgumentException("Argument \"paymentType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("paymentType", paymentType);
    } else {
      throw new IllegalArgumentException("Required argument \"paymentType\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("paymentTypeName")) {
      String paymentTypeName;
      paymentTypeName = bundle.getString("paymentTypeName");
      if (paymentTypeName == null) {
        throw new IllegalArgumentException("Argument \"paymentTypeName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("paymentTypeName", paymentTypeName);
    } else {
      throw new IllegalArgumentException("Required argument \"paymentTypeName\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("paymentTypeIcon")) {
      String paymentTypeIcon;
      paymentTypeIcon = bundle.getString("paymentTypeIcon");
      if (paymentTypeIcon == null) {
        throw new IllegalArgumentException("Argument \"paymentTypeIcon\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("paymentTypeIcon", paymentTypeIcon);
    } else {
      throw new IllegalArgumentException("Required argument \"paymentTypeIcon\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("instructionsTitle")) {
      String instructionsTitle;
      instructionsTitle = bundle.getString("instructionsTitle");
      if (instructionsTitle == null) {
        throw new IllegalArgumentException("Argument \"instructionsTitle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("instructionsTitle", instructionsTitle);
    } else {
      throw new IllegalArgumentException("Required argument \"instructionsTitle\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("instructionsContent")) {
      String instructionsContent;
      instructionsContent = bundle.getString("instructionsContent");
      if (instructionsContent == null) {
        throw new IllegalArgumentException("Argument \"instructionsContent\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("instructionsContent", instructionsContent);
    } else {
      throw new IllegalArgumentException("Required argument \"instructionsContent\" is missing and does not have an android:defaultValue");
    }
    // Checked last, so a bundle missing both this key and an earlier one reports the earlier one.
    if (bundle.containsKey("requireVoucher")) {
      boolean requireVoucher;
      requireVoucher = bundle.getBoolean("requireVoucher");
      __result.arguments.put("requireVoucher", requireVoucher);
    } else {
      throw new IllegalArgumentException("Required argument \"requireVoucher\" is missing and does not have an android:defaultValue");
    }
    // Reaching here means all twelve keys were found and stored.
    return __result;
  }

  /**
   * Mirrors fromBundle over a SavedStateHandle with the same key order and messages, but reads
   * through the generic get, so type mismatches surface as exceptions rather than defaults.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static OrderProcessFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    OrderProcessFragmentArgs __result = new OrderProcessFragmentArgs();
    if (savedStateHandle.contains("CreditCardId")) {
      String CreditCardId;
      // get is generic and assigning its result to a String inserts a cast, so a non-String value
      // throws ClassCastException here instead of reaching the null check.
      CreditCardId = savedStateHandle.get("CreditCardId");
      if (CreditCardId == null) {
        throw new IllegalArgumentException("Argument \"CreditCardId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("CreditCardId", CreditCardId);
    } else {
      throw new IllegalArgumentException("Required argument \"CreditCardId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("isPointsCanUsed")) {
      boolean isPointsCanUsed;
      // Assigning the generic result to a primitive unboxes it as Boolean: a stored null throws
      // NullPointerException and a non-Boolean value throws ClassCastException, unlike fromBundle,
      // which falls back to false.
      isPointsCanUsed = savedStateHandle.get("isPointsCanUsed");
      __result.arguments.put("isPointsCanUsed", isPointsCanUsed);
    } else {
      throw new IllegalArgumentException("Required argument \"isPointsCanUsed\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("pointsAmount")) {
      float pointsAmount;
      // Unboxed as Float, so a stored Double or Integer fails with ClassCastException rather than
      // being converted, and a stored null fails with NullPointerException.
      pointsAmount = savedStateHandle.get("pointsAmount");
      __result.arguments.put("pointsAmount", pointsAmount);
    } else {
      throw new IllegalArgumentException("Required argument \"pointsAmount\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("redemptionType")) {
      String redemptionType;
      redemptionType = savedStateHandle.get("redemptionType");
      if (redemptionType == null) {
        throw new IllegalArgumentException("Argument \"redemptionType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("redemptionType", redemptionType);
    } else {
      throw new IllegalArgumentException("Required argument \"redemptionType\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("creditCardBrand")) {
      String creditCardBrand;
      creditCardBrand = savedStateHandle.get("creditCardBrand");
      if (creditCardBrand == null) {
        throw new IllegalArgumentException("Argument \"creditCardBrand\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("creditCardBrand", creditCardBrand);
    } else {
      throw new IllegalArgumentException("Required argument \"creditCardBrand\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("creditCardEnd")) {
      String creditCardEnd;
      creditCardEnd = savedStateHandle.get("creditCardEnd");
      if (creditCardEnd == null) {
        throw new IllegalArgumentException("Argument \"creditCardEnd\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("creditCardEnd", creditCardEnd);
    } else {
      throw new IllegalArgumentException("Required argument \"creditCardEnd\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("paymentType")) {
      String paymentType;
      paymentType = savedStateHandle.get("paymentType");
      if (paymentType == null) {
        throw new IllegalArgumentException("Argument \"paymentType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("paymentType", paymentType);
    } else {
      throw new IllegalArgumentException("Required argument \"paymentType\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("paymentTypeName")) {
      String paymentTypeName;
      paymentTypeName = savedStateHandle.get("paymentTypeName");
      if (paymentTypeName == null) {
        throw new IllegalArgumentException("Argument \"paymentTypeName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("paymentTypeName", paymentTypeName);
    } else {
      throw new IllegalArgumentException("Required argument \"paymentTypeName\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("paymentTypeIcon")) {
      String paymentTypeIcon;
      paymentTypeIcon = savedStateHandle.get("paymentTypeIcon");
      if (paymentTypeIcon == null) {
        throw new IllegalArgumentException("Argument \"paymentTypeIcon\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("paymentTypeIcon", paymentTypeIcon);
    } else {
      throw new IllegalArgumentException("Required argument \"paymentTypeIcon\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("instructionsTitle")) {
      String instructionsTitle;
      instructionsTitle = savedStateHandle.get("instructionsTitle");
      if (instructionsTitle == null) {
        throw new IllegalArgumentException("Argument \"instructionsTitle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("instructionsTitle", instructionsTitle);
    } else {
      throw new IllegalArgumentException("Required argument \"instructionsTitle\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("instructionsContent")) {
      String instructionsContent;
      instructionsContent = savedStateHandle.get("instructionsContent");
      if (instructionsContent == null) {
        throw new IllegalArgumentException("Argument \"instructionsContent\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("instructionsContent", instructionsContent);
    } else {
      throw new IllegalArgumentException("Required argument \"instructionsContent\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("requireVoucher")) {
      boolean requireVoucher;
      // The same unboxing rules as isPointsCanUsed apply to this last flag.
      requireVoucher = savedStateHandle.get("requireVoucher");
      __result.arguments.put("requireVoucher", requireVoucher);
    } else {
      throw new IllegalArgumentException("Required argument \"requireVoucher\" is missing and does not have an android:defaultValue");
    }
    // Only reached once all twelve keys have passed their checks.
    return __result;
  }

  /**
   * Casts the boxed Boolean and unboxes it; every construction path stores this key, so the
   * unboxing never meets null.
   */
  @SuppressWarnings("unchecked")
  public boolean getRequireVoucher() {
    return (boolean) arguments.get("requireVoucher");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsPointsCanUsed() {
    return (boolean) arguments.get("isPointsCanUsed");
  }

  @SuppressWarnings("unchecked")
  public float getPointsAmount() {
    // Returns the stored Float unboxed, exactly as it was passed in, with no rounding or bounds
    // applied.
    return (float) arguments.get("pointsAmount");
  }

  /**
   * The string getters return the stored reference; every construction path rejects null strings,
   * so the NonNull promise holds for every instance.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public String getRedemptionType() {
    return (String) arguments.get("redemptionType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCreditCardBrand() {
    return (String) arguments.get("creditCardBrand");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCreditCardEnd() {
    return (String) arguments.get("creditCardEnd");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getPaymentType() {
    return (String) arguments.get("paymentType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getPaymentTypeName() {
    return (String) arguments.get("paymentTypeName");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getPaymentTypeIcon() {
    return (String) arguments.get("paymentTypeIcon");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getInstructionsTitle() {
    return (String) arguments.get("instructionsTitle");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getInstructionsContent() {
    return (String) arguments.get("instructionsContent");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCreditCardId() {
    // Reads the key with the capital C used for this argument everywhere in the class.
    return (String) arguments.get("CreditCardId");
  }

  /**
   * Writes each argument to a new Bundle under the same key with the put method matching its
   * getter's type, so fromBundle can read it back; for example a pointsAmount of 25.5f is stored
   * with putFloat and returned by getFloat as 25.5f.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Every construction path stores all twelve keys, so each of these presence checks passes and
    // the bundle always ends up with twelve entries.
    if (arguments.containsKey("CreditCardId")) {
      String CreditCardId = (String) arguments.get("CreditCardId");
      __result.putString("CreditCardId", CreditCardId);
    }
    if (arguments.containsKey("isPointsCanUsed")) {
      boolean isPointsCanUsed = (boolean) arguments.get("isPointsCanUsed");
      __result.putBoolean("isPointsCanUsed", isPointsCanUsed);
    }
    if (arguments.containsKey("pointsAmount")) {
      float pointsAmount = (float) arguments.get("pointsAmount");
      __result.putFloat("pointsAmount", pointsAmount);
    }
    if (arguments.containsKey("redemptionType")) {
      String redemptionType = (String) arguments.get("redemptionType");
      __result.putString("redemptionType", redemptionType);
    }
    if (arguments.containsKey("creditCardBrand")) {
      String creditCardBrand = (String) arguments.get("creditCardBrand");
      __result.putString("creditCardBrand", creditCardBrand);
    }
    if (arguments.containsKey("creditCardEnd")) {
      String creditCardEnd = (String) arguments.get("creditCardEnd");
      __result.putString("creditCardEnd", creditCardEnd);
    }
    if (arguments.containsKey("paymentType")) {
      String paymentType = (String) arguments.get("paymentType");
      __result.putString("paymentType", paymentType);
    }
    if (arguments.containsKey("paymentTypeName")) {
      String paymentTypeName = (String) arguments.get("paymentTypeName");
      __result.putString("paymentTypeName", paymentTypeName);
    }
    if (arguments.containsKey("paymentTypeIcon")) {
      String paymentTypeIcon = (String) arguments.get("paymentTypeIcon");
      __result.putString("paymentTypeIcon", paymentTypeIcon);
    }
    if (arguments.containsKey("instructionsTitle")) {
      String instructionsTitle = (String) arguments.get("instructionsTitle");
      __result.putString("instructionsTitle", instructionsTitle);
    }
    if (arguments.containsKey("instructionsContent")) {
      String instructionsContent = (String) arguments.get("instructionsContent");
      __result.putString("instructionsContent", instructionsContent);
    }
    if (arguments.containsKey("requireVoucher")) {
      boolean requireVoucher = (boolean) arguments.get("requireVoucher");
      __result.putBoolean("requireVoucher", requireVoucher);
    }
    return __result;
  }

  /**
   * Builds a new SavedStateHandle holding the same twelve pairs; set stores the primitives boxed
   * as Boolean and Float, which are exactly the types fromSavedStateHandle unboxes, so that
   * factory accepts the result.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("CreditCardId")) {
      String CreditCardId = (String) arguments.get("CreditCardId");
      __result.set("CreditCardId", CreditCardId);
    }
    if (arguments.containsKey("isPointsCanUsed")) {
      boolean isPointsCanUsed = (boolean) arguments.get("isPointsCanUsed");
      __result.set("isPointsCanUsed", isPointsCanUsed);
    }
    if (arguments.containsKey("pointsAmount")) {
      float pointsAmount = (float) arguments.get("pointsAmount");
      __result.set("pointsAmount", pointsAmount);
    }
    if (arguments.containsKey("redemptionType")) {
      String redemptionType = (String) arguments.get("redemptionType");
      __result.set("redemptionType", redemptionType);
    }
    if (arguments.containsKey("creditCardBrand")) {
      String creditCardBrand = (String) arguments.get("creditCardBrand");
      __result.set("creditCardBrand", creditCardBrand);
    }
    if (arguments.containsKey("creditCardEnd")) {
      String creditCardEnd = (String) arguments.get("creditCardEnd");
      __result.set("creditCardEnd", creditCardEnd);
    }
    if (arguments.containsKey("paymentType")) {
      String paymentType = (String) arguments.get("paymentType");
      __result.set("paymentType", paymentType);
    }
    if (arguments.containsKey("paymentTypeName")) {
      String paymentTypeName = (String) arguments.get("paymentTypeName");
      __result.set("paymentTypeName", paymentTypeName);
    }
    if (arguments.containsKey("paymentTypeIcon")) {
      String paymentTypeIcon = (String) arguments.get("paymentTypeIcon");
      __result.set("paymentTypeIcon", paymentTypeIcon);
    }
    if (arguments.containsKey("instructionsTitle")) {
      String instructionsTitle = (String) arguments.get("instructionsTitle");
      __result.set("instructionsTitle", instructionsTitle);
    }
    if (arguments.containsKey("instructionsContent")) {
      String instructionsContent = (String) arguments.get("instructionsContent");
      __result.set("instructionsContent", instructionsContent);
    }
    if (arguments.containsKey("requireVoucher")) {
      boolean requireVoucher = (boolean) arguments.get("requireVoucher");
      __result.set("requireVoucher", requireVoucher);
    }
    return __result;
  }

  /**
   * Checks each argument in the factories' order, first that both maps hold the key and then that
   * the values match; since both sides always hold all twelve keys, the outcome in practice
   * depends on the values alone.
   */
  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // getClass rather than instanceof means only instances of exactly this class can compare
    // equal.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    OrderProcessFragmentArgs that = (OrderProcessFragmentArgs) object;
    if (arguments.containsKey("CreditCardId") != that.arguments.containsKey("CreditCardId")) {
      return false;
    }
    // Null-tolerant string comparison; with nulls rejected at construction, the equals branch is
    // the one taken.
    if (getCreditCardId() != null ? !getCreditCardId().equals(that.getCreditCardId()) : that.getCreditCardId() != null) {
      return false;
    }
    if (arguments.containsKey("isPointsCanUsed") != that.arguments.containsKey("isPointsCanUsed")) {
      return false;
    }
    // Primitive flags are compared directly after unboxing.
    if (getIsPointsCanUsed() != that.getIsPointsCanUsed()) {
      return false;
    }
    if (arguments.containsKey("pointsAmount") != that.arguments.containsKey("pointsAmount")) {
      return false;
    }
    // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches the
    // floatToIntBits term in hashCode, so objects that compare equal always hash alike.
    if (Float.compare(that.getPointsAmount(), getPointsAmount()) != 0) {
      return false;
    }
    if (arguments.containsKey("redemptionType") != that.arguments.containsKey("redemptionType")) {
      return false;
    }
    if (getRedemptionType() != null ? !getRedemptionType().equals(that.getRedemptionType()) : that.getRedemptionType() != null) {
      return false;
    }
    if (arguments.containsKey("creditCardBrand") != that.arguments.containsKey("creditCardBrand")) {
      return false;
    }
    if (getCreditCardBrand() != null ? !getCreditCardBrand().equals(that.getCreditCardBrand()) : that.getCreditCardBrand() != null) {
      return false;
    }
    if (arguments.containsKey("creditCardEnd") != that.arguments.containsKey("creditCardEnd")) {
      return false;
    }
    if (getCreditCardEnd() != null ? !getCreditCardEnd().equals(that.getCreditCardEnd()) : that.getCreditCardEnd() != null) {
      return false;
    }
    if (arguments.containsKey("paymentType") != that.arguments.containsKey("paymentType")) {
      return false;
    }
    if (getPaymentType() != null ? !getPaymentType().equals(that.getPaymentType()) : that.getPaymentType() != null) {
      return false;
    }
    if (arguments.containsKey("paymentTypeName") != that.arguments.containsKey("paymentTypeName")) {
      return false;
    }
    if (getPaymentTypeName() != null ? !getPaymentTypeName().equals(that.getPaymentTypeName()) : that.getPaymentTypeName() != null) {
      return false;
    }
    if (arguments.containsKey("paymentTypeIcon") != that.arguments.containsKey("paymentTypeIcon")) {
      return false;
    }
    if (getPaymentTypeIcon() != null ? !getPaymentTypeIcon().equals(that.getPaymentTypeIcon()) : that.getPaymentTypeIcon() != null) {
      return false;
    }
    if (arguments.containsKey("instructionsTitle") != that.arguments.containsKey("instructionsTitle")) {
      return false;
    }
    if (getInstructionsTitle() != null ? !getInstructionsTitle().equals(that.getInstructionsTitle()) : that.getInstructionsTitle() != null) {
      return false;
    }
    if (arguments.containsKey("instructionsContent") != that.arguments.containsKey("instructionsContent")) {
      return false;
    }
    if (getInstructionsContent() != null ? !getInstructionsContent().equals(that.getInstructionsContent()) : that.getInstructionsContent() != null) {
      return false;
    }
    if (arguments.containsKey("requireVoucher") != that.arguments.containsKey("requireVoucher")) {
      return false;
    }
    // The voucher flag is compared last, matching its position in the factories and in hashCode.
    if (getRequireVoucher() != that.getRequireVoucher()) {
      return false;
    }
    return true;
  }

  /**
   * Folds the twelve values in the same order as equals, multiplying the running total by 31
   * before each term; starting from 1, a CreditCardId hash h gives 31 + h, and a true
   * isPointsCanUsed then gives 31 * (31 + h) + 1. Overflow wraps around as normal int arithmetic.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getCreditCardId() != null ? getCreditCardId().hashCode() : 0);
    // A true flag adds 1 and false adds 0 at this step, before the next multiply by 31.
    result = 31 * result + (getIsPointsCanUsed() ? 1 : 0);
    // floatToIntBits turns the amount into its IEEE bit pattern, so 0.0f adds 0 while -0.0f adds a
    // nonzero value, in step with Float.compare in equals; every NaN maps to one pattern, so all
    // NaN amounts hash alike.
    result = 31 * result + Float.floatToIntBits(getPointsAmount());
    result = 31 * result + (getRedemptionType() != null ? getRedemptionType().hashCode() : 0);
    result = 31 * result + (getCreditCardBrand() != null ? getCreditCardBrand().hashCode() : 0);
    result = 31 * result + (getCreditCardEnd() != null ? getCreditCardEnd().hashCode() : 0);
    result = 31 * result + (getPaymentType() != null ? getPaymentType().hashCode() : 0);
    result = 31 * result + (getPaymentTypeName() != null ? getPaymentTypeName().hashCode() : 0);
    result = 31 * result + (getPaymentTypeIcon() != null ? getPaymentTypeIcon().hashCode() : 0);
    result = 31 * result + (getInstructionsTitle() != null ? getInstructionsTitle().hashCode() : 0);
    result = 31 * result + (getInstructionsContent() != null ? getInstructionsContent().hashCode() : 0);
    // As the last term, flipping only requireVoucher changes the final value by exactly 1.
    result = 31 * result + (getRequireVoucher() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Builds the text through the getters in the same order as equals, for example
    // "OrderProcessFragmentArgs{CreditCardId=..., isPointsCanUsed=true, pointsAmount=25.5, ...}",
    // with each string value printed in full.
    return "OrderProcessFragmentArgs{"
        + "CreditCardId=" + getCreditCardId()
        + ", isPointsCanUsed=" + getIsPointsCanUsed()
        + ", pointsAmount=" + getPointsAmount()
        + ", redemptionType=" + getRedemptionType()
        + ", creditCardBrand=" + getCreditCardBrand()
        + ", creditCardEnd=" + getCreditCardEnd()
        + ", paymentType=" + getPaymentType()
        + ", paymentTypeName=" + getPaymentTypeName()
        + ", paymentTypeIcon=" + getPaymentTypeIcon()
        + ", instructionsTitle=" + getInstructionsTitle()
        + ", instructionsContent=" + getInstructionsContent()
        + ", requireVoucher=" + getRequireVoucher()
        + "}";
  }

  /**
   * Mutable collector of the same twelve arguments; its map is its own, separate from the instance
   * it was copied from and from each instance it builds, so one builder can produce several
   * variants.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from an existing instance's values by copying its map, so later setter calls never
     * reach original.
     */
    public Builder(@NonNull OrderProcessFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Requires every argument up front, so a builder made this way always holds all twelve keys
     * and build never yields an instance missing one. NonNull is only an annotation, so each
     * string is also checked at run time; the first null found throws and no builder is returned.
     */
    public Builder(@NonNull String CreditCardId, boolean isPointsCanUsed, float pointsAmount,
        @NonNull String redemptionType, @NonNull String creditCardBrand,
        @NonNull String creditCardEnd, @NonNull String paymentType,
        @NonNull String paymentTypeName, @NonNull String paymentTypeIcon,
        @NonNull String instructionsTitle, @NonNull String instructionsContent,
        boolean requireVoucher) {
      if (CreditCardId == null) {
        throw new IllegalArgumentException("Argument \"CreditCardId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("CreditCardId", CreditCardId);
      // Primitives are boxed to Boolean and Float on put, the types the getters cast back to.
      this.arguments.put("isPointsCanUsed", isPointsCanUsed);
      this.arguments.put("pointsAmount", pointsAmount);
      if (redemptionType == null) {
        throw new IllegalArgumentException("Argument \"redemptionType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("redemptionType", redemptionType);
      if (creditCardBrand == null) {
        throw new IllegalArgumentException("Argument \"creditCardBrand\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("creditCardBrand", creditCardBrand);
      if (creditCardEnd == null) {
        throw new IllegalArgumentException("Argument \"creditCardEnd\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("creditCardEnd", creditCardEnd);
      if (paymentType == null) {
        throw new IllegalArgumentException("Argument \"paymentType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("paymentType", paymentType);
      if (paymentTypeName == null) {
        throw new IllegalArgumentException("Argument \"paymentTypeName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("paymentTypeName", paymentTypeName);
      if (paymentTypeIcon == null) {
        throw new IllegalArgumentException("Argument \"paymentTypeIcon\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("paymentTypeIcon", paymentTypeIcon);
      if (instructionsTitle == null) {
        throw new IllegalArgumentException("Argument \"instructionsTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("instructionsTitle", instructionsTitle);
      if (instructionsContent == null) {
        throw new IllegalArgumentException("Argument \"instructionsContent\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("instructionsContent", instructionsContent);
      this.arguments.put("requireVoucher", requireVoucher);
    }

    /**
     * Passes the builder's map to the private constructor, which copies it; calling build twice
     * gives two separate instances that compare equal.
     */
    @NonNull
    public OrderProcessFragmentArgs build() {
      OrderProcessFragmentArgs result = new OrderProcessFragmentArgs(arguments);
      return result;
    }

    /**
     * Setters overwrite the existing entry for their key and return this for chaining; none of
     * them removes a key, so every key stays present.
     */
    @NonNull
    public Builder setRequireVoucher(boolean requireVoucher) {
      this.arguments.put("requireVoucher", requireVoucher);
      return this;
    }

    @NonNull
    public Builder setIsPointsCanUsed(boolean isPointsCanUsed) {
      this.arguments.put("isPointsCanUsed", isPointsCanUsed);
      return this;
    }

    @NonNull
    public Builder setPointsAmount(float pointsAmount) {
      // Any float is accepted here, including negative and NaN values.
      this.arguments.put("pointsAmount", pointsAmount);
      return this;
    }

    @NonNull
    public Builder setRedemptionType(@NonNull String redemptionType) {
      // The string setters repeat the constructor's run-time null check, so a null cannot be
      // stored after construction either; when the check throws, the map is left unchanged.
      if (redemptionType == null) {
        throw new IllegalArgumentException("Argument \"redemptionType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("redemptionType", redemptionType);
      return this;
    }

    @NonNull
    public Builder setCreditCardBrand(@NonNull String creditCardBrand) {
      if (creditCardBrand == null) {
        throw new IllegalArgumentException("Argument \"creditCardBrand\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("creditCardBrand", creditCardBrand);
      return this;
    }

    @NonNull
    public Builder setCreditCardEnd(@NonNull String creditCardEnd) {
      if (creditCardEnd == null) {
        throw new IllegalArgumentException("Argument \"creditCardEnd\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("creditCardEnd", creditCardEnd);
      return this;
    }

    @NonNull
    public Builder setPaymentType(@NonNull String paymentType) {
      if (paymentType == null) {
        throw new IllegalArgumentException("Argument \"paymentType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("paymentType", paymentType);
      return this;
    }

    @NonNull
    public Builder setPaymentTypeName(@NonNull String paymentTypeName) {
      if (paymentTypeName == null) {
        throw new IllegalArgumentException("Argument \"paymentTypeName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("paymentTypeName", paymentTypeName);
      return this;
    }

    @NonNull
    public Builder setPaymentTypeIcon(@NonNull String paymentTypeIcon) {
      if (paymentTypeIcon == null) {
        throw new IllegalArgumentException("Argument \"paymentTypeIcon\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("paymentTypeIcon", paymentTypeIcon);
      return this;
    }

    @NonNull
    public Builder setInstructionsTitle(@NonNull String instructionsTitle) {
      if (instructionsTitle == null) {
        throw new IllegalArgumentException("Argument \"instructionsTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("instructionsTitle", instructionsTitle);
      return this;
    }

    @NonNull
    public Builder setInstructionsContent(@NonNull String instructionsContent) {
      if (instructionsContent == null) {
        throw new IllegalArgumentException("Argument \"instructionsContent\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("instructionsContent", instructionsContent);
      return this;
    }

    /**
     * Stores under the capital-C key that the factories and getters use.
     */
    @NonNull
    public Builder setCreditCardId(@NonNull String CreditCardId) {
      if (CreditCardId == null) {
        throw new IllegalArgumentException("Argument \"CreditCardId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("CreditCardId", CreditCardId);
      return this;
    }

    /**
     * The builder's getters read the current values, including any set since construction, with
     * the same casts as the outer class; both constructors store all twelve keys, so unboxing
     * never meets null.
     */
    @SuppressWarnings("unchecked")
    public boolean getRequireVoucher() {
      return (boolean) arguments.get("requireVoucher");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsPointsCanUsed() {
      return (boolean) arguments.get("isPointsCanUsed");
    }

    @SuppressWarnings("unchecked")
    public float getPointsAmount() {
      return (float) arguments.get("pointsAmount");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getRedemptionType() {
      return (String) arguments.get("redemptionType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCreditCardBrand() {
      return (String) arguments.get("creditCardBrand");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCreditCardEnd() {
      return (String) arguments.get("creditCardEnd");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPaymentType() {
      return (String) arguments.get("paymentType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPaymentTypeName() {
      return (String) arguments.get("paymentTypeName");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPaymentTypeIcon() {
      return (String) arguments.get("paymentTypeIcon");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getInstructionsTitle() {
      return (String) arguments.get("instructionsTitle");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getInstructionsContent() {
      return (String) arguments.get("instructionsContent");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCreditCardId() {
      // Returns the id currently held, which reflects the latest setCreditCardId call, if any.
      return (String) arguments.get("CreditCardId");
    }
  }
}
