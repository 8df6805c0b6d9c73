/*
 * Builds AnnouncementViewModel instances for Dagger from a single announcements-repository
 * provider. get() resolves that provider on each call, so every call yields a new view model.
 */
package com.cydavia.syger_mobile.ui.main.fragments.announcement.list;

import com.cydavia.syger_mobile.repository.AnnouncementsRepository.AnnouncementsRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnnouncementViewModel_Factory implements Factory<AnnouncementViewModel> {
  private final Provider<AnnouncementsRepositoryImpl> announcementsRepositoryProvider;

  public AnnouncementViewModel_Factory(
      Provider<AnnouncementsRepositoryImpl> announcementsRepositoryProvider) {
    this.announcementsRepositoryProvider = announcementsRepositoryProvider;
  }

  @Override
  public AnnouncementViewModel get() {
    return newInstance(announcementsRepositoryProvider.get());
  }

  /**
   * Only stores the provider; nothing is resolved until get() runs.
   */
  public static AnnouncementViewModel_Factory create(
      Provider<AnnouncementsRepositoryImpl> announcementsRepositoryProvider) {
    return new AnnouncementViewModel_Factory(announcementsRepositoryProvider);
  }

  /**
   * Constructs the view model directly from a repository that is already resolved, without going
   * through a provider.
   */
  public static AnnouncementViewModel newInstance(
      AnnouncementsRepositoryImpl announcementsRepository) {
    return new AnnouncementViewModel(announcementsRepository);
  }
}
