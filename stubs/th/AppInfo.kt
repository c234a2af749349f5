// Stand-in for the login SDK's app information (shipped in the SDK's minified package th; the SDK,
// com.alrivik.loginsdk, is not served): the calling app's version and package, and whether the
// sign-in app is installed: whether some app on the device takes the SDK's login links.
package th

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

object AppInfo {
    /** The calling app's version name, or "" when the package manager does not know it. */
    @JvmStatic
    fun getVersion(context: Context): String =
        try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }

    /** The calling app's package name, which the login request names as its origin. */
    @JvmStatic
    fun getOrigin(context: Context): String = context.packageName

    /** Whether an app handles the login links (ServerConfig.scheme://oauth2) that LoginController sends. */
    @JvmStatic
    fun isTossInstalled(context: Context): Boolean =
        context.packageManager.resolveActivity(Intent(Intent.ACTION_VIEW, Uri.parse("${ServerConfig.scheme}://oauth2")), 0) != null
}
