/*
 * Registers AnnouncementViewModel with Dagger multibindings, keyed by its fully qualified class
 * name, in both a map and a set.
 */
package com.cydavia.syger_mobile.ui.main.fragments.announcement.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AnnouncementViewModel_HiltModules {
  private AnnouncementViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to the String-keyed ViewModel map; the key string has to stay identical
     * to the one KeyModule supplies.
     */
    @Binds
    @IntoMap
    @StringKey("com.cydavia.syger_mobile.ui.main.fragments.announcement.list.AnnouncementViewModel")
    public abstract ViewModel binds(AnnouncementViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.cydavia.syger_mobile.ui.main.fragments.announcement.list.AnnouncementViewModel";
    }
  }
}
