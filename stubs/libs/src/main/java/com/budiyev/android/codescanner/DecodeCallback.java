// Stand-in for the code scanner's DecodeCallback (com.budiyev.android.codescanner), which no registry
// serves. Written from QRScannerFragment: a single-method interface the app passes as a lambda; it gets
// the zxing Result of a decoded frame.
package com.budiyev.android.codescanner;

import com.google.zxing.Result;

public interface DecodeCallback {
    void onDecoded(Result result);
}
