package navigation

import android.os.Bundle
import androidx.annotation.IdRes

/**
 * Represents a navigation destination: the navigation action to perform and the
 * arguments to pass along with it.
 */
internal data class MetamapDestination(
    @IdRes val actionId: Int,
    val args: Bundle
)
