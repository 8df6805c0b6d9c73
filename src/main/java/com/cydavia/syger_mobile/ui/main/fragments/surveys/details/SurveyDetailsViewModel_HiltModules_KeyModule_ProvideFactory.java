/*
 * Exposes the survey-details KeyModule string as a Factory of String, reachable through get, the
 * static provide, or one shared instance from create.
 */
package com.cydavia.syger_mobile.ui.main.fragments.surveys.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SurveyDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SurveyDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns the same stateless instance, built lazily through InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws instead of returning null, so a missing key is caught when the binding is built.
    return Preconditions.checkNotNullFromProvides(SurveyDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SurveyDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SurveyDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
