/*
 * Carries the sheet's one required navigation argument, a KusMLLChild stored under "mll_child".
 * toBundle and toSavedStateHandle write it, and fromBundle and fromSavedStateHandle read it back.
 * Each method checks at runtime whether KusMLLChild implements Parcelable or Serializable, and
 * throws UnsupportedOperationException if it implements neither. The readers throw
 * IllegalArgumentException when the key is missing or its value is null.
 */
package com.dranebex.ui.ui.chat.mll

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dranebex.core.models.chat.KusMLLChild
import java.io.Serializable

data class KusMLLBottomSheetArgs(
  val mllChild: KusMLLChild
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type that implements both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(KusMLLChild::class.java)) {
      result.putParcelable("mll_child", this.mllChild as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(KusMLLChild::class.java)) {
      result.putSerializable("mll_child", this.mllChild as Serializable)
    } else {
      throw UnsupportedOperationException(KusMLLChild::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(KusMLLChild::class.java)) {
      result.set("mll_child", this.mllChild as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(KusMLLChild::class.java)) {
      result.set("mll_child", this.mllChild as Serializable)
    } else {
      throw UnsupportedOperationException(KusMLLChild::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): KusMLLBottomSheetArgs {
      // Points the bundle at this class's loader so it can create KusMLLChild instances when
      // reading the stored value.
      bundle.setClassLoader(KusMLLBottomSheetArgs::class.java.classLoader)
      val __mllChild : KusMLLChild?
      if (bundle.containsKey("mll_child")) {
        if (Parcelable::class.java.isAssignableFrom(KusMLLChild::class.java) ||
            Serializable::class.java.isAssignableFrom(KusMLLChild::class.java)) {
          // The cast covers either storage form; a value of another type under this key throws
          // ClassCastException.
          __mllChild = bundle.get("mll_child") as KusMLLChild?
        } else {
          throw UnsupportedOperationException(KusMLLChild::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null gets its own error, separate from the missing-key
        // case below.
        if (__mllChild == null) {
          throw IllegalArgumentException("Argument \"mll_child\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"mll_child\" is missing and does not have an android:defaultValue")
      }
      return KusMLLBottomSheetArgs(__mllChild)
    }


    /**
     * Same rules as fromBundle, read from a SavedStateHandle; no class loader step is done here.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): KusMLLBottomSheetArgs {
      val __mllChild : KusMLLChild?
      if (savedStateHandle.contains("mll_child")) {
        if (Parcelable::class.java.isAssignableFrom(KusMLLChild::class.java) ||
            Serializable::class.java.isAssignableFrom(KusMLLChild::class.java)) {
          // The element type is inferred from __mllChild, so the handle's value is returned as
          // KusMLLChild?.
          __mllChild = savedStateHandle["mll_child"]
        } else {
          throw UnsupportedOperationException(KusMLLChild::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__mllChild == null) {
          throw IllegalArgumentException("Argument \"mll_child\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"mll_child\" is missing and does not have an android:defaultValue")
      }
      return KusMLLBottomSheetArgs(__mllChild)
    }
  }
}
