// Stand-in for the PDF viewer's OnPageErrorListener (com.github.barteksc.pdfviewer.listener), which the
// app passes as a lambda { page, _ -> } to onPageError: the page that failed and why.
package com.github.barteksc.pdfviewer.listener;

public interface OnPageErrorListener {
    void onPageError(int page, Throwable t);
}
