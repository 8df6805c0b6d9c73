/*
 * Declares one method through which a component injects members into PDFViewer.
 */
package com.cydavia.syger_mobile.ui.main.fragments.pdf_viewer;

public interface PDFViewer_GeneratedInjector {
  void injectPDFViewer(PDFViewer pDFViewer);
}
