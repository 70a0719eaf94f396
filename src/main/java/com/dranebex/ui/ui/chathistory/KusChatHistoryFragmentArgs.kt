/*
 * Carries the four navigation arguments of the chat history screen and converts them to and from a
 * Bundle or a SavedStateHandle under fixed string keys. The to-methods store each object argument
 * as Parcelable or Serializable, chosen by which interface its class implements, and the
 * from-methods read the same keys back and fill defaults for absent optional keys. A Bundle made
 * by toBundle reads back through fromBundle, and a handle made by toSavedStateHandle reads back
 * through fromSavedStateHandle, because the required default-message key is written even when its
 * value is null.
 */
package com.dranebex.ui.ui.chathistory

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dranebex.core.models.KusInitialMessage
import com.dranebex.ui.model.KusDescribeAttributes
import java.io.Serializable

/**
 * openConversationWithId defaults to "-1" when absent; the default message has no default and is
 * required by both factories, although its value may be null.
 */
public data class KusChatHistoryFragmentArgs(
  public val openNewConversationWithDefaultMessage: KusInitialMessage?,
  public val openConversationWithId: String = "-1",
  public val openNewConversationWithDescription: KusDescribeAttributes? = null,
  public val openNewConversationWithTitle: String? = null,
) : NavArgs {
  /**
   * Builds a Bundle in which each object argument is stored as Parcelable when its class
   * implements Parcelable, otherwise as Serializable, so the untyped get in fromBundle returns the
   * same object.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("openConversationWithId", this.openConversationWithId)
    // The check tests the class, not the value, so a null message still takes this branch and the
    // key is stored with a null value, which fromBundle accepts because it only requires the key
    // to exist.
    if (Parcelable::class.java.isAssignableFrom(KusInitialMessage::class.java)) {
      result.putParcelable("openNewConversationWithDefaultMessage",
          this.openNewConversationWithDefaultMessage as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(KusInitialMessage::class.java)) {
      result.putSerializable("openNewConversationWithDefaultMessage",
          this.openNewConversationWithDefaultMessage as Serializable?)
    } else {
      // A message type that is neither Parcelable nor Serializable cannot be stored, so the whole
      // conversion fails rather than dropping the required argument.
      throw UnsupportedOperationException(KusInitialMessage::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Unlike the message, the description has no throwing branch: if its class implements neither
    // interface the key is not written, and fromBundle then reads it as null.
    if (Parcelable::class.java.isAssignableFrom(KusDescribeAttributes::class.java)) {
      result.putParcelable("openNewConversationWithDescription",
          this.openNewConversationWithDescription as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(KusDescribeAttributes::class.java)) {
      result.putSerializable("openNewConversationWithDescription",
          this.openNewConversationWithDescription as Serializable?)
    }
    // The title is written even when null; fromBundle then finds the key and getString returns
    // null, the same result as an absent key.
    result.putString("openNewConversationWithTitle", this.openNewConversationWithTitle)
    return result
  }

  /**
   * Mirrors toBundle for a SavedStateHandle, using set with the same keys and the same type
   * checks, so fromSavedStateHandle can read the result back.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("openConversationWithId", this.openConversationWithId)
    if (Parcelable::class.java.isAssignableFrom(KusInitialMessage::class.java)) {
      result.set("openNewConversationWithDefaultMessage",
          this.openNewConversationWithDefaultMessage as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(KusInitialMessage::class.java)) {
      result.set("openNewConversationWithDefaultMessage",
          this.openNewConversationWithDefaultMessage as Serializable?)
    } else {
      throw UnsupportedOperationException(KusInitialMessage::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(KusDescribeAttributes::class.java)) {
      result.set("openNewConversationWithDescription",
          this.openNewConversationWithDescription as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(KusDescribeAttributes::class.java)) {
      result.set("openNewConversationWithDescription",
          this.openNewConversationWithDescription as Serializable?)
    }
    result.set("openNewConversationWithTitle", this.openNewConversationWithTitle)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): KusChatHistoryFragmentArgs {
      // Setting the class loader before any read makes the bundle unparcel the argument classes
      // with this class's loader.
      bundle.classLoader = KusChatHistoryFragmentArgs::class.java.classLoader
      val __openConversationWithId : String
      // An absent id falls back to "-1", but a key present with a null value is rejected because
      // the property is non-null; a bundle with no id key therefore yields "-1".
      if (bundle.containsKey("openConversationWithId")) {
        __openConversationWithId = bundle.getString("openConversationWithId")
            ?: throw IllegalArgumentException("Argument \"openConversationWithId\" is marked as non-null but was passed a null value.")
      } else {
        __openConversationWithId = "-1"
      }
      // The message key must be present even if its value is null; a missing key throws, which is
      // why toBundle writes the key unconditionally.
      val __openNewConversationWithDefaultMessage : KusInitialMessage?
      if (bundle.containsKey("openNewConversationWithDefaultMessage")) {
        if (Parcelable::class.java.isAssignableFrom(KusInitialMessage::class.java) ||
            Serializable::class.java.isAssignableFrom(KusInitialMessage::class.java)) {
          // get returns the stored object untyped and the cast restores its type; a stored null
          // passes through the nullable cast.
          __openNewConversationWithDefaultMessage =
              bundle.get("openNewConversationWithDefaultMessage") as KusInitialMessage?
        } else {
          throw UnsupportedOperationException(KusInitialMessage::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"openNewConversationWithDefaultMessage\" is missing and does not have an android:defaultValue")
      }
      // Description and title are optional: a missing key yields null instead of an error.
      val __openNewConversationWithDescription : KusDescribeAttributes?
      if (bundle.containsKey("openNewConversationWithDescription")) {
        if (Parcelable::class.java.isAssignableFrom(KusDescribeAttributes::class.java) ||
            Serializable::class.java.isAssignableFrom(KusDescribeAttributes::class.java)) {
          __openNewConversationWithDescription =
              bundle.get("openNewConversationWithDescription") as KusDescribeAttributes?
        } else {
          throw UnsupportedOperationException(KusDescribeAttributes::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __openNewConversationWithDescription = null
      }
      val __openNewConversationWithTitle : String?
      if (bundle.containsKey("openNewConversationWithTitle")) {
        __openNewConversationWithTitle = bundle.getString("openNewConversationWithTitle")
      } else {
        __openNewConversationWithTitle = null
      }
      // Positional arguments follow the constructor order, with the default message first and the
      // id second.
      return KusChatHistoryFragmentArgs(__openNewConversationWithDefaultMessage,
          __openConversationWithId, __openNewConversationWithDescription,
          __openNewConversationWithTitle)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        KusChatHistoryFragmentArgs {
      // Declared nullable so the value read from the handle can be checked for null before it
      // reaches the non-null constructor parameter.
      val __openConversationWithId : String?
      if (savedStateHandle.contains("openConversationWithId")) {
        __openConversationWithId = savedStateHandle["openConversationWithId"]
        if (__openConversationWithId == null) {
          throw IllegalArgumentException("Argument \"openConversationWithId\" is marked as non-null but was passed a null value")
        }
      } else {
        __openConversationWithId = "-1"
      }
      // Same rule as fromBundle: the key is required, its value may be null, and the handle's get
      // takes its type from the declared variable instead of an explicit cast.
      val __openNewConversationWithDefaultMessage : KusInitialMessage?
      if (savedStateHandle.contains("openNewConversationWithDefaultMessage")) {
        if (Parcelable::class.java.isAssignableFrom(KusInitialMessage::class.java) ||
            Serializable::class.java.isAssignableFrom(KusInitialMessage::class.java)) {
          __openNewConversationWithDefaultMessage =
              savedStateHandle["openNewConversationWithDefaultMessage"]
        } else {
          throw UnsupportedOperationException(KusInitialMessage::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"openNewConversationWithDefaultMessage\" is missing and does not have an android:defaultValue")
      }
      val __openNewConversationWithDescription : KusDescribeAttributes?
      if (savedStateHandle.contains("openNewConversationWithDescription")) {
        if (Parcelable::class.java.isAssignableFrom(KusDescribeAttributes::class.java) ||
            Serializable::class.java.isAssignableFrom(KusDescribeAttributes::class.java)) {
          __openNewConversationWithDescription =
              savedStateHandle["openNewConversationWithDescription"]
        } else {
          throw UnsupportedOperationException(KusDescribeAttributes::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __openNewConversationWithDescription = null
      }
      val __openNewConversationWithTitle : String?
      if (savedStateHandle.contains("openNewConversationWithTitle")) {
        __openNewConversationWithTitle = savedStateHandle["openNewConversationWithTitle"]
      } else {
        __openNewConversationWithTitle = null
      }
      return KusChatHistoryFragmentArgs(__openNewConversationWithDefaultMessage,
          __openConversationWithId, __openNewConversationWithDescription,
          __openNewConversationWithTitle)
    }
  }
}
