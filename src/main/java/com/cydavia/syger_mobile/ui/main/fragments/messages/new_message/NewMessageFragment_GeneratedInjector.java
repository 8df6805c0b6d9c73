/*
 * Hilt entry point whose single method injects a NewMessageFragment's dependencies.
 */
package com.cydavia.syger_mobile.ui.main.fragments.messages.new_message;

public interface NewMessageFragment_GeneratedInjector {
  void injectNewMessageFragment(NewMessageFragment newMessageFragment);
}
