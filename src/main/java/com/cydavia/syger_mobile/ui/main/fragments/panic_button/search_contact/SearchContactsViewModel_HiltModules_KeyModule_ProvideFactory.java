/*
 * Exposes KeyModule's class-name string as a Dagger factory, reused through a single instance.
 * get() delegates to the static provide(), which null-checks KeyModule.provide().
 */
package com.cydavia.syger_mobile.ui.main.fragments.panic_button.search_contact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchContactsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchContactsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null return from KeyModule.provide() would raise NullPointerException here instead of
    // entering the set.
    return Preconditions.checkNotNullFromProvides(SearchContactsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: the instance is created when create() first runs, and the JVM initializes it
   * once.
   */
  private static final class InstanceHolder {
    private static final SearchContactsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchContactsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
