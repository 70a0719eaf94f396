/*
 * Builds the navigation directions that leave the chat history screen for a conversation. Each of
 * the two data classes pairs a fixed action id with the same four arguments, packed into a Bundle
 * under the same keys in the same way. The classes differ only in the action id they report. The
 * companion's factory functions build them and return them typed as NavDirections, so a navigation
 * controller reads only getActionId and getArguments.
 */
package com.dranebex.ui.ui.chathistory

import android.os.Bundle
import android.os.Parcelable
import com.dranebex.core.models.KusInitialMessage
import com.dranebex.ui.R
import com.dranebex.ui.model.KusDescribeAttributes
import androidx.navigation.NavDirections
import java.io.Serializable

public class KusChatHistoryFragmentDirections private constructor() {
  /**
   * conversationId falls back to "1" when the caller omits it, but an explicit null is still
   * accepted and stored. Data class equality means two instances with equal arguments compare
   * equal.
   */
  public data class ActionOpenConversation(
    public val describeAttributes: KusDescribeAttributes?,
    public val conversationId: String? = "1",
    public val conversationTitle: String? = null,
    public val defaultMessage: KusInitialMessage? = null,
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_open_conversation

    @SuppressWarnings("CheckResult")
    override fun getArguments(): Bundle {
        // The keys are plain string literals, so the receiving screen has to read the values back
        // under exactly these names.
        val result = Bundle()
        result.putString("conversationId", this.conversationId)
        result.putString("conversationTitle", this.conversationTitle)
        // The check tests the declared class, not the value, so a null defaultMessage is still
        // written under its key as null. If KusInitialMessage is neither Parcelable nor
        // Serializable, the key is simply left out.
        if (Parcelable::class.java.isAssignableFrom(KusInitialMessage::class.java)) {
          result.putParcelable("defaultMessage", this.defaultMessage as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(KusInitialMessage::class.java)) {
          result.putSerializable("defaultMessage", this.defaultMessage as Serializable?)
        }
        // Unlike defaultMessage, describeAttributes has no silent fallback. If its type is neither
        // Parcelable nor Serializable, every call to getArguments throws
        // UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(KusDescribeAttributes::class.java)) {
          result.putParcelable("describeAttributes", this.describeAttributes as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(KusDescribeAttributes::class.java)) {
          result.putSerializable("describeAttributes", this.describeAttributes)
        } else {
          throw UnsupportedOperationException(KusDescribeAttributes::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * It carries the same arguments and the same Bundle layout as ActionOpenConversation. Only the
   * action id R.id.show_conversation differs, so choosing this class decides which navigation
   * action runs.
   */
  public data class ShowConversation(
    public val describeAttributes: KusDescribeAttributes?,
    public val conversationId: String? = "1",
    public val conversationTitle: String? = null,
    public val defaultMessage: KusInitialMessage? = null,
  ) : NavDirections {
    override fun getActionId(): Int = R.id.show_conversation

    @SuppressWarnings("CheckResult")
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("conversationId", this.conversationId)
        result.putString("conversationTitle", this.conversationTitle)
        if (Parcelable::class.java.isAssignableFrom(KusInitialMessage::class.java)) {
          result.putParcelable("defaultMessage", this.defaultMessage as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(KusInitialMessage::class.java)) {
          result.putSerializable("defaultMessage", this.defaultMessage as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(KusDescribeAttributes::class.java)) {
          result.putParcelable("describeAttributes", this.describeAttributes as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(KusDescribeAttributes::class.java)) {
          result.putSerializable("describeAttributes", this.describeAttributes)
        } else {
          throw UnsupportedOperationException(KusDescribeAttributes::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * Returns the action as NavDirections, so callers only see actionId and arguments.
     */
    public fun actionOpenConversation(
      describeAttributes: KusDescribeAttributes?,
      conversationId: String? = "1",
      conversationTitle: String? = null,
      defaultMessage: KusInitialMessage? = null,
    ): NavDirections = ActionOpenConversation(describeAttributes, conversationId,
        conversationTitle, defaultMessage)

    /**
     * The defaults mirror the constructor. For example, showConversation(attrs) yields
     * conversationId "1" with a null title and a null defaultMessage.
     */
    public fun showConversation(
      describeAttributes: KusDescribeAttributes?,
      conversationId: String? = "1",
      conversationTitle: String? = null,
      defaultMessage: KusInitialMessage? = null,
    ): NavDirections = ShowConversation(describeAttributes, conversationId, conversationTitle,
        defaultMessage)
  }
}
