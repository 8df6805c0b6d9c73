/*
 * Produces SurveyRepositoryImpl objects on request. The factory keeps one provider for
 * SygerMainService and one for AuthDataStoreImpl, and get() takes a value from each and passes
 * both to newInstance, which constructs a new repository every time. create() makes a factory from
 * two providers, and newInstance is the direct path when both dependencies are already available.
 */
package com.cydavia.syger_mobile.repository.surveysrepository;

import com.cydavia.syger_mobile.api.SygerMainService;
import com.cydavia.syger_mobile.datastore.auth.AuthDataStoreImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SurveyRepositoryImpl_Factory implements Factory<SurveyRepositoryImpl> {
  private final Provider<SygerMainService> sygerMainServiceProvider;

  private final Provider<AuthDataStoreImpl> authDataStoreProvider;

  public SurveyRepositoryImpl_Factory(Provider<SygerMainService> sygerMainServiceProvider,
      Provider<AuthDataStoreImpl> authDataStoreProvider) {
    this.sygerMainServiceProvider = sygerMainServiceProvider;
    this.authDataStoreProvider = authDataStoreProvider;
  }

  @Override
  public SurveyRepositoryImpl get() {
    // The factory holds no repository instance, so nothing is cached between calls.
    return newInstance(sygerMainServiceProvider.get(), authDataStoreProvider.get());
  }

  public static SurveyRepositoryImpl_Factory create(
      Provider<SygerMainService> sygerMainServiceProvider,
      Provider<AuthDataStoreImpl> authDataStoreProvider) {
    return new SurveyRepositoryImpl_Factory(sygerMainServiceProvider, authDataStoreProvider);
  }

  public static SurveyRepositoryImpl newInstance(SygerMainService sygerMainService,
      AuthDataStoreImpl authDataStore) {
    return new SurveyRepositoryImpl(sygerMainService, authDataStore);
  }
}
