package app.integrity

import android.content.Context
import com.scottyab.rootbeer.RootBeer

/**
 * Tamper checks of the device, handed on to RootBeer: root traces (su, test keys, root managers,
 * dangerous props) and installed hooking or root-cloaking frameworks (Xposed, Substrate ...).
 */
class RootShield(context: Context) {
    private val rootBeer = RootBeer(context)

    fun isTampered(): Boolean = rootBeer.isRooted

    fun hasHookingFramework(): Boolean = rootBeer.detectRootCloakingApps()
}
