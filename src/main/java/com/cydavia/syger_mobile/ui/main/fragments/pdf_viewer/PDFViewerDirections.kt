/*
 * Exposes the main graph's global actions for navigation from the PDF viewer. Each function passes
 * its arguments unchanged to MainNavGraphDirections.
 */
package com.cydavia.syger_mobile.ui.main.fragments.pdf_viewer

import androidx.navigation.NavDirections

import com.cydavia.syger.MainNavGraphDirections

/**
 * The private constructor leaves only the companion's functions usable.
 */
class PDFViewerDirections private constructor() {
  companion object {
    /**
     * All four photo arguments default to null, so a caller can pass any subset of them by name.
     */
    fun actionGlobalFullScreenImage(keyPaymentPhoto: String? = null,
        urlAnnouncmentPhoto: String? = null, keyIdentificationPhoto: String? = null,
        urlSuggestionPhoto: String? = null): NavDirections =
        MainNavGraphDirections.actionGlobalFullScreenImage(keyPaymentPhoto, urlAnnouncmentPhoto,
        keyIdentificationPhoto, urlSuggestionPhoto)

    fun actionGlobalNavHomeFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalNavHomeFragment()

    fun actionGlobalLoginFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalLoginFragment()

    fun actionGlobalPDFViewer(url: String): NavDirections =
        MainNavGraphDirections.actionGlobalPDFViewer(url)

    fun actionGlobalAccessLogBottomSheet(visitId: Int): NavDirections =
        MainNavGraphDirections.actionGlobalAccessLogBottomSheet(visitId)

    fun actionGlobalNavPanicButtonFragment(isSafeGuard: Boolean): NavDirections =
        MainNavGraphDirections.actionGlobalNavPanicButtonFragment(isSafeGuard)
  }
}
