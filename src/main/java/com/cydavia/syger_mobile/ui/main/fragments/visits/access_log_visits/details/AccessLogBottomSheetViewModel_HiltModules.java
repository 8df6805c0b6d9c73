/*
 * Registers AccessLogBottomSheetViewModel with Hilt's view model lookup through two Dagger modules
 * that use the same fully qualified class name string. KeyModule adds that name to a set of
 * strings. BindsModule puts the view model into a map under the same key. Both strings must stay
 * identical, or the name in the set will not match any map entry.
 */
package com.cydavia.syger_mobile.ui.main.fragments.visits.access_log_visits.details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AccessLogBottomSheetViewModel_HiltModules {
  private AccessLogBottomSheetViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.cydavia.syger_mobile.ui.main.fragments.visits.access_log_visits.details.AccessLogBottomSheetViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.cydavia.syger_mobile.ui.main.fragments.visits.access_log_visits.details.AccessLogBottomSheetViewModel")
    public abstract ViewModel binds(AccessLogBottomSheetViewModel vm);
  }
}
