/*
 * Provides KeyModule's class-name string through one shared factory. get() and the static
 * provide() both return it after a null check.
 */
package com.cydavia.syger_mobile.ui.main.fragments.qr_scanner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QRViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static QRViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if KeyModule.provide() ever returns null.
    return Preconditions.checkNotNullFromProvides(QRViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Built on first create() call, once, by JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final QRViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QRViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
