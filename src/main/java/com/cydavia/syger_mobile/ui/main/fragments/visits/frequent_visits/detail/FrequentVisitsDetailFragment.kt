/*
 * Shows the details of one frequent or house-worker visit: the visitor's name, profile photo,
 * access-day chips and a QR image that can be shared. onResume disables sharing and sends a
 * GetFrequentVisitDetails event. Each view state that carries a visit makes the observer call
 * getInfoVisit, and each infoVisit value runs initValues, which fills the views and loads the QR
 * bitmap through Glide, re-enabling sharing when it arrives. The delete, edit and history buttons
 * open a confirmation dialog, the edit screen or a bottom sheet, and delete or edit success
 * messages show a dialog whose OK pops back. The binding is valid only between onCreateView and
 * onDestroyView.
 */
package com.cydavia.syger_mobile.ui.main.fragments.visits.frequent_visits.detail

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.chip.Chip
import com.cydavia.syger.MainNavGraphDirections
import com.cydavia.syger.R
import com.cydavia.syger.databinding.FragmentFrequentVisitsDetailBinding
import com.cydavia.syger_mobile.models.InfoVisita
import com.cydavia.syger_mobile.models.VisitType
import com.cydavia.syger_mobile.ui.AreYouSureCallback
import com.cydavia.syger_mobile.ui.OKCallback
import com.cydavia.syger_mobile.ui.main.MainActivity
import com.cydavia.syger_mobile.ui.main.fragments.visits.frequent_visits.detail.state.FrequentVisitDetailsStateEvent
import com.cydavia.syger_mobile.util.MessageType
import com.cydavia.syger_mobile.util.Response
import com.cydavia.syger_mobile.util.StateMessageCallback
import com.cydavia.syger_mobile.util.UIComponentType
import com.cydavia.syger_mobile.util.printLogD
import dagger.hilt.android.AndroidEntryPoint
import java.util.Arrays
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

@AndroidEntryPoint
class FrequentVisitsDetailFragment : Hilt_FrequentVisitsDetailFragment() {
    /**
     * Supplies visitId and visitType, which onResume, the delete confirmation, history navigation
     * and the edit action all read.
     */
    private val args: FrequentVisitsDetailFragmentArgs by navArgs()
    private var _binding: FragmentFrequentVisitsDetailBinding? = null
    /**
     * Throws once onDestroyView has set _binding to null, so late callbacks such as the Glide
     * target go through _binding instead.
     */
    private val binding get() = _binding!!

    /**
     * Assigned in setupGlide only while an activity is attached and set to null in onDestroyView;
     * every load goes through ?., so a null manager skips the load without an error.
     */
    var requestManager: RequestManager? = null

    /**
     * Filled by the Glide target in getQRCodeSharable; shareQRCode does nothing while it is null.
     */
    var qrBitmap: Bitmap? = null

