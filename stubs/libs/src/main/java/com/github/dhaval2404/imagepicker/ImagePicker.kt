// Stand-in for the image picker (com.github.dhaval2404.imagepicker), which no registry serves. Written from
// GuestAccessDetailsFragment, SafeguardNewVisitFragment and NewFrequentVisitFragment:
// ImagePicker.with(fragment).cameraOnly().compress(kb).maxResultSize(w, h).crop(x, y).saveDir(dir)
// .start { resultCode, data -> }, ImagePicker.RESULT_ERROR and ImagePicker.getError(data).
// start() asks the platform through the fragment's activity (its ActivityResultRegistry, so the activity's
// startActivityForResult / onActivityResult carry it): the camera (MediaStore.ACTION_IMAGE_CAPTURE with
// EXTRA_OUTPUT, and its ClipData, a file:// Uri of a new file in the save dir) with cameraOnly(), otherwise a dialog first
// offers "Cámara" or "Galería" (ACTION_GET_CONTENT image/*; the picked content is copied into the save dir).
// The handler then gets RESULT_OK with an Intent whose data is the file's file:// Uri, the activity's
// cancel code, or RESULT_ERROR with a message for getError. Crop (centred, to the x:y ratio),
// maxResultSize and compress (at most that many KB) re-encode the image as JPEG only when the picked image
// breaks one of them; an image the platform can't decode is kept as it came.
package com.github.dhaval2404.imagepicker

import android.app.Activity
import android.app.AlertDialog
import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.abs
import kotlin.math.min

class ImagePicker private constructor() {

    companion object {
        const val RESULT_ERROR = 64
        private const val EXTRA_ERROR = "com.github.dhaval2404.imagepicker.EXTRA_ERROR"
        private val keys = AtomicInteger()

        fun with(fragment: Fragment): Builder = Builder(fragment)

        fun getError(data: Intent?): String =
            data?.getStringExtra(EXTRA_ERROR) ?: "Error desconocido al obtener la imagen"
    }

    class Builder internal constructor(private val fragment: Fragment) {
        private var cameraOnly = false
        private var maxSizeKb = 0
        private var maxWidth = 0
        private var maxHeight = 0
        private var cropX = 0f
        private var cropY = 0f
        private var saveDir: File? = null

        fun cameraOnly(): Builder = apply { cameraOnly = true }

        /** The result file holds at most [maxSize] KB. */
        fun compress(maxSize: Int): Builder = apply { maxSizeKb = maxSize }

        fun maxResultSize(width: Int, height: Int): Builder = apply { maxWidth = width; maxHeight = height }

        /** The result keeps the centre of the image at the ratio [x]:[y]. */
        fun crop(x: Float, y: Float): Builder = apply { cropX = x; cropY = y }

        fun saveDir(file: File): Builder = apply { saveDir = file }

        fun start(completionHandler: ((resultCode: Int, data: Intent?) -> Unit)) {
            if (cameraOnly) {
                startCamera(completionHandler)
                return
            }
            AlertDialog.Builder(fragment.requireContext())
                .setTitle("Seleccionar imagen")
                .setItems(arrayOf("Cámara", "Galería")) { _, which ->
                    if (which == 0) startCamera(completionHandler) else startGallery(completionHandler)
                }
                .setOnCancelListener { completionHandler(Activity.RESULT_CANCELED, null) }
                .show()
        }

        private fun startCamera(handler: (Int, Intent?) -> Unit) {
            val file = try {
                newFile("jpg")
            } catch (e: IOException) {
                handler(RESULT_ERROR, error("No se pudo crear el archivo de la imagen"))
                return
            }
            val output = Uri.fromFile(file)
            // The ClipData the platform would add itself; given here, the platform leaves the file:// Uri
            // as it is (it would otherwise ask MediaStore to scan the file for apps targeting below 30).
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, output)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.clipData = ClipData.newRawUri("", output)
            launch(intent) { resultCode, _ ->
                when {
                    resultCode != Activity.RESULT_OK -> {
                        file.delete()
                        handler(resultCode, null)
                    }
                    file.length() == 0L -> {
                        file.delete()
                        handler(RESULT_ERROR, error("La cámara no entregó la imagen"))
                    }
                    else -> finish(file, handler)
                }
            }
        }

        private fun startGallery(handler: (Int, Intent?) -> Unit) {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
            launch(intent) { resultCode, data ->
                val uri = data?.data
                if (resultCode != Activity.RESULT_OK) {
                    handler(resultCode, null)
                } else if (uri == null) {
                    handler(RESULT_ERROR, error("La galería no entregó la imagen"))
                } else {
                    val file = try {
                        copy(uri)
                    } catch (e: Exception) {
                        handler(RESULT_ERROR, error("No se pudo leer la imagen seleccionada"))
                        return@launch
                    }
                    finish(file, handler)
                }
            }
        }

