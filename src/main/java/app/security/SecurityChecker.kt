/*
 * Turns the root and emulator checks into at most one alert with a localized title and message. It
 * returns null when the device passes both checks or when the current environment and debug
 * setting skip them.
 */
package app.security

import android.content.Context
import com.dordedor.zigzag.AppConfig
import com.igaworks.ssp.R
import com.scottyab.rootbeer.RootBeer

internal object SecurityChecker {
    /**
     * closeApp defaults to true, and neither alert built here overrides it.
     */
    data class SecurityAlert(val title: String, val message: String, val closeApp: Boolean = true)

    fun createAlert(context: Context): SecurityAlert? {
        /**
         * Root is checked first, so a rooted emulator yields only the rooted-device alert.
         */
        return if (!skipRootCheck && RootBeer(context).isRooted) {
            SecurityAlert(
                context.resources.getString(R.string.app_name),
                context.resources.getString(com.dordedor.zigzag.R.string.message_rooted_device)
            )
        } else if (!skipEmulatorCheck && EmulatorDetector.isEmulator()) {
            SecurityAlert(
                context.resources.getString(R.string.app_name),
                context.resources.getString(com.dordedor.zigzag.R.string.message_emulator)
            )
        } else {
            // Callers get null when no check fails or both checks are skipped.
            null
        }
    }

    /**
     * Root check is skipped in debug mode outside the production environment.
     */
    private val skipRootCheck: Boolean  =
        AppConfig.AppEnvironment.currentEnvironment() != AppConfig.AppEnvironment.PRODUCTION && AppConfig.isDebugMode()

    /**
     * Emulator check is skipped in debug mode or outside the production environment.
     */
    private val skipEmulatorCheck: Boolean  =
        AppConfig.isDebugMode() || AppConfig.AppEnvironment.currentEnvironment() != AppConfig.AppEnvironment.PRODUCTION
}
