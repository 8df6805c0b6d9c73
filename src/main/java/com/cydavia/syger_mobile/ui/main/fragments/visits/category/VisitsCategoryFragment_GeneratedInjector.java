/*
 * Declares the entry point that gives a VisitsCategoryFragment its injected dependencies.
 */
package com.cydavia.syger_mobile.ui.main.fragments.visits.category;

public interface VisitsCategoryFragment_GeneratedInjector {
  void injectVisitsCategoryFragment(VisitsCategoryFragment visitsCategoryFragment);
}
