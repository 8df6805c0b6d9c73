/*
 * Supplies the panic button view model's key string to Dagger through one shared factory object.
 * Both get and the static provide read KeyModule.provide and reject a null result.
 */
package com.cydavia.syger_mobile.ui.main.fragments.panic_button.button;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PanicButtonViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PanicButtonViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(PanicButtonViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class loads on the first create call, so the instance is built lazily and only
   * once.
   */
  private static final class InstanceHolder {
    private static final PanicButtonViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PanicButtonViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
