// Stand-in for FancyToast (com.shashank.sony.fancytoastlib), which no registry serves. Written from the
// app's calls: makeText(context, text, LENGTH_LONG, style, icon) and show(). The toast is a plain
// android.widget.Toast with the text (so Robolectric's ShadowToast reads it); the style and the icon flag
// are accepted and not drawn.
package com.shashank.sony.fancytoastlib;

import android.content.Context;
import android.widget.Toast;

public final class FancyToast {
    public static final int LENGTH_LONG = Toast.LENGTH_LONG;

    public static final int SUCCESS = 1;
    public static final int WARNING = 2;
    public static final int ERROR = 3;
    public static final int INFO = 4;
    public static final int DEFAULT = 5;

    private FancyToast() {
    }

    public static Toast makeText(Context context, CharSequence message, int duration, int type, boolean androidIcon) {
        return Toast.makeText(context, message, duration);
    }
}
