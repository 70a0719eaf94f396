/*
 * Holds one required navigation argument, the non-null string comingFrom, in a map and moves it
 * between that map, a Bundle and a SavedStateHandle. fromBundle and fromSavedStateHandle read the
 * key and reject a missing or null value with IllegalArgumentException. toBundle and
 * toSavedStateHandle write the value back only when the key is present. The Builder starts from
 * either a string or an existing instance, and build gives the new instance its own copy of the
 * Builder's map.
 */
package com.fenrevik.customer.tracking;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class TrackingKtxActivityArgs implements NavArgs {
  /**
   * Keyed by argument name; because the map is a raw HashMap, every read casts the stored value to
   * String.
   */
  private final HashMap arguments = new HashMap();

  private TrackingKtxActivityArgs() {
  }

  private TrackingKtxActivityArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static TrackingKtxActivityArgs fromBundle(@NonNull Bundle bundle) {
    TrackingKtxActivityArgs __result = new TrackingKtxActivityArgs();
    // Sets the loader the Bundle uses when it unparcels its contents.
    bundle.setClassLoader(TrackingKtxActivityArgs.class.getClassLoader());
    // A missing key and a key mapped to null both fail here, because this argument has no default
    // value to fall back on.
    if (bundle.containsKey("comingFrom")) {
      String comingFrom;
      comingFrom = bundle.getString("comingFrom");
      if (comingFrom == null) {
        throw new IllegalArgumentException("Argument \"comingFrom\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("comingFrom", comingFrom);
    } else {
      throw new IllegalArgumentException("Required argument \"comingFrom\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static TrackingKtxActivityArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    TrackingKtxActivityArgs __result = new TrackingKtxActivityArgs();
    if (savedStateHandle.contains("comingFrom")) {
      String comingFrom;
      comingFrom = savedStateHandle.get("comingFrom");
      if (comingFrom == null) {
        throw new IllegalArgumentException("Argument \"comingFrom\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("comingFrom", comingFrom);
    } else {
      throw new IllegalArgumentException("Required argument \"comingFrom\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    TrackingKtxActivityArgs that = (TrackingKtxActivityArgs) object;
    // Compares whether each instance holds the key, then compares the values with a null-safe
    // check.
    if (arguments.containsKey("comingFrom") != that.arguments.containsKey("comingFrom")) {
      return false;
    }
    if (getComingFrom() != null ? !getComingFrom().equals(that.getComingFrom()) : that.getComingFrom() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key check keeps an absent argument out of the Bundle instead of writing a null string.
    if (arguments.containsKey("comingFrom")) {
      String comingFrom = (String) arguments.get("comingFrom");
      __result.putString("comingFrom", comingFrom);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("comingFrom")) {
      String comingFrom = (String) arguments.get("comingFrom");
      __result.set("comingFrom", comingFrom);
    }
    return __result;
  }

  /**
   * Returns the instance's own map, not a copy; the Builder's copy constructor reads it to seed
   * its separate map.
   */
  @SuppressWarnings("unchecked")
  public static HashMap getArguments(TrackingKtxActivityArgs mArguments) {
      return mArguments.arguments;
  }

  @NonNull
  public String getComingFrom() {
    // The raw map value is cast to String; the factories and the Builder store only String values
    // under this key.
    return (String) arguments.get("comingFrom");
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses the usual 31-multiplier scheme; an absent or null value contributes 0, which matches
    // how equals treats two nulls.
    result = 31 * result + (getComingFrom() != null ? getComingFrom().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TrackingKtxActivityArgs{"
        + "comingFrom=" + getComingFrom()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull TrackingKtxActivityArgs original) {
      // Copies the original's entries, so editing this Builder leaves the original instance
      // unchanged.
      this.arguments.putAll(TrackingKtxActivityArgs.getArguments(original));
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String comingFrom) {
      if (comingFrom == null) {
        throw new IllegalArgumentException("Argument \"comingFrom\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("comingFrom", comingFrom);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public TrackingKtxActivityArgs build() {
      // The constructor copies the map with putAll, so setComingFrom calls made after build do not
      // reach the built instance.
      TrackingKtxActivityArgs result = new TrackingKtxActivityArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setComingFrom(@NonNull String comingFrom) {
      if (comingFrom == null) {
        throw new IllegalArgumentException("Argument \"comingFrom\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("comingFrom", comingFrom);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getComingFrom() {
      return (String) arguments.get("comingFrom");
    }
  }
}
