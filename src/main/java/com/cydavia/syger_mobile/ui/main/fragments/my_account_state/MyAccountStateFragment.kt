/*
 * Shows the user's account-state PDF for a year picked from a spinner. onResume asks the view
 * model for the year list when none is cached, and the viewState observer builds a TreeMap and the
 * spinner from it once per view. Each selection builds a download URL from the year and the user
 * id, downloads the file with PRDownloader into app storage, and renders it in the PDF view. The
 * view state survives process death through the saved-instance bundle. onDestroyView resets the
 * view model's spinner fields so the next view starts over.
 */
package com.cydavia.syger_mobile.ui.main.fragments.my_account_state

import android.content.Context
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.cydavia.syger.R
import com.cydavia.syger.databinding.FragmentMyAccountStateBinding
import com.cydavia.syger_mobile.models.Year
import com.cydavia.syger_mobile.ui.displayErrorDialog
import com.cydavia.syger_mobile.ui.main.fragments.my_account_state.state.MyAccountStateStateEvent
import com.cydavia.syger_mobile.ui.main.fragments.my_account_state.state.MyAccountStateViewState
import com.cydavia.syger_mobile.ui.navigateHomeFragment
import com.cydavia.syger_mobile.util.StateMessageCallback
import com.cydavia.syger_mobile.util.serverUrl
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.Calendar
import java.util.TreeMap
import timber.log.Timber

@AndroidEntryPoint
class MyAccountStateFragment : Hilt_MyAccountStateFragment() {

    private var _binding: FragmentMyAccountStateBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, because _binding is null outside that
     * window.
     */
    private val binding
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The restored state is pushed into the view model before any observer exists, so the
        // first emission the new view sees is the restored one.
        savedInstanceState?.let {
            (savedInstanceState["com.cydavia.syger_mobile.ui.main.fragments.my_account_state.state.MyAccountStateViewState"] as MyAccountStateViewState?)?. let{ viewState ->
                Timber.d(
                    "MyAccountStateFragmentProcessDeath, Restoring view state $viewState"
                )
                viewModel.setViewState(viewState)
            }
        }

        //We initialize PRDownloader
        PRDownloader.initialize(requireContext())
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(
            "com.cydavia.syger_mobile.ui.main.fragments.my_account_state.state.MyAccountStateViewState",
            viewModel.viewState.value
        )
        super.onSaveInstanceState(outState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentMyAccountStateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribeObservers()

        // Setting the spinner adapter fires this listener once at position 0, and the first-run
        // branch below uses that call to jump to the current year.
        binding.spinnerYearSelection.onItemSelectedListener = object: AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                Timber.d("AccountStateFragment, onSpinnerItemSelected")
                viewModel.spinnerPositionSelected = position

                // Trace with the server sending 2024, 2023, 2022 and the clock in 2024: the map
                // holds 0→2022, 1→2023, 2→2024, so currentYear is 2024, diff is 1 and newIndex is
                // 2, and setSelection(2) fires this listener again, which downloads. In 2026, diff
                // is 3 and newIndex is 0, so the branch downloads at once.
                if(viewModel.isFirstRun) {
                    viewModel.isFirstRun = false
                    viewModel.yearsList?.also { yearsList ->
                        val currentYear = yearsList[yearsList.size - 1]?.toInt()
                        val diff = (Calendar.getInstance().get(Calendar.YEAR) - currentYear!!) + 1

                        val newIndex = yearsList.size - diff
                        // A map index with no key falls back to year "1".
                        if(newIndex <= 0) {
                            viewModel.authPrefs.value?.let { authPrefs->
                                val url = serverUrl("https://portal.example/gr/") + "generaPDF.php?year=" + (viewModel.yearsList?.get(newIndex) ?: "1") + "&idUser=" + authPrefs.id
                                downloadPdfFromInternet(url, getRootDirPath(requireContext()), "SYGER_AccountState.pdf")
                            }?: run{
                                showErrorDialog()
                            }
                        }else{
                            binding.spinnerYearSelection.setSelection(newIndex)
                        }
                    }
                }else
                {
                    // Map keys run from 0 to size-1 in the same order as the adapter, so the
                    // spinner position is used directly as the key.
                    viewModel.authPrefs.value?.let{ authPrefs ->
                        val url = serverUrl("https://portal.example/gr/") + "generaPDF.php?year=" + (viewModel.yearsList?.get(position) ?: "1") + "&idUser=" + authPrefs.id
                        downloadPdfFromInternet(url, getRootDirPath(requireContext()), "SYGER_AccountState.pdf")
                    }?: run {
                        showErrorDialog()
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                return
            }

        }
    }

    private fun subscribeObservers() {
        viewModel.authPrefs.observe(viewLifecycleOwner) { auth ->
            Timber.d("AuthPrefs: ${auth}")
        }

        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            viewState?.let { state ->

                state.years?.let { years ->
                    if (!viewModel.spinnerWasFilled && years.isNotEmpty()) {
                        fillYearsOptions(years)
                        fillYearsSpinner()
                        viewModel.spinnerWasFilled = true
                    }
                }

            }
        }

