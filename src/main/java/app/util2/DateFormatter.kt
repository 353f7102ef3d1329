package app.util2

import android.os.SystemClock
import android.text.format.DateUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID

/**
 * Dates and times as text, and the current time. The server sends times as seconds since 1970,
 * as numbers or numeric strings; a number of 10^11 or more is taken as milliseconds, and a Date
 * is used as it is. Durations are in seconds unless the name says otherwise.
 */
object DateFormatter {

    private const val DEFAULT_PATTERN = "yyyy-MM-dd HH:mm"

    /** Milliseconds of a Date, or of a time in seconds (or ms) given as number or text; null when unreadable. */
    private fun millisOf(time: Any?): Long? = when (time) {
        null -> null
        is Date -> time.time
        is Number -> toMillis(time.toLong())
        else -> time.toString().trim().let { it.toLongOrNull() ?: it.toDoubleOrNull()?.toLong() }?.let { toMillis(it) }
    }

    private fun toMillis(value: Long): Long = if (value >= 100_000_000_000L) value else value * 1000L

    /** [currentTime] as text in [pattern]; "" when it can't be read. */
    @JvmStatic
    fun format(currentTime: Any?, pattern: String): String {
        val millis = millisOf(currentTime) ?: return ""
        return SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))
    }

    /** A time given as digits, in the default pattern; any other text is a pattern for the current time. */
    @JvmStatic
    fun format(text: String): String =
        if (text.isNotEmpty() && text.all { it.isDigit() }) format(text, DEFAULT_PATTERN) else formatNow(text)

    /** A remaining time in milliseconds as mm:ss, or HH:mm:ss from one hour on. */
    @JvmStatic fun format(millis: Long): String = clock(millis / 1000)

    @JvmStatic fun formatNow(pattern: String): String = format(Date(), pattern)
    @JvmStatic fun formatDate(time: Any?): String = format(time, DEFAULT_PATTERN)
    @JvmStatic fun formatDate(time: Any?, pattern: String): String = format(time, pattern)
    @JvmStatic fun formatTime(time: Any?): String = format(time, DEFAULT_PATTERN)
    /** A time given as the seconds since it, as how long ago it was ([formatTimeDiff]). */
    @JvmStatic fun formatTime(seconds: Int): String = formatTimeDiff(seconds)
    @JvmStatic fun formatTime(time: Any?, pattern: String): String = format(time, pattern)
    @JvmStatic fun getFormatDate(time: Any?, pattern: String): String = format(time, pattern)
    @JvmStatic fun formatWithPattern(time: Any?, pattern: String): String = format(time, pattern)
    @JvmStatic fun formatDateWithPattern(time: Any?, pattern: String): String = format(time, pattern)
    @JvmStatic fun formatDateTime(time: Any?, pattern: String): String = format(time, pattern)
    @JvmStatic fun millisToString(time: Any?, pattern: String): String = format(time, pattern)
    @JvmStatic fun dateToString(date: Date, pattern: String): String = format(date, pattern)
    @JvmStatic fun dateToMillis(date: Date): Long = date.time

    /** Start of an activity as MM-dd HH:mm. */
    @JvmStatic fun formatStartTime(startTime: Any?): String = format(startTime, "MM-dd HH:mm")

    /** [text] read with [pattern] as milliseconds since 1970; 0 when it does not match. */
    @JvmStatic
    fun parse(text: String?, pattern: String): Long {
        if (text.isNullOrEmpty()) return 0L
        return try {
            SimpleDateFormat(pattern, Locale.getDefault()).parse(text)?.time ?: 0L
        } catch (e: Exception) {
            0L
        }
    }

    /** Full years since the [birthday] written in [pattern]; 0 when it can't be read. */
    @JvmStatic
    fun calculateAge(birthday: String?, pattern: String): Int {
        val millis = parse(birthday, pattern)
        if (millis <= 0L) return 0
        val birth = Calendar.getInstance().apply { timeInMillis = millis }
        val today = Calendar.getInstance()
        var age = today.get(Calendar.YEAR) - birth.get(Calendar.YEAR)
        if (today.get(Calendar.MONTH) * 100 + today.get(Calendar.DAY_OF_MONTH) <
            birth.get(Calendar.MONTH) * 100 + birth.get(Calendar.DAY_OF_MONTH)) age--
        return maxOf(age, 0)
    }

    private fun clock(totalSeconds: Long): String {
        val s = maxOf(totalSeconds, 0L)
        val hours = s / 3600
        val minutes = s % 3600 / 60
        val seconds = s % 60
        return if (hours > 0) String.format(Locale.ENGLISH, "%02d:%02d:%02d", hours, minutes, seconds)
        else String.format(Locale.ENGLISH, "%02d:%02d", minutes, seconds)
    }

    /** A length of time in seconds as mm:ss, or HH:mm:ss from one hour on. */
    @JvmStatic fun formatDuration(seconds: Number): String = clock(seconds.toLong())

    /** Time left as HH:mm:ss; [seconds] may also be the epoch second counted down to. */
    @JvmStatic
    fun formatCountdown(seconds: Number): String {
        val value = seconds.toLong()
        return clock(if (value >= 1_000_000_000L) value - currentTimeSeconds() else value)
    }

    /** Remaining seconds of a theme as HH:mm:ss. */
    @JvmStatic fun formatRemainTime(seconds: Number): String = clock(seconds.toLong())

    /** How long ago something happened, [seconds] before now, e.g. "5 minutes ago". */
    @JvmStatic
    fun formatTimeDiff(seconds: Int): String {
        val now = currentTimeMillis()
        return DateUtils.getRelativeTimeSpanString(now - seconds * 1000L, now, DateUtils.MINUTE_IN_MILLIS).toString()
    }

    @JvmStatic fun formatElapsed(seconds: Int): String = formatTimeDiff(seconds)

    @JvmStatic fun currentTimeMillis(): Long = System.currentTimeMillis()
    @JvmStatic fun nowMillis(): Long = System.currentTimeMillis()
    @JvmStatic fun getCurrentTime(): Long = System.currentTimeMillis()
    @JvmStatic fun currentTime(): Long = System.currentTimeMillis() / 1000
    @JvmStatic fun currentTimeSeconds(): Long = System.currentTimeMillis() / 1000
    @JvmStatic fun getCurrentSeconds(): Long = System.currentTimeMillis() / 1000
    @JvmStatic fun now(): Long = System.currentTimeMillis() / 1000
    @JvmStatic fun getNow(): Long = System.currentTimeMillis() / 1000
    @JvmStatic fun getServerTime(): Long = System.currentTimeMillis() / 1000
    @JvmStatic fun elapsedRealtime(): Long = SystemClock.elapsedRealtime()

    /** Epoch second at which today began. */
    @JvmStatic
    fun startOfToday(): Long {
        val c = Calendar.getInstance()
        c.set(Calendar.HOUR_OF_DAY, 0)
        c.set(Calendar.MINUTE, 0)
        c.set(Calendar.SECOND, 0)
        c.set(Calendar.MILLISECOND, 0)
        return c.timeInMillis / 1000
    }

    /** Seconds left until midnight, for values that last the rest of today. */
    @JvmStatic fun getSecondsLeftToday(): Int = (startOfToday() + 24 * 3600 - currentTimeSeconds()).toInt()
    @JvmStatic fun getExpireSeconds(): Int = getSecondsLeftToday()

    /** A file name that no other upload of this device shares. */
    @JvmStatic fun generateName(): String = "${System.currentTimeMillis()}_${UUID.randomUUID().toString().replace("-", "").take(8)}"
}

/** [DateFormatter.formatElapsed] of this many seconds. */
fun Int.formatElapsedTime(): String = DateFormatter.formatElapsed(this)

/** This many seconds as mm:ss (HH:mm:ss from one hour on). */
fun Number.secondsToMinute(): String = DateFormatter.formatDuration(this)

/** A time sent as a number or as text, as a Long in the same unit; 0 when unreadable. */
fun Any?.toTimestamp(): Long = when (this) {
    is Number -> toLong()
    null -> 0L
    else -> toString().trim().toLongOrNull() ?: 0L
}

/** Age in full years of a birthday written in [pattern]. */
fun String?.parseYears(pattern: String): Int = DateFormatter.calculateAge(this, pattern)
