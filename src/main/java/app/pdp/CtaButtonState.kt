/*
 * Immutable UI state for a call-to-action button and its loss-avoidance banner text. Every field
 * has a default, so an empty instance is disabled and has no text, colors, link or log.
 */
package app.pdp

import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation

data class CtaButtonState(
    val ctaButtonEnable: Boolean = false,
    val ctaButtonTitle: TextElement? = null,
    val ctaButtonBackgroundColor: ColorFoundation? = null,
    val lossAvoidanceBannerCtaDividerColor: ColorFoundation? = null,
    val lossAvoidanceBannerCtaPriceText: TextElement? = null,
    val lossAvoidanceBannerCtaDescription: TextElement? = null,
    val landingUrl: String? = null,
    val ubl: UxUbl? = null,
)
