/*
 * Creates SurveyDetailsViewModel objects for Dagger. get asks the stored Provider for a
 * SurveyRepositoryImpl and passes it to newInstance, which calls the constructor. The static
 * create builds a factory around a Provider, and newInstance also accepts a repository directly.
 */
package com.cydavia.syger_mobile.ui.main.fragments.surveys.details;

import com.cydavia.syger_mobile.repository.surveysrepository.SurveyRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SurveyDetailsViewModel_Factory implements Factory<SurveyDetailsViewModel> {
  private final Provider<SurveyRepositoryImpl> surveyRepositoryProvider;

  public SurveyDetailsViewModel_Factory(Provider<SurveyRepositoryImpl> surveyRepositoryProvider) {
    this.surveyRepositoryProvider = surveyRepositoryProvider;
  }

  @Override
  public SurveyDetailsViewModel get() {
    // Asks the Provider on every call, so how far repositories are shared follows the Provider's
    // scope.
    return newInstance(surveyRepositoryProvider.get());
  }

  public static SurveyDetailsViewModel_Factory create(
      Provider<SurveyRepositoryImpl> surveyRepositoryProvider) {
    return new SurveyDetailsViewModel_Factory(surveyRepositoryProvider);
  }

  public static SurveyDetailsViewModel newInstance(SurveyRepositoryImpl surveyRepository) {
    return new SurveyDetailsViewModel(surveyRepository);
  }
}
