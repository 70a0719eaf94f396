/*
 * Builds the injector for GarsatiaWorker, bound to an API key through the generated Dagger
 * factory.
 */
package com.garsatia.core.di.components

import com.garsatia.core.repository.GarsatiaWorker

interface WorkerComponent {
    fun inject(worker: GarsatiaWorker)

    interface Factory {
        fun create(apiKey: String): WorkerComponent
    }

    companion object {
        fun create(apiKey: String): WorkerComponent =
            DaggerWorkerComponent.factory().create(apiKey)
    }
}
