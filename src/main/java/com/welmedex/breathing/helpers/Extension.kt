package com.welmedex.breathing.helpers

import android.app.AlertDialog
import android.content.Context
import android.text.Spanned
import android.util.Patterns
import android.widget.Toast
import androidx.core.text.HtmlCompat
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Small conversions, formatters, checks and messages shared by the screens. Durations named
 * "millis" are milliseconds; the breathing duration preference is the string "100" (3 minutes),
 * "50" (2 minutes) or anything else (1 minute).
 */
object Extension {

    /**
     * Turns seconds into milliseconds, e.g. 4 gives 4000.
     */
    fun millisConvertSecond(sec: Long): Long {
        return TimeUnit.SECONDS.toMillis(sec)
    }

    /**
     * Receiver form of millisConvertSecond, e.g. 12L.millisConvertSecond() gives 12000. The JVM
     * name differs because both forms compile to a method taking one long.
     */
    @JvmName("millisConvertSecondOf")
    fun Long.millisConvertSecond(): Long {
        return millisConvertSecond(this)
    }

    /**
     * Turns a habit length in minutes into seconds, e.g. 2 gives 120.
     */
    fun minuteConvertSec(minutes: Int): Long {
        return TimeUnit.MINUTES.toSeconds(minutes.toLong())
    }

    /**
     * Whole minutes in a millisecond count, e.g. 125000 gives 2.
     */
    fun minuteFormat(millis: Long): Long {
        return TimeUnit.MILLISECONDS.toMinutes(millis)
    }

    /**
     * The seconds part (0 to 59) of a millisecond count, e.g. 125000 gives 5.
     */
    fun secondFormat(millis: Long): Long {
        return TimeUnit.MILLISECONDS.toSeconds(millis) % 60
    }

    /**
     * A millisecond count as minutes and seconds in TIMER_COUNT_FORMAT, e.g. 65000 gives "01:05".
     */
    fun minuteSecondFormat(millis: Long): String {
        return String.format(Locale.ENGLISH, TIMER_COUNT_FORMAT, minuteFormat(millis), secondFormat(millis))
    }

    /**
     * A chart total as minutes with two decimals, e.g. 90000 gives "1.50". The chart entries keep
     * their time in milliseconds, and the chart's y axis counts minutes. Locale.ENGLISH keeps the
     * decimal point, so the result always parses with toDouble().
     */
    fun formatSeconds(millis: Long): String {
        return String.format(Locale.ENGLISH, "%.2f", millis / 60000.0)
    }

    /**
     * The stored breathing duration in milliseconds: "100" is 3 minutes, "50" is 2, else 1.
     */
    fun breathingDurationWithMillis(duration: String): Long {
        return millisConvertSecond(breathingDurationWithSecond(duration))
    }

    /**
     * The stored breathing duration in seconds: "100" is 180, "50" is 120, else 60.
     */
    fun breathingDurationWithSecond(duration: String): Long {
        val minutes = when (duration) {
            "100" -> 3
            "50" -> 2
            else -> 1
        }
        return minuteConvertSec(minutes)
    }

    /**
     * Builds the terms text from its HTML, keeping its links as URL spans. The caller sets the
     * result on a TextView and gives it LinkMovementMethod so that the links open on tap.
     */
    fun termsAndPrivacy(html: String, context: Context): Spanned {
        return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    fun isEmailValid(email: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    /**
     * True when the password holds at least one upper-case letter, one lower-case letter, one
     * digit and one special character (anything else except white space). The length is checked
     * by the caller.
     */
    fun isPasswordValid(password: String): Boolean {
        return password.any { it.isUpperCase() } &&
                password.any { it.isLowerCase() } &&
                password.any { it.isDigit() } &&
                password.any { !it.isLetterOrDigit() && !it.isWhitespace() }
    }

    fun showToast(message: String, context: Context) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Shows the message in a dialog with a single OK button that closes it.
     */
    fun showAlert(message: String, context: Context) {
        AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
