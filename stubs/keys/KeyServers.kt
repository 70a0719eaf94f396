// The stand-ins of the outside services that a key of the Keys settings points an SDK at: the chat
// service (instanceKey, stubs/dranebexserver) and the device-security service (garsatiaKey,
// stubs/garsatiaserver). Each starts once per process, when the app first reads its key (the SDKs
// start in AppApplication.onCreate, before the host's own code runs) or when the host starts the
// phone's network; the key the app reads is the one its stand-in accepts.
package keys

import dranebexserver.KusChatServer
import garsatiaserver.GarsatiaServer

object KeyServers {
    @JvmStatic
    val chat: KusChatServer by lazy { KusChatServer(ShadowKeys.value("instanceKey")).start() }

    @JvmStatic
    val garsatia: GarsatiaServer by lazy { GarsatiaServer(ShadowKeys.value("garsatiaKey")).start() }

    @JvmStatic
    fun start() {
        chat
        garsatia
    }
}
