// Stand-in for the login SDK's device description (shipped in the SDK's minified package th; the SDK,
// com.alrivik.loginsdk, is not served): the device type sent with a login request.
package th

import android.content.res.Resources

object DeviceInfo {
    /** "tablet" when the smallest screen width is 600dp or more, else "phone". */
    @JvmStatic
    fun getDeviceType(): String =
        if (Resources.getSystem().configuration.smallestScreenWidthDp >= 600) "tablet" else "phone"
}
