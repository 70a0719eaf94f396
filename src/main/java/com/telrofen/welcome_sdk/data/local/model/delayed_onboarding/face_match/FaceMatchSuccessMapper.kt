/*
 * Wraps a successful face-processing response with a null error and the value 2, where
 * FaceMatchErrorMapper uses 1 for bad requests.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match

import com.telrofen.welcome_sdk.data.remote.beans.ResponseProcessFace
import com.telrofen.welcome_sdk.data.remote.beans.WrappedResponseProcessFace

internal object FaceMatchSuccessMapper : Function1<ResponseProcessFace, WrappedResponseProcessFace> {
    override fun invoke(p1: ResponseProcessFace): WrappedResponseProcessFace =
        WrappedResponseProcessFace(p1, null, 2)
}
