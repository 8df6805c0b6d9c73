/*
 * Orders ConceptoPagos items by their concepto text using compareValues, which places nulls first;
 * any other type fails the cast.
 */
package com.cydavia.syger_mobile.ui.main.fragments.add_payment

import com.cydavia.syger_mobile.models.ConceptoPagos

class ConceptoComparator<T>: Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        val o1Temp = (o1 as ConceptoPagos).concepto
        val o2Temp = (o2 as ConceptoPagos).concepto
        return compareValues(o1Temp, o2Temp)
    }
}
