/*
 * Registers MyInvitationsViewModel with Hilt in two parts. BindsModule adds it to a ViewModel map
 * keyed by its fully qualified class name, and KeyModule adds that same name to a set of strings.
 */
package com.cydavia.syger_mobile.ui.main.fragments.panic_button.my_invitations;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyInvitationsViewModel_HiltModules {
  private MyInvitationsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.cydavia.syger_mobile.ui.main.fragments.panic_button.my_invitations.MyInvitationsViewModel")
    public abstract ViewModel binds(MyInvitationsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey above exactly, so that the set entry and the map entry refer to
      // the same view model.
      return "com.cydavia.syger_mobile.ui.main.fragments.panic_button.my_invitations.MyInvitationsViewModel";
    }
  }
}
