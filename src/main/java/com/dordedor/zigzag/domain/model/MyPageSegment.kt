/*
 * Pairs an optional banner with an optional menu; either or both may be null.
 */
package com.dordedor.zigzag.domain.model

data class MyPageSegment(
    val segmentBanner: SegmentBanner?,
    val segmentMenu: SegmentMenu?,
)
