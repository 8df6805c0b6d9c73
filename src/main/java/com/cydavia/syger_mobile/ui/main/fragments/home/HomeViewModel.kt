/*
 * Runs the home screen. Each state event is mapped to a repository job, which the base class
 * launches, and the results come back through handleNewData into the shared view state. Shortcuts,
 * theme, first-run flag, saved menu and logout are written to data stores in viewModelScope
 * coroutines. The stored values are read back as LiveData converted from flows.
 * validAddShortcutAdd and removeInvalidShortcuts read those LiveData values directly, so they see
 * null until the LiveData has an active observer and has received an emission.
 */
package com.cydavia.syger_mobile.ui.main.fragments.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.cydavia.syger_mobile.datastore.auth.AuthDataStoreImpl
import com.cydavia.syger_mobile.datastore.auth.AuthPrefs
import com.cydavia.syger_mobile.datastore.menu.MenuDataStoreImpl
import com.cydavia.syger_mobile.datastore.menu.MenuPreferences
import com.cydavia.syger_mobile.datastore.user.UserDataStoreImpl
import com.cydavia.syger_mobile.models.AccountProperties
import com.cydavia.syger_mobile.models.Shortcut
import com.cydavia.syger_mobile.models.shortcutList
import com.cydavia.syger_mobile.repository.HomeRepository.HomeRepositoryImpl
import com.cydavia.syger_mobile.ui.BaseViewModel
import com.cydavia.syger_mobile.ui.main.fragments.home.state.HomeStateEvent
import com.cydavia.syger_mobile.ui.main.fragments.home.state.HomeViewState
import com.cydavia.syger_mobile.util.Constants
import com.cydavia.syger_mobile.util.StateEvent
import java.util.TreeMap
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import timber.log.Timber

