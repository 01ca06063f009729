/*
 * Turns a "yyyy-MM-dd HH:mm:ss" timestamp into a day, short month and time label, using the device
 * locale both to parse and to format.
 */
package com.cyteren.mobile.ui.event.socialwall

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun convertToSocialWallFormat(originalDateTime: String): String {
    val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    val date: Date? = inputFormat.parse(originalDateTime)
    return date?.let {
        // The year and seconds are dropped.
        val outputFormat = SimpleDateFormat("dd MMM, HH:mm", Locale.getDefault())
        outputFormat.format(it)
    } ?: ""
}
