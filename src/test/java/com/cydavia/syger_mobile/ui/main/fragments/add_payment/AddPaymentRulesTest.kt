/*
 * Runs under Robolectric so that a real EditText can carry MoneyTextWatcher. The field checks are
 * plain calls on the view-state field classes. Each returns an error text, or the string "None"
 * when the step may advance.
 */
package com.cydavia.syger_mobile.ui.main.fragments.add_payment

import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.cydavia.syger_mobile.models.ConceptoPagos
import com.cydavia.syger_mobile.ui.main.fragments.add_payment.state.AddPaymentViewState.FragmentOneFields
import com.cydavia.syger_mobile.ui.main.fragments.add_payment.state.AddPaymentViewState.FragmentTwoFields
import com.cydavia.syger_mobile.util.MoneyTextWatcher
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The amount rules of the add-payment steps: the amount field's currency format and the checks that
 * decide whether step one and step two may move on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AddPaymentRulesTest {

    /**
     * The asserted dollar sign, comma grouping and decimal point are expected from a US default
     * locale, so the locale is fixed before each test.
     */
    @Before
    fun usDollars() {
        Locale.setDefault(Locale.US)
    }

    @Test
    fun typedDigitsAreCentsOfADollarAmount() {
        val editText = EditText(ApplicationProvider.getApplicationContext())
        editText.addTextChangedListener(MoneyTextWatcher(editText))
        // Digits are read as cents: 123456 becomes $1,234.56. Appending 7 re-reads all seven
        // digits, 1234567 cents, as $12,345.67, so the whole text is reformatted on each change.
        editText.setText("123456")
        assertEquals("$1,234.56", editText.text.toString())
        editText.append("7")
        assertEquals("$12,345.67", editText.text.toString())
    }

    @Test
    fun stepOneNeedsDateFolioAndAPositiveAmountOrAPurse() {
        // Any nonzero timestamp counts as a filled date; fecha 0 counts as missing, just like an
        // empty folio.
        val date = 1_700_000_000_000L
        assertEquals("Complete todos los campos obligatorios",
            FragmentOneFields(fecha = date, folio = "", monto = "$10.00").isValidForNextPage())
        assertEquals("Complete todos los campos obligatorios",
            FragmentOneFields(fecha = 0L, folio = "F-1", monto = "$10.00").isValidForNextPage())
        // The amount is checked only once date and folio are present. A bare symbol, a zero amount
        // and the default monto all give the amount message.
        assertEquals("Digite un Monto válido",
            FragmentOneFields(fecha = date, folio = "F-1", monto = "$").isValidForNextPage())
        assertEquals("Digite un Monto válido",
            FragmentOneFields(fecha = date, folio = "F-1", monto = "$0.00").isValidForNextPage())
        assertEquals("Digite un Monto válido",
            FragmentOneFields(fecha = date, folio = "F-1").isValidForNextPage())
        // The purse alone pays: a zero amount passes when a purse is given.
        assertEquals("None",
            FragmentOneFields(fecha = date, folio = "F-1", monto = "$0.00", monedero = "$50.00").isValidForNextPage())
        // A grouped amount in the watcher's own format, with a thousands comma, is accepted as
        // positive.
        assertEquals("None",
            FragmentOneFields(fecha = date, folio = "F-1", monto = "$1,250.50").isValidForNextPage())
    }

    @Test
    fun stepTwoNeedsAtLeastOneConcept() {
        // Both cases use the same remaining balance of 100. The empty concept list fails and the
        // list with one concept passes.
        assertEquals("Seleccione mínimamente un concepto de pago",
            FragmentTwoFields(saldoRestante = 100f, listaConceptoPagos = arrayListOf()).isValidForNextPage())
        val concept = ConceptoPagos("1", "2", "Mantenimiento", "500", 1, "1", "1", "0", "0", "1",
            "1", "1", "1", "0", true)
        assertEquals("None",
            FragmentTwoFields(saldoRestante = 100f, listaConceptoPagos = arrayListOf(concept)).isValidForNextPage())
    }
}
