/*
 * Builds QRViewModel for Dagger. get() takes one QRRepositoryImpl from the provider per call and
 * passes it to newInstance, which runs the constructor. create() wraps a provider into a new
 * factory.
 */
package com.cydavia.syger_mobile.ui.main.fragments.qr_scanner;

import com.cydavia.syger_mobile.repository.QRRepository.QRRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QRViewModel_Factory implements Factory<QRViewModel> {
  private final Provider<QRRepositoryImpl> qrRepositoryProvider;

  public QRViewModel_Factory(Provider<QRRepositoryImpl> qrRepositoryProvider) {
    this.qrRepositoryProvider = qrRepositoryProvider;
  }

  @Override
  public QRViewModel get() {
    // Each call yields a new QRViewModel, even if the provider hands back the same repository.
    return newInstance(qrRepositoryProvider.get());
  }

  public static QRViewModel_Factory create(Provider<QRRepositoryImpl> qrRepositoryProvider) {
    return new QRViewModel_Factory(qrRepositoryProvider);
  }

  public static QRViewModel newInstance(QRRepositoryImpl qrRepository) {
    return new QRViewModel(qrRepository);
  }
}
