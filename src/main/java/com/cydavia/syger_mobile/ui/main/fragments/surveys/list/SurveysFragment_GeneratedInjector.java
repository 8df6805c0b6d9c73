/*
 * Interface a Dagger component implements to inject dependencies into a SurveysFragment instance.
 */
package com.cydavia.syger_mobile.ui.main.fragments.surveys.list;

public interface SurveysFragment_GeneratedInjector {
  void injectSurveysFragment(SurveysFragment surveysFragment);
}
