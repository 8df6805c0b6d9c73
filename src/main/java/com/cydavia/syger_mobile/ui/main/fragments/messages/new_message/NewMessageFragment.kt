/*
 * Collects a title, a body, an optional photo (from the camera or the gallery) and an optional
 * PDF, and sends them to the view model as one state event from the send button. When the view
 * state later carries a suggestion response, the photo is decoded again and sent as a second state
 * event tagged with that response's suggestionId. Each picker first asks uiCommunicationListener
 * for permissions, and its result comes back through onActivityResult under request code 100, 200
 * or 300. imageUri and pdfUri hold the attachment state shared by the pickers, sendMessage and the
 * upload. A picked PDF is copied into a directory on external storage so that a real File can back
 * the multipart part.
 */
package com.cydavia.syger_mobile.ui.main.fragments.messages.new_message

import android.Manifest
import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController

import com.cydavia.syger.R
import com.cydavia.syger.databinding.FragmentNewMessageBinding
import com.cydavia.syger_mobile.ui.OKCallback
import com.cydavia.syger_mobile.ui.displayToast
import com.cydavia.syger_mobile.ui.main.fragments.messages.new_message.state.NewMessageStateEvent
import com.cydavia.syger_mobile.ui.main.fragments.messages.new_message.state.NewMessageViewState
import com.cydavia.syger_mobile.ui.rotateImageCaptured
import com.cydavia.syger_mobile.util.StateMessageCallback
import com.cydavia.syger_mobile.util.printLogD

import dagger.hilt.android.AndroidEntryPoint

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

import timber.log.Timber

@AndroidEntryPoint
class NewMessageFragment : Hilt_NewMessageFragment(){

    /**
     * Set in onCreateView and nulled in onDestroyView, so reading binding outside that window
     * throws instead of returning a stale view.
     */
    private var _binding: FragmentNewMessageBinding? = null
    private val binding
            get() = _binding!!

    /**
     * Set before capture by openCamera (a new MediaStore row) or by the gallery result; null means
     * no photo. sendMessage passes it as is, and generarImageBitmap requires it to be non-null.
     */
    private var imageUri: Uri? = null
    /**
     * Holds a ready multipart part under form field "pdf", built in onActivityResult from the
     * copied file; null means no PDF attached, and pdfCleared resets it.
     */
    private var pdfUri: MultipartBody.Part? = null

    /**
     * Used in copystream both as the read/write chunk size and as the capacity of the buffered
     * wrappers.
     */
    private val BUFFER_SIZE = 2048
    /**
     * Keeps its leading slash because it is appended straight to the external storage path string,
     * with no separator added.
     */
    private val IMAGE_DIRECTORY = "/syger_gallery"

    //region:METHODS FOR SAVING STATE (LIFECYCLE)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key must match the one used in onSaveInstanceState exactly. The nullable cast makes
        // a missing entry yield null, so nothing is restored on a first start.
        savedInstanceState?.let { inState ->

            (inState["com.cydavia.syger_mobile.ui.main.fragments.messages.new_message.NewMessageViewState"] as NewMessageViewState?)?.let { viewState ->
                viewModel.setViewState(viewState)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves whatever viewState currently holds; putParcelable requires NewMessageViewState to
        // be Parcelable so onCreate can read it back.
        outState.putParcelable(
            "com.cydavia.syger_mobile.ui.main.fragments.messages.new_message.NewMessageViewState",
            viewModel.viewState.value
        )
        super.onSaveInstanceState(outState)
    }

    //endregion

    //region: COMMON METHODS

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentNewMessageBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are bound to viewLifecycleOwner, so they are removed with the view and
        // registered again on each new view.
        subscribeObservers()

        // hasPhoto keeps the button disabled until the response is removed from the stack.
        binding!!.btnSendNewMessage.avoidDoubleClick(hasPhoto = true) {
            sendMessage()
        }

        binding!!.btnNewMessageCamera.avoidDoubleClick {
            takePhoto()
        }

        binding!!.btnNewMessageGallery.avoidDoubleClick {
            selectPhoto()
        }

        binding!!.btnAddFilePDF.avoidDoubleClick {
            selectPDFValidatePermissions()
        }

        binding!!.imageViewClearFile.avoidDoubleClick {
            pdfCleared()
        }

    }

