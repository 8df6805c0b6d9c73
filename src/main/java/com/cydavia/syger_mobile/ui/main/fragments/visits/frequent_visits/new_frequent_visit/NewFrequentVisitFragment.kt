/*
 * Creates or edits a recurring visitor or a house worker. It collects a name, an optional square
 * photo and, for house workers, weekday access chips, then sends a create or edit event to the
 * view model. A missing or blank visitId in the navigation arguments means create; otherwise the
 * arguments are copied into the view model once per view lifecycle. The view model holds the form
 * state: onPause writes the typed fields into it, and every viewState emission writes them back
 * into the views. A viewState that carries a QR image opens a sharing dialog, and state messages
 * go to the host's message handler.
 */
package com.cydavia.syger_mobile.ui.main.fragments.visits.frequent_visits.new_frequent_visit

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.net.toUri
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.customview.customView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.android.material.chip.Chip
import com.cydavia.syger.MainNavGraphDirections
import com.cydavia.syger.R
import com.cydavia.syger.databinding.FragmentFrequentNewVisitBinding
import com.cydavia.syger.databinding.LayoutShareQrDialogBinding
import com.cydavia.syger_mobile.models.VisitType
import com.cydavia.syger_mobile.ui.AreYouSureCallback
import com.cydavia.syger_mobile.ui.main.MainActivity
import com.cydavia.syger_mobile.ui.main.fragments.visits.frequent_visits.new_frequent_visit.state.NewFrequentVisitStateEvent
import com.cydavia.syger_mobile.ui.main.fragments.visits.frequent_visits.new_frequent_visit.state.NewFrequentVisitViewState
import com.cydavia.syger_mobile.util.MessageType
import com.cydavia.syger_mobile.util.Response
import com.cydavia.syger_mobile.util.StateMessageCallback
import com.cydavia.syger_mobile.util.UIComponentType
import com.cydavia.syger_mobile.util.hideKeyboard
import com.cydavia.syger_mobile.util.printLogD
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import timber.log.Timber

/**
 * viewModel and uiCommunicationListener are not declared here and are used as members of the
 * superclass.
 */
