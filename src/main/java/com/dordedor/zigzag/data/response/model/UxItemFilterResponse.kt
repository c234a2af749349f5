/*
 * Holds one filter item as received in a response, and it can hold a whole filter tree because
 * children is a list of the same type. Every field is nullable and defaults to null, so a partial
 * payload still builds an instance, and callers must handle each missing value.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.domain.model.UxFilterItemStyle
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.ux.UxCommonHtmlText

/**
 * Holds no logic, so any defaulting of absent fields such as selected or disabled is left to
 * whatever reads it.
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
    val htmlName: UxCommonHtmlText? = null

)
