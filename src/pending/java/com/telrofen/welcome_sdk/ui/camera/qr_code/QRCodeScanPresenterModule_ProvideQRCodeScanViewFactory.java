package com.telrofen.welcome_sdk.ui.camera.qr_code;

import vw.b_2;
import vw.d_2;

/** Factory that supplies the QR code scan view from the module. */
public final class QRCodeScanPresenterModule_ProvideQRCodeScanViewFactory implements b_2 {
  private final QRCodeScanPresenterModule module;

  public QRCodeScanPresenterModule_ProvideQRCodeScanViewFactory(QRCodeScanPresenterModule module) {
    this.module = module;
  }

  /**
   * Only stores the module; nothing is read from it until get() is called.
   */
  public static QRCodeScanPresenterModule_ProvideQRCodeScanViewFactory create(
      QRCodeScanPresenterModule module) {
    return new QRCodeScanPresenterModule_ProvideQRCodeScanViewFactory(module);
  }

  public static QRCodeScanContract.View provideQRCodeScanView(QRCodeScanPresenterModule instance) {
    return d_2.e(instance.provideQRCodeScanView());
  }

  @Override
  public final QRCodeScanContract.View get() {
    // Each call reads the view from the module again through the static helper rather than holding
    // it here.
    return provideQRCodeScanView(module);
  }
}
