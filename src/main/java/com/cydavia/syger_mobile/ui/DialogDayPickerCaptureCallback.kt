/*
 * Receives the weekdays a day picker dialog captured, as library Weekday values.
 */
package com.cydavia.syger_mobile.ui

import ca.antonious.materialdaypicker.MaterialDayPicker

interface DialogDayPickerCaptureCallback{

    fun onDaysCaptured(days: List<MaterialDayPicker.Weekday>)
}
