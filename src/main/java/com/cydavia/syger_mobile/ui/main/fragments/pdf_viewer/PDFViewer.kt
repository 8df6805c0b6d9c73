/*
 * Fragment that downloads a PDF from the URL in its navigation arguments into app storage and then
 * shows it in a PDF view. onViewCreated starts the download. The downloader's listeners toggle the
 * progress bar, then either pass the saved file to showPdfFromFile or show an error dialog.
 * Download callbacks can arrive after the view has been destroyed, so they check the nullable
 * binding before touching views. onDestroyView clears that binding.
 */
package com.cydavia.syger_mobile.ui.main.fragments.pdf_viewer

import android.content.Context
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs

import com.downloader.Error
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.cydavia.syger.databinding.FragmentPdfViewerBinding
import com.cydavia.syger_mobile.ui.displayErrorDialog
import com.cydavia.syger_mobile.util.printLogD

import dagger.hilt.android.AndroidEntryPoint

import java.io.File

@AndroidEntryPoint
class PDFViewer : Hilt_PDFViewer() {

    /**
     * Set in onCreateView and cleared in onDestroyView. binding throws if it is read outside that
     * span, so the async callbacks test _binding first.
     */
    private var _binding: FragmentPdfViewerBinding? = null
    private val binding get() = _binding!!

    private val args: PDFViewerArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The downloader is initialized here, before onViewCreated calls download.
        PRDownloader.initialize(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        _binding = FragmentPdfViewerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val url: String = args.url

        // Each view creation starts a new download to the same fixed file name inside the root
        // directory.
        downloadPdfFromInternet(
            url, getRootDirPath(requireContext()), "SYGER.pdf"
        )

    }

    private fun downloadPdfFromInternet(url: String, dirPath: String, fileName: String) {
        PRDownloader.download(
            url,
            dirPath,
            fileName
        ).build()
            .setOnStartOrResumeListener {
                if(_binding != null) {
                    binding.progressBarPdfViewer.visibility = View.VISIBLE
                }
            }
            .start(object : OnDownloadListener {
                override fun onDownloadComplete() {
                    // The path is rebuilt from the same directory and file name that were passed
                    // to the downloader.
                    val downloadFile = File(dirPath, fileName)
                    if(_binding != null) {
                        binding.progressBarPdfViewer.visibility = View.GONE
                    }
                    // If the view is already gone, the binding read inside showPdfFromFile throws
                    // within its try, and the only result is a log line.
                    showPdfFromFile(
                        downloadFile
                    )
                }

                override fun onError(error: Error?) {
                    if(_binding != null) {
                        binding.progressBarPdfViewer.visibility = View.GONE
                    }
                    showErrorDialog()
                }

            })
    }

    private fun showErrorDialog() {
        // Returns without showing anything when the fragment has no host activity, because the
        // dialog needs one.
        val hostActivity = activity ?: return
        hostActivity.displayErrorDialog(
            "Error al intentar visualizar PDF. Intentlo más tarde",
            hostActivity
        )
    }

    private fun showPdfFromFile(file: File) {
        try {
            // Opens at page index 0 with vertical swiping, double-tap and no password. A page that
            // fails to render raises a long toast naming that page number.
            binding.pdfView.fromFile(file)
                .password(null)
                .defaultPage(0)
                .enableSwipe(true)
                .swipeHorizontal(false)
                .enableDoubletap(true)
                .onPageError { page, _ ->
                    Toast.makeText(
                        requireContext(),
                        "Error en la página: $page",
                        Toast.LENGTH_LONG
                    )
                        .show()
                }
                .load()

        } catch (e: Exception) {
            // Any load failure is only logged, so the user sees no dialog in this case.
            printLogD(
                "PDFViewer",
                "Error al cargar PDF"
            )
        }

    }

    private fun getRootDirPath(context: Context): String {
        // When external storage is mounted, index 0 picks the first app-specific external files
        // directory. Otherwise the internal filesDir is used.
        return if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            val file = ContextCompat.getExternalFilesDirs(
                context.applicationContext,
                null
            )[0]
            file.absolutePath
        } else {
            context.applicationContext.filesDir.absolutePath
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so later download callbacks see null and skip their view updates.
        _binding = null
    }
}
