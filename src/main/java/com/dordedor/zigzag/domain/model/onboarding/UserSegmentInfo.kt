/*
 * Pairs a main title text element with its list of segment select sections.
 */
package com.dordedor.zigzag.domain.model.onboarding

import com.dordedor.zigzag.domain.paris.element.TextElement

data class UserSegmentInfo(
    val mainTitle: TextElement,
    val selectList: List<UxUserSegmentSelectSection>,
)
