/*
 * Lets a fragment or activity observe a LiveData that may be null by passing a plain lambda; if
 * the LiveData is null, nothing is registered and the callback never runs.
 */
package com.fenrevik.customer.architecture.presentation.utils.extensions

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

inline fun <T> Fragment.liveDataObserver(liveData:LiveData<T>?,
                                         crossinline func:(T)->Unit){
    // Observing with the view lifecycle stops updates once the fragment's view is destroyed, so
    // call this only while the view exists.
    liveData?.observe(viewLifecycleOwner, Observer {
        func.invoke(it)
    })
}
inline fun <T> AppCompatActivity.liveDataObserver(liveData:LiveData<T>?,
                                         crossinline func:(T)->Unit){
    liveData?.observe(this, Observer {
        func.invoke(it)
    })
}
