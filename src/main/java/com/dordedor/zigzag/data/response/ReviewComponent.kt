/*
 * Holds one component of a review response: a type and position, plus fields for option lists and
 * their selections, a min/max range with gap, measureUnit and selectedRange, and an id with label.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.ReviewComponentType
import com.dordedor.zigzag.domain.model.ReviewOption

/**
 * Only type and position are non-null; every other field may be absent, so each must be
 * null-checked before use.
 */
data class ReviewComponent(val type: ReviewComponentType,
                           val position: Int,
                           val key: String?,
                           val displayTitle: String?,
                           val optionList: List<ReviewOption>?,
                           val selectedOptionIdList: List<String>?,
                           val selectedOptionId: String?,
                           val min: Int?,
                           val max: Int?,
                           val gap: Int?,
                           val measureUnit: String?,
                           val selectedRange: List<Int>?,
                           val id: String?,
                           val label: String?)
