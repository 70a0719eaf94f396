/*
 * Carries one required boolean navigation argument, isFromService, between a Bundle or
 * SavedStateHandle and typed access. fromBundle and fromSavedStateHandle read the key and throw
 * IllegalArgumentException when it is absent, so instances made through them always hold it. The
 * Builder fills a map of the same kind, and build copies it into a new instance. toBundle and
 * toSavedStateHandle write the key back only when the map holds it, and equals, hashCode and
 * toString all read the value through getIsFromService.
 */
package com.fenrevik.customer.payServices.view.topup;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class TopUpActivityArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; its only key here is "isFromService", stored as a boxed
   * Boolean.
   */
  private final HashMap arguments = new HashMap();

  private TopUpActivityArgs() {
  }

  private TopUpActivityArgs(HashMap argumentsMap) {
    // putAll copies the entries, so later puts on the Builder's map do not reach this instance.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static TopUpActivityArgs fromBundle(@NonNull Bundle bundle) {
    TopUpActivityArgs __result = new TopUpActivityArgs();
    // Gives the bundle this class's loader before any value is read from it.
    bundle.setClassLoader(TopUpActivityArgs.class.getClassLoader());
    if (bundle.containsKey("isFromService")) {
      boolean isFromService = bundle.getBoolean("isFromService");
      __result.arguments.put("isFromService", isFromService);
    } else {
      throw new IllegalArgumentException("Required argument \"isFromService\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static TopUpActivityArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    TopUpActivityArgs __result = new TopUpActivityArgs();
    if (savedStateHandle.contains("isFromService")) {
      // The stored value must be a Boolean; the cast then unboxes it into the primitive.
      boolean isFromService = (Boolean) savedStateHandle.get("isFromService");
      __result.arguments.put("isFromService", isFromService);
    } else {
      throw new IllegalArgumentException("Required argument \"isFromService\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Static accessor so Builder(original) can copy the private map; it returns the live map itself.
   */
  public static HashMap getArguments(TopUpActivityArgs src$) {
    return src$.arguments;
  }

  public boolean getIsFromService() {
    // The unboxing cast relies on the key being present, which both factory methods and both
    // Builder constructors ensure.
    return (boolean) arguments.get("isFromService");
  }

  @SuppressWarnings({"unchecked", "RedundantCast"})
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("isFromService")) {
      boolean isFromService = (boolean) arguments.get("isFromService");
      __result.putBoolean("isFromService", isFromService);
    }
    return __result;
  }

  @SuppressWarnings({"unchecked", "RedundantCast"})
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("isFromService")) {
      boolean isFromService = (boolean) arguments.get("isFromService");
      __result.set("isFromService", isFromService);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    TopUpActivityArgs that = (TopUpActivityArgs) object;
    // Presence is compared first, so an instance that lacks the key differs from one that has it
    // before any values are compared.
    if (arguments.containsKey("isFromService") != that.arguments.containsKey("isFromService")) {
      return false;
    }
    if (getIsFromService() != that.getIsFromService()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The single boolean is folded into the 31-based hash: true gives 31*1+1 = 32, and false gives
    // 31.
    result = 31 * result + (getIsFromService() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TopUpActivityArgs{"
        + "isFromService=" + getIsFromService()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull TopUpActivityArgs original) {
      // Starts from a copy of an existing instance's arguments, so setters here leave the original
      // unchanged.
      this.arguments.putAll(TopUpActivityArgs.getArguments(original));
    }

    @SuppressWarnings("unchecked")
    public Builder(boolean isFromService) {
      this.arguments.put("isFromService", isFromService);
    }

    @NonNull
    public TopUpActivityArgs build() {
      // Each build call makes an independent instance, since the constructor copies the map.
      TopUpActivityArgs result = new TopUpActivityArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setIsFromService(boolean isFromService) {
      this.arguments.put("isFromService", isFromService);
      return this;
    }

    public boolean getIsFromService() {
      return (boolean) arguments.get("isFromService");
    }
  }
}
