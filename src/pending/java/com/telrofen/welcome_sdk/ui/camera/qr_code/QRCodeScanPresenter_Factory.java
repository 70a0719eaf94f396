/*
 * Builds scan presenters from three providers: a repository, a barcode detector and a view.
 * Callers either get the factory through create and call get, which pulls a value from each
 * provider on every call, or pass ready objects straight to newInstance. Both paths reach the same
 * presenter constructor, with arguments in repository, detector, view order.
 */
package com.telrofen.welcome_sdk.ui.camera.qr_code;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import el.BarcodeDetector;

import javax.inject.Provider;

import dagger.internal.Factory;

/** Static factory class to create new presenters. */
public final class QRCodeScanPresenter_Factory implements Factory {
  private final Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider;
  private final Provider<BarcodeDetector> barcodeDetectorProvider;
  private final Provider<QRCodeScanContract.View> viewProvider;

  public QRCodeScanPresenter_Factory(
      Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider,
      Provider<BarcodeDetector> barcodeDetectorProvider,
      Provider<QRCodeScanContract.View> viewProvider) {
    this.incodeWelcomeRepositoryProvider = incodeWelcomeRepositoryProvider;
    this.barcodeDetectorProvider = barcodeDetectorProvider;
    this.viewProvider = viewProvider;
  }

  public static QRCodeScanPresenter_Factory create(
      Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider,
      Provider<BarcodeDetector> barcodeDetectorProvider,
      Provider<QRCodeScanContract.View> viewProvider) {
    return new QRCodeScanPresenter_Factory(incodeWelcomeRepositoryProvider, barcodeDetectorProvider, viewProvider);
  }

  public static QRCodeScanPresenter newInstance(
      IncodeWelcomeRepository incodeWelcomeRepository,
      BarcodeDetector barcodeDetector,
      QRCodeScanContract.View view) {
    return new QRCodeScanPresenter(incodeWelcomeRepository, barcodeDetector, view);
  }

  @Override
  public final QRCodeScanPresenter get() {
    // The providers are queried here, not when the factory is built, so each presenter gets
    // whatever the providers return at the moment of this call.
    return newInstance(
        incodeWelcomeRepositoryProvider.get(), barcodeDetectorProvider.get(), viewProvider.get());
  }
}
