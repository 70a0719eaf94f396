/*
 * Contract for syncing an entity: fetch a result, then save it, doing nothing when it already
 * reports being synced.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import io.reactivex.Completable
import io.reactivex.Single

interface EntitySynchronizer<SyncResult> {

    fun isSynced(): Boolean

    fun syncFunction(): Single<out SyncResult>

    fun saveFunction(result: SyncResult): Completable

    fun sync(): Completable {
        return if (isSynced()) {
            Completable.complete()
        } else {
            // Saving starts only after the fetch emits; a fetch error terminates the returned
            // Completable without saving.
            syncFunction()
                .flatMapCompletable { saveFunction(it) }
        }
    }
}
