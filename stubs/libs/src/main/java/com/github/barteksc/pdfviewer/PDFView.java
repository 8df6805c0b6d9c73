// Stand-in for the PDF viewer's PDFView (com.github.barteksc.pdfviewer): the served library renders with
// native code that can't load on the JVM. Written from PDFViewer and MyAccountStateFragment, which inflate
// it by class name and call fromFile(file).password(null).defaultPage(0).enableSwipe(true)
// .swipeHorizontal(false).enableDoubletap(true).onPageError { page, _ -> }.load(). A plain view that draws
// nothing: load() reads the file; a file that can't be read or does not start with "%PDF" is reported to
// onPageError (with the default page); otherwise the pages ("/Type /Page" objects, not "/Pages") are counted and
// getPageCount() answers the count.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends View {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z0-9])");

    private int pageCount;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    /** The pages of the last file loaded, 0 before a load or after a failed one. */
    public int getPageCount() {
        return pageCount;
    }

    public final class Configurator {
        private final File file;
        private int defaultPage;
        private OnPageErrorListener onPageErrorListener;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator password(String password) {
            return this;
        }

        public Configurator defaultPage(int page) {
            defaultPage = page;
            return this;
        }

        public Configurator enableSwipe(boolean enable) {
            return this;
        }

        public Configurator swipeHorizontal(boolean horizontal) {
            return this;
        }

        public Configurator enableDoubletap(boolean enable) {
            return this;
        }

        public Configurator onPageError(OnPageErrorListener listener) {
            onPageErrorListener = listener;
            return this;
        }

        public void load() {
            pageCount = 0;
            String text;
            try {
                text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
            } catch (IOException e) {
                pageError(e);
                return;
            }
            if (!text.startsWith("%PDF")) {
                pageError(new IOException("not a PDF file: " + file));
                return;
            }
            int pages = 0;
            Matcher matcher = PAGE.matcher(text);
            while (matcher.find()) {
                pages++;
            }
            pageCount = pages;
            invalidate();
        }

        private void pageError(Throwable t) {
            if (onPageErrorListener != null) {
                onPageErrorListener.onPageError(defaultPage, t);
            }
        }
    }
}
