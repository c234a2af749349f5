package badgeview

import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import badge2.AutoCompleteBadge
import font.TextWeight

/**
 * What a badge view can be set to: ZBadge implements it, setBadgeData applies a whole
 * [AutoCompleteBadge] through the other setters.
 */
interface BadgeView {
    fun setBadgeData(data: AutoCompleteBadge)

    fun setImageUrl(imageUrl: String)

    fun setBackgroundColor(@ColorInt color: Int)

    fun setBadgeSize(size: AutoCompleteBadge.BadgeStyle)

    fun setBadgeType(type: AutoCompleteBadge.BadgeType)

    fun setCornerRadius(@DimenRes cornerRadiusRes: Int?)

    fun setImage(image: Drawable?)

    fun setStrokeColor(@ColorInt color: Int)

    fun setText(text: String?)

    fun setTextColor(@ColorInt color: Int)

    fun setTextWeight(weight: TextWeight)
}
