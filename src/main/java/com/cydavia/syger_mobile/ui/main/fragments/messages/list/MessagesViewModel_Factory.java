/*
 * Builds MessagesViewModel instances for Dagger from a provider of the messages repository.
 * create() wraps the provider, and get() draws one repository and passes it to newInstance(),
 * which invokes the constructor.
 */
package com.cydavia.syger_mobile.ui.main.fragments.messages.list;

import com.cydavia.syger_mobile.repository.MessagesRepository.MessagesRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagesViewModel_Factory implements Factory<MessagesViewModel> {
  private final Provider<MessagesRepositoryImpl> messagesRepositoryProvider;

  public MessagesViewModel_Factory(Provider<MessagesRepositoryImpl> messagesRepositoryProvider) {
    this.messagesRepositoryProvider = messagesRepositoryProvider;
  }

  @Override
  public MessagesViewModel get() {
    // Each call constructs a fresh view model and stores nothing, so any sharing of the repository
    // comes from the provider.
    return newInstance(messagesRepositoryProvider.get());
  }

  public static MessagesViewModel_Factory create(
      Provider<MessagesRepositoryImpl> messagesRepositoryProvider) {
    return new MessagesViewModel_Factory(messagesRepositoryProvider);
  }

  public static MessagesViewModel newInstance(MessagesRepositoryImpl messagesRepository) {
    return new MessagesViewModel(messagesRepository);
  }
}
