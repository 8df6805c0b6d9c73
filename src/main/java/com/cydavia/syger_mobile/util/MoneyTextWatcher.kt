/*
 * Reformats an EditText's content as a currency amount after each edit. Every digit in the field
 * is re-parsed each time, and the result is written back with the cursor at the end.
 */
package com.cydavia.syger_mobile.util

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.lang.ref.WeakReference
import java.math.BigDecimal
import java.text.NumberFormat

/**
 * Text watcher which formats the typed digits as a currency amount,
 * treating the last two digits as the decimal part.
 * Eg: 123456789 -> $1,234,567.89
 *
 * @param editText the text view, on which the formatting has to be applied.
 */
class MoneyTextWatcher(editText: EditText) : TextWatcher {
    /**
     * Held weakly so the watcher does not keep the view alive; once the view is gone, edits are
     * ignored.
     */
    private val editTextWeakReference: WeakReference<EditText>

    init {
        editTextWeakReference = WeakReference(editText)
    }

    private var lastLength = 0

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        lastLength = s.length
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(editable: Editable) {

        // After a deletion that leaves only the dollar sign, formatting is skipped so the field is
        // not refilled.
        if (lastLength > editable.length && editable.toString() == "$") {
            printLogD("KeyBoard", "Entro 5")
            return
        }

        val editText = editTextWeakReference.get() ?: return
        val s = editable.toString()
        if (s.isEmpty()) return
        // Detached while writing so setText does not call this method again; every exit below
        // reattaches it.
        editText.removeTextChangedListener(this)
        val cleanString = s.filter { it.isDigit() }
        val formatted: String
        formatted = try {
            // For "$12.345" the digits 12345 become 12345.00, then 123.45 after dividing by 100
            // with scale 2 kept. A field with no digits throws here and leaves the text unchanged.
            val parsed = BigDecimal(cleanString)
                .setScale(2, BigDecimal.ROUND_FLOOR)
                .divide(BigDecimal(100), BigDecimal.ROUND_FLOOR)
            NumberFormat.getCurrencyInstance().format(parsed)
        } catch (e: NumberFormatException) {
            editText.addTextChangedListener(this)
            return
        }
        editText.setText(formatted)
        editText.setSelection(formatted.length)
        editText.addTextChangedListener(this)
    }
}
