/*
 * Interface a Dagger component implements to inject fields into a SurveyDetailsFragment.
 */
package com.cydavia.syger_mobile.ui.main.fragments.surveys.details;

public interface SurveyDetailsFragment_GeneratedInjector {
  void injectSurveyDetailsFragment(SurveyDetailsFragment surveyDetailsFragment);
}
