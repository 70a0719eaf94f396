/*
 * Holds the scan view passed to the constructor and returns that same view whenever the dependency
 * wiring asks for it.
 */
package com.telrofen.welcome_sdk.ui.camera.qr_code;

/**
 * Module that supplies the QRCodeScanContract.View dependency.
 */
public class QRCodeScanPresenterModule {

  private final QRCodeScanContract.View mView;

  public QRCodeScanPresenterModule(QRCodeScanContract.View view) {
    mView = view;
  }

  public QRCodeScanContract.View provideQRCodeScanView() {
    return mView;
  }

}
