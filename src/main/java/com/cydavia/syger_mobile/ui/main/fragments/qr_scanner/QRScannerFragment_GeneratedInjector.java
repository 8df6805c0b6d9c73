/*
 * Declares one method through which a component injects members into QRScannerFragment.
 */
package com.cydavia.syger_mobile.ui.main.fragments.qr_scanner;

public interface QRScannerFragment_GeneratedInjector {
  void injectQRScannerFragment(QRScannerFragment qRScannerFragment);
}
