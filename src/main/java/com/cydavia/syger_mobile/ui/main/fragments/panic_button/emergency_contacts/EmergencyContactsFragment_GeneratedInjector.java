/*
 * Declares the single method through which Hilt injects dependencies into
 * EmergencyContactsFragment.
 */
package com.cydavia.syger_mobile.ui.main.fragments.panic_button.emergency_contacts;

public interface EmergencyContactsFragment_GeneratedInjector {
  void injectEmergencyContactsFragment(EmergencyContactsFragment emergencyContactsFragment);
}
