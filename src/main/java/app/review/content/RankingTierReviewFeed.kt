/*
 * Holds one review feed entry: a thumbnail, title and subtitle texts, a landing URL string, and an
 * optional log model that may be null.
 */
package app.review.content

import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation

data class RankingTierReviewFeed(
    val thumbnailUrl: ImageFoundation,
    val title: TextElement,
    val subTitle: TextElement,
    val landingUrl: String,
    val ubl: UxUbl?
)
