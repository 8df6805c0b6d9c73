/*
 * Builds PanicButtonViewModel objects for Dagger from a provider of the panic button repository.
 * The get method resolves the provider and passes the result to newInstance, which calls the
 * constructor. The create method only stores the provider, and nothing is resolved before get.
 */
package com.cydavia.syger_mobile.ui.main.fragments.panic_button.button;

import com.cydavia.syger_mobile.repository.panic_button_repository.PanicButtonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PanicButtonViewModel_Factory implements Factory<PanicButtonViewModel> {
  /**
   * Holds the provider, not a repository, so each get call resolves it again.
   */
  private final Provider<PanicButtonRepository> panicButtonRepositoryProvider;

  public PanicButtonViewModel_Factory(
      Provider<PanicButtonRepository> panicButtonRepositoryProvider) {
    this.panicButtonRepositoryProvider = panicButtonRepositoryProvider;
  }

  @Override
  public PanicButtonViewModel get() {
    // Every call constructs a new view model around the provider's current result.
    return newInstance(panicButtonRepositoryProvider.get());
  }

  public static PanicButtonViewModel_Factory create(
      Provider<PanicButtonRepository> panicButtonRepositoryProvider) {
    return new PanicButtonViewModel_Factory(panicButtonRepositoryProvider);
  }

  public static PanicButtonViewModel newInstance(PanicButtonRepository panicButtonRepository) {
    return new PanicButtonViewModel(panicButtonRepository);
  }
}
