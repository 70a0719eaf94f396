/*
 * Selection event whose serialized payload pairs the fixed action "selected" with the newly chosen
 * item; createPayload builds that payload, which is encoded with the serializer passed to the base
 * class.
 */
package analytics.events

import com.bravirex.sdk_components.analytics.events.uploadState.ComplexUploadState
import com.bravirex.sdk_components.analytics.events.userAction.UserSelectionEventData
import kotlinx.serialization.serializer

internal class UserSelectionEvent(
    val newItem: String
) : ComplexUploadState<UserSelectionEventData>(
    serializer<UserSelectionEventData>()
) {

    override fun createPayload(): UserSelectionEventData {
        return UserSelectionEventData(
            "selected",
            newItem
        )
    }
}
