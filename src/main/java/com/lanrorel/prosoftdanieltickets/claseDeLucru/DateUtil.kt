/*
 * Returns whether a string parses as a day-month-year date, using the default locale's month
 * abbreviations and mapping any parse failure to false.
 */
package com.lanrorel.prosoftdanieltickets.claseDeLucru

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

object DateUtil {
    fun isValidDate(inDate: String): Boolean {
        try {
            val formatter = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
            formatter.parse(inDate)
        } catch (pe: ParseException) {
            // Otherwise, false
            return false
        }
        return true
    }
}
