/*
 * Builds MessagesHistoryViewModel instances for Dagger from a provider of the messages repository.
 * create() wraps the provider, and get() takes one repository from it and passes it to
 * newInstance(), which calls the constructor.
 */
package com.cydavia.syger_mobile.ui.main.fragments.messages.details;

import com.cydavia.syger_mobile.repository.MessagesRepository.MessagesRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagesHistoryViewModel_Factory implements Factory<MessagesHistoryViewModel> {
  private final Provider<MessagesRepositoryImpl> messagesRepositoryProvider;

  public MessagesHistoryViewModel_Factory(
      Provider<MessagesRepositoryImpl> messagesRepositoryProvider) {
    this.messagesRepositoryProvider = messagesRepositoryProvider;
  }

  @Override
  public MessagesHistoryViewModel get() {
    // Nothing is cached, so each call returns a new view model, and any sharing of the repository
    // is up to the provider.
    return newInstance(messagesRepositoryProvider.get());
  }

  public static MessagesHistoryViewModel_Factory create(
      Provider<MessagesRepositoryImpl> messagesRepositoryProvider) {
    return new MessagesHistoryViewModel_Factory(messagesRepositoryProvider);
  }

  public static MessagesHistoryViewModel newInstance(
      MessagesRepositoryImpl messagesRepository) {
    return new MessagesHistoryViewModel(messagesRepository);
  }
}
