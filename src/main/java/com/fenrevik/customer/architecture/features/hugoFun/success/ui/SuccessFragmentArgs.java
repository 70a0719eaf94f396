/*
 * Holds one required argument, share, of type SharedModel, and converts it to and from a Bundle or
 * a SavedStateHandle. Unlike the string arguments elsewhere in this package, share has no default:
 * both readers throw when it is absent or null. When writing share out, the code checks at run
 * time whether SharedModel is Parcelable or Serializable, trying Parcelable first, and throws if
 * it is neither. The Builder needs a share or an existing instance, and build() copies its map
 * into a new instance.
 */
package com.fenrevik.customer.architecture.features.hugoFun.success.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.fenrevik.customer.architecture.features.hugoFun.sharedTicket.data.SharedModel;

import java.io.Serializable;
import java.util.HashMap;

public class SuccessFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private SuccessFragmentArgs() {
  }

  private SuccessFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static SuccessFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SuccessFragmentArgs __result = new SuccessFragmentArgs();
    // Lets the Bundle unparcel a SharedModel object with this class's class loader before the
    // value is read.
    bundle.setClassLoader(SuccessFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("share")) {
      SharedModel share;
      // The check is on the class, not the value, so an unsupported SharedModel type throws even
      // when the key is present.
      if (Parcelable.class.isAssignableFrom(SharedModel.class) || Serializable.class.isAssignableFrom(SharedModel.class)) {
        // bundle.get returns an Object; a value of another type makes this cast throw
        // ClassCastException.
        share = (SharedModel) bundle.get("share");
      } else {
        throw new UnsupportedOperationException(SharedModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (share == null) {
        throw new IllegalArgumentException("Argument \"share\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("share", share);
    } else {
      // An absent key is an error here, not a default.
      throw new IllegalArgumentException("Required argument \"share\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public static SuccessFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SuccessFragmentArgs __result = new SuccessFragmentArgs();
    if (savedStateHandle.contains("share")) {
      SharedModel share;
      // No Parcelable or Serializable check on this path; the stored value is cast as it is.
      share = (SharedModel) savedStateHandle.get("share");
      if (share == null) {
        throw new IllegalArgumentException("Argument \"share\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("share", share);
    } else {
      throw new IllegalArgumentException("Required argument \"share\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static HashMap getArgumentsMap(SuccessFragmentArgs args) {
    return args.arguments;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SharedModel getShare() {
    return (SharedModel) arguments.get("share");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SuccessFragmentArgs that = (SuccessFragmentArgs) object;
    // Value equality rests on SharedModel.equals, so two instances holding equal-looking but
    // different objects are equal only if that method says so.
    if (arguments.containsKey("share") != that.arguments.containsKey("share")) {
      return false;
    }
    if (getShare() != null ? !getShare().equals(that.getShare()) : that.getShare() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With a share present the result is 31 + share.hashCode().
    result = 31 * result + (getShare() != null ? getShare().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SuccessFragmentArgs{"
        + "share=" + getShare()
        + "}";
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("share")) {
      SharedModel share = (SharedModel) arguments.get("share");
      // Parcelable is tested first, so a SharedModel that is both Parcelable and Serializable is
      // written as a Parcelable; a null value also takes this branch.
      if (Parcelable.class.isAssignableFrom(SharedModel.class) || share == null) {
        __result.putParcelable("share", (Parcelable) Parcelable.class.cast(share));
      } else if (Serializable.class.isAssignableFrom(SharedModel.class)) {
        __result.putSerializable("share", (Serializable) Serializable.class.cast(share));
      } else {
        throw new UnsupportedOperationException(SharedModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("share")) {
      SharedModel share = (SharedModel) arguments.get("share");
      // Uses the same type order as toBundle, so both outputs store share the same way.
      if (Parcelable.class.isAssignableFrom(SharedModel.class) || share == null) {
        __result.set("share", (Parcelable) Parcelable.class.cast(share));
      } else if (Serializable.class.isAssignableFrom(SharedModel.class)) {
        __result.set("share", (Serializable) Serializable.class.cast(share));
      } else {
        throw new UnsupportedOperationException(SharedModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull SuccessFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Requiring share at construction means a Builder made this way always builds an instance with
     * the key present.
     */
    public Builder(@NonNull SharedModel share) {
      if (share == null) {
        throw new IllegalArgumentException("Argument \"share\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("share", share);
    }

    @NonNull
    public SuccessFragmentArgs build() {
      // The map is copied in the constructor, so this Builder can keep being changed and build
      // again without affecting earlier results.
      SuccessFragmentArgs result = new SuccessFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setShare(@NonNull SharedModel share) {
      if (share == null) {
        throw new IllegalArgumentException("Argument \"share\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("share", share);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SharedModel getShare() {
      return (SharedModel) arguments.get("share");
    }
  }
}
