package app.options

import com.bravirex.sdk_components.common.models.socket.response.join_room.Options
import com.bravirex.sdk_components.feature.document.dynamicinput.dto.RowListOptions

/** The choices of an options field as the dropdown rows show them, in the same order. */
internal fun List<Options>.toRowListOptions(): List<RowListOptions> = map { RowListOptions(it.label, it.value) }
