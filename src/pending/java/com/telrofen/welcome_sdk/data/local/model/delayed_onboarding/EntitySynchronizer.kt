package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import wy.a_2
import wy.v_2

interface EntitySynchronizer<SyncResult> {

    fun isSynced(): Boolean

    fun syncFunction(): v_2<out SyncResult>

    fun saveFunction(result: SyncResult): a_2

    fun sync(): a_2 {
        return if (isSynced()) {
            a_2.g()
        } else {
            syncFunction()
                .r { saveFunction(it) }
        }
    }
}
