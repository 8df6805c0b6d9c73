/*
 * Shows one image full screen, chosen from the navigation arguments. onViewCreated checks four
 * optional arguments in turn. For each one present, it sets a matching action bar title and passes
 * the string to loadImage, which loads it through the injected Glide RequestManager into the image
 * view. The Glide listener hides the progress bar on success or failure, and on failure it also
 * opens an error dialog. The binding exists only between onCreateView and onDestroyView, so the
 * listener checks it, because a load can finish after the view is gone.
 */
package com.cydavia.syger_mobile.ui.main.fragments.full_screen_image

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs

import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.cydavia.syger.databinding.FragmentFullScreenImageBinding
import com.cydavia.syger_mobile.ui.displayErrorDialog
import com.cydavia.syger_mobile.ui.main.MainActivity
import com.cydavia.syger_mobile.util.printLogD

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Muestra una imagen a pantalla completa
 */
@AndroidEntryPoint
class FullScreenImage: Hilt_FullScreenImage() {

    /**
     * Set in onCreateView and cleared in onDestroyView; binding below throws if it is read outside
     * that window.
     */
    private var _binding: FragmentFullScreenImageBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var requestManager: RequestManager

    private val args: FullScreenImageArgs by navArgs()

    /**
     * Main-thread scope used only by changeActionBarTitle.
     */
    private val uiScoop = CoroutineScope(Dispatchers.Main)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentFullScreenImageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If more than one argument is set, each block runs in order, so the last one present
        // decides the final title and the image left in the shared view.
        args.keyPaymentPhoto?.let { keyPaymentP ->
            changeActionBarTitle("Comprobante de Pago")
            loadImage(keyPaymentP)
        }

        args.urlAnnouncmentPhoto?.let { keyPhotoAnnouncment ->
            changeActionBarTitle("Imagen de Aviso")
            loadImage(keyPhotoAnnouncment)
        }

        args.keyIdentificationPhoto?.let { keyIdentificationPhotoP ->
            changeActionBarTitle("Identificación")
            loadImage(keyIdentificationPhotoP)
        }

        args.urlSuggestionPhoto?.let { keysuggestionPhoto ->
            changeActionBarTitle("Imagen de Mensaje")
            loadImage(keysuggestionPhoto)
        }

    }

    private fun changeActionBarTitle(title: String) {
        // The title change is posted to the main thread; the cast requires the host activity to be
        // MainActivity and throws otherwise.
        uiScoop.launch {
            withContext(CoroutineScope(Dispatchers.Unconfined).coroutineContext) {
                (activity as MainActivity).supportActionBar?.apply {
                   setTitle(title)
                }
            }
        }
    }

    //si hay un error al cargar imagen
    //colocas un error dialog para avisarle al usuario
    private fun loadImage(url: String) {
        requestManager
            .load(url)
            .transition(DrawableTransitionOptions.withCrossFade())
            .listener(object : RequestListener<Drawable> {

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // The load can finish after onDestroyView, when _binding is null and binding
                    // would throw.
                    if (_binding != null) {
                        binding.progressBarFullScreen.visibility = View.GONE
                    }
                    showErrorDialog()
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    if (_binding != null) {
                        binding.progressBarFullScreen.visibility = View.GONE
                    }
                    return false
                }
            })
            .into(binding.ivFullScreenPhoto)
    }

    /**
     * requireActivity throws if the fragment is no longer attached; that case is caught and only
     * logged.
     */
    private fun showErrorDialog() {
        try {
            requireActivity().displayErrorDialog(
                "Error al cargar imagen, intentelo más tarde",
                requireActivity()
            )
        } catch (e: Exception) {
            printLogD("FullScreenImage", "Error al cargar imagen")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the destroyed views be released, and it makes pending Glide
        // callbacks skip the progress bar.
        _binding = null
    }
}
