/*
 * Builds SurveysViewModel instances for Dagger. get draws a SurveyRepositoryImpl from the stored
 * Provider and forwards it to newInstance, which calls the ViewModel constructor. create wraps a
 * Provider in a new factory.
 */
package com.cydavia.syger_mobile.ui.main.fragments.surveys.list;

import com.cydavia.syger_mobile.repository.surveysrepository.SurveyRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SurveysViewModel_Factory implements Factory<SurveysViewModel> {
  private final Provider<SurveyRepositoryImpl> surveyRepositoryProvider;

  public SurveysViewModel_Factory(Provider<SurveyRepositoryImpl> surveyRepositoryProvider) {
    this.surveyRepositoryProvider = surveyRepositoryProvider;
  }

  @Override
  public SurveysViewModel get() {
    // Calls Provider.get on each request; the Provider's scope decides whether repositories are
    // shared.
    return newInstance(surveyRepositoryProvider.get());
  }

  public static SurveysViewModel_Factory create(
      Provider<SurveyRepositoryImpl> surveyRepositoryProvider) {
    return new SurveysViewModel_Factory(surveyRepositoryProvider);
  }

  public static SurveysViewModel newInstance(SurveyRepositoryImpl surveyRepository) {
    return new SurveysViewModel(surveyRepository);
  }
}
