/*
 * Holds the two string arguments receiverName and idExp in one map and converts them to and from a
 * Bundle or a SavedStateHandle. Both readers fill both keys, using an empty string when a key is
 * absent and throwing when it is present but null. The Builder copies an existing instance or
 * starts empty, and build() copies its map into a new instance, so later Builder changes do not
 * reach instances already built. Converting back writes an empty string for any key the map lacks.
 */
package com.fenrevik.customer.architecture.features.hugoFun.splashFun.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SplashFunFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name. The two factories always put both keys, but a no-arg Builder that
   * never calls a setter leaves both keys absent.
   */
  private final HashMap arguments = new HashMap();

  private SplashFunFragmentArgs() {
  }

  /**
   * Copies the entries instead of keeping the caller's map, so a Builder that keeps changing its
   * own map cannot alter this instance.
   */
  private SplashFunFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static SplashFunFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SplashFunFragmentArgs __result = new SplashFunFragmentArgs();
    // Sets the class loader the Bundle uses when it unparcels stored values, before any value is
    // read.
    bundle.setClassLoader(SplashFunFragmentArgs.class.getClassLoader());
    // An absent key and a null value are handled differently: a Bundle holding only
    // receiverName="abc" gives idExp "", but receiverName stored as null throws.
    if (bundle.containsKey("receiverName")) {
      String receiverName;
      receiverName = bundle.getString("receiverName");
      if (receiverName == null) {
        throw new IllegalArgumentException("Argument \"receiverName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("receiverName", receiverName);
    } else {
      __result.arguments.put("receiverName", "");
    }
    if (bundle.containsKey("idExp")) {
      String idExp;
      idExp = bundle.getString("idExp");
      if (idExp == null) {
        throw new IllegalArgumentException("Argument \"idExp\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("idExp", idExp);
    } else {
      __result.arguments.put("idExp", "");
    }
    return __result;
  }

  @NonNull
  public static SplashFunFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SplashFunFragmentArgs __result = new SplashFunFragmentArgs();
    // Follows the same rules as fromBundle, without the class loader step; the cast throws
    // ClassCastException if a non-String was stored under the key.
    if (savedStateHandle.contains("receiverName")) {
      String receiverName;
      receiverName = (String) savedStateHandle.get("receiverName");
      if (receiverName == null) {
        throw new IllegalArgumentException("Argument \"receiverName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("receiverName", receiverName);
    } else {
      __result.arguments.put("receiverName", "");
    }
    if (savedStateHandle.contains("idExp")) {
      String idExp;
      idExp = (String) savedStateHandle.get("idExp");
      if (idExp == null) {
        throw new IllegalArgumentException("Argument \"idExp\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("idExp", idExp);
    } else {
      __result.arguments.put("idExp", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static HashMap getArgumentsMap(SplashFunFragmentArgs args) {
    return args.arguments;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getReceiverName() {
    // Returns null when the instance came from an empty Builder, despite the annotation.
    return (String) arguments.get("receiverName");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getIdExp() {
    return (String) arguments.get("idExp");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SplashFunFragmentArgs that = (SplashFunFragmentArgs) object;
    // Key presence is compared before values, so an absent key and a key holding null are not
    // treated as the same.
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
    // An absent or null value adds 0. Two empty strings give 31 * (31 * 1 + 0) + 0 = 961, the same
    // as two absent keys, which equals still tells apart.
    int result = 1;
    result = 31 * result + (getReceiverName() != null ? getReceiverName().hashCode() : 0);
    result = 31 * result + (getIdExp() != null ? getIdExp().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SplashFunFragmentArgs{"
        + "receiverName=" + getReceiverName()
        + ", idExp=" + getIdExp()
        + "}";
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The empty-string fallback matches the defaults of fromBundle, so reading this Bundle back
    // gives "" for a key that was absent.
    if (arguments.containsKey("receiverName")) {
      String receiverName = (String) arguments.get("receiverName");
      __result.putString("receiverName", receiverName);
    } else {
      __result.putString("receiverName", "");
    }
    if (arguments.containsKey("idExp")) {
      String idExp = (String) arguments.get("idExp");
      __result.putString("idExp", idExp);
    } else {
      __result.putString("idExp", "");
    }
    return __result;
  }

  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("receiverName")) {
      String receiverName = (String) arguments.get("receiverName");
      __result.set("receiverName", receiverName);
    } else {
      __result.set("receiverName", "");
    }
    if (arguments.containsKey("idExp")) {
      String idExp = (String) arguments.get("idExp");
      __result.set("idExp", idExp);
    } else {
      __result.set("idExp", "");
    }
    return __result;
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from the original's entries; setters then override single keys without touching the
     * original.
     */
    public Builder(@NonNull SplashFunFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public SplashFunFragmentArgs build() {
      SplashFunFragmentArgs result = new SplashFunFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setReceiverName(@NonNull String receiverName) {
      // Checked at run time because the annotation alone does not stop a null.
      if (receiverName == null) {
        throw new IllegalArgumentException("Argument \"receiverName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("receiverName", receiverName);
      return this;
    }

    @NonNull
    public Builder setIdExp(@NonNull String idExp) {
      if (idExp == null) {
        throw new IllegalArgumentException("Argument \"idExp\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("idExp", idExp);
      return this;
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
  }
}
