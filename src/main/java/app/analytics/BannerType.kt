/*
 * Enum of banner kinds whose toString gives the lowercased name, such as "push_on_banner".
 */
package app.analytics

import java.util.Locale

enum class BannerType {
    PUSH_ON_BANNER,
    ZIGZIN_CPLP,
    LIMITED_PROMOTION,
    RAFFLE_EVENT_BANNER;

    override fun toString(): String {
        return name.lowercase(Locale.US)
    }
}
