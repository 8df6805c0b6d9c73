/*
 * Declares the single method through which Hilt injects an ExpiredVisitsFragment.
 */
package com.cydavia.syger_mobile.ui.main.fragments.expired_visits;

public interface ExpiredVisitsFragment_GeneratedInjector {
  void injectExpiredVisitsFragment(ExpiredVisitsFragment expiredVisitsFragment);
}