@AndroidEntryPoint
class NewFrequentVisitFragment : Hilt_NewFrequentVisitFragment() {
      /**
       * Set in onCreateView and cleared in onDestroyView, so reading binding outside that window
       * throws on the non-null assertion.
       */
      private var _binding: FragmentFrequentNewVisitBinding? = null
      private val binding get() = _binding!!
      /**
       * Recreated on each showQRDialog call and cleared in onDestroyView, like the main binding.
       */
      private var _bindingQRDialog: LayoutShareQrDialogBinding? = null
      private val bindingQRDialog get() = _bindingQRDialog!!
    /**
     * Kept so onDestroyView can dismiss a dialog that is still open.
     */
    private var qrDialog: MaterialDialog? = null
      /**
       * Supplies visitType and visitId, and when editing also visitName, visitProfilePhoto and
       * visitDays.
       */
      private val args: NewFrequentVisitFragmentArgs by navArgs()
    /**
     * Only the image picker sets this, and createNewVisit uploads only this path, so a photo shown
     * from the edit arguments is not re-sent unless a new one is picked.
     */
    var imageCaptured : Uri? = null
      /**
       * Null until setupGlide runs with an attached activity; every image load uses safe calls, so
       * loads are skipped while it is null.
       */
      private var requestManager: RequestManager? = null
       /**
        * Registered in the field initializer, before the fragment is created, as
        * registerForActivityResult requires. It only launches the share chooser, and its result is
        * ignored.
        */
       var resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
       ) {

       }

    override fun onResume() {
        super.onResume()
        val visitType = args.visitType
        printLogD("FrequentNewVisitFragment", "RequestType: $visitType")
        // && binds tighter than ||, so this reads as blank id OR (id present AND already fetched).
        // The edit branch, which copies the arguments into the view model, therefore runs only on
        // the first resume of each view. Example: opening an edit takes the edit branch and sets
        // the flag. Returning from the image picker resumes again and takes the first branch, so
        // the arguments are not reapplied over the picked photo and typed name.
        if(args.visitId.isNullOrBlank() || args.visitId.isNullOrBlank().not()
            && viewModel.editDataHasBeenFetched) {
            /**
             * CREATE NEW VISIT
             * */
            when(visitType) {
                VisitType.FREQUENT -> {
                    changeActionBarTitle("Nueva Visita Frecuente")
                }
                VisitType.HOUSE_WORKER -> {
                    changeActionBarTitle("Nuevo Empleado Doméstico")
                    // The day label and chips are made visible only for house workers; the other
                    // branches leave them as the layout declares.
                    binding.textViewAccessDays.visibility = View.VISIBLE
                    binding.chipGroupAccessDays.visibility = View.VISIBLE
                }
                else -> {
                    // An unknown visit type shows an error dialog whose dismissal returns to home
                    // (see displayMessage).
                    displayMessage(
                        message = "Error mostrando visitas",
                        messageType = MessageType.Error(),
                        uiComponentType = UIComponentType.Dialog(),
                        navigateHome = true
                    )
                }
            }
        }else {
            /**
             * EDIT VISIT
             * */
            Timber.d("VisitType: ${args.visitType}")
            Timber.d("VisitPhoto: ${args.visitProfilePhoto}")
            Timber.d("VisitName: ${args.visitName}")
            Timber.d("VisitDays: ${args.visitDays?.contentToString()}")
            when(visitType) {
                VisitType.FREQUENT -> {
                    changeActionBarTitle("Editar Visita Frecuente")
                }
                VisitType.HOUSE_WORKER -> {
                    changeActionBarTitle("Editar Empleado Doméstico")
                    binding.textViewAccessDays.visibility = View.VISIBLE
                    binding.chipGroupAccessDays.visibility = View.VISIBLE
                }
                else -> {
                    displayMessage(
                        message = "Error mostrando visitas",
                        messageType = MessageType.Error(),
                        uiComponentType = UIComponentType.Dialog(),
                        navigateHome = true
                    )
                }
            }
            // Seeds the view model from the arguments, and the viewState observer then pushes
            // these values into the views. A blank photo string becomes null instead of an empty
            // Uri, so Glide falls back to the avatar drawable.
            viewModel.setNewFrequentVisitFields(
                visitName = args.visitName,
                visitImage = args.visitProfilePhoto?.let{
                    if(it.isNotBlank()) {
                        it.toUri()
                    }else {
                        null
                    }
                },
                selectedDays = args.visitDays?.toList()
            )
            // Only the label changes here; createNewVisit picks edit or create from args.visitId,
            // not from this text.
            binding.btnNewVisit.text = "Guardar Cambios"
            //Controller for when navigating back and not making any changes
            viewModel.editDataHasBeenFetched = true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment returns the root and the framework attaches
        // it to the container.
        _binding = FragmentFrequentNewVisitBinding.inflate(inflater, container , false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needed so onOptionsItemSelected receives the action bar Up button.
        setHasOptionsMenu(true)
        // The back callback is tied to the view lifecycle and goes away with the view.
        setupOnBackPressDispatcher()
        // Runs before subscribeObservers, because the observer loads the photo through
        // requestManager.
        setupGlide()

        binding.constraintLayoutEditPhoto.setOnClickListener {
            // On RESULT_OK the URI is shown at once, kept in imageCaptured for upload and stored
            // in the view model. On RESULT_ERROR the picker's own message is toasted, and any
            // other code is logged as cancelled.
            ImagePicker.with(this)
                .compress(2048)         //Final image size will be less than 2 MB
                .maxResultSize(1080, 1920)  //Final image resolution will be less than 1080 x 1920
                .crop(1f, 1f)           //Final image aspect ratio is 1:1
                .start { resultCode, data ->
                    when (resultCode) {
                        Activity.RESULT_OK -> {
                            val fileUri = data?.data
                            binding.imageViewProfilePhoto.setImageURI(fileUri)
                            imageCaptured = fileUri
                            viewModel.setNewFrequentVisitFields(
                                visitImage = fileUri
                            )
                        }
                        ImagePicker.RESULT_ERROR -> {
                            Toast.makeText(requireContext(), ImagePicker.getError(data), Toast.LENGTH_SHORT).show()
                        }
                        else -> {
                            Timber.d("Task Cancelled")
                        }
                    }
                }
        }

        binding.btnNewVisit.avoidDoubleClick {
            // The permission check runs in a main-thread coroutine for every tap that gets
            // through, and createNewVisit runs only when the listener reports the storage
            // permissions granted.
            CoroutineScope(Dispatchers.Main).launch {
                val permissionGranted: Boolean = uiCommunicationListener.isPermissionsGranted(
                    permissions = arrayOf(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    requestId = 4000,
                    container = binding.btnNewVisit,
                    permissionDeniedMessage = "ES NECESARIO ACEPTAR LOS PERMISOS SOLICITADOS PREVIAMENTE PARA PODER CREAR NUEVAS VISITAS",
                    manualConfigurationMessage = "DIRIJASE A AJUSTES PARA ACEPTAR LOS PERMISOS DE ALMACENAMIENTO DE FORMA MANUAL",
                    rationalMessage = "Acceso al almacenamiento requerido"
                )
                if(permissionGranted) {
                    createNewVisit()
                }
            }
        }

        subscribeObservers()
    }

    private fun setupGlide() {
        // Every Glide load in this fragment goes through this manager, so the avatar drawable
        // shows while loading and when a load fails. The manager is scoped to the activity, not
        // the fragment.
        val options = RequestOptions
            .placeholderOf(R.drawable.ic_avatar)
            .error(R.drawable.ic_avatar)

        activity?.let {
            requestManager = Glide.with(it)
                .applyDefaultRequestOptions(options)
        }
    }

    /**
     * Validates the form, then dispatches. The name must be non-blank, and house workers need at
     * least one day, which getSelectedDays signals by returning an empty list. A failed check
     * shows a toast and sends nothing.
     */
    internal fun createNewVisit(){
        val visitType = args.visitType
        val visitName = binding.textInputEditTextVisitName.text.toString()
        val selectedDays = getSelectedDays()

        if(visitName.isBlank()) {
            displayMessage(
                message = "Complete los campos obligatorios",
                messageType = MessageType.Info(),
                uiComponentType = UIComponentType.Toast
            )
        }else if(visitType == VisitType.HOUSE_WORKER && selectedDays.isEmpty()) {
            displayMessage(
                message = "Selecciones un día de acceso",
                messageType = MessageType.Info(),
                uiComponentType = UIComponentType.Toast
            )
        } else {
            val multipartImage = imageCaptured?.path?.let { path ->
                val file = File(path)
                val imgBody: RequestBody = file.asRequestBody("image/*".toMediaTypeOrNull())
                MultipartBody.Part.createFormData("imgVisita" , file.name, imgBody )
            }
            //Save changes
            if(args.visitId != null) {
                // A non-null visitId selects the edit event. The action string depends on
                // visitType, and any other type sends an empty action.
                viewModel.setStateEvent(NewFrequentVisitStateEvent.EditFrequentVisitEvent(
                    visitId = args.visitId!!,
                    visitName = visitName,
                    visitImage = multipartImage,
                    selectedDays = selectedDays,
                    action = when (visitType) {
                        VisitType.FREQUENT -> "editaVisitaFrecuente"
                        VisitType.HOUSE_WORKER -> "editaVisitaEmpleado"
                        else -> ""
                    }
                ))
            }else {
                // The create event carries the same fields with the create action strings.
                viewModel.setStateEvent(
                    NewFrequentVisitStateEvent.CreateNewFrequentVisitEvent(
                        visitName = visitName,
                        visitImage = multipartImage,
                        selectedDays = selectedDays,
                        action = when (visitType) {
                            VisitType.FREQUENT -> "visitaFrecuente"
                            VisitType.HOUSE_WORKER -> "visitaEmpleado"
                            else -> ""
                        }
                    )
                )
            }
        }
    }

    /**
     * Returns one entry per chip in child order: 1 if checked, 0 if not. Example: with seven chips
     * and the first and third checked, the result is [1, 0, 1, 0, 0, 0, 0]. If no chip is checked
     * or the group has no children, it returns an empty list instead of zeros, which
     * createNewVisit treats as no day chosen.
     */
    private fun getSelectedDays(): List<Int> {
        val chipsArray: MutableList<Int> = mutableListOf()
        if(binding.chipGroupAccessDays.childCount > 0){
            (0 until binding.chipGroupAccessDays.childCount).iterator().forEach {
                if((binding.chipGroupAccessDays.getChildAt(it) as Chip).isChecked){
                    // The index always equals the list's current size, so add(index, value)
                    // appends and positions match chip order.
                    chipsArray.add(it,1)
                }else{
                    chipsArray.add(it,0)
                }
            }
        }
        return if(chipsArray.contains(1)){
            chipsArray
        }else {
            listOf()
        }.also {
            Timber.d("CHIPS SELECTED: $it")
        }
    }

    private fun subscribeObservers() {
        Timber.d("NewFrequentVisit, subscribeObservers...")
        // Each emission rewrites the name field, photo and chips from the view model, so typed
        // input must already be in the view model (see onPause) when the view is rebuilt. A
        // non-null qrCodeImage opens the share dialog.
        viewModel.viewState.observe(viewLifecycleOwner, Observer {
            it?.let { state ->
                setVisitFields(state.newFrequentVisitFields)
                state.qrCodeImage?.let{ qrCodeImage ->
                    Timber.d("QR CODE: $qrCodeImage")
                    showQRDialog(qrCodeImage = qrCodeImage)
                }
            }
        })
        // The host shows or hides the progress bar.
        viewModel.shouldDisplayProgressBar.observe(viewLifecycleOwner, Observer { isLoading ->
            uiCommunicationListener.displayProgressBar(isLoading)
        })
        viewModel.stateMessage.observe(viewLifecycleOwner, Observer { stateMessage ->
            stateMessage?.let {
                // This success text is matched exactly. It gets a success dialog that returns
                // home, and the message is cleared. The response is then also passed to the host
                // handler, as every message is.
                if(it.response.message == "Visita editada satisfactoriamente"){
                    displayMessage(
                        message = "Visita editada satisfactoriamente",
                        messageType = MessageType.Success(),
                        uiComponentType = UIComponentType.Dialog(),
                        navigateHome = true
                    )
                    viewModel.clearStateMessage()
                }
                uiCommunicationListener.onResponseReceived(
                    response = it.response,
                    stateMessageCallback = object : StateMessageCallback {
                        override fun removeMessageFromStack() {
                            viewModel.clearStateMessage()
                        }
                    }
                )
            }
        })
    }

    /**
     * The photo is loaded even when null; Glide then shows the avatar configured in setupGlide.
     */
    private fun setVisitFields(visitFields: NewFrequentVisitViewState.NewFrequentVisitFields) {
        Timber.d("NewFrequentVisit, setting visit name: ${visitFields.newFrequentVisitName}...")
        binding.textInputEditTextVisitName.setText(visitFields.newFrequentVisitName)
        requestManager
            ?.load(visitFields.newFrequentVisitImage)
            ?.transition(DrawableTransitionOptions.withCrossFade())
            ?.into(binding.imageViewProfilePhoto)

        // Index 0 maps to Monday and index 6 to Sunday. A value of 1 checks a chip and any other
        // value unchecks it; indices past 6 are ignored, and a null list leaves the chips as they
        // are. Example: [0, 1, 0, 0, 0, 0, 1] checks Tuesday and Sunday.
        visitFields.selectedDays?.forEachIndexed { index, i ->
            when(index){
                0 -> {
                    binding.chipMonday.isChecked =
                        i == 1
                }
                1 -> {
                    binding.chipTuesday.isChecked =
                        i == 1
                }
                2 -> {
                    binding.chipWednesday.isChecked =
                        i == 1
                }
                3 -> {
                    binding.chipThursday.isChecked =
                        i == 1
                }
                4 -> {
                    binding.chipFriday.isChecked =
                        i == 1
                }
                5 -> {
                    binding.chipSaturday.isChecked =
                        i == 1
                }
                6 -> {
                    binding.chipSunday.isChecked =
                        i == 1
                }
            }
        }
    }

    private fun showQRDialog(qrCodeImage: String) {
        // Inflates a fresh dialog binding each time. The share button stays disabled until Glide
        // delivers the QR bitmap, because sharing needs that bitmap.
        _bindingQRDialog = LayoutShareQrDialogBinding.inflate(
            LayoutInflater.from(requireContext()),
            requireActivity().findViewById(R.id.container_dialog_share_qr),
            false
        )
        var qrBitmap: Bitmap? = null
        // noAutoDismiss, cancelOnTouchOutside(false) and the key listener below leave the positive
        // button as the user's way to close the dialog.
        val dialogQR = MaterialDialog(requireActivity())
            .noAutoDismiss()
            .cancelOnTouchOutside(false)
            .customView(
                R.layout.layout_share_qr_dialog,
                bindingQRDialog.root
            )
        bindingQRDialog.tvBodyShareQR.text = "QR para compartir con su visita:"
        bindingQRDialog.shareQrButton.isEnabled = false
        bindingQRDialog.tvBodyInfoShareQR.visibility = View.GONE
        _bindingQRDialog?.let {
            // Exceptions thrown while starting the load are only logged. If the bitmap never
            // arrives, the share button stays disabled.
            try {
                requestManager?.let { gl ->
                    gl.asBitmap()
                        .load(qrCodeImage)
                        .into(object: CustomTarget<Bitmap>() {
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                // The bitmap is kept for the share handler, which does nothing
                                // while this is still null.
                                qrBitmap = resource
                                bindingQRDialog.shareQrButton.isEnabled = true
                                bindingQRDialog.ivQR.setImageBitmap(resource)
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {

                            }

                        })
                }
            }catch (ex: Exception) {
                Timber.e("showQRDialog error: ${ex.message}")
            }
        }
        bindingQRDialog.shareQrButton.setOnClickListener {
            // Clears the view model's new visit response, then writes the bitmap to MediaStore
            // under a timestamped title. A null path from the insert ends the handler without
            // sharing.
            qrBitmap?.let{ bitmap ->
                //Clear viewState
                viewModel.clearNewVisitResponse()
                //Share bitmap
                val bitmapPath = MediaStore.Images.Media.insertImage(
                    requireContext().contentResolver,
                    bitmap,
                    "QR_CODE_${System.currentTimeMillis()}",
                    null
                ) ?: return@let
                val bitmapUri = Uri.parse(bitmapPath)

                val intent = Intent()
                intent.action = Intent.ACTION_SEND
                intent.type = "message/rfc822"
                intent.putExtra(Intent.EXTRA_TEXT, "Código Acceso Residencial.")
                intent.putExtra(Intent.EXTRA_SUBJECT, "Visita generada SYGER de acceso residencial")
                intent.putExtra(Intent.EXTRA_STREAM, bitmapUri)
                // Lets the receiving app read the MediaStore content URI.
                intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION

                // The chooser goes through resultLauncher, whose empty callback means nothing
                // happens when the share app returns.
                resultLauncher.launch(Intent.createChooser(intent, "Compartir por:"))
            }
        }
        // Dismisses and goes home, popping the back stack up to and including
        // nav_visits_2_Fragment. Single-top keeps a second home entry off the stack.
        bindingQRDialog.positiveButtonLayoutShareQr.setOnClickListener {
            dialogQR.dismiss()
            val action = MainNavGraphDirections.actionGlobalNavHomeFragment()
            Navigation.findNavController(
                requireActivity(),
                R.id.main_fragment_container
            ).navigate(
                action,
                NavOptions.Builder()
                    .setPopUpTo(R.id.nav_visits_2_Fragment, true)
                    .setLaunchSingleTop(true)
                    .build()
            )
        }
        // Every dismissal, including the one in onDestroyView, clears the view model's new visit
        // response.
        dialogQR.onDismiss {
            viewModel.clearNewVisitResponse()
        }
        qrDialog = dialogQR
        dialogQR.show()

        // Set after show(). A back key ACTION_DOWN is consumed, while other keys and key-up events
        // pass through, so back neither closes the dialog nor reaches the fragment's back
        // callback.
        dialogQR.setOnKeyListener { _, keyCode, event ->
            if(event.action == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    //Consume the back key while the dialog is shown
                    true
                }else {
                    false
                }
            }else {
                false
            }
        }
    }

    private fun changeActionBarTitle(title: String) {
        // The host activity must be MainActivity, or the cast throws. The title is set from a
        // coroutine started on the main dispatcher.
        lifecycleScope.launch(Dispatchers.Main) {
            withContext(CoroutineScope(Dispatchers.Unconfined).coroutineContext) {
                val act = getActivity() as MainActivity
                act.supportActionBar?.title = title
            }
        }
    }

    private fun displayMessage(
        message: String,
        messageType: MessageType,
        uiComponentType: UIComponentType,
        navigateHome: Boolean = false
    ){
        // When the host removes the message, the callback clears the view model's state message.
        // If navigateHome is true it also navigates home, popping up to and including
        // nav_visits_2_Fragment with single-top.
        uiCommunicationListener.onResponseReceived(
            response = Response(
                message = message,
                uiComponentType = uiComponentType,
                messageType = messageType
            ),
            stateMessageCallback = object : StateMessageCallback {
                override fun removeMessageFromStack() {
                    viewModel.clearStateMessage()
                    if(navigateHome) {
                        val action = MainNavGraphDirections.actionGlobalNavHomeFragment()
                        findNavController().navigate(
                            action,
                            NavOptions.Builder()
                                .setPopUpTo(R.id.nav_visits_2_Fragment, true)
                                .setLaunchSingleTop(true)
                                .build()
                        )
                    }
                }
            }
        )
    }

        private fun setupOnBackPressDispatcher() {
            // Enabled from the start, so system back always goes through onBackPressed while the
            // view exists.
            val callback = object: OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressed()
                }
            }
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
        }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when  (item.itemId) {
            // The Up arrow uses the same path as system back.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun onBackPressed(){
        // The keyboard is hidden first. A new visit leaves at once, while an edit asks for
        // confirmation before discarding changes.
        view?.hideKeyboard()
        val visitId = args.visitId
        if(visitId.isNullOrBlank()){
            findNavController().popBackStack()
        }else {
            showConfirmationDialog()
        }
    }

    private fun showConfirmationDialog() {
        // proceed pops this screen and cancel keeps it; the state message is cleared when the host
        // removes the dialog.
        val callback: AreYouSureCallback = object: AreYouSureCallback {
            //Leave without saving
            override fun proceed() {
                findNavController().popBackStack()
            }

            override fun cancel() {
                //Stay here
            }

        }
        uiCommunicationListener.onResponseReceived(
            response = Response(
                message = "¿Seguro que deseas salir sin guardar los cambios?",
                uiComponentType = UIComponentType.AreYouSureDialog(callback),
                messageType = MessageType.Info()
            ),
            stateMessageCallback = object : StateMessageCallback {
                override fun removeMessageFromStack() {
                    viewModel.clearStateMessage()
                }
            }
        )
    }

    override fun onPause() {
        super.onPause()
        Timber.d("NewFrequentVisit, onPause...")
        // Saves the typed name and day chips into the view model before the view may be destroyed,
        // so the viewState observer can restore them. The image is passed as null here.
        viewModel.setNewFrequentVisitFields(
            visitName = binding.textInputEditTextVisitName.text.toString(),
            visitImage = null,
            selectedDays = getSelectedDays()
        )
        viewModel.clearNewVisitResponse()
    }

     override fun onDestroyView() {
        super.onDestroyView()
        // Dismisses any open QR dialog and drops view references. Clearing the visit fields and
        // resetting editDataHasBeenFetched makes the next opening of this screen load the edit
        // arguments again.
        qrDialog?.dismiss()
        qrDialog = null
        _binding = null
        _bindingQRDialog = null
        viewModel.clearVisitFields()
        viewModel.editDataHasBeenFetched = false
    }
}
