/*
 * Hilt entry point whose single method injects a MessagesHistoryFragment's dependencies.
 */
package com.cydavia.syger_mobile.ui.main.fragments.messages.details;

public interface MessagesHistoryFragment_GeneratedInjector {
  void injectMessagesHistoryFragment(MessagesHistoryFragment messagesHistoryFragment);
}
