// Stand-in for the login SDK's app information (shipped in the SDK's minified package th; the SDK,
// com.alrivik.loginsdk, is not served): the calling app's version and package, and whether the
// sign-in app is installed, which here it never is.
package th

import android.content.Context
import android.content.pm.PackageManager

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

    /** The sign-in app is never installed here. */
    @JvmStatic
    fun isTossInstalled(context: Context): Boolean = false
}
