package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match

import com.telrofen.welcome_sdk.commons.extensions.isBadRequestError
import com.telrofen.welcome_sdk.data.remote.beans.WrappedResponseProcessFace
import wy.v_2
import wy.z_2

// A bad request becomes a wrapped result carrying the error; any other error is passed on.
internal object FaceMatchErrorMapper : Function1<Throwable, z_2<out WrappedResponseProcessFace>> {
    override fun invoke(p1: Throwable): z_2<out WrappedResponseProcessFace> =
        when {
            // Only bad requests are wrapped; every other throwable, such as a network failure,
            // takes the else branch.
            p1.isBadRequestError -> v_2.x(WrappedResponseProcessFace(error = p1))
            else -> v_2.o(p1)
        }
}
