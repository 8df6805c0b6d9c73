/*
 * Home screen that shows a three-column grid of shortcut tiles and lets the user add, open and
 * remove them. On resume the view model is sent state events for the app version, the user data
 * and the main menu. The viewState observer fills in the header and FCM topics, saves the menu and
 * can open the add-shortcut dialog. The menuPreferences observer rebuilds the grid from the stored
 * shortcut keys. The showMenu flag links a floating-button tap to the next viewState emission, and
 * a 401 response or a logout unsubscribes topics and resets the shortcuts.
 */
package com.cydavia.syger_mobile.ui.main.fragments.home

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.ktx.messaging
import com.cydavia.syger.MainNavGraphDirections
import com.cydavia.syger.R
import com.cydavia.syger.databinding.FragmentHomeBinding
import com.cydavia.syger_mobile.models.AccountProperties
import com.cydavia.syger_mobile.models.Shortcut
import com.cydavia.syger_mobile.models.shortcutList
import com.cydavia.syger_mobile.ui.OKCallback
import com.cydavia.syger_mobile.ui.displayToast
import com.cydavia.syger_mobile.ui.main.MainActivity
import com.cydavia.syger_mobile.ui.main.fragments.home.adapter.ShortcutRecyclerAdapter
import com.cydavia.syger_mobile.ui.main.fragments.home.state.HomeStateEvent
import com.cydavia.syger_mobile.ui.main.fragments.home.state.HomeViewState
import com.cydavia.syger_mobile.util.StateMessageCallback
import com.cydavia.syger_mobile.util.printLogD
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