        private fun launch(intent: Intent, onResult: (Int, Intent?) -> Unit) {
            val registry = fragment.requireActivity().activityResultRegistry
            var launcher: ActivityResultLauncher<Intent>? = null
            launcher = registry.register(
                "com.github.dhaval2404.imagepicker#" + keys.incrementAndGet(),
                ActivityResultContracts.StartActivityForResult()
            ) { result ->
                launcher?.unregister()
                onResult(result.resultCode, result.data)
            }
            launcher.launch(intent)
        }

        private fun finish(file: File, handler: (Int, Intent?) -> Unit) {
            val result = try {
                process(file)
            } catch (e: IOException) {
                handler(RESULT_ERROR, error("No se pudo guardar la imagen"))
                return
            }
            handler(Activity.RESULT_OK, Intent().setData(Uri.fromFile(result)))
        }

        private fun copy(uri: Uri): File {
            val resolver = fragment.requireContext().contentResolver
            val extension = runCatching { resolver.getType(uri) }.getOrNull()
                ?.let { MimeTypeMap.getSingleton().getExtensionFromMimeType(it) }
                ?: uri.lastPathSegment?.substringAfterLast('.', "")?.takeIf { it.length in 1..4 }
                ?: "jpg"
            val file = newFile(extension)
            val input = resolver.openInputStream(uri) ?: throw IOException("no stream for $uri")
            input.use { inp -> file.outputStream().use { inp.copyTo(it) } }
            if (file.length() == 0L) throw IOException("empty image at $uri")
            return file
        }

        private fun newFile(extension: String): File {
            val context = fragment.requireContext()
            val dir = saveDir
                ?: context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                ?: context.cacheDir
            if (!dir.isDirectory && !dir.mkdirs()) throw IOException("can't create $dir")
            val stamp = SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(Date())
            return File(dir, "IMG_$stamp.$extension")
        }

        /** Crops, scales and compresses as asked; returns the result file (a .jpg when re-encoded). */
        private fun process(file: File): File {
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(file.path, bounds)
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return file
            val needsCompress = maxSizeKb > 0 && file.length() > maxSizeKb * 1024L
            if (!needsCrop(bounds.outWidth, bounds.outHeight) && scale(bounds.outWidth, bounds.outHeight) >= 1f && !needsCompress) {
                return file
            }

            var bitmap = BitmapFactory.decodeFile(file.path) ?: return file
            val (width, height) = cropped(bitmap.width, bitmap.height)
            if (width != bitmap.width || height != bitmap.height) {
                bitmap = Bitmap.createBitmap(bitmap, (bitmap.width - width) / 2, (bitmap.height - height) / 2, width, height)
            }
            val scale = scale(bitmap.width, bitmap.height)
            if (scale < 1f) {
                bitmap = Bitmap.createScaledBitmap(
                    bitmap, maxOf(1, (bitmap.width * scale).toInt()), maxOf(1, (bitmap.height * scale).toInt()), true
                )
            }
            var quality = 95
            var bytes: ByteArray
            do {
                val out = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
                bytes = out.toByteArray()
                quality -= 10
            } while (maxSizeKb > 0 && bytes.size > maxSizeKb * 1024L && quality > 0)
            val result = if (file.extension.lowercase() in setOf("jpg", "jpeg")) file else File(file.parentFile, file.nameWithoutExtension + ".jpg")
            result.writeBytes(bytes)
            if (result != file) file.delete()
            return result
        }

        private fun needsCrop(width: Int, height: Int): Boolean =
            cropX > 0f && cropY > 0f && abs(width.toFloat() / height - cropX / cropY) > 0.01f

        /** [width] x [height] cut to the crop ratio, centred; as it is when no crop is asked or it fits. */
        private fun cropped(width: Int, height: Int): Pair<Int, Int> {
            if (!needsCrop(width, height)) return width to height
            val ratio = cropX / cropY
            return if (width.toFloat() / height > ratio) maxOf(1, (height * ratio).toInt()) to height
            else width to maxOf(1, (width / ratio).toInt())
        }

        /** The factor that fits [width] x [height] (after any crop) into maxResultSize; 1 or more: fits. */
        private fun scale(width: Int, height: Int): Float {
            val (w, h) = cropped(width, height)
            return min(
                if (maxWidth > 0) maxWidth.toFloat() / w else 1f,
                if (maxHeight > 0) maxHeight.toFloat() / h else 1f
            )
        }

        private fun error(message: String) = Intent().putExtra(EXTRA_ERROR, message)
    }
}
