/*
 * Builds SearchContactsViewModel from a repository provider. get() asks the provider for a
 * repository on each call and hands it to newInstance, which runs the constructor. create() only
 * wraps the provider in a new factory.
 */
package com.cydavia.syger_mobile.ui.main.fragments.panic_button.search_contact;

import com.cydavia.syger_mobile.repository.emergency_contacts_repository.EmergencyContactsRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchContactsViewModel_Factory implements Factory<SearchContactsViewModel> {
  /**
   * Typed to the implementation class rather than an interface, so a binding for
   * EmergencyContactsRepositoryImpl itself must exist.
   */
  private final Provider<EmergencyContactsRepositoryImpl> repositoryProvider;

  public SearchContactsViewModel_Factory(
      Provider<EmergencyContactsRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchContactsViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static SearchContactsViewModel_Factory create(
      Provider<EmergencyContactsRepositoryImpl> repositoryProvider) {
    return new SearchContactsViewModel_Factory(repositoryProvider);
  }

  public static SearchContactsViewModel newInstance(EmergencyContactsRepositoryImpl repository) {
    return new SearchContactsViewModel(repository);
  }
}
