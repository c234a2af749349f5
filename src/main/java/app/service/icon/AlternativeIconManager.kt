/*
 * Switches the launcher icon by enabling one activity alias and disabling the others through
 * PackageManager. The wanted icon comes from three preference values (type, start, end), wrapped
 * in a Metadata.AlternativeIcon. resolveIcon falls back to DEFAULT when that data is incomplete or
 * the server time lies outside the start–end window. applyCurrentIcon and refresh change component
 * state only when the target alias is not already enabled, and refresh always targets DEFAULT.
 * Component names are built by prefixing each enum's activityName with BASE_PACKAGE.
 */
package app.service.icon

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.dordedor.zigzag.domain.model.Metadata
import com.dordedor.zigzag.service.MetadataService

class AlternativeIconManager(
    val context: Context,
    val preference: ZigZagPreference,
) {
    fun applyCurrentIcon() {
        val icon = resolveIcon(
            Metadata.AlternativeIcon(
                type = preference.alternativeIconType2,
                start = preference.alternativeIconStart2,
                end = preference.alternativeIconEnd2,
            )
        )

        if (!isEnabledFor(context, icon)) {
            applyIcon(icon)
        }
    }

    private fun resolveIcon(icon: Metadata.AlternativeIcon?): AppIconType {
        // Start and end are inclusive: with start 100 and end 200, times 100 through 200 keep the
        // configured icon, while 99 or 201 give DEFAULT. A missing or negative bound, or an empty
        // type, also gives DEFAULT.
        if (!isIconValid(icon) || MetadataService.currentServerTime() < (icon?.start ?: 0L) || MetadataService.currentServerTime() > (icon?.end ?: 0L)) {
            return AppIconType.DEFAULT
        }

        return AppIconType.fromSuffix(icon?.type)
    }

    private fun isIconValid(icon: Metadata.AlternativeIcon?): Boolean {
        return icon != null && !icon.type.isNullOrEmpty() && isValidTimestamp(icon.start) && isValidTimestamp(icon.end)
    }

    private fun isValidTimestamp(timestamp: Long?): Boolean {
        return timestamp != null && timestamp >= 0
    }

    fun refresh() {
        val icon = AppIconType.DEFAULT
        if (isEnabledFor(context, icon)) {
            return
        }

        applyIcon(icon)
    }

    private fun applyIcon(icon: AppIconType) {
        val packageManager = context.packageManager
        // DONT_KILL_APP keeps the running process alive while the launcher entry changes.
        packageManager.setComponentEnabledSetting(
            ComponentName(context, "${BASE_PACKAGE}.${icon.activityName}"),
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP
        )

        // Only disable the other launcher aliases once the new one is confirmed enabled
        if (isEnabledFor(context, icon)) {
            // Every other alias is disabled, including DEFAULT when a sale icon is chosen, so the
            // chosen alias is the only enum entry left enabled.
            AppIconType.entries.filter {
                it != icon
            }.forEach {
                packageManager.setComponentEnabledSetting(
                    ComponentName(context, "${BASE_PACKAGE}.${it.activityName}"),
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP
                )
            }
        }
    }

    fun isAlternativeInactive(): Boolean {
        val icon = resolveIcon(
            Metadata.AlternativeIcon(
                type = preference.alternativeIconType2,
                start = preference.alternativeIconStart2,
                end = preference.alternativeIconEnd2,
            )
        )
        // True when the alias the current preferences call for is not yet enabled, that is, when
        // applyCurrentIcon would change something.
        return !isEnabledFor(context, icon)
    }

    companion object {
        private const val BASE_PACKAGE = "com.dordedor.zigzag"

        /**
         * Only an explicit ENABLED state counts, so a component still in its manifest-default
         * state reads as not enabled.
         */
        private fun isEnabledFor(context: Context, icon: AppIconType): Boolean {
            return context.packageManager.getComponentEnabledSetting(
                ComponentName(context, "${BASE_PACKAGE}.${icon.activityName}")
            ) == PackageManager.COMPONENT_ENABLED_STATE_ENABLED
        }

        fun getCurrentActivityName(context: Context): String {
            // Takes the first explicitly enabled alias in enum order; if none has been enabled,
            // for example before any state was set, DEFAULT's name is returned.
            val found = AppIconType.entries.find {
                isEnabledFor(context, it)
            }

            return "$BASE_PACKAGE.${found?.activityName ?: AppIconType.DEFAULT.activityName}"
        }
    }

    enum class AppIconType(
        val iconSuffix: String,
        val activityName: String
    ) {
        DEFAULT("", "presentation.ui.splash.SplashActivity"),
        BLACK_FRIDAY("AppIcon-BlackFriday", "presentation.ui.splash.BlackFridayActivity"),
        SPRING_SALE("AppIcon-SpringSale", "presentation.ui.splash.SpringSaleActivity"),
        SUMMER_SALE("AppIcon-SummerSale", "presentation.ui.splash.SummerSaleActivity"),
        AUTUMN_SALE("AppIcon-AutumnSale", "presentation.ui.splash.AutumnSaleActivity"),
        BEAUTY_SALE("AppIcon-BeautySale", "presentation.ui.splash.BeautySaleActivity");

        companion object {
            fun fromSuffix(suffix: String?): AppIconType {
                // A null suffix, or one that matches no entry, falls back to DEFAULT.
                return entries.firstOrNull { it.iconSuffix == suffix } ?: DEFAULT
            }
        }
    }
}
