/*
 * Contract a Hilt component implements to inject members into a NewFrequentVisitFragment instance.
 */
package com.cydavia.syger_mobile.ui.main.fragments.visits.frequent_visits.new_frequent_visit;

public interface NewFrequentVisitFragment_GeneratedInjector {
  void injectNewFrequentVisitFragment(NewFrequentVisitFragment newFrequentVisitFragment);
}
