/*
 * Holds the two string arguments, receiverName and idExp, in one map keyed by argument name.
 * fromBundle and fromSavedStateHandle read both keys and throw IllegalArgumentException if either
 * is missing or null, so an instance they return always carries both. toBundle and
 * toSavedStateHandle write the present keys back under the same names. Builder starts either from
 * an existing instance or from two required strings and lets each value be replaced. build()
 * copies the builder's entries into a new instance, so later builder changes do not reach
 * instances already built.
 */
package com.fenrevik.customer.architecture.features.hugoFun.homeFun.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class HomeFunFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value, so every getter casts to String; only the keys
   * "receiverName" and "idExp" are ever put into it.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Starts with an empty map; the two static factories fill both keys before returning the
   * instance, or throw.
   */
  private HomeFunFragmentArgs() {
  }

  /**
   * Copies the entries with putAll, so this instance and the builder that supplied the map do not
   * share one map.
   */
  private HomeFunFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static HomeFunFragmentArgs fromBundle(@NonNull Bundle bundle) {
    HomeFunFragmentArgs __result = new HomeFunFragmentArgs();
    // Sets this class's loader on the bundle before any value is read from it.
    bundle.setClassLoader(HomeFunFragmentArgs.class.getClassLoader());
    // receiverName is checked before idExp, so a bundle missing both keys fails with the
    // receiverName message.
    if (bundle.containsKey("receiverName")) {
      String receiverName;
      // Bundle.getString returns null both for a stored null and for a value that is not a String,
      // so a wrongly typed value also fails the null check below.
      receiverName = bundle.getString("receiverName");
      if (receiverName == null) {
        throw new IllegalArgumentException("Argument \"receiverName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("receiverName", receiverName);
    } else {
      throw new IllegalArgumentException("Required argument \"receiverName\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("idExp")) {
      String idExp;
      idExp = bundle.getString("idExp");
      if (idExp == null) {
        throw new IllegalArgumentException("Argument \"idExp\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("idExp", idExp);
    } else {
      throw new IllegalArgumentException("Required argument \"idExp\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static HomeFunFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    HomeFunFragmentArgs __result = new HomeFunFragmentArgs();
    // Applies the same rules as fromBundle but reads from the handle; no class loader is set here.
    if (savedStateHandle.contains("receiverName")) {
      String receiverName;
      // The generic get is cast to String at this assignment, so a value of another type throws
      // ClassCastException here instead of reaching the null check.
      receiverName = savedStateHandle.get("receiverName");
      if (receiverName == null) {
        throw new IllegalArgumentException("Argument \"receiverName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("receiverName", receiverName);
    } else {
      throw new IllegalArgumentException("Required argument \"receiverName\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("idExp")) {
      String idExp;
      idExp = savedStateHandle.get("idExp");
      if (idExp == null) {
        throw new IllegalArgumentException("Argument \"idExp\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("idExp", idExp);
    } else {
      throw new IllegalArgumentException("Required argument \"idExp\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getIdExp() {
    // Returns null only if the key is absent, and neither the factories nor the builder produce an
    // instance without it.
    return (String) arguments.get("idExp");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getReceiverName() {
    return (String) arguments.get("receiverName");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The containsKey guards skip an absent key rather than writing null; for instances from the
    // factories or the builder, both keys are written.
    if (arguments.containsKey("receiverName")) {
      String receiverName = (String) arguments.get("receiverName");
      __result.putString("receiverName", receiverName);
    }
    if (arguments.containsKey("idExp")) {
      String idExp = (String) arguments.get("idExp");
      __result.putString("idExp", idExp);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle with a fresh handle, which fromSavedStateHandle can read back into an equal
    // instance.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("receiverName")) {
      String receiverName = (String) arguments.get("receiverName");
      __result.set("receiverName", receiverName);
    }
    if (arguments.containsKey("idExp")) {
      String idExp = (String) arguments.get("idExp");
      __result.set("idExp", idExp);
    }
    return __result;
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
    HomeFunFragmentArgs that = (HomeFunFragmentArgs) object;
    // Key presence is compared before the values, so an absent key and a key mapped to null are
    // not treated as equal.
    if (arguments.containsKey("receiverName") != that.arguments.containsKey("receiverName")) {
      return false;
    }
    if (getReceiverName() != null ? !getReceiverName().equals(that.getReceiverName()) : that.getReceiverName() != null) {
      return false;
    }
    if (arguments.containsKey("idExp") != that.arguments.containsKey("idExp")) {
      return false;
    }
    if (getIdExp() != null ? !getIdExp().equals(that.getIdExp()) : that.getIdExp() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Combines the two hashes with multiplier 31; for receiverName "a" (hash 97) and idExp "b"
    // (hash 98) this gives 31*1+97 = 128, then 31*128+98 = 4066.
    result = 31 * result + (getReceiverName() != null ? getReceiverName().hashCode() : 0);
    result = 31 * result + (getIdExp() != null ? getIdExp().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "HomeFunFragmentArgs{"
        + "receiverName=" + getReceiverName()
        + ", idExp=" + getIdExp()
    + "}";
  }

  /**
   * Mutable helper for making an altered copy; each setter returns the same builder, so calls can
   * be chained before build().
   */
  @SuppressWarnings("unchecked")
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries, so setters called here leave the original unchanged.
     */
    public Builder(@NonNull HomeFunFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Checks and stores receiverName before idExp; a null receiverName throws before idExp is
     * looked at.
     */
    public Builder(@NonNull String receiverName, @NonNull String idExp) {
      if (receiverName == null) {
        throw new IllegalArgumentException("Argument \"receiverName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("receiverName", receiverName);
      if (idExp == null) {
        throw new IllegalArgumentException("Argument \"idExp\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("idExp", idExp);
    }

    @NonNull
    public HomeFunFragmentArgs build() {
      HomeFunFragmentArgs result = new HomeFunFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setIdExp(@NonNull String idExp) {
      // Refusing null here keeps build() from producing an instance whose non-null getter would
      // return null.
      if (idExp == null) {
        throw new IllegalArgumentException("Argument \"idExp\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("idExp", idExp);
      return this;
    }

    @NonNull
    public Builder setReceiverName(@NonNull String receiverName) {
      if (receiverName == null) {
        throw new IllegalArgumentException("Argument \"receiverName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("receiverName", receiverName);
      return this;
    }

    /**
     * Reads the builder's own map, so the result reflects any setter called so far.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getIdExp() {
      return (String) arguments.get("idExp");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getReceiverName() {
      return (String) arguments.get("receiverName");
    }
  }
}