        viewModel.shouldDisplayProgressBar.observe(viewLifecycleOwner) {
            uiCommunicationListener.displayProgressBar(it)
        }

        viewModel.stateMessage.observe(viewLifecycleOwner) { stateMessage ->
            stateMessage?.let { sm ->

                when (sm.response.responseType) {
                    // A 401 leaves this screen for home, and the message is still handed to the
                    // listener below.
                    401 -> navigateHomeFragment(
                        popUpToDestination = R.id.nav_myAccountStateFragment
                    )
                }
                // The listener calls removeMessageFromStack, which clears the message in the view
                // model so it is not handled again.
                uiCommunicationListener.onResponseReceived(
                    response = sm.response,
                    object: StateMessageCallback {
                        override fun removeMessageFromStack() {
                            viewModel.clearStateMessage()
                        }
                    }
                )
            }
        }
    }

    //Fills in the local Map with the year we receive from server
    private fun fillYearsOptions(years: Array<Year>) {
        val yearsList = TreeMap<Int, String>()
        for ((index, year) in years.withIndex()) {
            // The first server entry gets the highest key, so the TreeMap, which iterates keys in
            // ascending order, lists the years in reverse of the order the server sent them.
            yearsList[(years.size - 1) - index] = year.year
        }
        viewModel.yearsList = yearsList
    }

    //Fills in the Spinner the years options we previously fill in local years map
    private fun fillYearsSpinner() {
        // The values come in ascending key order, so adapter position i shows the year stored
        // under key i.
        val adapter = ArrayAdapter(
            requireActivity(),
            android.R.layout.simple_spinner_dropdown_item,
            viewModel.yearsList!!.values.toMutableList()
        )
        binding.spinnerYearSelection.adapter = adapter
    }

    //Use PRDownloader to download the PDFcontent from the server
    private fun downloadPdfFromInternet(url: String, dirPath: String, fileName: String) {
        // The callbacks can arrive after the view is destroyed, which is why every binding access
        // below checks _binding first.
        PRDownloader.download(url, dirPath, fileName)
            .build()
            .setOnStartOrResumeListener {
                if(_binding != null) {
                    binding.progressBarAccountState.visibility = View.VISIBLE
                }
            }
            .start(object : OnDownloadListener {
                override fun onDownloadComplete() {
                    val downloadedFile = File(dirPath, fileName)
                    //If binding is not null we hide the progress bar
                    if(_binding != null) {
                        binding.progressBarAccountState.visibility = View.GONE
                    }
                    // showPdfFromFile runs its own _binding check, so a download that finishes
                    // after the view is gone is dropped.
                    showPdfFromFile(downloadedFile)
                }

                override fun onError(error: com.downloader.Error) {
                    //If binding is not null we hide the progress bar
                    if(_binding != null) {
                        binding.progressBarAccountState.visibility = View.GONE
                    }
                    showErrorDialog()
                }
            })

    }

    //Displays PDFView widget whit the content given
    private fun showPdfFromFile(file: File) {
        if(_binding != null) {
            // Opens without a password at the first page, with vertical swiping and double-tap
            // zoom.
            binding.pdfViewAccountState.fromFile(file)
                .password(null)
                .defaultPage(0)
                .enableSwipe(true)
                .swipeHorizontal(false)
                .enableDoubletap(true)
                .onPageError { page, _ ->
                    Toast.makeText(requireContext(), "Error en la página: $page", Toast.LENGTH_LONG).show()
                }
                .load()
        }
    }

    private fun showErrorDialog() {
        // When the fragment is detached, the error is dropped without showing anything.
        val hostActivity = activity ?: return
        hostActivity.displayErrorDialog("Error al intentar visualizar PDF. Intentlo más tarde", hostActivity)
    }

    //Returns the app's external files dir if storage is mounted, otherwise its internal files dir
    private fun getRootDirPath(context: Context): String {
        // Index 0 of getExternalFilesDirs is the primary external storage volume.
        return if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            val file =
                ContextCompat.getExternalFilesDirs(
                    context.applicationContext, null
                )[0]
            file.absolutePath
        } else {
            context.applicationContext.filesDir.absolutePath
        }
    }

    override fun onResume() {
        super.onResume()
        // yearsList is only null on first entry or after onDestroyView, so an existing year list
        // avoids a second request.
        if(viewModel.yearsList == null) viewModel.setStateEvent(MyAccountStateStateEvent.GetListYears)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null

        // Resetting these fields makes the next view refill the map and spinner and redo the
        // first-run jump to the current year.
        viewModel.yearsList = null
        viewModel.spinnerPositionSelected = 0
        viewModel.spinnerWasFilled = false
        viewModel.isFirstRun = true
    }
}