    /**
     * Kept so that each initValues call cancels the previous imageHasEdited collector instead of
     * adding another one.
     */
    private var imageHasEditedJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFrequentVisitsDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before subscribeObservers, because an observer can call initValues at once and
        // initValues loads images through requestManager.
        setupGlide()
        subscribeObservers()
        binding.btnDeleteVisit.avoidDoubleClick {
            showConfirmationDialog()
        }
        binding.btnShareQR.avoidDoubleClick {
            // The permission check suspends, so it runs in a new Main-dispatcher scope; the QR is
            // shared only when the check returns true.
            CoroutineScope(Dispatchers.Main).launch {
                val permissionAccepted = uiCommunicationListener.isPermissionsGranted(
                    permissions = arrayOf(
                        android.Manifest.permission.READ_EXTERNAL_STORAGE,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ),
                    4000,
                    binding.btnShareQR,
                    "ES NECESARIO ACEPTAR LOS PERMISOS SOLICITADOS PREVIAMENTE PARA COMPARTIR QR",
                    "DIRIJASE A AJUSTES PARA ACEPTAR LOS PERMISOS DE ALMACENAMIENTO DE FORMA MANUAL",
                    "Acceso al almacenamiento requerido"
                )
                if (permissionAccepted) {
                   shareQRCode()
                }
            }
        }
        binding.btnAccessHistory.avoidDoubleClick {
            val directions = MainNavGraphDirections.actionGlobalAccessLogBottomSheet(args.visitId)
            findNavController().navigate(directions)
        }
        binding.btnEditVisit.avoidDoubleClick {
            // Reads the visit from the current view state; if details have not loaded yet, its
            // fields are null and navigation still happens with null arguments.
            val visit = viewModel.getCurrentViewStateOrNew().frequentVisitDetailsFields.visit
            val actionToEdit = FrequentVisitsDetailFragmentDirections
                .actionFrequentVisitsDetailFragmentToFrequentNewVisitFragment(
                    visitType = args.visitType,
                    visitProfilePhoto = visit?.visitProfileImage,
                    visitName = viewModel.infoVisit.value?.visita?.visitantes?.nombre,
                    visitDays = visit?.visitDays?.toIntArray(),
                    visitId = visit?.visitId
                )
            findNavController().navigate(actionToEdit)
        }
    }

    /**
     * Registered as a property initializer, so registration happens while the fragment is being
     * created, before it is started, as the Activity Result API requires; the chooser's result is
     * ignored.
     */
    var resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->

    }

    private fun shareQRCode(){
        // insertImage writes the bitmap to MediaStore and returns a content URI string, or null,
        // in which case return@let abandons the share; the timestamp keeps each title distinct.
        qrBitmap?.let { bitmap ->
            val path = MediaStore.Images.Media.insertImage(
                requireContext().contentResolver, bitmap,
                "QR_CODE_${System.currentTimeMillis()}", null
            ) ?: return@let
            val uri = Uri.parse(path)

            val shareIntent: android.content.Intent = android.content.Intent()
            shareIntent.action = android.content.Intent.ACTION_SEND
            shareIntent.type = "message/rfc822"
            shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Código Acceso Residencial.")
            shareIntent.putExtra(
                android.content.Intent.EXTRA_SUBJECT,
                "Visita generada SYGER de acceso residencial"
            )
            shareIntent.putExtra(android.content.Intent.EXTRA_STREAM, uri);
            // Grants the receiving app read access to the MediaStore URI passed as EXTRA_STREAM.
            shareIntent.flags = android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION

            resultLauncher.launch(
                android.content.Intent.createChooser(
                    shareIntent,
                    "Compartir por:"
                )
            )
        }
    }
    private fun subscribeObservers(){
        // Every view state that carries a visit triggers getInfoVisit, whose result reaches
        // initValues through the infoVisit observer below.
        viewModel.viewState.observe(viewLifecycleOwner, { viewState ->
            viewState?.let {
                viewState.frequentVisitDetailsFields.visit?.let { visita ->
                    viewModel.getInfoVisit(visita)
                }
            }
        })

        viewModel.infoVisit.observe(viewLifecycleOwner, { visitInfo ->
            Timber.d("INFOVISITA: $visitInfo")
            visitInfo?.let { initValues(it) }
        })

        viewModel.shouldDisplayProgressBar.observe(viewLifecycleOwner, { isDisplayed ->
            uiCommunicationListener.displayProgressBar(isDisplayed)
        })

        viewModel.stateMessage.observe(viewLifecycleOwner, { stateMessage ->
            stateMessage?.let {
                // Matches the exact message text: on a delete or edit success, a dialog that pops
                // back is shown and the message is cleared, and onResponseReceived is still called
                // afterwards with the same stateMessage.
                if (stateMessage.response.message == "Visita eliminada satisfactoriamente") {
                    displaySuccessMessage("Visita eliminada satisfactoriamente")
                    viewModel.clearStateMessage()
                }
                if (stateMessage.response.message ==  "Visita editada satisfactoriamente") {
                    displaySuccessMessage("Visita editada satisfactoriamente")
                    viewModel.clearStateMessage()
                }
                uiCommunicationListener.onResponseReceived(
                    response = stateMessage.response,
                    object : StateMessageCallback {
                        override fun removeMessageFromStack() {
                            viewModel.clearStateMessage()
                        }
                    }
                )
            }
        })
    }

    /**
     * Only the name comes from infoVisita; the photo, days and QR link are read from the view
     * state's visit, so when that visit is null no views are filled and getQRCodeSharable loads
     * nothing.
     */
    private fun initValues(infoVisita: InfoVisita){
        Timber.d("VISIT, INIT VALUES")
        val visit = viewModel.getCurrentViewStateOrNew().frequentVisitDetailsFields.visit
        visit?.let { mVisit ->
            Timber.d("VISIT, ${mVisit.visitProfileImage}")
            imageHasEditedJob?.cancel()
            // launchWhenStarted pauses collection while the fragment is below STARTED; the photo
            // and chips are drawn only for emissions where imageHasEdited is false.
            imageHasEditedJob = lifecycleScope.launchWhenStarted {
                viewModel.imageHasEdited.collect {
                    if (!it) {
                        requestManager?.load(mVisit.visitProfileImage)
                            ?.transition(DrawableTransitionOptions.withCrossFade())
                            ?.into(binding.imageViewProfilePhoto)

                        //Chip days to visit
                        Timber.d("VISIT DAYS: ${Arrays.toString(mVisit.visitDays)}")
                        val visitDays = viewModel.fromArrayToList(mVisit.visitDays)
                        // Existing chips are removed first, so repeated emissions replace the days
                        // rather than append them; for example, three days give three chips each
                        // time, not six.
                        binding.chipGroupAccessDays.removeAllViews()
                        visitDays.forEach {
                            Timber.d("VISIT DAYS: $it")
                            val chip = Chip(binding.chipGroupAccessDays.context)
                            chip.isCheckable = false
                            chip.text = it
                            chip.setTextAppearance(R.style.ChipTextStyle_Selected)
                            chip.setChipBackgroundColorResource(R.color.colorPrimary)
                            binding.chipGroupAccessDays.addView(chip)
                        }
                    }
                }
            }

            binding.textViewVisitName.text = infoVisita.visita.visitantes.nombre

        }
        getQRCodeSharable()
    }

    private fun setupGlide(){
        // ic_avatar serves as both the placeholder and the error image for every request made
        // through this manager.
        val options = RequestOptions.placeholderOf(R.drawable.ic_avatar)
            .error(R.drawable.ic_avatar)
        activity?.let { activity ->
            requestManager = Glide.with(activity)
                .applyDefaultRequestOptions(options)
        }
    }

    private fun getQRCodeSharable(){
        // On the main thread: Glide hands a QR it holds in memory over at once, on the calling thread.
        lifecycleScope.launch {
            val visit = viewModel.getCurrentViewStateOrNew().frequentVisitDetailsFields.visit
            val qrLink = visit?.visitQRImage
            Timber.d("QR LINK: $qrLink")

            qrLink?.let { mLink ->
                requestManager?.asBitmap()?.load(mLink)?.into(object : CustomTarget<Bitmap>(){
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        qrBitmap = resource
                        // Enabling goes through _binding, so it is skipped if the view was
                        // destroyed before the QR arrived.
                        CoroutineScope(Dispatchers.Main).launch {
                            _binding?.btnShareQR?.isEnabled = true
                        }
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {

                    }

                })
            }
        }
    }
    /**
     * Shows a success dialog with no negative button; OK pops this fragment off the back stack.
     */
    private fun displaySuccessMessage(message: String){
        uiCommunicationListener.displaySuccessDialogWithNavigation(
            title = null,
            message = message,
            hasNegativeButton = false,
            callback = object : OKCallback{
                override fun proceed() {
                    findNavController().popBackStack()
                }

                override fun cancel() {}

            }
        )
    }



    override fun onResume() {
        super.onResume()
        // Disabled on every resume until the chain started by getVisitDetails delivers a QR bitmap
        // again.
        binding.btnShareQR.isEnabled = false
        val visitType = args.visitType
        printLogD("FrequentNewVisitFragment", "RequestType: $visitType")

        changeActionBarTitle("Detalles")

        // FREQUENT keeps the layout defaults and HOUSE_WORKER shows the access-day views; any
        // other type shows an error dialog, and details are still requested.
        when(visitType){
            VisitType.FREQUENT -> {
            }
            VisitType.HOUSE_WORKER -> {
                binding.textViewAccessDays.visibility = View.VISIBLE
                binding.chipGroupAccessDays.visibility = View.VISIBLE
            }
            else -> {
                showErrorDialog("Error mostrando visitas")
            }
        }
        getVisitDetails()
    }

    private fun getVisitDetails(){
        Timber.d("VISIT, GET VISIT DETAILS...")
        // Sends the visitId as a string; the result arrives through the viewState observer.
        viewModel.setStateEvent(
            FrequentVisitDetailsStateEvent.GetFrequentVisitDetails(args.visitId.toString())
        )
    }

    private fun changeActionBarTitle(title: String) {
        lifecycleScope.launch(Dispatchers.Main) {
            // Starts on Main and sets the title there; the cast throws if the host activity is not
            // a MainActivity.
            withContext(CoroutineScope(Dispatchers.Unconfined).coroutineContext) {
                (activity as MainActivity).supportActionBar?.title = title
            }
        }
    }

    private fun showErrorDialog(message: String) {
        // Builds an error Response shown as a dialog; dismissing it clears the view model's state
        // message.
        uiCommunicationListener.onResponseReceived(
            response = Response(
                message = message,
                uiComponentType = UIComponentType.Dialog(),
                messageType = MessageType.Error()
            ),
            object : StateMessageCallback {
                override fun removeMessageFromStack() {
                    viewModel.clearStateMessage()
                }
            }
        )
    }

    private fun showConfirmationDialog(){
        uiCommunicationListener.onResponseReceived(
            response = Response(
                message = "Eliminar Visita",
                uiComponentType = UIComponentType.AreYouSureDialog(
                    callback = object: AreYouSureCallback{
                        override fun proceed() {
                            // Deletion is requested only after the user confirms; its success
                            // message is handled in subscribeObservers, where it pops back.
                            viewModel.setStateEvent(
                                FrequentVisitDetailsStateEvent.DeleteFrequentVisitEvent(args.visitId.toString())
                            )
                        }

                        override fun cancel() {}

                    }
                ),
                messageType = MessageType.Info()
            ),
            object : StateMessageCallback {
                override fun removeMessageFromStack() {
                    viewModel.clearStateMessage()
                }
            }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Setting _binding and requestManager to null keeps later callbacks away from the
        // destroyed view; the view model's visit detail fields are cleared as well.
        _binding = null
        requestManager = null
        viewModel.clearVisitDetailsFields()// De detalles de visita

    }


}
