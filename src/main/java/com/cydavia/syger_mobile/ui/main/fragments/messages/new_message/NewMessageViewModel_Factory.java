/*
 * Builds NewMessageViewModel instances for Dagger from a provider of the messages repository.
 * create() wraps the provider, and get() draws one repository and hands it to newInstance(), which
 * invokes the constructor.
 */
package com.cydavia.syger_mobile.ui.main.fragments.messages.new_message;

import com.cydavia.syger_mobile.repository.MessagesRepository.MessagesRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewMessageViewModel_Factory implements Factory<NewMessageViewModel> {
  private final Provider<MessagesRepositoryImpl> messagesRepositoryProvider;

  public NewMessageViewModel_Factory(Provider<MessagesRepositoryImpl> messagesRepositoryProvider) {
    this.messagesRepositoryProvider = messagesRepositoryProvider;
  }

  @Override
  public NewMessageViewModel get() {
    // Each call builds a fresh view model and the factory keeps no instance, so any sharing of the
    // repository comes from the provider.
    return newInstance(messagesRepositoryProvider.get());
  }

  public static NewMessageViewModel_Factory create(
      Provider<MessagesRepositoryImpl> messagesRepositoryProvider) {
    return new NewMessageViewModel_Factory(messagesRepositoryProvider);
  }

  public static NewMessageViewModel newInstance(MessagesRepositoryImpl messagesRepository) {
    return new NewMessageViewModel(messagesRepository);
  }
}
