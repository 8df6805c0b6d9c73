/*
 * Builds EmergencyContactsViewModel objects for Dagger from a provider of the emergency contacts
 * repository. The get method resolves the provider and hands the result to newInstance, which
 * calls the constructor. The create method only wraps the provider, so nothing is resolved until
 * get runs.
 */
package com.cydavia.syger_mobile.ui.main.fragments.panic_button.emergency_contacts;

import com.cydavia.syger_mobile.repository.emergency_contacts_repository.EmergencyContactsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmergencyContactsViewModel_Factory implements Factory<EmergencyContactsViewModel> {
  /**
   * Keeps the provider, so the repository is looked up again on every get call.
   */
  private final Provider<EmergencyContactsRepository> repositoryProvider;

  public EmergencyContactsViewModel_Factory(
      Provider<EmergencyContactsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EmergencyContactsViewModel get() {
    // Each call constructs a fresh view model around the provider's result.
    return newInstance(repositoryProvider.get());
  }

  public static EmergencyContactsViewModel_Factory create(
      Provider<EmergencyContactsRepository> repositoryProvider) {
    return new EmergencyContactsViewModel_Factory(repositoryProvider);
  }

  public static EmergencyContactsViewModel newInstance(
      EmergencyContactsRepository repository) {
    return new EmergencyContactsViewModel(repository);
  }
}
