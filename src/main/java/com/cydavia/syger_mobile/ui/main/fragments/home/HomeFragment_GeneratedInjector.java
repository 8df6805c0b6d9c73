/*
 * Declares the single method through which Hilt injects a HomeFragment.
 */
package com.cydavia.syger_mobile.ui.main.fragments.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
