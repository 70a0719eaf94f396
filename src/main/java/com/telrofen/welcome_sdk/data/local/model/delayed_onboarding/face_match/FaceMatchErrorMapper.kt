package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match

import com.telrofen.welcome_sdk.commons.extensions.isBadRequestError
import com.telrofen.welcome_sdk.data.remote.beans.WrappedResponseProcessFace
import io.reactivex.Single
import io.reactivex.SingleSource

// A bad request becomes a wrapped result carrying the error; any other error is passed on.
internal object FaceMatchErrorMapper : Function1<Throwable, SingleSource<out WrappedResponseProcessFace>> {
    override fun invoke(p1: Throwable): SingleSource<out WrappedResponseProcessFace> =
        when {
            // Only bad requests are wrapped; every other throwable, such as a network failure,
            // takes the else branch.
            p1.isBadRequestError() -> Single.just(WrappedResponseProcessFace(null, p1, 1))
            else -> Single.error(p1)
        }
}
