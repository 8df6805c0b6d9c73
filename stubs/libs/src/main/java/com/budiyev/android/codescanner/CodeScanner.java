// Stand-in for the code scanner's CodeScanner (com.budiyev.android.codescanner), which no registry
// serves. Written from QRScannerFragment: CodeScanner(activity, view), the decodeCallback property,
// startPreview() and releaseResources(). The camera is a device and is not rebuilt: a frame is handed to
// decodeFrame(bitmap), which decodes it with zxing's MultiFormatReader and, while the preview runs, hands
// the Result to the decode callback. As with a single scan, a decoded frame stops the preview;
// startPreview() (the app calls it on resume and on a tap on the view) starts it again.
package com.budiyev.android.codescanner;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.Map;

public final class CodeScanner {
    private DecodeCallback decodeCallback;
    private boolean previewActive;

    public CodeScanner(Context context, CodeScannerView view) {
        view.setCodeScanner(this);
    }

    public DecodeCallback getDecodeCallback() {
        return decodeCallback;
    }

    public void setDecodeCallback(DecodeCallback callback) {
        decodeCallback = callback;
    }

    public void startPreview() {
        previewActive = true;
    }

    public void releaseResources() {
        previewActive = false;
    }

    /**
     * The camera's place: decodes a frame. When the preview runs and the frame holds a code, the preview
     * stops and the decode callback gets the Result (on the calling thread). Returns the Result, or
     * null when the preview is stopped or nothing decodes.
     */
    public Result decodeFrame(Bitmap frame) {
        if (!previewActive) {
            return null;
        }
        int width = frame.getWidth();
        int height = frame.getHeight();
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        Result result;
        try {
            result = new MultiFormatReader().decode(
                    new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))), hints);
        } catch (ReaderException e) {
            return null;
        }
        previewActive = false;
        DecodeCallback callback = decodeCallback;
        if (callback != null) {
            callback.onDecoded(result);
        }
        return result;
    }
}