    /**
     * Drops any attached PDF and restores the add button's label and enabled state. Called from
     * the clear icon, a cancelled or unresolved PDF pick, and the error and success messages.
     */
    private fun pdfCleared() {
        pdfUri = null
        binding.imageViewClearFile.visibility = View.GONE
        binding.btnAddFilePDF.text = "ADJUNTAR ARCHIVO PDF"
        binding.btnAddFilePDF.isEnabled = true
    }

    /**
     * Disables the add button so a second PDF cannot replace the first until the clear icon is
     * used.
     */
    private fun pdfAttached() {
        binding.imageViewClearFile.visibility = View.VISIBLE
        binding.btnAddFilePDF.text = "PDF ADJUNTADO"
        binding.btnAddFilePDF.isEnabled = false
    }

    private fun selectPDFValidatePermissions() {
        CoroutineScope(Dispatchers.Main).launch {
            val permissionsGranted = uiCommunicationListener.isPermissionsGranted(
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    3000,
                    binding.containerNewMessage,
                    "ES NECESARIO ACEPTAR LOS PERMISOS SOLICITADOS PREVIAMENTE PARA PODER CAPTURAR PDF",
                    "DIRIJASE A AJUSTES PARA ACEPTAR LOS PERMISOS DE ALMACENAMIENTO DE FORMA MANUAL",
                    "Acceso al almacenamiento requerido"
            )

            // The PDF picker opens only on true; otherwise the texts passed above are what the
            // listener has to show.
            if(permissionsGranted){
                selectPDF()
            }

        }
    }

