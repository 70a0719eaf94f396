/*
 * Uploads a back-side ID scan through the repository and returns its first response synchronously.
 */
package com.telrofen.welcome_sdk.ui.id_capture

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdScan
import com.telrofen.welcome_sdk.data.remote.beans.UploadIdScanRequest

internal object SendBackIdScan : (IncodeWelcomeRepository, UploadIdScanRequest) -> ResponseIdScan {
    override fun invoke(
        repository: IncodeWelcomeRepository,
        request: UploadIdScanRequest
    ): ResponseIdScan {
        // blockingFirst holds the calling thread until the first response arrives and rethrows any
        // stream error.
        return repository.sendBackIdScan(request).blockingFirst()
    }
}
