/*
 * Describes one filter entry as nullable values, and can hold further entries of the same type in
 * children, so one instance can be the root of a whole filter tree.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.domain.model.UxFilterItemStyle

/**
 * Every property is nullable and defaults to null, so an instance can be built from just the
 * fields that are set, and any field may be absent.
 */
data class UxItemFilterResponse(
    val id: Int? = null,
    val strId: String? = null,
    val name: String? = null,
    val children: List<UxItemFilterResponse>? = null,
    val selected: Boolean? = null,
    val description: String? = null,
    val imageUrl: String? = null,
    val disabled: Boolean? = null,
    val log: String? = null,
    val key: String? = null,
    val showTooltip: Boolean? = null,
    val tooltipText: String? = null,
    val style: UxFilterItemStyle? = null,
    val dotInfo: UxOneOffNotificationInfoResponse? = null,
    val ubl: UxUbl? = null,
)
