/*
 * Groups the icon image and three text elements shown for one ranking tier.
 */
package app.review.content

import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation

data class RankingTierContents(
    val iconUrl: ImageFoundation,
    val title: TextElement,
    val description: TextElement,
    val levelText: TextElement
)
