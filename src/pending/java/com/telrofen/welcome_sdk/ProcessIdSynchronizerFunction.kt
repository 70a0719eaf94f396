/*
 * For each scanned ID entity, decides whether a process ID sync step is needed. If it is, it emits
 * a synchronizer built from the handler's repository, the component's process ID module repository
 * and the process ID entity fixed at construction. If not, it emits nothing.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.commons.components.DelayedOnboardingRepositoryComponent
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id.ProcessIdEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id.ProcessIdSynchronizer
import io.reactivex.Maybe

internal class ProcessIdSynchronizerFunction(
    private val handler: SyncDelayedOnboardingHandler,
    private val component: DelayedOnboardingRepositoryComponent,
    private val processIdEntity: ProcessIdEntity,
) : Function1<IdScanEntity, Maybe<out ProcessIdSynchronizer>> {

    override fun invoke(entity: IdScanEntity): Maybe<out ProcessIdSynchronizer> {
        // A false processIdRequired flag makes the Maybe complete without a value, so that scan
        // gets no synchronizer.
        return if (entity.processIdRequired) {
            with(handler) {
                // Inside with(handler), this refers to the handler and not to this function
                // object.
                val repository = this.repository
                val repositoryComponent = component.processIdModuleRepository
                Maybe.just(
                    ProcessIdSynchronizer(
                        repository,
                        repositoryComponent,
                        processIdEntity
                    )
                )
            }
        } else {
            Maybe.empty()
        }
    }
}
