/*
 * Shows one announcement's title and body, and offers buttons that open its photo full screen or
 * its file in a PDF viewer. onCreateView picks the Aviso: it comes from saved state after
 * recreation, or from the navigation arguments otherwise. onViewCreated fills the views and wires
 * the buttons from that Aviso. onSaveInstanceState writes the Aviso under "KEY_AVISO" so the next
 * onCreateView can read it back. The view binding is held only between onCreateView and
 * onDestroyView.
 */
package com.cydavia.syger_mobile.ui.main.fragments.announcement.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.cydavia.syger.MainNavGraphDirections
import com.cydavia.syger.R
import com.cydavia.syger.databinding.FragmentAnnouncmentDetailsBinding
import com.cydavia.syger_mobile.models.Aviso
import com.cydavia.syger_mobile.util.printLogD
import com.cydavia.syger_mobile.util.serverUrl

class AnnouncementDetailsFragment : Fragment() {
    /**
     * Non-null only from onCreateView until onDestroyView, which clears it so the fragment keeps
     * no reference to destroyed views.
     */
    private var _binding : FragmentAnnouncmentDetailsBinding? = null
    /**
     * Throws a NullPointerException through !! if read outside the window in which _binding is
     * set.
     */
    private val binding get() = _binding!!
    private val args: AnnouncementDetailsFragmentArgs by navArgs()

    /**
     * Set in onCreateView from saved state or from args, and left unset when restoring from saved
     * state finds nothing.
     */
    private lateinit var announcement: Aviso

    /**
     * Assigned only when the announcement has a file, which is also the only case in which the
     * button that reads it is made visible.
     */
    private lateinit var urlFile : String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) : View {
        /**
         * The announcement is restored from the saved state when there is one,
         * otherwise it is taken from the navigation arguments */
        savedInstanceState?.also {
            // The key must match the one onSaveInstanceState writes.
            val item = it.getParcelable<Aviso>("KEY_AVISO")
            printLogD("AnnouncementDetailFragmentProcessDeath", "Restoring view $it")
            if (item == null){
                printLogD("AnnouncementDetailFragmentProcessDeath", "Error restoring view")
                findNavController().popBackStack() /**< If the [item] is not in the Bundle, we go back to parent fragment */
            } else {
                printLogD("AnnouncementDetailFragmentProcessDeath", "Restoring view Announcement: $item")
                announcement = item
            }
        } ?: run {
            printLogD("AnnouncementDetailFragmentProcessDeath", "Announcement getting from args...")
            announcement = args.announcment
        }
        _binding = FragmentAnnouncmentDetailsBinding.inflate(inflater, container, false)
        val root: View = binding.root

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Covers the failed-restore path, where popBackStack was requested and announcement was
        // never set; reading the lateinit there would throw.
        if (!::announcement.isInitialized) return
        with(binding){
            tvAnnouncmentDetailsTitlle.text = announcement.head
            tvAnnouncmentDetailsBody.text = announcement.body

            // Buttons are only ever switched to visible here and are never hidden in code.
            if (announcement.foto.isNotEmpty()){
                btnAnnouncmentDetailsPhoto.visibility = View.VISIBLE
            }

            if (announcement.archivo.isNotEmpty()){
                btnAnnouncmentDetailsFile.visibility = View.VISIBLE
                // The file name is appended to the base that serverUrl returns, and the result is
                // kept for the file button's listener.
                urlFile = serverUrl("https://files.example/gr/") + announcement.archivo
            }

            btnAnnouncmentDetailsPhoto.setOnClickListener {
                val urlAnnouncmentPhoto = serverUrl("https://files.example/gr/") + announcement.foto
                printLogD("AnnouncementDetailsFragment", "PHOTO URL: $urlAnnouncmentPhoto")
                val action = MainNavGraphDirections.actionGlobalFullScreenImage(urlAnnouncmentPhoto = urlAnnouncmentPhoto)
                // Navigates only while this fragment is still the current destination, so a
                // repeated tap after navigation has begun does nothing.
                if(Navigation.findNavController(requireActivity(), R.id.main_fragment_container).currentDestination?.id == R.id.announcmentDetailsFragment)
                    Navigation.findNavController(requireActivity(), R.id.main_fragment_container).navigate(action)
            }

            btnAnnouncmentDetailsFile.setOnClickListener {
                // urlFile was set in onViewCreated under the same condition that made this button
                // visible.
                val directions =  MainNavGraphDirections.actionGlobalPDFViewer(url = urlFile)
                findNavController().navigate(directions)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stored under the same key that onCreateView reads when it restores.
        outState.putParcelable("KEY_AVISO", announcement)
        super.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
