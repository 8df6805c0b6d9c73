/*
 * Declares the single method a component implements to inject a NewNormalVisitFragment instance.
 */
package com.cydavia.syger_mobile.ui.main.fragments.visits.normal_visits.new_normal_visit;

public interface NewNormalVisitFragment_GeneratedInjector {
  void injectNewNormalVisitFragment(NewNormalVisitFragment newNormalVisitFragment);
}
