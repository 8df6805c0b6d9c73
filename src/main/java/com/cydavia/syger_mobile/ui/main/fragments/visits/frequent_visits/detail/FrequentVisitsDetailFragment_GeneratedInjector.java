/*
 * Declares the entry point that gives a FrequentVisitsDetailFragment its injected dependencies.
 */
package com.cydavia.syger_mobile.ui.main.fragments.visits.frequent_visits.detail;

public interface FrequentVisitsDetailFragment_GeneratedInjector {
  void injectFrequentVisitsDetailFragment(FrequentVisitsDetailFragment frequentVisitsDetailFragment);
}
