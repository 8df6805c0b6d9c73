/*
 * Makes AccessLogVisitsViewModel findable by Hilt's view model lookup using two Dagger modules
 * keyed by one fully qualified class name. KeyModule contributes the name to a string set.
 * BindsModule maps the same name to the view model. The two strings must stay equal for the lookup
 * to find the binding.
 */
package com.cydavia.syger_mobile.ui.main.fragments.visits.access_log_visits.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AccessLogVisitsViewModel_HiltModules {
  private AccessLogVisitsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.cydavia.syger_mobile.ui.main.fragments.visits.access_log_visits.list.AccessLogVisitsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.cydavia.syger_mobile.ui.main.fragments.visits.access_log_visits.list.AccessLogVisitsViewModel")
    public abstract ViewModel binds(AccessLogVisitsViewModel vm);
  }
}
