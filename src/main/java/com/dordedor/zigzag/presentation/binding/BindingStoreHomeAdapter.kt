/*
 * Binds two store-home views through data binding: a row of shop info badges laid out by a
 * ConstraintLayout Flow, and a search trigger placeholder with the shop name styled bold. The
 * badge binder clears the badges the Flow referenced before, hides the parent when there are none,
 * and posts the real layout step so the parent has usually been measured by then. That step builds
 * one TextView per badge, measures each at its natural width, and adds only those that still fit
 * in the width left beside the info button. It then hands the ids of the added badges to the Flow
 * in list order.
 */
package com.dordedor.zigzag.presentation.binding

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import app.imageloader.ImageLoaderHolder
import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.domain.model.UxBadgeComponent.UxIconTextBadge
import com.dordedor.zigzag.extension.orZero
import com.dordedor.zigzag.util.CustomTypefaceSpan
import com.dordedor.zigzag.presentation.util.setUxText
import com.pelribex.design.z_components.search_trigger.ZSearchTrigger

@BindingAdapter("shopInfoBadges")
fun bindShopInfoBadges(flow: Flow, badges: List<UxIconTextBadge>?) {
    // Badges are added to the Flow's parent, so without a ConstraintLayout parent there is nowhere
    // to put them and the call does nothing.
    val container = flow.parent as? ConstraintLayout ?: return

    // Views the Flow references were created by an earlier layoutBadges call; they are detached
    // from the Flow and then removed so that rebinding does not stack duplicate badges.
    val existingIds = flow.referencedIds
    flow.referencedIds = intArrayOf()
    existingIds.forEach { id ->
        container.findViewById<View>(id)?.let(container::removeView)
    }

    // Null and empty lists hide the whole parent, not just the Flow.
    if (badges.isNullOrEmpty()) {
        container.visibility = View.GONE
        return
    }

    container.visibility = View.VISIBLE

    // Deferred so that measuredWidth can be read after layout; if the list is rebound before this
    // runs, each queued step clears what the previous one added.
    container.post {
        layoutBadges(container, badges, flow)
    }
}

