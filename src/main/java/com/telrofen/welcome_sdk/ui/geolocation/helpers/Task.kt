package com.telrofen.welcome_sdk.ui.geolocation.helpers

class Task<T> {

    private val listeners = ArrayList<OnSuccessListener<T>>()

    interface OnSuccessListener<in T> {
        /**
         * Called when the Task completes successfully
         *
         * @param result the result of the Task
         */
        fun onSuccess(result: T)
    }

    /**
     * Registers a listener that is called when this Task completes successfully
     *
     * @param listener OnSuccessListener
     */
    fun addOnSuccessListener(listener: OnSuccessListener<T>) {
        listeners.add(listener)
    }

    private fun notifyListeners(result: T) {
        val iterator = listeners.iterator()
        // Adding listeners from inside onSuccess breaks this fail-fast iteration.
        while (iterator.hasNext()) {
            iterator.next().onSuccess(result)
        }
    }

    /**
     * The result isn't kept, so later listeners miss it, and repeat calls notify every listener
     * again.
     */
    fun onSuccess(result: T) {
        notifyListeners(result)
    }
}
