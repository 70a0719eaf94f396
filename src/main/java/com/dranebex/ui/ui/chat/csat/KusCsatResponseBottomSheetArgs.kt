/*
 * Carries the survey and its locked flag to the CSAT response bottom sheet as navigation
 * arguments, converting them to and from a Bundle or a SavedStateHandle. Both directions use the
 * keys csat and isLocked. The survey is stored as Parcelable when KusSatisfaction implements it,
 * otherwise as Serializable. The readers require both keys and reject a null survey, so whatever
 * toBundle or toSavedStateHandle writes can be read back by the matching from function.
 */
package com.dranebex.ui.ui.chat.csat

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dranebex.core.models.chat.KusSatisfaction
import java.io.Serializable

public data class KusCsatResponseBottomSheetArgs(
  public val csat: KusSatisfaction,
  public val isLocked: Boolean,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type implementing both is written as Parcelable; a type
    // implementing neither makes this throw UnsupportedOperationException.
    if (Parcelable::class.java.isAssignableFrom(KusSatisfaction::class.java)) {
      result.putParcelable("csat", this.csat as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(KusSatisfaction::class.java)) {
      result.putSerializable("csat", this.csat as Serializable)
    } else {
      throw UnsupportedOperationException(KusSatisfaction::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putBoolean("isLocked", this.isLocked)
    return result
  }

  /**
   * Follows toBundle's keys and storage rules, writing into a new SavedStateHandle instead.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(KusSatisfaction::class.java)) {
      result.set("csat", this.csat as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(KusSatisfaction::class.java)) {
      result.set("csat", this.csat as Serializable)
    } else {
      throw UnsupportedOperationException(KusSatisfaction::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("isLocked", this.isLocked)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): KusCsatResponseBottomSheetArgs {
      // Setting this class's loader lets the Bundle unmarshal the stored KusSatisfaction when the
      // bundle has been parcelled.
      bundle.setClassLoader(KusCsatResponseBottomSheetArgs::class.java.getClassLoader())
      val __csat : KusSatisfaction?
      if (bundle.containsKey("csat")) {
        if (Parcelable::class.java.isAssignableFrom(KusSatisfaction::class.java) ||
            Serializable::class.java.isAssignableFrom(KusSatisfaction::class.java)) {
          // Whether it was stored as Parcelable or Serializable, the untyped get returns the
          // object and the cast recovers the survey type.
          __csat = bundle.get("csat") as KusSatisfaction?
        } else {
          throw UnsupportedOperationException(KusSatisfaction::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__csat == null) {
          throw IllegalArgumentException("Argument \"csat\" is marked as non-null but was passed a null value.")
        }
      } else {
        // Both arguments are required and have no default, so a missing key throws
        // IllegalArgumentException instead of producing partial arguments.
        throw IllegalArgumentException("Required argument \"csat\" is missing and does not have an android:defaultValue")
      }
      val __isLocked : Boolean
      if (bundle.containsKey("isLocked")) {
        // getBoolean is only reached after containsKey, so its false default never stands in for a
        // missing value.
        __isLocked = bundle.getBoolean("isLocked")
      } else {
        throw IllegalArgumentException("Required argument \"isLocked\" is missing and does not have an android:defaultValue")
      }
      return KusCsatResponseBottomSheetArgs(__csat, __isLocked)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): KusCsatResponseBottomSheetArgs {
      val __csat : KusSatisfaction?
      if (savedStateHandle.contains("csat")) {
        if (Parcelable::class.java.isAssignableFrom(KusSatisfaction::class.java) ||
            Serializable::class.java.isAssignableFrom(KusSatisfaction::class.java)) {
          __csat = savedStateHandle.get<KusSatisfaction?>("csat")
        } else {
          throw UnsupportedOperationException(KusSatisfaction::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__csat == null) {
          throw IllegalArgumentException("Argument \"csat\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"csat\" is missing and does not have an android:defaultValue")
      }
      // Declared nullable because a SavedStateHandle can hold null under this key, which is
      // rejected below.
      val __isLocked : Boolean?
      if (savedStateHandle.contains("isLocked")) {
        __isLocked = savedStateHandle["isLocked"]
        if (__isLocked == null) {
          throw IllegalArgumentException("Argument \"isLocked\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"isLocked\" is missing and does not have an android:defaultValue")
      }
      return KusCsatResponseBottomSheetArgs(__csat, __isLocked)
    }
  }
}
