/*
 * Gives a shorter name for tracking an Rx Disposable in a CompositeDisposable.
 */
package com.telrofen.welcome_sdk.commons.extensions

import io.reactivex.disposables.Disposable
import io.reactivex.disposables.CompositeDisposable

fun CompositeDisposable.attach(disposable: Disposable) {
    add(disposable)
}
