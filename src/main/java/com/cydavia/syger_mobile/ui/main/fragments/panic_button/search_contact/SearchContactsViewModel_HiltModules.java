/*
 * Registers SearchContactsViewModel with Hilt. BindsModule puts it into the ViewModel map under
 * its fully qualified class name, and KeyModule contributes that same name to a set of strings.
 */
package com.cydavia.syger_mobile.ui.main.fragments.panic_button.search_contact;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchContactsViewModel_HiltModules {
  private SearchContactsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.cydavia.syger_mobile.ui.main.fragments.panic_button.search_contact.SearchContactsViewModel")
    public abstract ViewModel binds(SearchContactsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey in BindsModule character for character, or the set entry would
      // not line up with the map entry.
      return "com.cydavia.syger_mobile.ui.main.fragments.panic_button.search_contact.SearchContactsViewModel";
    }
  }
}