class HomeViewModel @Inject constructor(
    private val homeRepository: HomeRepositoryImpl,
    private val authDataStore: AuthDataStoreImpl,
    private val menuDataStore: MenuDataStoreImpl,
    private val userDataStore: UserDataStoreImpl,
)
    : BaseViewModel<HomeViewState>()
{
    var userToken: String? = null

    /**
     * Holds true only when the account's esGuardia field equals 1, and false for any other value.
     */
    private val _esGuardia: MutableLiveData<Boolean> = MutableLiveData()
    val esGuardia: LiveData<Boolean> get() = _esGuardia

    /**
     * A LiveData from asLiveData collects its flow only while it is observed, so its value stays
     * null until then.
     */
    val menuPreferences: LiveData<MenuPreferences> = menuDataStore.menuPreferencesFlow.asLiveData()

    /**
     * Holds the same esGuardia == 1 check as a plain field, so callers can read it synchronously
     * without observing.
     */
    var permisosGuardia: Boolean = false

    override fun handleNewData(data: HomeViewState) {
        data.let { homeStateEvent ->

            homeStateEvent.menu?.let { mainMenu ->
                setMainMenu(mainMenu)
            }

            // The guard result is stored in three places: the LiveData, the field and the view
            // state. setUserData and setEsGuardiaData each call setViewState separately.
            homeStateEvent.accountProperties?.let { user ->
                setUserData(user)
                _esGuardia.value = user.esGuardia == 1
                permisosGuardia = user.esGuardia == 1
                setEsGuardiaData((user.esGuardia == 1))
            }
        }
    }

    override fun setStateEvent(stateEvent: StateEvent) {
        // Each branch yields the value that is passed to launchJob together with the event.
        val job = when(stateEvent){

            is HomeStateEvent.CheckAppVersionEvent -> {
                homeRepository.checkAppVersion(stateEvent)
            }
            is HomeStateEvent.GetMainMenu -> {
                homeRepository.getMenu(stateEvent)
            }
            is HomeStateEvent.GetUserDataEvent -> {
                homeRepository.getUserData(stateEvent)
            }

            is HomeStateEvent.CloseSession -> {
                // Only the token comes from the event. User name and password are sent empty.
                homeRepository.closeSession(
                                    stateEvent,username = "",
                                    password = "",
                                    userToken = stateEvent.userToken)
            }

            else -> emitInvalidStateEvent(stateEvent)
        }


        launchJob(stateEvent, job)
    }

    override fun initNewViewState(): HomeViewState {
        return HomeViewState()
    }

    private fun setUserData(accountProperties: AccountProperties){
        val update = getCurrentViewStateOrNew()
        // An equal value returns early, so observers get no update for unchanged account data.
        if(update.accountProperties == accountProperties){
            return
        }
        update.accountProperties = accountProperties
        setViewState(update)
    }

    private fun setMainMenu(menu: IntArray){
        val update = getCurrentViewStateOrNew()
        // For IntArray, == compares references and not contents, so a new array with identical
        // items still replaces the state and emits.
        if(update.menu == menu){
            return
        }
        update.menu = menu
        setViewState(update)
    }

    private fun setEsGuardiaData(esGuardia:Boolean){
        val update = getCurrentViewStateOrNew()
        if(update.esGuardia == esGuardia){
            return
        }
        update.esGuardia = esGuardia
        setViewState(update)
    }

    fun toggleDarkTheme() {
        viewModelScope.launch {
            userDataStore.toggleDarkTheme()
        }
    }

    fun addShortcut(shortcut: Shortcut?){
        if(shortcut != null ) {
            // The data store receives a single-entry map that pairs the shortcut's value with its
            // title. A null shortcut is ignored.
            val mapa = TreeMap<Int,String>()
            mapa[shortcut.value] = shortcut.title
            viewModelScope.launch {
                menuDataStore.addShortcut(mapa)
            }
        }
    }

    fun removeShortcut(shortcut: Shortcut?){
        if(shortcut != null ) {
            viewModelScope.launch {
                menuDataStore.removeShortcut(shortcut.value)
            }
        }
    }

    //Se verifica si, el shortcut no existe o ya se tienen los 6 atajos.
    fun validAddShortcutAdd(shortcut: Shortcut?): String? {
        // Returns null when the shortcut can be added and a message otherwise. It returns "Error"
        // when the preferences have not loaded or the shortcut is null. The duplicate check runs
        // first, so a full map that already holds the shortcut yields the duplicate message.
        val mapa: TreeMap<Int,String>? = menuPreferences.value?.residentShortcuts
        return if(mapa != null && shortcut != null){

            when {
                mapa.containsKey(shortcut.value) -> {
                    "Esta opción ya se encuentra en su menú de accesos directos"
                }
                mapa.size >= Constants.MAX_SHORTCUTS -> {
                    "Máximo 6 accesos directos"
                }
                else -> {
                    null
                }
            }

        }else "Error"
    }

    //Verifica la lista de atajos seleccionados, y remueve aquellos que no esten en el menu principal
    fun removeInvalidShortcuts(){
        // The menu comes from the current view state, which handleNewData fills once the menu
        // event succeeds.
        val mainMenu: IntArray? = viewState.value?.menu
        Timber.d("HomeViewModel Menu: ${mainMenu?.toTypedArray()}" )
        val toRemove =  ArrayList<Shortcut>()

        // Collects every known shortcut whose value is a resident shortcut key. When the
        // preferences are null, continue skips every iteration and toRemove stays empty.
        for(shortcut in shortcutList){

            for(residentShortcutKey in menuPreferences.value?.residentShortcuts?.keys ?: continue){
                if(shortcut.value == residentShortcutKey){
                 toRemove.add(shortcut)
                }
            }
        }

        // Without a loaded menu nothing is removed. Each removal starts its own coroutine, so the
        // removals finish asynchronously.
        mainMenu?.let {
            for(item in toRemove){
                if(!mainMenu.contains(item.value)){
                    removeShortcut(item)
                }
            }
        }
    }

    fun turnOnMenuFirstRun() {
        viewModelScope.launch {
            menuDataStore.turnOnFirstRun()
        }
    }

    fun saveMenu(menu: IntArray) {
        viewModelScope.launch {
            authDataStore.saveMenu(menu)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels the jobs the base class started through launchJob.
        cancelActiveJobs()
    }

    fun logOut() {
        Timber.d("MainActivity, AuthPrefs: MainViewModel, logOut()")
        viewModelScope.launch {
            authDataStore.logOut()
        }
    }

    var authPrefs: LiveData<AuthPrefs> = authDataStore.authPreferencesFlow.asLiveData()

    init{
        viewModelScope.launch(Dispatchers.IO) {
            // collect() with no action suspends until the flow completes, so the log lines below
            // run only after that.
            authDataStore.authPreferencesFlow.collect()
            Timber.d("MainActivity, AuthPrefs: ${authPrefs.value}")
            Timber.d("HomeViewModel, AuthPrefs: ${authPrefs.value}")
        }
    }


}
