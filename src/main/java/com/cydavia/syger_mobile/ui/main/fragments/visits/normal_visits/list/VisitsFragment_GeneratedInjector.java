/*
 * Declares the single method a component implements to inject a VisitsFragment instance.
 */
package com.cydavia.syger_mobile.ui.main.fragments.visits.normal_visits.list;

public interface VisitsFragment_GeneratedInjector {
  void injectVisitsFragment(VisitsFragment visitsFragment);
}
