package app.review.content

import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation

data class RankingTierIcon(
    val isAchieved: Boolean,
    val iconUrl: ImageFoundation,
    val backgroundColor: ColorFoundation,
    val checkColor: ColorFoundation,
    val guideImageUrl: ImageFoundation?,
    val ubl: UxUbl?
) {
    data class Tap(
        val guideImageUrl: ImageFoundation?,
        val ubl: UxUbl?
    )

    /**
     * Keeps only the fields a tap needs. Both fields may be null and are passed on as they are.
     */
    fun toTap(): Tap = Tap(guideImageUrl, ubl)

    fun isAchievedState(): Boolean = isAchieved

    /**
     * The badge icon; two badges with the same icon count as the same list item.
     */
    fun iconImage(): ImageFoundation = iconUrl
}
