/*
 * Turns each scan result into an Observable that emits that same result once.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps

import com.telrofen.welcome_sdk.ui.camera.video_selfie.ScanResult
import java.util.concurrent.TimeUnit
import io.reactivex.Observable

internal object PassportSuccessDelay : (ScanResult) -> Observable<out ScanResult> {

    override fun invoke(scanResult: ScanResult): Observable<out ScanResult> {
        // Only SUCCESS is held back, by two seconds; every other result emits immediately.
        return if (scanResult == ScanResult.SUCCESS) {
            Observable.just(scanResult)
                .delay(2L, TimeUnit.SECONDS)
        } else {
            Observable.just(scanResult)
        }
    }
}
