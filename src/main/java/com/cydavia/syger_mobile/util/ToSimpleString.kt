/*
 * Formats dates as text and upper-cases strings using Spanish (es-ES) rules. Each helper that
 * takes a Date formats the current time when that Date is null.
 */
package com.cydavia.syger_mobile.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ToSimpleString {

    companion object{
        fun convert(date: Date?): String {
            // current date for now
            val currDate = date?: Date()
            // Because of the locale, full weekday and month names come out in Spanish, and each
            // quoted 'de' is copied as literal text.
            val simpleDateFormat = SimpleDateFormat("EEEE d 'de' MMMM 'de' yyyy", Locale.forLanguageTag("es-ES"))
            return simpleDateFormat.format(currDate.time)
        }

        fun convertFromDateToString(date: Date?, formatter: SimpleDateFormat): String{
            return formatter.format((date?: Date()).time)
        }

        fun convertFechaPagoVecino(date: Date?): String {
            val date = date?: Date()
            val format = "yyyy-MM-dd"
            val simpleDateFormat = SimpleDateFormat(format)
            return simpleDateFormat.format(date.time)
        }

        fun setToUpperCase(str: String?): String? {
            if(str == null)return null
            val spanish = Locale.forLanguageTag("es-ES")
            return str.uppercase(spanish)
        }

        fun convertFechaCrea(date: Date?): String{
            // hh is the 12-hour clock, so the a marker (AM/PM) is what tells morning from
            // afternoon.
            val format = "dd-MM-yyyy hh:mm:ss a"
            val simpleDateFormat = SimpleDateFormat(format)
            return simpleDateFormat.format((date ?: Date()).time)
        }

        /**
         * Reparses text written in one pattern into another pattern. parse throws ParseException
         * when dateStr does not match the parser's pattern.
         */
        fun fromStringToStringDate(dateStr: String?, parser: SimpleDateFormat, formatter: SimpleDateFormat): String{
            val date = parser.parse(dateStr)
            return formatter.format(date)
        }
    }
}
