/*
 * Declares the single method through which a Dagger component injects dependencies into a
 * SafeguardNewVisitFragment instance.
 */
package com.cydavia.syger_mobile.ui.main.fragments.safeguard_new_visit;

public interface SafeguardNewVisitFragment_GeneratedInjector {
  void injectSafeguardNewVisitFragment(SafeguardNewVisitFragment safeguardNewVisitFragment);
}