/**
 * Hilt injects requestManager. The adapter's Interaction interface delivers taps and long presses,
 * and MainActivity calls closeSession through EventsCommunicationListener.
 */
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(),
    ShortcutRecyclerAdapter.Interaction,
    MainActivity.EventsCommunicationListener {

    /**
     * Only set between onCreateView and onDestroyView. Reading binding outside that window throws
     * through the !! operator.
     */
    private var _binding: FragmentHomeBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var requestManager: RequestManager

    private lateinit var shortcutAdapter: ShortcutRecyclerAdapter

    /**
     * Set true by the floating button, then read and reset by the viewState observer, and also
     * reset in onResume. Without it, every emission that carries a menu would open the dialog,
     * including the one that follows the GetMainMenu event fired from onResume.
     */
    private var showMenu = false

    /**
     * The key must match the one written in onSaveInstanceState. A missing entry casts to null and
     * skips the restore.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restore state after process death...
        savedInstanceState?.let { inState ->
            (inState["com.cydavia.syger_mobile.ui.main.fragments.home.state.HomeViewState"] as HomeViewState?)?.let { viewState ->
                printLogD("HomeFragmentProcessDeath", "Restoring view state $viewState")
                viewModel.setViewState(viewState)
            }
        }
    }

    /**
     * putParcelable requires HomeViewState to be Parcelable. The stored value is null when the
     * view model has no state yet.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // Save state in case of process death...
        outState.putParcelable(
            "com.cydavia.syger_mobile.ui.main.fragments.home.state.HomeViewState",
            viewModel.viewState.value
        )
        super.onSaveInstanceState(outState)
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Registering here lets MainActivity route closeSession to this fragment.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as MainActivity).setEventCommunicationListener(this)

        // Must run before subscribeObservers, because the menuPreferences observer calls
        // submitList on the lateinit shortcutAdapter and would throw if it were not yet assigned.
        initRecyclerView()
        getMessageToken()
        subscribeObservers()
        uiCommunicationListener.hideSoftKeyboard()
        // The flag is raised before the menu is requested, so the viewState emission produced by
        // that request is the one that opens the dialog.
        binding.floatingActionButton.setOnClickListener {
            showMenu = true
            getMainMenu()
        }
    }

    private fun initRecyclerView() {
        binding.rvShortcuts.apply {
            layoutManager = GridLayoutManager(requireActivity(), 3)
            shortcutAdapter = ShortcutRecyclerAdapter( interaction = this@HomeFragment)
            adapter = shortcutAdapter
        }
    }


    private fun getMainMenu() {
        viewModel.setStateEvent(HomeStateEvent.GetMainMenu)
    }

    // Muestra el Token del dispositivo para poder enviar notificaciones directas.
    private fun getMessageToken() {
        // The token arrives asynchronously. It is kept in viewModel.userToken and later sent with
        // the CloseSession event.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(
            OnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Timber.w(task.exception, "Fetching FCM registration token failed")
                    return@OnCompleteListener
                }

                // Obtener nuevo token FCM
                val token = task.result
                Timber.d("TOKEN - $token")
                viewModel.userToken = token

                // Log
                if (!isAdded) return@OnCompleteListener
                val msg = getString(R.string.msg_token_fmt, token)
                Timber.d(msg)
            })
    }

    private fun subscribeDefaultTopics(vararg topics: String) {
        for (topic in topics) {
            // Whitespace is replaced because FCM topic names cannot contain spaces. For example,
            // "Torre A" becomes "Torre_A". unsubscribeTopic applies the same rule, so both sides
            // use matching names.
            val filteredTopic = topic.replace("\\s".toRegex(), "_")
            Firebase.messaging.subscribeToTopic(filteredTopic)
                .addOnCompleteListener { task ->
                    if (!task.isSuccessful) {
                        Timber.d("TOPIC SUBSCRIBE - Error trying to subscribe to topic: $filteredTopic")
                    } else {
                        Timber.d("TOPIC SUBSCRIBE - Subscribed to topic: $filteredTopic")
                    }
                }
        }
    }

    private fun subscribeObservers(){


        // Only logs the preferences; nothing else is derived from them here.
        viewModel.authPrefs.observe(viewLifecycleOwner, {
            val tag= "MainActivity, AuthPrefs: "
            Timber.d(tag + it.toString())
            it.id
        })

        viewModel.menuPreferences.observe(viewLifecycleOwner, { preferences ->
            Timber.d("HomeFragment, menuPreferences: $preferences")
            // The outer loop walks shortcutList, so tiles keep that list's order rather than the
            // order of the preference keys. Map keys are unique, so each shortcut is added at most
            // once. Example: if shortcutList has values 1, 3, 5 and the keys are {5, 1}, the grid
            // shows 1 then 5. Null keys and keys with no matching shortcut are skipped.
            val temporalList = ArrayList<Shortcut>()

            // Se valida las opciones agregadas para que imprima el accesso directo
            for (shortcutItem in shortcutList) {
                for (itemValue in preferences.residentShortcuts.keys) {
                    if (itemValue != null) {
                        if (shortcutItem.value == itemValue) {
                            temporalList.add(shortcutItem)
                        }
                    }

                }
            }

            shortcutAdapter.submitList(temporalList)
            shortcutAdapter.notifyDataSetChanged()

        })

        viewModel.viewState.observe(viewLifecycleOwner, { homeViewState ->
            Timber.d("HomeFragmentProcessDeath, SubscribeObservers viewState: $homeViewState")

            // Runs on every emission that carries account properties, so the topic subscriptions
            // are repeated each time.
            homeViewState.accountProperties?.let {
                setUserDataFields( it)
            }

            // The fresh menu is saved before the view model is asked to drop invalid shortcuts.
            homeViewState.menu?.let {
                viewModel.saveMenu(it)
                viewModel.removeInvalidShortcuts()
            }

            if (showMenu){
                homeViewState.menu?.let {
                    showShortcutsDialog(it)
                }
            }
            // The flag is cleared even when the emission has no menu. In that case the dialog
            // stays closed, and the user must tap again.
            showMenu = false

            homeViewState.esGuardia?.let {
                printLogD("HomeFragmentProcessDeath","SubscribeObservers viewState esGaurdia: $it")
            }
        })

        viewModel.shouldDisplayProgressBar.observe(viewLifecycleOwner, { isLoading ->
            uiCommunicationListener.displayProgressBar(isLoading)
        })

        viewModel.stateMessage.observe(viewLifecycleOwner, { stateMessage ->
            stateMessage?.let {
                // The local `it` still holds the response after clearStateMessage, so
                // onResponseReceived below also receives the 401 and 1 cases. Other response types
                // go only to onResponseReceived.
                it.response.responseType?.let{ responseType ->
                    when (responseType){
                        401 ->{
                            viewModel.clearStateMessage()
                            // Mostrar mensaje de credenciales o sesion incorrectas
                            displayCloseSessionDialog(it.response.message)
                        }
                        1 -> {
                            viewModel.clearStateMessage()
                            logout()
                        }
                    }
                }


                uiCommunicationListener.onResponseReceived(
                    response = it.response,
                    stateMessageCallback = object: StateMessageCallback {
                        override fun removeMessageFromStack() {
                            viewModel.clearStateMessage()
                        }
                    }
                )
            }
        })

    }


    /**
     * Only an OK button is shown. Confirming logs out, and a null message falls back to a fixed
     * text.
     */
    private fun displayCloseSessionDialog(message: String?) {
        uiCommunicationListener.displayErrorDialogWithNavigation(
            title = null,
            message = message ?: "Credenciales Incorrctas",
            hasNegativeButton = false,
            callback = object : OKCallback {
                override fun proceed() {
                    logout()
                }

                override fun cancel() {

                }
            }
        )


    }


    /**
     * Pops up to and including the home destination and launches single top, so Back from login
     * does not return here.
     */
    private fun navLoginFragment(){
        val directions =
            MainNavGraphDirections.actionGlobalLoginFragment()

        val navOptions =
            NavOptions.Builder().setPopUpTo(R.id.nav_homeFragment, true).setLaunchSingleTop(true).build()

        findNavController().navigate(directions, navOptions)
    }



    /**
     * noAutoDismiss keeps the dialog open until one of the custom buttons calls dismiss.
     */
    private fun showShortcutsDialog(menu: IntArray) {

        var optionSelected: String? = null
        val activity = requireActivity()
        val dialog = MaterialDialog(activity)
            .noAutoDismiss()
            .customView(R.layout.layout_menu)

        // Spinner positions index into this same list, because the adapter is built from a copy of
        // it in the same order.
        val optionsList = fillMenuOptions(menu)

        val spinnerOptions = dialog.findViewById<Spinner>(R.id.spinner_menu_options)
        spinnerOptions?.let {
            val adapter = ArrayAdapter(
                activity,
                android.R.layout.simple_spinner_dropdown_item,
                optionsList.toMutableList()
            )
            spinnerOptions.adapter = adapter
        }

        // If no item is ever selected, optionSelected stays null, matches no shortcut title, and
        // the positive button only dismisses.
        spinnerOptions.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                optionSelected = optionsList[position]
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }

        val positiveButton = dialog.findViewById<TextView>(R.id.positive_button)
        positiveButton.setOnClickListener {
            shortcutList.forEach { shortcut ->
                if (optionSelected == shortcut.title){
                    // A null result means the shortcut may be added; otherwise the returned text
                    // is shown as a toast.
                    val errorMsg = viewModel.validAddShortcutAdd(shortcut)
                    if (errorMsg == null){
                        viewModel.addShortcut(shortcut)
                    }else{
                        activity?.displayToast(
                            errorMsg,
                            "Info"
                        )
                    }
                }
            }
            dialog.dismiss()
        }

        val negativeButton = dialog.findViewById<TextView>(R.id.negative_button)
        negativeButton.setOnClickListener {
            dialog.dismiss()
        }


        dialog.show()
    }

    /**
     * Maps menu values to titles in menu order. Values absent from shortcutList are dropped, and
     * repeated values repeat the title. Example: a menu of [5, 1] yields the title for 5 and then
     * the title for 1.
     */
    private fun fillMenuOptions(menu: IntArray): ArrayList<String> {
        val temporalList = ArrayList<String>()
        for (itemWValue in menu) {
            for (shortcutItem in shortcutList) {
                if (itemWValue == shortcutItem.value) {
                    temporalList.add(shortcutItem.title)
                }
            }
        }
        return temporalList
    }

    /**
     * Glide loads the logo with a cross-fade. The company and user ids, turned into strings,
     * become FCM topic names.
     */
    private fun setUserDataFields(properties: AccountProperties){
        requestManager
            .load(properties.logo)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(binding.ivLogoPrivada)

        binding.tvPrivada.text = properties.direccionResidente

        val idEmpresa = properties.idEmpresa.toString()
        val idUsuario = properties.idUsuario.toString()
        subscribeDefaultTopics(idEmpresa, idUsuario )
    }

    /**
     * Clearing showMenu here keeps the menu fetched on resume from opening the dialog. The three
     * events are queued in order: app version, user data, then menu.
     */
    override fun onResume() {
        super.onResume()
        showMenu = false
        Timber.d("MainActivity, AuthPrefs: HomeFragment, onResume...")
        viewModel.setStateEvent(HomeStateEvent.CheckAppVersionEvent)
        viewModel.setStateEvent(HomeStateEvent.GetUserDataEvent)
        getMainMenu()
    }



    /**
     * Camera and storage permissions are checked inside a coroutine on the main dispatcher. The QR
     * reader opens only when isPermissionsGranted reports true.
     */
    private fun verifyPermissions() {
        CoroutineScope(Dispatchers.Main).launch {
            // Handle permissions
            val permissions = arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            val rootLayout = binding.floatingActionButton
            val permissionsGranted = uiCommunicationListener.isPermissionsGranted(
                permissions = permissions,
                requestId = 1000,
                container = rootLayout,
                permissionDeniedMessage = "ES NECESARIO ACEPTAR LOS PERMISOS SOLICITADOS PREVIAMENTE PARA UTILIZAR LECTOR DE QR",
                manualConfigurationMessage = "PARA USO DE LA C\u00c1MARA, DIRIJASE A AJUSTES PARA ACEPTAR LOS PERMISOS DE ALMACENAMIENTO Y C\u00c1MARA DE FORMA MANUAL",
                rationalMessage = "Acceso a la c\u00e1mara y al almacenamiento requerido",
            )

            if (permissionsGranted) {
                findNavController().navigate(R.id.nav_readQRCode)
            }
        }
    }

    /**
     * Dispatches on the shortcut's value. Some branches use the activity's main_fragment_container
     * controller and others use this fragment's own controller. Values without a branch do
     * nothing. 10 and 14 open the same panic destination with false and true, and 16 and 18 open
     * the same visits destination with requestType 0 and 1.
     */
    override fun onItemSelected(item: Shortcut) {
        when (item.value){
            // Mis Pagos
            1 -> {
                Navigation.findNavController(requireActivity(), R.id.main_fragment_container)
                    .navigate(R.id.nav_myPaymentsFragment)
            }
            // Estado de Cuenta
            3 -> {
                Navigation.findNavController(requireActivity(), R.id.main_fragment_container)
                    .navigate(R.id.nav_myAccountStateFragment)
            }
            // Reservaciones
            4 -> { findNavController().navigate(R.id.nav_reservationsFragment) }
            // Anuncios
            5 -> {
                Navigation.findNavController(requireActivity(), R.id.main_fragment_container)
                    .navigate(R.id.nav_announceFragment)
            }
            // Mensajería
            6 -> { findNavController().navigate(R.id.nav_messagesFragment) }
            // Encuestas
            8 -> { findNavController().navigate(R.id.nav_surveysFragment) }
            // Lista de Invitaciones
            9 -> {
                Navigation.findNavController(requireActivity(), R.id.main_fragment_container)
                    .navigate(R.id.nav_visits_2_Fragment)

            }
            // Botón Panico
            10 -> {
                val directions =
                    MainNavGraphDirections.actionGlobalNavPanicButtonFragment(false)
                findNavController().navigate(directions)
            }

            // Pasarela de Pagos
            11 -> {
                Navigation.findNavController(requireActivity(), R.id.main_fragment_container)
                    .navigate(R.id.nav_addPaymentFragmentOne)
            }

            // Cambiar Contraseña
            12 -> {
                findNavController().navigate(R.id.nav_changePasswordFragment)
            }

            /*************************************/
            /******************* Safeguard *******/
            /*************************************/

            // Safeguard - notifications
            13 -> {
                findNavController().navigate(R.id.nav_safeguard_notifications)
            }

            // Safeguard - Panic Button
            14 -> {
                val directions =
                    MainNavGraphDirections.actionGlobalNavPanicButtonFragment(true)
                findNavController().navigate(directions)
            }

            // Safeguard - Lector QR
            15 -> {
                verifyPermissions()
            }

            // Safeguard - Salida
            16 -> {
                val bundle = bundleOf(
                    "requestType" to 0
                )
                findNavController().navigate(
                    R.id.nav_outdated_visits, bundle)
            }

            // Safeguard - Entrada
            17 -> {
                findNavController().navigate(
                    R.id.nav_register_new_visit)
            }

            // Safeguard - Invitaciones
            18 -> {
                val bundle = bundleOf(
                    "requestType" to 1
                )
                findNavController().navigate(
                    R.id.nav_outdated_visits, bundle)
            }


        }
    }



    override fun onLongClick(position: Int, item: Shortcut): Boolean {
        // The dialog answers later: the long press is consumed now, so no tap follows it.
        showDeleteItemDialog(item.title)
        return true
    }

    /**
     * The positive button calls deleteShortcut with the title. The negative button only resets the
     * local result.
     */
    private fun showDeleteItemDialog(shortcut: String): Boolean  {
        var retorno = false
        MaterialDialog(requireActivity())
            .title(
                text = "Eliminar Acceso Directo"
            )
            .message(
                text = "¿Desea eliminar el acceso directo '$shortcut'?"
            )
            .positiveButton(
                click = {
                    retorno = deleteShortcut(shortcut)
                }
            )
            .negativeButton(
                click = {
                    retorno = false
                }
            )
            .show()

        return retorno
    }

    /**
     * Matches by title against shortcutList and removes every match. Returns true if at least one
     * title matched.
     */
    internal fun deleteShortcut(shortcutName: String): Boolean{
        var retorno = false
        shortcutList.forEach { shortcut ->
            if (shortcutName == shortcut.title){
                retorno = true
                viewModel.removeShortcut(shortcut)
            }
        }
        return retorno
    }


    /**
     * The adapter is detached before super so the RecyclerView drops its reference to this
     * fragment. The binding is nulled last, since the line above still reads it.
     */
    override fun onDestroyView() {
        // cleanup the binding reference when the view is destroyed.
        binding.rvShortcuts.adapter = null
        super.onDestroyView()
        _binding = null
    }


    /**
     * Sends the stored FCM token, which is still null if the token fetch has not completed or has
     * failed.
     */
    override fun closeSession() {
        Timber.d("HomeFragment, LoginOut....")
        viewModel.setStateEvent(HomeStateEvent.CloseSession(viewModel.userToken))
    }

    private fun logout() {
        Timber.d("MainActivity, AuthPrefs: logOut()")
        // When accountProperties is null, toString on the null-safe results yields the text
        // "null", and that topic name is unsubscribed instead.
        val accountProperties =  viewModel.getCurrentViewStateOrNew().accountProperties
        unsubscribeTopic(
            accountProperties?.idEmpresa.toString(),
            accountProperties?.idUsuario.toString(),
            "anuncios"
        )
        // The shortcut reset runs before viewModel.logOut is called.
        clearShortcutList()
        viewModel.logOut()
    }

    /**
     * Mirrors subscribeDefaultTopics, including the whitespace replacement, so the same topic
     * names are released.
     */
    private fun unsubscribeTopic(vararg topics: String) {
        for (topic in topics) {
            val filteredTopic = topic.replace("\\s".toRegex(), "_")
            Firebase.messaging.unsubscribeFromTopic(filteredTopic)
                .addOnCompleteListener { task ->
                    if (!task.isSuccessful) {
                        Timber.d("TOPIC SUBSCRIBE - Error trying to Unsubscribe to topic: $filteredTopic")
                    } else {
                        Timber.d("TOPIC SUBSCRIBE - Unsubscribed to topic: $filteredTopic")
                    }
                }
        }
    }

    /**
     * The shortcut list is reset only through turnOnMenuFirstRun in the view model.
     */
    private fun clearShortcutList() {
        Timber.d("MainActivity, clearShortcutList...")
        viewModel.turnOnMenuFirstRun()
    }

}
