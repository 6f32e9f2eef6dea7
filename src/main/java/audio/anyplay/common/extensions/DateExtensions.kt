/*
 * Helpers that turn millisecond counts into h:mm:ss or mm:ss text, a Duration into a short
 * hours-and-minutes label, and colon-separated text into a Duration. They also format and parse
 * Dates through SimpleDateFormat. The NEGATIVE patterns only put a literal minus sign in front of
 * the same fields. Each SimpleDateFormat is created per call, with the default locale and time
 * zone.
 */
package audio.anyplay.common.extensions

import android.annotation.SuppressLint
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

const val DEFAULT_DATE_FORMAT: String = "yyyy-MM-dd"
const val DEFAULT_HOUR_FORMAT: String = "HH:mm:ss"
const val DEFAULT_DATE_FORMAT_EXTENDED: String = "$DEFAULT_DATE_FORMAT HH:mm"
const val POSITIVE_DURATION_PATTERN = "%d:%02d:%02d"
const val NEGATIVE_DURATION_PATTERN = "-%d:%02d:%02d"
const val POSITIVE_MINUTE_SECONDS_PATTERN = "%02d:%02d"
const val NEGATIVE_MINUTE_SECONDS_PATTERN = "-%02d:%02d"
private const val DEFAULT_EXTENDED_DATE_FORMAT_PATTERN: String = "dd MMMM yyyy"
private const val DEFAULT_EXTENDED_HOUR_FORMAT_PATTERN: String = "H'h' m'm'"
private const val DEFAULT_EXTENDED_MINUTE_FORMAT_PATTERN: String = "m'm'"
private const val DEFAULT_SIMPLE_YEAR_FORMAT_PATTERN: String = "yyyy"

/**
 * Seconds are dropped: 90 minutes gives "1h 30m", 120 gives "2h", 45 gives "45m". Anything under a
 * minute, or negative, gives an empty string.
 */
fun Duration.toLocalizedString(): String {
    val hours: Long = toHours()
    val minutes: Long = toMinutes() - toHours() * 60
    val builder = StringBuilder()
    if (hours > 0) {
        builder.append(hours).append("h")
    }
    if (hours > 0 && minutes > 0) {
        builder.append(" ")
    }
    if (minutes > 0) {
        builder.append(minutes).append("m")
    }
    return builder.toString()
}


/**
 * Hours are not wrapped at 24: 3,723,000 ms gives 1:02:03, and 90,000,000 ms gives 25:00:00. A
 * custom pattern must take hour, minute and second in that order.
 */
fun Long.toDurationLocalized(formatPattern: String = POSITIVE_DURATION_PATTERN): String {
    val second = (this / 1000) % 60
    val minute = (this / (1000 * 60)) % 60
    val hour = this / (1000 * 60 * 60)
    return String.format(formatPattern, hour, minute, second)
}

/**
 * Whole hours are discarded, so 3,723,000 ms gives 02:03, not 62:03.
 */
fun Long.millisecondsToMinuteSecondFormattedString(formatPattern: String = POSITIVE_MINUTE_SECONDS_PATTERN): String {
    val minutes = TimeUnit.MILLISECONDS.toMinutes(this) -
            TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(this));
    val seconds = TimeUnit.MILLISECONDS.toSeconds(this) -
            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(this));
    return String.format(formatPattern, minutes, seconds)
}

@SuppressLint("SimpleDateFormat")
fun Date.toExtendedDate(formatPattern: String = DEFAULT_EXTENDED_DATE_FORMAT_PATTERN): String {
    return SimpleDateFormat(formatPattern).format(this)
}

/**
 * With the default pattern, 09:05 formats as "9h 5m"; the quoted letters are literal.
 */
@SuppressLint("SimpleDateFormat")
fun Date.toExtendedHour(formatPattern: String = DEFAULT_EXTENDED_HOUR_FORMAT_PATTERN): String {
    return SimpleDateFormat(formatPattern).format(this)
}

@SuppressLint("SimpleDateFormat")
fun Date.toYear(): String {
    return SimpleDateFormat(DEFAULT_SIMPLE_YEAR_FORMAT_PATTERN).format(this)
}

@SuppressLint("SimpleDateFormat")
@Throws(ParseException::class)
fun String.toDate(formatPattern: String): Date? {
    return SimpleDateFormat(formatPattern).parse(this)
}

/**
 * Accepts "s", "m:s" or "h:m:s", all digits; "1:02:03" gives 3723 seconds. Fields are not
 * range-checked, so "1:75" is 135 seconds. Any other shape, or a field too large for Int, gives
 * Duration.ZERO.
 */
fun String.toDuration(): Duration {
    try {
        if (Pattern.compile("\\d+(?::\\d+){0,2}").matcher(this).matches()) {
            val split = split(":")
            val durationSeconds = when (split.size) {
                1 -> {
                    split[0].toInt()
                }
                2 -> {
                    split[0].toInt() * 60 + split[1].toInt()
                }
                else -> {
                    split[0].toInt() * 3600 + split[1].toInt() * 60 + split[2].toInt()
                }
            }
            return Duration.ofSeconds(durationSeconds.toLong())
        }
    } catch (nfe: NumberFormatException) {
        return Duration.ZERO
    }
    return Duration.ZERO
}

@Deprecated("This should be checked in Business Layer.")
fun Long.isUpToDate(): Boolean {
    val recordingDate: Calendar = Calendar.getInstance()
    recordingDate.timeInMillis = this
    val today: Calendar = Calendar.getInstance()
    today.timeInMillis = System.currentTimeMillis()

    return (today.get(Calendar.DAY_OF_YEAR) == recordingDate.get(Calendar.DAY_OF_YEAR)
            && today.get(Calendar.YEAR) == recordingDate.get(Calendar.YEAR))
}
