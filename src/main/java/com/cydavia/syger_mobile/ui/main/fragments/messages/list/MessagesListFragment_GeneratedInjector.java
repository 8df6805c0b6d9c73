/*
 * Hilt entry point whose single method injects a MessagesListFragment's dependencies.
 */
package com.cydavia.syger_mobile.ui.main.fragments.messages.list;

public interface MessagesListFragment_GeneratedInjector {
  void injectMessagesListFragment(MessagesListFragment messagesListFragment);
}
