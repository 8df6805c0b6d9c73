// Stand-in for MaterialDayPicker (ca.antonious.materialdaypicker), which no registry serves. Written from
// the app's uses: the view is inflated by class name in dialog_capture_access_days.xml, and the nested
// Weekday enum is passed around and read by ordinal (SUNDAY is 0 ... SATURDAY is 6: the app's
// arithmetic depends on this order). No selection member is called by the app; the view is a row of
// seven day toggles (D L M M J V S, Sunday first) a user can tick.
package ca.antonious.materialdaypicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.CheckBox;
import android.widget.LinearLayout;

public class MaterialDayPicker extends LinearLayout {

    public enum Weekday {
        SUNDAY, MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY
    }

    private static final String[] LABELS = {"D", "L", "M", "M", "J", "V", "S"};

    public MaterialDayPicker(Context context) {
        this(context, null);
    }

    public MaterialDayPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaterialDayPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        for (Weekday day : Weekday.values()) {
            CheckBox toggle = new CheckBox(context);
            toggle.setText(LABELS[day.ordinal()]);
            toggle.setTag(day);
            addView(toggle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }
}
