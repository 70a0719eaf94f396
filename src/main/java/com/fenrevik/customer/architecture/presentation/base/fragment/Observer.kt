/*
 * Observer-setup hooks that default to no-ops; implementers override only those they need.
 */
package com.fenrevik.customer.architecture.presentation.base.fragment

interface Observer {

    fun setRecyclerObserver(){

    }

    fun setObservers(){

    }

    fun setFragmentObservers(){

    }

    fun setAdditionalObservers(){

    }
}
