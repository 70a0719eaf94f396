/*
 * Navigation arguments for the services categories screen, carrying one required boolean,
 * isFromService, in a map keyed by argument name. Instances come from a Bundle or
 * SavedStateHandle, which both throw if the key is missing, or from Builder. toBundle and
 * toSavedStateHandle write the value back under the same key, and equals, hashCode and toString
 * all rest on that one value.
 */
package com.fenrevik.customer.payServices.view.servicesCategories;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ServicesCategoriesActivityArgs implements NavArgs {
  /**
   * The value is stored boxed under its argument name and unboxed by the getters.
   */
  private final HashMap arguments = new HashMap();

  private ServicesCategoriesActivityArgs() {
  }

  private ServicesCategoriesActivityArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ServicesCategoriesActivityArgs fromBundle(@NonNull Bundle bundle) {
    ServicesCategoriesActivityArgs __result = new ServicesCategoriesActivityArgs();
    bundle.setClassLoader(ServicesCategoriesActivityArgs.class.getClassLoader());
    // The argument has no default, so a missing key is an error rather than a false value.
    if (bundle.containsKey("isFromService")) {
      boolean isFromService;
      isFromService = bundle.getBoolean("isFromService");
      __result.arguments.put("isFromService", isFromService);
    } else {
      throw new IllegalArgumentException("Required argument \"isFromService\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ServicesCategoriesActivityArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ServicesCategoriesActivityArgs __result = new ServicesCategoriesActivityArgs();
    if (savedStateHandle.contains("isFromService")) {
      boolean isFromService;
      // The stored object is unboxed to boolean when assigned.
      isFromService = savedStateHandle.get("isFromService");
      __result.arguments.put("isFromService", isFromService);
    } else {
      throw new IllegalArgumentException("Required argument \"isFromService\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsFromService() {
    // The key is present on every public creation path (both from methods and both Builder
    // constructors put it), so the unboxing has a value to read.
    return (boolean) arguments.get("isFromService");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("isFromService")) {
      boolean isFromService = (boolean) arguments.get("isFromService");
      __result.putBoolean("isFromService", isFromService);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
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
    ServicesCategoriesActivityArgs that = (ServicesCategoriesActivityArgs) object;
    // Presence of the key is compared first, then the value itself.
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
    // The result is 31 for false (31 * 1 + 0) and 32 for true (31 * 1 + 1).
    result = 31 * result + (getIsFromService() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ServicesCategoriesActivityArgs{"
        + "isFromService=" + getIsFromService()
        + "}";
  }

  /**
   * Builder keeps its own map. build copies that map into a new instance, so calling
   * setIsFromService afterwards does not change a result that was already built.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ServicesCategoriesActivityArgs original) {
      // Copies the original's entries, so edits through this builder leave the original args
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(boolean isFromService) {
      // The required value is a constructor parameter, so every builder created this way starts
      // with the key set.
      this.arguments.put("isFromService", isFromService);
    }

    @NonNull
    public ServicesCategoriesActivityArgs build() {
      ServicesCategoriesActivityArgs result = new ServicesCategoriesActivityArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setIsFromService(boolean isFromService) {
      this.arguments.put("isFromService", isFromService);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public boolean getIsFromService() {
      return (boolean) arguments.get("isFromService");
    }
  }
}
