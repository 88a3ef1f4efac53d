/*
 * Returns whether a whole string is a real day-month-year date, using the default locale's month
 * abbreviations and mapping any parse failure to false.
 */
package com.lanrorel.prosoftdanieltickets.claseDeLucru

import java.text.ParseException
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Locale

object DateUtil {
    fun isValidDate(inDate: String): Boolean {
        try {
            val formatter = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
            formatter.isLenient = false
            formatter.parse(inDate)
            // parse(String) ignores text after the date
            val position = ParsePosition(0)
            formatter.parse(inDate, position)
            if (position.index != inDate.length) return false
        } catch (pe: ParseException) {
            // Otherwise, false
            return false
        }
        return true
    }
}
