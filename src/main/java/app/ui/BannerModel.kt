/*
 * Read-only state a banner screen renders: a title, an availability flag, a countdown timer, an
 * optional notification, an optional featured item, product card groups and an optional button.
 * The nested types group these pieces. Only the timer carries defaults.
 */
package app.ui

import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.pelribex.design.DesignResources

interface BannerModel {
    val title: TextElement
    val isAvailable: Boolean
    /**
     * Hour, minute and second are preformatted strings that default to "00". So TimerState() holds
     * all zeros in the default design color and has no description.
     */
    val timer: TimerState
    val notification: NotificationInfo?
    val banner: BannerItem?
    val items: List<ProductCardGroupComponent>
    val button3: ButtonElement?

    data class TimerState(
        val hour: String = "00",
        val minute: String = "00",
        val second: String = "00",
        val timerColor: Int = DesignResources.Color2.p8,
        val description: TextElement? = null,
    )

    data class NotificationInfo(
        val text: TextElement?,
        val description: TextElement?,
    )

    interface BannerItem {
        val title: TextElement
        val shopName: TextElement?
        val image: ImageFoundation?
        val landingUrl: String?
    }
}
