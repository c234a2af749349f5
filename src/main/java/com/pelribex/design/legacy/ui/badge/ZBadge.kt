/*
 * Shows a badge as either a text label or an image, using a row binding with a text view and an
 * icon. Its look comes from XML attributes, applied once in init, or from an AutoCompleteBadge
 * model given to setBadgeData. The model is applied only when it differs from the last one.
 * Background color, stroke and corner radius are changed by mutating the text view's background
 * and take effect only when that background is a GradientDrawable. textColor is kept as state
 * because setTextWeight's text appearance would otherwise replace it.
 */
package com.pelribex.design.legacy.ui.badge

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import badge2.AutoCompleteBadge
import badge2.AutoCompleteBadge.BadgeStyle
import badge2.AutoCompleteBadge.BadgeType
import badgeview.BadgeView
import com.pelribex.design.R
import app.binding.IconTextRowBinding
import app.imageloader.ImageLoaderHolder
import font.TextWeight

@Deprecated("This class is deprecated.")
class ZBadge @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), BadgeView {
    /**
     * Inflates the row's views into this layout as their parent.
     */
    private val binding = IconTextRowBinding.inflate(LayoutInflater.from(context), this)

    /**
     * textColor and strokeColor hold the current values. The default fields are fallbacks used
     * when an attribute or model field is missing.
     */
    private val defaultTextColor = ContextCompat.getColor(context, R.color.badge_default_text)
    private var textColor = ContextCompat.getColor(context, R.color.badge_text)
    private val defaultBackgroundColor =
        ContextCompat.getColor(context, R.color.badge_background)
    private var strokeColor = ContextCompat.getColor(context, R.color.badge_stroke)
    private val defaultStrokeColor = ContextCompat.getColor(context, R.color.badge_stroke)

    private var badgeData: AutoCompleteBadge? = null

    init {
        applyAttributes(attrs)
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ZBadge)

        // Each enum value is looked up by indexing values() directly, so a stored value outside
        // the enum's range throws. An absent attribute maps to the first constant.
        val type = AutoCompleteBadge.BadgeStyle.values()[
            typedArray.getInt(
                R.styleable.ZBadge_badgeSize,
                0
            )
        ]
        val badgeTypeValue = typedArray.getInt(
            R.styleable.ZBadge_badgeType,
            0
        )
        val badgeType = AutoCompleteBadge.BadgeType.values()[badgeTypeValue]

        val text = typedArray.getString(R.styleable.ZBadge_text)
        textColor = typedArray.getColor(R.styleable.ZBadge_textColor, defaultTextColor)
        val backgroundColor =
            typedArray.getColor(R.styleable.ZBadge_backgroundColor, defaultBackgroundColor)
        strokeColor = typedArray.getColor(R.styleable.ZBadge_strokeColor, defaultStrokeColor)

        val textWeight = TextWeight.values()[
            typedArray.getInt(
                R.styleable.ZBadge_textWeight,
                0
            )
        ]
        val image = typedArray.getDrawable(R.styleable.ZBadge_image)
        // The array is recycled before the setters run because everything needed has already been
        // copied into locals.
        typedArray.recycle()

        // The type is set first because it decides visibility and stroke width. The stroke reads
        // strokeColor, which has already been taken from the attributes above.
        setBadgeType(badgeType)
        setBadgeSize(type)