    private fun subscribeObservers() {

        // The suggestion response is cleared as soon as its photo upload starts, so a recreated
        // view or a later view-state emission does not upload it again.
        viewModel.viewState.observe(viewLifecycleOwner, {
            // The observed value can be null, and then nothing runs.
            it?.let { newMessageState ->

                //Si nuestro response no es nulo
                newMessageState.newSuggestionResponse?.let { responseReceived ->
                    //Captturamos el suggestion_id del response y lo utilizamos para guardar la imagen usando un StateEvent
                    uploadImage(responseReceived.suggestionId)
                    // Runs right after uploadImage is called, but the bitmap itself is built later
                    // inside the coroutine that uploadImage launches.
                    viewModel.clearSuggestionResponse()
                }
            }

        })

        //Para manejar el estado del progress bar
        viewModel.shouldDisplayProgressBar.observe(viewLifecycleOwner,  {
            uiCommunicationListener.displayProgressBar(it)
        })


        // The branches below compare the whole message text, so messages that differ only by a
        // trailing period take different branches.
        viewModel.stateMessage.observe(viewLifecycleOwner, {
            it?.let {

                // Error branch: it resets both text fields, the PDF, the photo preview and
                // imageUri, so the next send starts with no attachments.
                if(it.response.message == "¡Ha ocurrido un error enviando la sugerencia, intentelo nuevamente!"){
                    //Volvemos a colocar el default en la UI
                    binding.textInputEditTextNewMessageTitle.setText("")
                    binding.textInputEditTextNewMessageContent.setText("")
                    pdfCleared()
                    binding.ivNewMessagePhoto.setImageDrawable(
                        ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.image_capture_outline
                        )
                    )
                    binding.tvNewMessageImage.visibility = View.VISIBLE
                    imageUri = null

                    //remove message from queue
                    viewModel.clearStateMessage()
                }

                // Resets the text and the PDF and shows the success dialog, but leaves the photo
                // preview and imageUri as they are.
                if(it.response.message == "El mensaje ha sido enviado al Administrador"){

                    //Volvemos a colocar el default en la UI
                    binding.textInputEditTextNewMessageTitle.setText("")
                    binding.textInputEditTextNewMessageContent.setText("")
                    displaySuccessMessage("El mensaje ha sido enviado al Administrador")
                    pdfCleared()
                    //remove message from queue
                    viewModel.clearStateMessage()

                }

                // Same as the previous branch, but it also restores the placeholder image and
                // hint; imageUri itself stays set.
                if(it.response.message == "El mensaje ha sido enviado al Administrador."){

                    //Volvemos a colocar el default en la UI
                    binding.textInputEditTextNewMessageTitle.setText("")
                    binding.textInputEditTextNewMessageContent.setText("")
                    displaySuccessMessage("El mensaje ha sido enviado al Administrador.")

                    pdfCleared()

                    binding.ivNewMessagePhoto.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.image_capture_outline
                        )
                    )

                    binding.tvNewMessageImage.visibility = View.VISIBLE
                    //remove message from queue
                    viewModel.clearStateMessage()

                }

                // Every message is passed on here, matched ones included; it.response was read
                // from the observed value before clearStateMessage ran. The callback is where the
                // send button, held disabled by hasPhoto, is enabled again.
                uiCommunicationListener.onResponseReceived(
                    it.response,
                    object: StateMessageCallback {
                        override fun removeMessageFromStack() {
                            binding.btnSendNewMessage.isEnabled = true
                            viewModel.clearStateMessage()
                        }
                    }
                )
            }


        })
    }

    /**
     * Shows a dialog with no negative button; only proceed does anything, popping back to the
     * previous destination.
     */
    private fun displaySuccessMessage(message: String) {
        uiCommunicationListener.displaySuccessDialogWithNavigation(
            message = message,
            title = null,
            hasNegativeButton = false,
            callback = object: OKCallback {
                override fun proceed() {
                    //Volvemos al list of messages
                    findNavController().popBackStack()
                }

                override fun cancel() {
                    //not goning to use it
                }
            }
        )
    }

    /**
     * Clears any pending state message first, then builds the bitmap and sends it with the
     * server's suggestionId.
     */
    private fun uploadImage(suggestionId: Int){

        viewModel.clearStateMessage()

        // The whole body switches to Dispatchers.Main, so the decode in generarImageBitmap and the
        // setStateEvent call both run on the main thread.
        CoroutineScope(Dispatchers.IO).launch {

            withContext(Dispatchers.Main){
                val bitmap = generarImageBitmap()

                viewModel.setStateEvent(
                    NewMessageStateEvent.SendSuggestionPhoto(
                            suggestionId,
                            bitmap
                    )
                )
            }
        }

    }

    /**
     * Requires imageUri to be set. It throws if there is no photo or the stream cannot be opened.
     */
    internal fun generarImageBitmap(): Bitmap {

        var contentResolver: ContentResolver = requireActivity().contentResolver
        // The first stream is fully read by decodeStream and closed by use, so a fresh stream is
        // opened for rotateImageCaptured. A null stream, or a null result from
        // rotateImageCaptured, throws.
        val bitmap = contentResolver.openInputStream(imageUri!!)!!.use { BitmapFactory.decodeStream(it) }

        return contentResolver.openInputStream(imageUri!!)!!.use { inputStream: InputStream ->
            bitmap.rotateImageCaptured(inputStream)!!
        }

    }


    /**
     * Reads the fields and both attachments at click time; the photo and the PDF may each be null.
     */
    private fun sendMessage() {

        viewModel.setStateEvent(
            NewMessageStateEvent.SendNewMessageAttemptEven(
                newMessageTitle = binding.textInputEditTextNewMessageTitle.text.toString(),
                newMessageBody = binding.textInputEditTextNewMessageContent.text.toString(),
                newMessagePhoto = imageUri,
                newMessagePDF = pdfUri
            )
        )

    }


    private fun takePhoto(){

        CoroutineScope(Dispatchers.Main).launch {
            // The camera path needs both CAMERA and WRITE_EXTERNAL_STORAGE; openCamera runs only
            // when isPermissionsGranted returns true.
            val permissionsGranted = uiCommunicationListener.isPermissionsGranted(
                arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                1000,
                binding.containerNewMessage,
                "ES NECESARIO ACEPTAR LOS PERMISOS SOLICITADOS PREVIAMENTE PARA CAPTURAR FOTOS POR MEDIO DE LA CÁMARA\"",
                "DIRIJASE A AJUSTES PARA ACEPTAR LOS PERMISOS DE ALMACENAMIENTO Y CÁMARA DE FORMA MANUAL",
                "Acceso a la cámara y al almacenamiento requerido"
            )

            if(permissionsGranted){
                openCamera()
            }

        }

    }

    private fun selectPhoto(){

        CoroutineScope(Dispatchers.Main).launch {
            val permissionsGranted = uiCommunicationListener.isPermissionsGranted(
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                2000,
                binding.containerNewMessage,
                "ES NECESARIO ACEPTAR LOS PERMISOS SOLICITADOS PREVIAMENTE PARA ACCEDER A LA GALERÍA",
                "DIRIJASE A AJUSTES PARA ACEPTAR LOS PERMISOS DE ALMACENAMIENTO DE FORMA MANUAL",
                "Acceso al almacenamiento requerido"
            )

            if(permissionsGranted){
                openGallery()
            }

        }
    }

    private fun openCamera(){

        // Inserts an empty MediaStore row first so that the camera app has a Uri to write into; a
        // cancelled capture deletes that row again in onActivityResult.
        val values = ContentValues()
        values.apply {
            put(MediaStore.Images.Media.TITLE, "New Picture")
            put(MediaStore.Images.Media.DESCRIPTION, "From the Camera")
        }

        //MediaStore == Our gallery / camera roll
        imageUri = requireActivity().contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)

        //The camera app writes the captured image to imageUri
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
        }

        // Request code 100 selects the camera branch in onActivityResult.
        startActivityForResult(intent, 100)

    }

    private fun openGallery(){
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.type = "image/*"
        val mimeTypes = arrayOf("image/jpeg", "image/png", "image/jpg")

        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        // Assigning flags replaces any flags already set on the intent rather than adding to them.
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION //rights of usage

        startActivityForResult(Intent.createChooser(intent, "Seleccionar foto"), 200)
    }

    private fun selectPDF() {
        var intent = Intent().apply {
            type = "application/pdf"
            action = Intent.ACTION_GET_CONTENT
            // EXTRA_LOCAL_ONLY asks the picker for content already on the device; request code 300
            // selects the PDF branch.
            putExtra(Intent.EXTRA_LOCAL_ONLY, true)
        }
        startActivityForResult(Intent.createChooser(intent, "Seleccionar PDF:"), 300)
    }

    /**
     * Dispatches on the request codes set by the three pickers. Any other request code, or any
     * result code other than those handled in a branch, does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when(requestCode) {

            100 -> {
                when(resultCode) {
                    Activity.RESULT_OK -> {
                        binding.tvNewMessageImage.visibility = View.GONE
                        // The camera has already written into imageUri, so the preview is decoded
                        // from it through generarImageBitmap, the same rotation path the upload
                        // uses.
                        imageUri?.let {
                            binding.ivNewMessagePhoto.setImageBitmap(generarImageBitmap())
                        }
                    }

                    Activity.RESULT_CANCELED -> {
                        Timber.d("IMAGE CAPTURE CANCELED...")
                        binding.tvNewMessageImage.visibility = View.VISIBLE
                        binding.ivNewMessagePhoto.setImageDrawable(
                                AppCompatResources.getDrawable(requireContext(), R.drawable.image_capture_outline)
                        )
                        // Removes the placeholder row inserted by openCamera, so a cancelled
                        // capture leaves no empty gallery entry.
                        imageUri?.let { requireActivity().contentResolver.delete(it, null, null) }
                        imageUri = null
                    }
                }

            }

            200 -> {
                when(resultCode) {
                    Activity.RESULT_OK -> {
                        binding.tvNewMessageImage.visibility = View.GONE
                        // The picked image comes back in data.data. If it is null, imageUri
                        // becomes null and only the hint is hidden, with the preview left
                        // unchanged.
                        val selectedImageURI = data?.data
                        imageUri = selectedImageURI

                        imageUri?.let {
                            // This preview is decoded without rotateImageCaptured; the upload
                            // later goes through generarImageBitmap, which does apply it.
                            val bitmap = requireActivity().contentResolver.openInputStream(it)!!.use { stream -> BitmapFactory.decodeStream(stream) }
                            binding.ivNewMessagePhoto.setImageBitmap(bitmap)
                        }
                    }

                    else -> {
                        // Any result other than RESULT_OK discards the photo, including one picked
                        // earlier.
                        Timber.d("IMAGE CAPTURE CANCELED...")
                        binding.tvNewMessageImage.visibility = View.VISIBLE
                        binding.ivNewMessagePhoto.setImageDrawable(
                                AppCompatResources.getDrawable(requireContext(), R.drawable.image_capture_outline)
                        )
                        imageUri = null
                    }
                }
            }

            300 -> {
                when(resultCode) {
                    Activity.RESULT_OK -> {
                        // The content Uri is turned into a real file path by copying it, because
                        // the request body below is built from a File.
                        var selectedPDFUri: Uri? = data?.data
                        if(selectedPDFUri != null) {
                            val pdfPath = getFilePathFromURI(selectedPDFUri)
                            printLogD("NewMessageFragment", "PDF Path = ${pdfPath}")
                            // A failed copy clears the attachment, and this return leaves
                            // onActivityResult at once.
                            if (pdfPath == null) {
                                pdfCleared()
                                return
                            }

                            val file = File(pdfPath)
                            val requestFile = RequestBody.create(
                                    "*/*".toMediaTypeOrNull(),
                                    file
                            )
                            pdfUri = MultipartBody.Part.createFormData(
                                    "pdf",
                                    file.name,
                                    requestFile
                            )
                            (requireActivity() as Context).displayToast("PDF adjuntado", "Success")
                            pdfAttached()
                        }
                    }
                    // Cancelling the picker also drops a PDF that was attached before.
                    Activity.RESULT_CANCELED -> {
                        Timber.d("PDF CAPTURE CANCELED...")
                        pdfCleared()
                    }
                }
            }

        }

    }

    /**
     * Copies the content into IMAGE_DIRECTORY under the external storage root, named after the
     * last URI path segment. Returns null when no name can be derived or the copy fails. A later file with the same
     * name overwrites the earlier copy.
     */
    fun getFilePathFromURI(contentUri: Uri): String? {
        // Example: a Uri whose path is /external/file/42 gives the name 42, copied to the external
        // storage root plus /syger_gallery/42.
        var fileName: String? = getFileName(contentUri)
        val wallpaperDirectory =
            File(Environment.getExternalStorageDirectory().toString() + IMAGE_DIRECTORY)
        // have the object build the directory structure, if needed.

        if (!wallpaperDirectory.exists()) {
            // The result of mkdirs is not checked. If the directory is still missing, the copy
            // fails, the file is not there, and null is returned.
            wallpaperDirectory.mkdirs()
        }
        // isEmpty is true for both null and "", so a path ending in '/' also returns null.
        if (!TextUtils.isEmpty(fileName)) {
            val copyFile = File(wallpaperDirectory.toString() + File.separator + fileName)
            copy(requireContext(), contentUri, copyFile)
            return if (copyFile.exists()) copyFile.absolutePath else null
        }
        return null
    }

     /**
      * Takes the text after the last '/': /a/b.pdf gives b.pdf. A path with no '/' gives null
      * rather than the whole path.
      */
     fun getFileName(uri: Uri?): String? {
        if (uri == null) return null
        var fileName: String? = null
        val path = uri.path
        // The !! throws when the Uri has no path.
        val cut = path!!.lastIndexOf('/')
        if (cut != -1) {
            fileName = path.substring(cut + 1)
        }
        return fileName
    }

    /**
     * Errors are only logged, and the destination file is then deleted, so getFilePathFromURI
     * returns null for it.
     */
    fun copy(context: Context, srcUri: Uri?, dstFile: File?) {
        try {
            // A null stream is turned into an IOException so that it reaches the same cleanup as
            // other I/O errors.
            val inputStream = context.contentResolver.openInputStream(srcUri!!) ?: throw IOException("No se pudo abrir el archivo")
            val outputStream: OutputStream = FileOutputStream(dstFile)
            // copystream closes both streams through its buffered wrappers, so the close calls
            // that follow act on streams it has already closed.
            copystream(inputStream, outputStream)
            inputStream.close()
            outputStream.close()
        } catch (e: IOException) {
            e.printStackTrace()
            dstFile?.delete()
        } catch (e: Exception) {
            e.printStackTrace()
            dstFile?.delete()
        }
    }

    /**
     * Returns the number of bytes copied. Example: a 5000-byte source may be read as 2048, 2048
     * and 904 bytes, giving 5000. A read can return fewer bytes, so only n bytes are written each
     * time.
     */
    @Throws(Exception::class, IOException::class)
    fun copystream(input: InputStream, output: OutputStream): Int {
        val buffer = ByteArray(BUFFER_SIZE)
        val inVar = BufferedInputStream(input, BUFFER_SIZE)
        val out = BufferedOutputStream(output, BUFFER_SIZE)
        var count = 0
        var n = 0
        try {
            // also stores each read count in n before it is compared with -1, which marks end of
            // stream.
            while (inVar.read(buffer, 0, BUFFER_SIZE).also { n = it } != -1) {
                out.write(buffer, 0, n)
                count += n
            }
            out.flush()
        } finally {
            // Close errors are logged, not rethrown, so an exception from the copy loop is the one
            // that propagates. The output is closed before the input.
            try {
                out.close()
            } catch (e: IOException) {
                Timber.e(e.message, e.toString())
            }
            try {
                inVar.close()
            } catch (e: IOException) {
                Timber.e(e.message, e.toString())
            }
        }
        return count
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the destroyed view can be released; after this point,
        // binding throws until the next onCreateView.
        _binding = null
    }



    override fun onDestroy() {
        super.onDestroy()
        // Runs when the fragment itself is destroyed, not when its view is, and drops any
        // response still held.
        viewModel.clearSuggestionResponse()
    }


    //endregion

}
