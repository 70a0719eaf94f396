/*
 * Wraps a module in a Dagger factory, so each get call asks the module for its stored view and
 * checks the result before returning it.
 */
package com.telrofen.welcome_sdk.ui.camera.qr_code;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Factory that supplies the QR code scan view from the module. */
public final class QRCodeScanPresenterModule_ProvideQRCodeScanViewFactory implements Factory {
  private final QRCodeScanPresenterModule module;

  public QRCodeScanPresenterModule_ProvideQRCodeScanViewFactory(QRCodeScanPresenterModule module) {
    this.module = module;
  }

  public static QRCodeScanPresenterModule_ProvideQRCodeScanViewFactory create(
      QRCodeScanPresenterModule module) {
    return new QRCodeScanPresenterModule_ProvideQRCodeScanViewFactory(module);
  }

  public static QRCodeScanContract.View provideQRCodeScanView(QRCodeScanPresenterModule instance) {
    // Throws if the module returns null, so a missing view fails here rather than later in
    // whatever code receives it.
    return Preconditions.checkNotNullFromProvides(instance.provideQRCodeScanView());
  }

  @Override
  public final QRCodeScanContract.View get() {
    // Goes through the static method so this path gets the same null check.
    return provideQRCodeScanView(module);
  }
}
