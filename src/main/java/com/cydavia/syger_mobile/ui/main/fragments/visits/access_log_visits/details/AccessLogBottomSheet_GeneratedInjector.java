/*
 * Declares the entry point that gives an AccessLogBottomSheet its injected dependencies.
 */
package com.cydavia.syger_mobile.ui.main.fragments.visits.access_log_visits.details;

public interface AccessLogBottomSheet_GeneratedInjector {
  void injectAccessLogBottomSheet(AccessLogBottomSheet accessLogBottomSheet);
}
