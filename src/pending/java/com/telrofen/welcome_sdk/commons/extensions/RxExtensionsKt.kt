package com.telrofen.welcome_sdk.commons.extensions

import reactive.Disposable
import reactive.SubscriptionHolder

fun SubscriptionHolder.attach(disposable: Disposable) {
    add(disposable)
}
