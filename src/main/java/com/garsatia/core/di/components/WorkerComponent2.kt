package com.garsatia.core.di.components

import com.garsatia.core.repository.GarsatiaWorker

interface WorkerComponent2 {
    fun inject(worker: GarsatiaWorker)

    interface Factory {
        fun create(apiKey: String): WorkerComponent2
    }

    companion object {
        /**
         * Each call builds a new component bound to the given API key.
         */
        fun create(apiKey: String): WorkerComponent2 =
            WorkerComponent.factory().create(apiKey)
    }
}
