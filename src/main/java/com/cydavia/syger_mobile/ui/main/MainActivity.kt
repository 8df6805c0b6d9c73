/*
 * Hosts the app's toolbar, navigation drawer and single navigation host, and decides which drawer
 * entries are shown. onCreate inflates the binding, wires NavigationUI once the drawer view is
 * laid out, and starts observing the view model's auth preferences. Each emission refreshes the
 * drawer header, sends the user to login when the resident id is -1, and rebuilds the visible menu
 * by matching stored ids against shortcutList. Drawer taps go through onNavigationItemSelected,
 * which checks each target with isValidDestination so the current screen is not pushed twice.
 * Logout is handed to whichever EventsCommunicationListener registered last.
 */
package com.cydavia.syger_mobile.ui.main

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.material.navigation.NavigationView
import com.cydavia.syger.MainNavGraphDirections
import com.cydavia.syger.R
import com.cydavia.syger.databinding.ActivityMainBinding
import com.cydavia.syger_mobile.models.shortcutList
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

/**
 * Acts as its own drawer listener: setupNavigationController registers this after
 * NavigationUI.setupWithNavController, which replaces the listener that call installed, so every
 * drawer tap reaches onNavigationItemSelected.
 */
@AndroidEntryPoint
class MainActivity :
    Hilt_MainActivity(),
    NavigationView.OnNavigationItemSelectedListener
{
    // BINDING-------------------------------------------------------------------------------------
    private lateinit var binding: ActivityMainBinding
    // NAV CONTROLLER -----------------------------------------------------------------------------
    private lateinit var appBarConfiguration: AppBarConfiguration
    // VIEW MODEL ----------------------------------------------------------------------------------
    val viewModel: MainViewModel by viewModels()
    // CALLBACKS -----------------------------------------------------------------------------------
    internal var callback: EventsCommunicationListener? = null
    // UTILIDADES ----------------------------------------------------------------------------------
    companion object {
        const val IMAGE_CAPTURE_CODE = 100
        /**
         * Request code sent with the camera and storage permission request made before the QR
         * reader opens.
         */
        const val PERMISSION_CAMERA_CODE = 1000
        const val PERMISSION_GALLERY_CODE = 2000
        const val PERMISSION_FILE_CODE = 3000
        const val FILE_CAPTURE_CODE = 300
        const val PERMISSION_WRITE_CODE = 4000
        const val LOCAL_STORAGE_CODE = 200
    }
    // GLIDE
    @Inject lateinit var requestManager: RequestManager
    // MAIN MENU CARGADO ---------------------------------------------------------------------------
    private var isMenuFilled = false


    // setTheme runs before super.onCreate and before inflation, so the views are built with
    // AppTheme rather than the theme the activity launched with.
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupNavigationController()
        subscribeObservers()
    }

    private fun subscribeObservers() {
        Timber.d("MainActivity, Menu: ENTRO 1")
        // The observer is bound to this activity's lifecycle, so it runs only while the activity
        // is started and again on each new value; every run redoes the header, logout check and
        // menu below.
        viewModel.authPrefs.observe(this, Observer { authPrefs ->
            Timber.d("MainActivity, AuthPrefs: $authPrefs")

            // The observer does not return after navigating, so the header and menu are still
            // updated from the same prefs.
            if (authPrefs.id == -1) {
                // Id Residente = -1, termina sesión.
                navLoginFragment()
            }

            setUserDataFields(
                    authPrefs.user,
                    authPrefs.residentAddress,
                    authPrefs.logo)


            Timber.d("MainActivity, AuthPrefs, Menu: ${authPrefs.menu}")

            // An empty string skips the rebuild and leaves the menu's visibility as it was, the
            // layout's defaults on the first run.
            if (authPrefs.menu != "") {
                // Parses a list stored as text, e.g. "[3, 12, 7]" becomes [3, 12, 7], and "[]" an
                // empty menu. Items must be separated by exactly a comma and a space, and each must
                // be an integer, or toInt() throws.
                val mainMenu : IntArray = authPrefs.menu
                        .removeSurrounding(prefix="[", suffix="]")
                        .split(", ").filter { it.isNotEmpty() }
                        .map { it.toInt() }
                        .toIntArray()
                showMainMenu(mainMenu)
            }
        })
    }

    // Popping up to and including home means back from login cannot return to home. Single-top
    // avoids stacking a second login screen when one is already on top.
    private fun navLoginFragment() {
        val action = MainNavGraphDirections.actionGlobalLoginFragment()
        val navOptions: NavOptions = NavOptions.Builder()
            .setPopUpTo(R.id.nav_homeFragment, true)
            .setLaunchSingleTop(true)
            .build()
        findNavController(R.id.main_fragment_container).navigate(action, navOptions)
    }

    // Works in two passes: first hide every top-level item except four fixed ids, then reveal each
    // item whose shortcutList value appears in mainMenu. For example, [3, 12] shows only the items
    // mapped to 3 and 12. Ids with no match are ignored, and duplicates just set visibility twice.
    // Every non-null menuItem in shortcutList must exist in the drawer menu, because findItem
    // gives null otherwise and setting isVisible on it throws.
    private fun showMainMenu(mainMenu: IntArray) {

        Timber.d("MainActivity, showMainMenu, Menu: $mainMenu")
        isMenuFilled = true
        val menuView: NavigationView = binding.navView
        val menuNav: Menu = menuView.menu
        val versionString: String = getVersionName()
        val versionMenu = menuNav.findItem(R.id.nav_version)
        // The version title is recomputed on every rebuild. When the package lookup fails, the
        // title is left with no version after the label.
        versionMenu.title = "Version: $versionString"

        // hide every item except the ones that are always shown
        val menuSize = menuNav.size()
        if (menuSize > 0) {
            // getItem walks only the top-level items, while findItem in the second pass also
            // searches submenus.
            for (i in 0 until menuSize) {
                val menuItem: MenuItem = menuNav.getItem(i)
                when (menuItem.itemId) {
                    // always show
                    R.id.nav_version,
                    R.id.nav_biddingListFragment -> {
                    }
                    // The exit entries stay visible whatever the menu list holds, so the user can
                    // always leave.
                    R.id.nav_exit_seccion,
                    R.id.nav_exit-> {
                    }
                    else -> {
                        menuItem.isVisible = false
                    }
                }
            }
        }

        // Nested scan over mainMenu and shortcutList. An id mapped by several entries reveals all
        // of their items.
        mainMenu.forEach { itemMenuId ->
            run {
                shortcutList.forEach {
                    if (itemMenuId == it.value && it.menuItem != null) {
                        menuNav.findItem(it.menuItem).isVisible = true
                    }
                }
            }
        }
    }

    // Reads the version of this app's own package, and falls back to an empty string if the lookup
    // throws NameNotFoundException.
    private fun getVersionName():String{
        var versionName = ""
        try {
            val manager = applicationContext.packageManager
            val info = manager.getPackageInfo(
                packageName, 0
            )
            versionName = info.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return versionName
    }

    // Writes into the first header view of the drawer, which must contain ivLogo and the two text
    // views, or findViewById gives null and the typed assignment throws.
    private fun setUserDataFields(
            name: String,
            address: String,
            empresaLogo: String
    ) {
        val navHeader = binding.navView.getHeaderView(0)
        val ivLogo: ImageView = navHeader.findViewById(R.id.ivLogo)
        val tvNombreResidente: TextView = navHeader.findViewById(R.id.tvNombreResidente)
        val tvDireccionResidente: TextView = navHeader.findViewById(R.id.tvDireccionResidente)


        Timber.d("MainActivity, setUserDataFields")
        // Glide loads the logo asynchronously with a cross-fade. A later load into the same
        // ImageView replaces a request that has not finished.
        requestManager
                .load(empresaLogo)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(ivLogo)


        tvNombreResidente.setText(name)
        tvDireccionResidente.setText(address)
    }

    // The work is posted, so it runs on a later main-thread pass. Until it runs,
    // appBarConfiguration is uninitialized, and onSupportNavigateUp would throw on reading it.
    private fun setupNavigationController(){
        setSupportActionBar(binding.toolbar)
        binding.navView.post {
            val navHostFragment = supportFragmentManager.findFragmentById(R.id.main_fragment_container) as NavHostFragment
            val navController = navHostFragment.findNavController()

            // Only home is top-level: there the toolbar shows the drawer icon, and on every other
            // screen an up arrow.
            val topLevelDestinations = setOf(R.id.nav_homeFragment)
            appBarConfiguration = AppBarConfiguration
                    .Builder(topLevelDestinations)
                    .setOpenableLayout(binding.drawerLayout)
                    .setFallbackOnNavigateUpListener {
                        // When the controller has nowhere to go up to, navigateUp reports false
                        // instead of taking any further action.
                        false
                    }
                    .build()
            NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration)
            NavigationUI.setupWithNavController(binding.navView, navController)

            // A null tint list keeps each drawer icon in its own colors instead of the theme tint.
            binding.navView.itemIconTintList = null
            binding.navView.setNavigationItemSelectedListener(this)

            // On login the toolbar and drawer are hidden and the drawer is locked closed so a
            // swipe cannot open it. Any other destination restores both and unlocks it.
            navController.addOnDestinationChangedListener { _, destination, _ ->
                if (destination.id == R.id.loginFragment) {
                    binding.toolbar.visibility = View.GONE
                    binding.navView.visibility = View.GONE
                    binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                } else {
                    binding.toolbar.visibility = View.VISIBLE
                    binding.navView.visibility = View.VISIBLE
                    binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
                }
            }
        }
    }

    // Shows or hides the activity-wide progress bar. GONE also frees its layout space.
    override fun displayProgressBar(isLoading: Boolean) {
        if (isLoading) {
            binding.progressBarMain.visibility = View.VISIBLE
        }
        else
            binding.progressBarMain.visibility = View.GONE
    }

    // Returns true for every item, marking it checked and closing the drawer even when navigation
    // is skipped or the id matches no branch.
    override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.nav_homeFragment -> {

                // Popping the whole main graph before pushing home leaves home alone on the back
                // stack, so back from there leaves the activity.
                val navOptions: NavOptions = NavOptions.Builder()
                    .setPopUpTo(R.id.main_nav_graph, true)
                    .build()

                findNavController(R.id.main_fragment_container)
                    .navigate(
                        R.id.nav_homeFragment,
                        null,
                        navOptions
                    )
            }
            R.id.nav_exit -> {
                // Ends the session through the registered listener, home, whose observers carry it
                // to the login screen only while its view shows: so back to home first, its view
                // made again before the request, as a new view cancels the requests running.
                // Without a listener nothing more happens.
                findNavController(R.id.main_fragment_container).popBackStack(R.id.nav_homeFragment, false)
                supportFragmentManager.findFragmentById(R.id.main_fragment_container)
                    ?.childFragmentManager?.executePendingTransactions()
                callback?.closeSession()
            }
            R.id.nav_register_new_visit -> {
                if (isValidDestination(R.id.nav_register_new_visit))
                    findNavController(R.id.main_fragment_container)
                        .navigate(R.id.nav_register_new_visit)
            }
            R.id.nav_outdated_visits -> {
                // Outdated visits and guest access share the nav_outdated_visits destination and
                // are told apart only by requestType, 1 here and 0 below.
                val bundle = bundleOf("requestType" to 1)
                if (isValidDestination(R.id.nav_outdated_visits, 1))
                    findNavController(R.id.main_fragment_container)
                        .navigate(R.id.nav_outdated_visits, bundle)
            }
            R.id.nav_guestsAccessFragment -> {
                val bundle = bundleOf("requestType" to 0)
                // The check uses the shared destination with requestType 0, so moving from
                // outdated visits (1) to guest access (0) is allowed.
                if (isValidDestination(R.id.nav_outdated_visits, 0))
                    findNavController(R.id.main_fragment_container)
                        .navigate(R.id.nav_outdated_visits, bundle)
            }
            R.id.nav_visits_2_Fragment -> {
                if (isValidDestination(R.id.nav_visits_2_Fragment)){
                    findNavController(R.id.main_fragment_container)
                        .navigate(R.id.nav_visits_2_Fragment)
                }
            }
            R.id.nav_messagesFragment -> {
                if (isValidDestination(R.id.nav_messagesFragment))
                    findNavController(R.id.main_fragment_container)
                        .navigate(R.id.nav_messagesFragment)
            }
            R.id.nav_surveysFragment -> {
                if (isValidDestination(R.id.nav_surveysFragment))
                    findNavController(R.id.main_fragment_container)
                        .navigate(R.id.nav_surveysFragment)
            }
            R.id.nav_biddingListFragment -> {
                if (isValidDestination(R.id.nav_biddingListFragment))
                    findNavController(R.id.main_fragment_container)
                        .navigate(R.id.nav_biddingListFragment)
            }
            R.id.nav_myAccountStateFragment -> {
                if (isValidDestination(R.id.nav_myAccountStateFragment))
                    findNavController(R.id.main_fragment_container)
                        .navigate(R.id.nav_myAccountStateFragment)
            }
            R.id.nav_myPaymentsFragment -> {
                if (isValidDestination(R.id.nav_myPaymentsFragment))
                    findNavController(R.id.main_fragment_container)
                        .navigate(R.id.nav_myPaymentsFragment)
            }
            R.id.nav_addPaymentFragmentOne -> {
                if (isValidDestination(R.id.nav_addPaymentFragmentOne))
                    findNavController(R.id.main_fragment_container)
                        .navigate(R.id.nav_addPaymentFragmentOne)
            }
            R.id.nav_announceFragment -> {
                if (isValidDestination(R.id.nav_announceFragment))
                    findNavController(R.id.main_fragment_container)
                        .navigate(R.id.nav_announceFragment)
            }
            R.id.nav_reservationsFragment -> {
                if (isValidDestination(R.id.nav_reservationsFragment))
                    findNavController(R.id.main_fragment_container)
                        .navigate(R.id.nav_reservationsFragment)
            }
            R.id.nav_readQRCode -> {
                // The QR reader opens only after the permission check passes, so this branch
                // navigates indirectly.
                verifyPermissions()
            }
            R.id.nav_panicButtonFragment -> {
                if (isValidDestination(R.id.nav_panicButtonFragment)) {
                    // Falls back to false while the prefs have no value yet.
                    val isSafeguard = viewModel.authPrefs.value?.isSafeguard ?: false
                    val action = MainNavGraphDirections.actionGlobalNavPanicButtonFragment(isSafeguard)
                    findNavController(R.id.main_fragment_container)
                        .navigate(action)
                }
            }
            R.id.nav_safeguard_notifications -> {
                if (isValidDestination(R.id.nav_safeguard_notifications))
                    findNavController(R.id.main_fragment_container).navigate(R.id.nav_safeguard_notifications)
            }
            R.id.nav_changePasswordFragment -> {
                if (isValidDestination(R.id.nav_changePasswordFragment))
                    findNavController(R.id.main_fragment_container).navigate(R.id.nav_changePasswordFragment)
            }

        }
        menuItem.isChecked = true
        binding.drawerLayout.closeDrawer(GravityCompat.START)
        return true
    }

    private fun isValidDestination(destination: Int, requestType: Int? = null): Boolean {
        // Prevents pushing a second copy of the screen already shown; a shared screen shown for
        // another requestType is another screen. The !! throws if the controller has no current
        // destination yet.
        val current = findNavController(R.id.main_fragment_container).currentBackStackEntry!!
        // For example, with outdated visits shown for requestType 1, asking for it with 1 gives
        // false, and with 0 gives true. With no requestType given, only the destination id is
        // compared.
        return destination != current.destination.id ||
                (requestType != null && requestType != current.arguments?.getInt("requestType"))
    }

    private fun verifyPermissions()
    {
        // The launched block runs on the main thread in a scope of its own, so navigation happens
        // on the main thread once the permission result is back.
        CoroutineScope(Dispatchers.Main).launch {
            // Asks for camera and storage together with PERMISSION_CAMERA_CODE, passing the root
            // view and three user-facing texts for the explanation, settings and title messages.
            val permissionGranted = isPermissionsGranted(
                arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                PERMISSION_CAMERA_CODE,
                binding.root,
                "ES NECESARIO ACEPTAR LOS PERMISOS SOLICITADOS PREVIAMENTE PARA UTILIZAR LECTOR DE QR",
                "PARA USO DE LA CÁMARA, DIRIJASE A AJUSTES PARA ACEPTAR LOS PERMISOS DE ALMACENAMIENTO Y CÁMARA DE FORMA MANUAL",
                "Acceso a la cámara y al almacenamiento requerido")

            if (permissionGranted)
                navigateToQRFragment()
        }
    }

    private fun navigateToQRFragment() {
        // Guarded so a second QR reader is not pushed over the one already shown.
        if (isValidDestination(R.id.nav_readQRCode))
            findNavController(R.id.main_fragment_container).navigate(R.id.nav_readQRCode)
    }

    // Since the drawer layout is the openable layout, up on home opens the drawer, and elsewhere
    // it pops one screen.
    override fun onSupportNavigateUp(): Boolean {
        val navHost = Navigation.findNavController(findViewById(R.id.main_fragment_container))
        return NavigationUI.navigateUp(navHost, appBarConfiguration)
    }

    // Holds one listener at a time, so the latest registration replaces any earlier one and
    // receives closeSession.
    fun setEventCommunicationListener(callback: EventsCommunicationListener) {
        this.callback = callback
    }

    // Implemented by the screen that performs logout. The activity only triggers it from the exit
    // entry.
    interface EventsCommunicationListener {
        fun closeSession()
    }
}
