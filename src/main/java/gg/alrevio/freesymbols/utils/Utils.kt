/*
 * Gathers static helpers the screens share: settings kept in one private SharedPreferences file
 * and a favourites list stored in it as newline-joined text. Others read text from internal
 * storage, assets or GZIP-packed Base64, or do small UI actions such as copying, dialogs, opening
 * links or apps and vibrating. The favourites helpers read the whole stored string, change the
 * list and write it all back, so each add or remove rewrites the full value.
 */
package gg.alrevio.freesymbols.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Base64
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import gg.alrevio.freesymbols.R
import java.io.File
import java.io.IOException
import java.util.zip.GZIPInputStream

class Utils {

    class DialogStrings(val title: String, val message: String, val button: String)

    companion object {
        /**
         * Every setting here lives in this file, so renaming it loses the stored values,
         * favourites included.
         */
        private const val keyPreferencesPrivate = "_FreeSymbolPrivate"

        private fun preferences(context: Context) =
                context.getSharedPreferences(keyPreferencesPrivate, Context.MODE_PRIVATE)

        /**
         * A stored null gives default; a non-string value under the key makes getString throw
         * ClassCastException.
         */
        fun getSharedPreferencesPrivate(context: Context, key: String, default: String): String =
                preferences(context).getString(key, default) ?: default

        fun getSharedPreferencesPrivate(context: Context, key: String, default: Boolean): Boolean =
                preferences(context).getBoolean(key, default)

        /**
         * apply saves in the background, but the next read already sees the new value.
         */
        fun setSharedPreferencesPrivate(context: Context, key: String, value: String) =
                preferences(context).edit().putString(key, value).apply()

        fun setSharedPreferencesPrivate(context: Context, key: String, value: Boolean) =
                preferences(context).edit().putBoolean(key, value).apply()

        /**
         * Favourites are kept as lines under the key named by R.string.codebehind_id_favoritos_saved.
         */
        fun getLinesFavorites(context: Context): List<String> =
                getSharedPreferencesPrivate(context, context.getString(R.string.codebehind_id_favoritos_saved), "")
                        .lines().filter { it.isNotEmpty() }

        /**
         * Lines are joined with a newline, so a line that itself holds a newline reads back as
         * several favourites.
         */
        private fun setLinesFavorites(context: Context, lines: List<String>) =
                setSharedPreferencesPrivate(context, context.getString(R.string.codebehind_id_favoritos_saved), lines.joinToString("\n"))

        fun isLineFavoritesExist(context: Context, line: String) = line in getLinesFavorites(context)

        /**
         * False when the line was a favourite already.
         */
        fun addLineFavoritesIfNotExist(context: Context, line: String): Boolean {
            val lines = getLinesFavorites(context)
            // Example: with lines a and b stored, adding b returns false and writes nothing;
            // adding c stores the three lines a, b, c.
            if (line in lines) return false
            setLinesFavorites(context, lines + line)
            return true
        }

        /**
         * False when the line was not a favourite.
         */
        fun removeLineFavoritesIfExist(context: Context, line: String): Boolean {
            val lines = getLinesFavorites(context)
            if (line !in lines) return false
            // The minus drops only the first equal entry; addLineFavoritesIfNotExist never adds a
            // duplicate.
            setLinesFavorites(context, lines - line)
            return true
        }

        fun onClickItemCopyToClipboard(activity: Activity, text: String) {
            val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The text also serves as the clip's label.
            clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
            Toast.makeText(activity, ResourcesHelper.nickCopied + text, Toast.LENGTH_SHORT).show()
        }

        /**
         * The text of a file in internal storage, or "" when there is none.
         */
        fun getStringFromInternalStorage(context: Context, name: String): String {
            val file = File(context.filesDir, name)
            // Read as UTF-8 from the app's private files directory.
            return if (file.exists()) file.readText() else ""
        }

        /**
         * Base64 text of GZIP-compressed UTF-8, unpacked; "" when it can't be.
         */
        fun decomprimirBase64(text: String): String = try {
            // Bad Base64 throws IllegalArgumentException, and bad or truncated GZIP data throws an
            // IOException; the unpacked bytes are read as UTF-8.
            GZIPInputStream(Base64.decode(text, Base64.DEFAULT).inputStream()).bufferedReader().use { it.readText() }
        } catch (e: IllegalArgumentException) {
            ""
        } catch (e: IOException) {
            ""
        }

        fun getStringInAssetsFile(context: Context, name: String): String = try {
            // A missing asset throws IOException and reads as empty, so callers can't tell it from
            // an empty file.
            context.assets.open(name).bufferedReader().use { it.readText() }
        } catch (e: IOException) {
            ""
        }

        /**
         * The dialog shows at once; closing it any other way, such as with Back, never calls
         * onButton.
         */
        fun OpenDialog(activity: Activity, strings: DialogStrings, onButton: () -> Unit) {
            AlertDialog.Builder(activity)
                    .setTitle(strings.title)
                    .setMessage(strings.message)
                    .setPositiveButton(strings.button) { _, _ -> onButton() }
                    .show()
        }

        fun openWebPage(activity: Activity, url: String) {
            try {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (e: ActivityNotFoundException) {
                // Only logged, so the user sees no sign that nothing opened.
                Log.w("openWebPage", "no app opens $url")
            }
        }

        fun vibrate(context: Context, milliseconds: Int) {
            val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            // VibrationEffect needs API 26; older devices use the deprecated duration overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(milliseconds.toLong(), VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                @Suppress("DEPRECATION")
                vibrator.vibrate(milliseconds.toLong())
            }
        }

        /**
         * Opens the installed app, or else its store page.
         */
        fun tryOpenApplicationOrInstall(activity: Activity, packageName: String) {
            // Null when the package is not installed or has no launch activity.
            val launchIntent = activity.packageManager.getLaunchIntentForPackage(packageName)
            if (launchIntent != null) {
                activity.startActivity(launchIntent)
            } else {
                // Opened through openWebPage, so if no app can show the link this too only logs.
                openWebPage(activity, "https://play.google.com/store/apps/details?id=$packageName")
            }
        }
    }
}
