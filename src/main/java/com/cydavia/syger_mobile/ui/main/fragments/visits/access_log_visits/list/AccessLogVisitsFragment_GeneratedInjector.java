/*
 * Declares the entry point that gives an AccessLogVisitsFragment its injected dependencies.
 */
package com.cydavia.syger_mobile.ui.main.fragments.visits.access_log_visits.list;

public interface AccessLogVisitsFragment_GeneratedInjector {
  void injectAccessLogVisitsFragment(AccessLogVisitsFragment accessLogVisitsFragment);
}
