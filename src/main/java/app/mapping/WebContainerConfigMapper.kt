/*
 * Turns web container config responses into config models, replacing missing URIs with empty
 * strings and defaulting the order.
 */
package app.mapping

import com.bravirex.sdk_components.common.models.clean.web_config.WebContainerConfig
import com.bravirex.sdk_components.common.models.socket.response.join_room.WebContainerConfigResponse

object WebContainerConfigMapper {

    /**
     * A null order id, or a null result from findById, becomes AFTER.
     */
    internal fun toWebContainerConfig(response: WebContainerConfigResponse) =
        WebContainerConfig(
            inputID = response.inputID,
            iconURI = response.iconURI.orEmpty(),
            retrievingURI = response.retrievingURI.orEmpty(),
            translationURI = response.translationURI.orEmpty(),
            order = response.order?.let { WebContainerConfig.Order.findById(it) }
                ?: WebContainerConfig.Order.AFTER
        )

    /**
     * Keeps the input order; an empty list gives an empty list.
     */
    internal fun toWebContainerConfigs(list: List<WebContainerConfigResponse>): List<WebContainerConfig> = list.map { toWebContainerConfig(it) }

}
