// Stand-in for the code scanner's CodeScannerView (com.budiyev.android.codescanner), which no registry
// serves. Written from fragment_qrscanner.xml (inflated by class name) and QRScannerFragment (which
// passes it to CodeScanner and sets a click listener on it). There is no camera: the view draws nothing
// and keeps the CodeScanner created on it, so a test can reach the scanner from the view and feed it a
// frame (getCodeScanner().decodeFrame(bitmap)).
package com.budiyev.android.codescanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class CodeScannerView extends FrameLayout {
    private CodeScanner codeScanner;

    public CodeScannerView(Context context) {
        this(context, null);
    }

    public CodeScannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CodeScannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The scanner last created on this view, or null. For a test: the camera's place. */
    public CodeScanner getCodeScanner() {
        return codeScanner;
    }

    void setCodeScanner(CodeScanner scanner) {
        codeScanner = scanner;
    }
}
