package com.utility

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Date formats shown in lists. */
object DateUtility {

    /** An epoch time in milliseconds as a short date, e.g. "05 Mar 2024". */
    fun getTimeStamp(time: Long): String {
        return SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(Date(time))
    }
}
