package badge2

import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import com.pelribex.design.R
import font.TextWeight

/**
 * The data of one ZBadge: a filled text badge, a text badge with an outline, or an image badge.
 * [badgeType] tells ZBadge which of its views to show.
 */
sealed interface AutoCompleteBadge {
    val style: BadgeStyle
    val badgeType: BadgeType

    /**
     * A null color or weight falls back to ZBadge's default; a null [cornerRadius] to
     * badge_corner_radius.
     */
    data class BadgeModel(
        override val style: BadgeStyle,
        val text: String?,
        val textType: TextWeight? = null,
        @ColorInt val textColor: Int? = null,
        @ColorInt val backgroundColor: Int? = null,
        @DimenRes val cornerRadius: Int? = null,
    ) : AutoCompleteBadge {
        override val badgeType: BadgeType
            get() = BadgeType.COLOR
    }

    data class StyledBadgeModel(
        override val style: BadgeStyle,
        val text: String?,
        val textType: TextWeight? = null,
        @ColorInt val textColor: Int? = null,
        @ColorInt val backgroundColor: Int? = null,
        @ColorInt val outlineColor: Int? = null,
        @DimenRes val cornerRadius: Int? = null,
    ) : AutoCompleteBadge {
        override val badgeType: BadgeType
            get() = BadgeType.STROKE
    }

    /**
     * [imageUrl], when given, is loaded over [image].
     */
    data class ImageBadge(
        override val style: BadgeStyle,
        val image: Drawable? = null,
        val imageUrl: String? = null,
    ) : AutoCompleteBadge {
        override val badgeType: BadgeType
            get() = BadgeType.IMAGE
    }

    /**
     * The badgeSize attribute is read as an ordinal of this enum.
     */
    enum class BadgeStyle(
        @DimenRes val horizontalPaddingRes: Int,
        @DimenRes val verticalPaddingRes: Int,
        @DimenRes val heightRes: Int,
    ) {
        SMALL(R.dimen.spacing_4, R.dimen.spacing_2, R.dimen.spacing_16),
        MEDIUM(R.dimen.spacing_6, R.dimen.spacing_2, R.dimen.spacing_20),
        LARGE(R.dimen.spacing_6, R.dimen.spacing_4, R.dimen.spacing_24)
    }

    /**
     * The badgeType attribute is read as an ordinal of this enum.
     */
    enum class BadgeType {
        COLOR,
        STROKE,
        IMAGE
    }
}