        // IMAGE badges use only the image; their text, color and weight attributes are ignored. A
        // missing image leaves the icon as inflated.
        if (badgeType == AutoCompleteBadge.BadgeType.IMAGE) {
            if (image != null) {
                setImage(image)
            }
        } else {
            if (badgeType == AutoCompleteBadge.BadgeType.STROKE) {
                setStrokeColor(strokeColor)
            }
            setText(text)
            setTextColor(textColor)
            setBackgroundColor(backgroundColor)
            setTextWeight(textWeight)
        }
    }

    // 배경이 GradientDrawable 이 아니면 배경이 지워진다.
    private fun setStrokeWidth(strokeWidth: Int) {
        // mutate lets this view's stroke change without altering other views that share the same
        // drawable state. A background that is not a GradientDrawable becomes null.
        binding.text.background = (binding.text.background?.mutate() as? GradientDrawable)?.let { drawable ->
            drawable.setStroke(
                strokeWidth,
                strokeColor
            )
            drawable
        }
    }

    override fun setBadgeData(data: AutoCompleteBadge) {
        // Setting an equal model again (by equals) does nothing. The first call always applies
        // because badgeData starts as null.
        if (badgeData != data) {
            badgeData = data

            // setBadgeType runs before the branch so that visibility and stroke width are in place
            // before the model's colors are applied.
            setBadgeType(data.badgeType)
            when (data) {
                is AutoCompleteBadge.BadgeModel -> {
                    setBadgeSize(data.style)
                    setText(data.text)
                    setTextColor(data.textColor ?: defaultTextColor)
                    setBackgroundColor(data.backgroundColor ?: defaultBackgroundColor)
                    // setTextColor runs before setTextWeight, and setTextWeight reapplies the
                    // stored textColor, so the model's color survives the text appearance.
                    setTextWeight(data.textType ?: TextWeight.REGULAR)
                    setCornerRadius(data.cornerRadius)
                }
                is AutoCompleteBadge.StyledBadgeModel -> {
                    setBadgeSize(data.style)
                    setText(data.text)
                    setTextColor(data.textColor ?: defaultTextColor)
                    setBackgroundColor(data.backgroundColor ?: defaultBackgroundColor)
                    setTextWeight(data.textType ?: TextWeight.REGULAR)
                    setStrokeColor(data.outlineColor ?: defaultStrokeColor)
                    setCornerRadius(data.cornerRadius)
                }
                is AutoCompleteBadge.ImageBadge -> {
                    setBadgeSize(data.style)
                    setImage(data.image)
                    // The drawable is set first; a URL, when present, then also loads into the
                    // same icon.
                    data.imageUrl?.let {
                        setImageUrl(it)
                    }
                }
            }
        }
    }

    override fun setImageUrl(imageUrl: String) {
        // The URL is passed as the loader's file name and fitted to the icon with FIT_CENTER.
        ImageLoaderHolder.createLoader(context)
            .setFileName(imageUrl)
            .setScaleType(ImageView.ScaleType.FIT_CENTER)
            .setDither(true)
            .into(binding.icon)
    }

    override fun setBackgroundColor(@ColorInt color: Int) {
        binding.text.background = (binding.text.background?.mutate() as? GradientDrawable)?.let { drawable ->
            drawable.setColor(color)
            drawable
        }
    }

    /**
     * Padding is applied only to the text view, and the height only to the icon.
     */
    override fun setBadgeSize(size: BadgeStyle) {
        val paddingHorizontal =
            resources.getDimensionPixelSize(size.horizontalPaddingRes)
        val paddingVertical =
            resources.getDimensionPixelSize(size.verticalPaddingRes)
        val height = resources.getDimensionPixelSize(size.heightRes)

        binding.text.setPadding(
            paddingHorizontal,
            paddingVertical,
            paddingHorizontal,
            paddingVertical
        )

        with(binding.icon) {
            // Reassigning layoutParams makes the icon request a new layout with the changed
            // height.
            val params = layoutParams
            params.height = height
            layoutParams = params
        }
    }

    override fun setBadgeType(type: BadgeType) {
        val isImage = type == BadgeType.IMAGE

        binding.run {
            text.visibility = if (isImage) View.GONE else View.VISIBLE
            icon.visibility = if (isImage) View.VISIBLE else View.GONE

            // STROKE applies the standard stroke width with the current strokeColor. COLOR removes
            // the stroke by setting its width to 0. IMAGE leaves the background untouched.
            when (type) {
                BadgeType.STROKE -> {
                    setStrokeWidth(resources.getDimensionPixelSize(R.dimen.badge_stroke_width))
                }
                BadgeType.COLOR -> setStrokeWidth(0)
                else -> {
                    // do nothing.
                }
            }
        }
    }

    override fun setCornerRadius(@DimenRes cornerRadiusRes: Int?) {
        // Unlike the color setters, this does not reassign the background, so a background that is
        // not a GradientDrawable is kept as it is. A null resource uses the default radius.
        binding.text.background?.mutate()?.let { drawable ->
            if (drawable is GradientDrawable) {
                drawable.cornerRadius = resources.getDimension(
                    cornerRadiusRes ?: R.dimen.badge_corner_radius
                )
            }
        }
    }

    override fun setImage(image: Drawable?) {
        binding.icon.setImageDrawable(image)
    }

    override fun setStrokeColor(@ColorInt color: Int) {
        binding.text.background = (binding.text.background?.mutate() as? GradientDrawable)?.let { drawable ->
            drawable.setStroke(
                resources.getDimensionPixelSize(R.dimen.badge_stroke_width),
                color
            )
            drawable
        }
    }

    override fun setText(text: String?) {
        binding.text.text = text
    }

    override fun setTextColor(@ColorInt color: Int) {
        this.textColor = color
        binding.text.setTextColor(color)
    }

    override fun setTextWeight(weight: TextWeight) {
        // The when expression must cover every TextWeight constant, so a new weight needs a
        // matching style here.
        val textAppearance = when (weight) {
            TextWeight.REGULAR -> R.style.TextAppearance_Badge_Regular
            TextWeight.MEDIUM -> R.style.TextAppearance_Badge_Medium
            TextWeight.SEMI_BOLD -> R.style.TextAppearance_Badge_SemiBold
            TextWeight.BOLD -> R.style.TextAppearance_Badge_Bold
        }

        with(binding.text) {
            setTextAppearance(textAppearance)
            // TextAppearance 가 글자 색을 덮어쓰므로 다시 지정한다.
            setTextColor(textColor)
        }
    }
}