private fun layoutBadges(container: ConstraintLayout, badges: List<UxIconTextBadge>, flow: Flow) {
    // Repeats the clearing because another posted call may have added badges since bind time; the
    // ids themselves are reassigned at the end.
    flow.referencedIds.forEach { id -> container.findViewById<View>(id)?.let(container::removeView) }
    val resources = container.resources
    val infoButton = container.findViewById<View>(R.id.btShopInfo)
    // Before the parent is measured, its width is estimated as the screen width minus the medium
    // shop logo size, a 16 spacing, and the parent's own start and end margins.
    val containerWidth = container.measuredWidth.takeIf { it > 0 } ?: run {
        val screenWidth = resources.displayMetrics.widthPixels
        val shopLogoWidth = resources.getDimension(R.dimen.story_shop_logo_size_medium)
        val horizontalPadding = resources.getDimension(R.dimen.spacing_16)
        (screenWidth - shopLogoWidth - horizontalPadding).toInt() -
            ((container.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0) -
            ((container.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0)
    }
    val infoButtonWidth = infoButton.measuredWidth.takeIf { it > 0 }
        ?: resources.getDimensionPixelSize(R.dimen.store_home_info_btn_size)
    // The info button takes space only while visible, as its width plus its start margin;
    // otherwise nothing is reserved.
    val infoButtonReservedWidth =
        (infoButtonWidth.takeIf { infoButton.visibility == View.VISIBLE })?.let {
            it + ((infoButton.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0)
        }
    // Clamped at zero so a wide button cannot make the budget negative.
    val availableWidth = (containerWidth - infoButtonReservedWidth.orZero()).coerceAtLeast(0)
    var usedWidth = 0
    var badgeCount = 0
    var availableSpace = availableWidth

    val badgeIds = IntArray(badges.size)
    val badgeHeight = container.resources.getDimensionPixelSize(R.dimen.store_home_info_badge_height)
    val badgeIconSize = container.resources.getDimensionPixelSize(R.dimen.store_home_info_badge_icon_size)
    val badgeHorizontalPadding =
        container.resources.getDimensionPixelSize(R.dimen.spacing_4)
    val badgeVerticalPadding =
        container.resources.getDimensionPixelSize(R.dimen.spacing_3)
    val badgeDrawablePadding =
        container.resources.getDimensionPixelSize(R.dimen.spacing_2)
    val badgeSpacing =
        container.resources.getDimensionPixelSize(R.dimen.spacing_4)

    // A badge that fits is kept, and spacing is reserved after it unless it is the last in the
    // list. A badge that does not fit is skipped and the loop goes on, so a narrower later badge
    // can still fit. With 300 px available, 8 px spacing and widths 120, 100, 90, 60: 120 fits
    // leaving 172, 100 fits leaving 64, 90 is skipped, and 60 fits leaving 4.
    badges.forEachIndexed { index, badge ->
        val badgeView = createBadgeView(
            container = container,
            badge = badge,
            badgeHeight = badgeHeight,
            badgeIconSize = badgeIconSize,
            badgeHorizontalPadding = badgeHorizontalPadding,
            badgeVerticalPadding = badgeVerticalPadding,
            badgeDrawablePadding = badgeDrawablePadding,
        )

        val measuredWidth = measureBadgeWidth(badgeView, availableSpace)
        if (measuredWidth <= availableSpace) {
            container.addView(badgeView)
            badgeIds[badgeCount++] = badgeView.id
            usedWidth += measuredWidth
            // Recomputed from the running total rather than decremented, then reduced by the
            // spacing that follows.
            availableSpace = availableWidth - usedWidth
            if (index < badges.lastIndex) {
                usedWidth += badgeSpacing
                availableSpace -= badgeSpacing
            }
        }
    }

    // Trimmed to the badges actually added, so the Flow references no ids of skipped views that
    // were never attached.
    flow.referencedIds = if (badgeCount == badgeIds.size) {
        badgeIds
    } else {
        badgeIds.copyOf(badgeCount)
    }
    // Views were added outside a layout pass, so a new pass is requested to place them.
    container.requestLayout()
}

/**
 * Writes the formatted search placeholder with the shop name in bold and in the strong text color.
 * A null or empty name returns early and leaves the current text unchanged. Only the first
 * occurrence of the name in the formatted string gets the spans.
 */
@BindingAdapter("shopNamePlaceHolder")
fun bindShopNamePlaceHolder(view: ZSearchTrigger, storeName: String?) {
    val name = storeName.orEmpty()
    if (name.isEmpty()) return
    val placeHolderText = view.context.getString(R.string.store_home_search_trigger_text_format, name)
    val spannableStringBuilder = SpannableStringBuilder()
    val nameStartIndex = placeHolderText.indexOf(name)
    val nameEndIndex = nameStartIndex + name.length
    spannableStringBuilder.append(placeHolderText)
    // If the font cannot be loaded, the family is null and Typeface.create falls back to the
    // default family in bold.
    val boldTypeface = Typeface.create(
        runCatching { ResourcesCompat.getFont(view.context, R.font.pretendard) }.getOrNull(),
        Typeface.BOLD,
    )
    val customTypefaceSpan =
        CustomTypefaceSpan(
            typeface = boldTypeface,
        )
    spannableStringBuilder.setSpan(
        customTypefaceSpan,
        nameStartIndex,
        nameEndIndex,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    spannableStringBuilder.setSpan(
        ForegroundColorSpan(view.context.getColor(R.color.color_semantic_text_strong)),
        nameStartIndex,
        nameEndIndex,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    view.setText(SpannedString(spannableStringBuilder))
}

/**
 * Builds one badge TextView with a fresh generated id, fixed height and wrap-content width; the
 * caller attaches it only if it fits.
 */
private fun createBadgeView(
    container: ConstraintLayout,
    badge: UxIconTextBadge,
    badgeHeight: Int,
    badgeIconSize: Int,
    badgeHorizontalPadding: Int,
    badgeVerticalPadding: Int,
    badgeDrawablePadding: Int,
): TextView {
    return TextView(container.context).apply {
        id = View.generateViewId()
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            badgeHeight
        )
        setTextAppearance(R.style.Caption_10_Multiline_Regular)
        setTextColor(ContextCompat.getColor(context, R.color.color_semantic_text_secondary))
        setPadding(
            badgeHorizontalPadding,
            badgeVerticalPadding,
            badgeHorizontalPadding,
            badgeVerticalPadding,
        )
        setBackgroundResource(R.drawable.bg_fill_tertiary_radius_2)
        gravity = Gravity.CENTER
        compoundDrawablePadding = badgeDrawablePadding
        setUxText(this, badge.text)

        // When there is an icon URL, a transparent square of the icon size is set first. The
        // measurement made right after creation then already includes the icon and its padding.
        // The loaded image later replaces it with the same bounds, so the badge width does not
        // change.
        if (!badge.iconUrl?.getUrl().isNullOrEmpty()) {
            val transparentLogoDrawable = ColorDrawable(Color.TRANSPARENT).apply {
                setBounds(0, 0, badgeIconSize, badgeIconSize)
            }
            setCompoundDrawables(transparentLogoDrawable, null, null, null)
            ImageLoaderHolder.createLoader(context)
                .setFileName(badge.iconUrl?.getUrl())
                .load(this, {
                    it.apply {
                        // setCompoundDrawables uses the drawable's bounds as they are, so they are
                        // set to the icon size before the drawable is attached.
                        setBounds(
                            0,
                            0,
                            badgeIconSize,
                            badgeIconSize
                        )
                    }.also {
                        this.setCompoundDrawables(
                            it,
                            null,
                            null,
                            null
                        )
                    }
                })
        }
    }
}

/**
 * Width and height are unconstrained, so the natural width is returned for the fit check.
 */
private fun measureBadgeWidth(badgeView: TextView, availableSpace: Int): Int {
    badgeView.measure(
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    return badgeView.measuredWidth
}
