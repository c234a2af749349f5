/*
 * Data-binding adapter that styles a segment keyword chip's subtitle TextView. A missing subtitle,
 * or a segment type other than ICON_AND_COUPON or ICON_AND_ARROW, hides the view. Otherwise the
 * text is shown with a type-specific icon, plus padding and a background for the coupon type. When
 * the item has a normal point colour, that colour tints the drawable and, if it parses, the text
 * as well.
 */
@file:JvmName("SearchFormSegmentChipCarouselViewKt")

package com.dordedor.zigzag.presentation.ui.integrated_search.form.views

import android.widget.TextView

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter

import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.UxSearchFormSegmentKeyword.UxSearchSegmentType
import com.dordedor.zigzag.paris.extensions.setTextElement
import com.dordedor.zigzag.presentation.binding.setDrawableTintColor
import com.dordedor.zigzag.presentation.binding.setDrawableTintColorCompat
import com.dordedor.zigzag.presentation.binding.setLeftDrawable
import com.dordedor.zigzag.presentation.binding.setRightDrawable
import com.dordedor.zigzag.presentation.model.UxSearchFormSegmentKeywordUIModel
import com.dordedor.zigzag.extension.parseColorOrNull

/** 통합검색 폼 세그먼트 키워드 칩 서브타이틀 */
@BindingAdapter("segmentChipSubTitle")
fun TextView.bindSegmentChipSubTitle(couponItem: UxSearchFormSegmentKeywordUIModel.Item) {
	val subTitle = couponItem.data.subTitle
	// Returning before the text is set leaves the view's earlier text in place, and only its
	// visibility changes.
	if (subTitle == null) {
		isGone = true
		return
	}

	setTextElement(subTitle)

	// The text is set before this check, so a hidden chip of another type still holds the new
	// subtitle.
	when (couponItem.type) {
		UxSearchSegmentType.ICON_AND_COUPON, UxSearchSegmentType.ICON_AND_ARROW -> {
			isVisible = true
		}
		else -> {
			isGone = true
			return
		}
	}

	// 세그먼트 타입별 아이콘과 색상 스타일
	when (couponItem.type) {
		UxSearchSegmentType.ICON_AND_COUPON -> {
			setLeftDrawable(R.drawable.icon_search_form_segment_keyword_coupon)
			compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.spacing_2)
			setBackgroundResource(R.drawable.bg_black_a5_radius_4)
			setPadding(
				resources.getDimensionPixelSize(R.dimen.spacing_2),
				resources.getDimensionPixelSize(R.dimen.spacing_1),
				resources.getDimensionPixelSize(R.dimen.spacing_4),
				resources.getDimensionPixelSize(R.dimen.spacing_1)
			)
			// A point colour that fails to parse still goes to the tint helper. Only the text
			// colour is skipped, so the text keeps its previous colour.
			couponItem.data.pointColor?.normal?.let { color ->
				setDrawableTintColor(color)
				color.parseColorOrNull()?.let { setTextColor(it) }
			}
		}
		UxSearchSegmentType.ICON_AND_ARROW -> {
			setRightDrawable(R.drawable.icon_arrow_right_regular_16)
			couponItem.data.pointColor?.normal?.let { color ->
				setDrawableTintColorCompat(color)
				color.parseColorOrNull()?.let { setTextColor(it) }
			}
		}
		else -> Unit
	}
}
