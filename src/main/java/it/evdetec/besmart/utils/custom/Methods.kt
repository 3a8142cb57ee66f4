package it.evdetec.besmart.utils.custom

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.Base64
import android.util.Patterns
import android.widget.Button
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import it.evdetec.besmart.R
import it.evdetec.besmart.utils.system.CustomPreferences
import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar

object Methods {

    /**
     * A logged-in user has a non-empty ACCESS_TOKEN saved; logout clears it.
     */
    fun isLogged(customPreferences: CustomPreferences): Boolean =
            customPreferences["ACCESS_TOKEN", ""].isNotEmpty()

    fun validateEmail(email: String?): Boolean =
            !email.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(email).matches()

    /**
     * At least 8 characters, with at least one letter and one digit.
     */
    fun isValidPassword(password: String?): Boolean =
            password != null && password.length >= 8 &&
                    password.any { it.isLetter() } && password.any { it.isDigit() }

    /**
     * Enables the button only when enabled is true; null counts as false.
     */
    fun toogleButton(button: Button, enabled: Boolean?) {
        button.isEnabled = enabled == true
    }

    /**
     * The length in milliseconds of the last given number of calendar years, up to now.
     */
    fun getYearsInMillis(years: Int): Long {
        val now = Calendar.getInstance()
        val before = now.clone() as Calendar
        before.add(Calendar.YEAR, -years)
        return now.timeInMillis - before.timeInMillis
    }

    /**
     * Reads the file at the uri's path and returns its bytes in Base64, or null when there is no
     * such readable file (e.g. an empty uri for a slot with no picture).
     */
    fun convertImageToBase64(uri: Uri): String? {
        val path = uri.path
        if (path.isNullOrEmpty()) return null
        return try {
            val file = File(path)
            if (!file.isFile) null else Base64.encodeToString(file.readBytes(), Base64.NO_WRAP)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Asks the user to turn on the location service; OK opens the location settings.
     */
    fun gpsDialog(context: Context, activity: Activity?, @StringRes title: Int, @StringRes message: Int) {
        settingsDialog(activity ?: context, title, message, Settings.ACTION_LOCATION_SOURCE_SETTINGS)
    }

    /**
     * Tells the user the network is missing; OK opens the wireless settings.
     */
    fun networkDialog(context: Context, activity: Activity?, @StringRes title: Int, @StringRes message: Int) {
        settingsDialog(activity ?: context, title, message, Settings.ACTION_WIRELESS_SETTINGS)
    }

    private fun settingsDialog(context: Context, @StringRes title: Int, @StringRes message: Int, settingsAction: String) {
        AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.common_dialog_ok) { dialog, _ ->
                    dialog.dismiss()
                    context.startActivity(Intent(settingsAction).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                }
                .setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.dismiss() }
                .create()
                .show()
    }

    /**
     * Re-creates the fragment's view: it is detached, then attached again.
     */
    fun reloadFragment(fragment: Fragment, fragmentManager: FragmentManager?) {
        fragmentManager ?: return
        fragmentManager.beginTransaction().detach(fragment).commitNow()
        fragmentManager.beginTransaction().attach(fragment).commitNow()
    }

    /**
     * Parses date with the pattern parse, adds minutes and writes the result with the format
     * outFormat, given day, month, year, hour and minute in that order (e.g. "%d/%d/%d %d:%d").
     * A missing or unreadable date gives "".
     */
    fun addTimeToDate(date: String?, parse: String, outFormat: String, minutes: Int): String {
        if (date == null) return ""
        val calendar = Calendar.getInstance()
        try {
            calendar.time = SimpleDateFormat(parse).parse(date) ?: return ""
        } catch (e: ParseException) {
            return ""
        }
        calendar.add(Calendar.MINUTE, minutes)
        return format(calendar, outFormat)
    }

    /**
     * Now, written with outFormat as in addTimeToDate.
     */
    fun getCurrentTime(outFormat: String): String = format(Calendar.getInstance(), outFormat)

    /**
     * Now plus minutes, written with outFormat as in addTimeToDate.
     */
    fun addTimeToCurrentDate(outFormat: String, minutes: Int): String {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.MINUTE, minutes)
        return format(calendar, outFormat)
    }

    private fun format(calendar: Calendar, outFormat: String): String =
            String.format(outFormat,
                    calendar.get(Calendar.DAY_OF_MONTH),
                    calendar.get(Calendar.MONTH) + 1,
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.HOUR_OF_DAY),
                    calendar.get(Calendar.MINUTE))
}
