/*
 * Exposes stored authentication preferences to the UI as LiveData built from the data store's
 * flow.
 */
package com.cydavia.syger_mobile.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData

import com.cydavia.syger_mobile.datastore.auth.AuthDataStoreImpl
import com.cydavia.syger_mobile.datastore.auth.AuthPrefs

import javax.inject.Inject

class MainViewModel @Inject constructor(
    authDataStore: AuthDataStoreImpl
) : ViewModel() {

    /**
     * asLiveData collects the flow only while the LiveData is observed.
     */
    var authPrefs: LiveData<AuthPrefs> = authDataStore.authPreferencesFlow.asLiveData()

}
