package badge

import badge2.AutoCompleteBadge
import com.dordedor.zigzag.paris.element.BadgeElement
import com.dordedor.zigzag.paris.element.FontWeight
import com.dordedor.zigzag.paris.extensions.parseColorCompat
import font.TextWeight

/**
 * Turns a server badge element into the badge data ZBadge shows. A badge with a stroke becomes an
 * outlined badge, any other a filled one. Only hex colors are read; a token-only or unparsable
 * color is left null, so ZBadge uses its default.
 */
object BadgeElementMapper {

    fun map(element: BadgeElement): AutoCompleteBadge {
        val style = when (element.size) {
            BadgeElement.Size.XSMALL, BadgeElement.Size.SMALL -> AutoCompleteBadge.BadgeStyle.SMALL
            BadgeElement.Size.MEDIUM -> AutoCompleteBadge.BadgeStyle.MEDIUM
            BadgeElement.Size.LARGE, BadgeElement.Size.XLARGE -> AutoCompleteBadge.BadgeStyle.LARGE
        }
        val text = element.text.text.value
        val textType = element.text.fontWeight?.let { weight ->
            when (weight) {
                FontWeight.REGULAR -> TextWeight.REGULAR
                FontWeight.MEDIUM -> TextWeight.MEDIUM
                FontWeight.SEMI_BOLD -> TextWeight.SEMI_BOLD
                FontWeight.BOLD -> TextWeight.BOLD
            }
        }
        val textColor = element.text.color?.hex?.parseColorCompat()
        val backgroundColor = element.background.parseColorCompat()
        val stroke = element.stroke
        return if (stroke != null) {
            AutoCompleteBadge.StyledBadgeModel(
                style = style,
                text = text,
                textType = textType,
                textColor = textColor,
                backgroundColor = backgroundColor,
                outlineColor = stroke.color.parseColorCompat(),
            )
        } else {
            AutoCompleteBadge.BadgeModel(
                style = style,
                text = text,
                textType = textType,
                textColor = textColor,
                backgroundColor = backgroundColor,
            )
        }
    }
}
