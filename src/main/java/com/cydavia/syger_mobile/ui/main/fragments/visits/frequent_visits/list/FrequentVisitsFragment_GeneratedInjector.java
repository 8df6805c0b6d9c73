/*
 * Contract a Hilt component implements to inject members into a FrequentVisitsFragment.
 */
package com.cydavia.syger_mobile.ui.main.fragments.visits.frequent_visits.list;

public interface FrequentVisitsFragment_GeneratedInjector {
  void injectFrequentVisitsFragment(FrequentVisitsFragment frequentVisitsFragment);
}
