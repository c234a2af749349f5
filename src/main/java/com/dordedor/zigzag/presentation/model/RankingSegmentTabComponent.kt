package com.dordedor.zigzag.presentation.model

/**
 * The ranking segment tab of a list, kept as the sticky header's segment.
 */
interface RankingSegmentTabComponent : PresentationModelGroup
