/*
 * Helpers that open an app's store page and share this app. The store page is opened through the
 * market: scheme, falling back to the web link when no app handles that scheme. Sharing sends the
 * app name and the web store link through a chooser.
 */
package selrovik.furniture.online

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

object Utilities {

    fun openGP(context: Context, appLink: String) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appLink")))
        } catch (e: ActivityNotFoundException) {
            // Reached when no activity handles the market: scheme; the web link is then opened
            // with the same ACTION_VIEW action.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(storeLink(appLink))))
        }
    }

    fun share(context: Context) {
        val appName = context.getString(R.string.app_name)
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, appName)
        intent.putExtra(Intent.EXTRA_TEXT, "$appName ${storeLink(context.packageName)}")
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.share)))
    }

    private fun storeLink(appLink: String) = "https://play.google.com/store/apps/details?id=$appLink"
}
