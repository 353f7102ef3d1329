/*
 * Parses timestamps shaped like yyyy-MM-dd'T'HH:mm:ss followed by a numeric offset into a
 * ZonedDateTime. It returns null below API 26.
 */
package app.metric

import android.os.Build

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

object IsoDateParser {
    fun parse(isoDate: String): ZonedDateTime? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")
            // Input that does not match the pattern throws DateTimeParseException.
            return ZonedDateTime.parse(isoDate, formatter)
        }
        return null
    }
}
