/*
 * Holds five optional filter fields that default to null, and is marked deprecated with
 * DdpProductCardGroupInput named as its replacement.
 */
package com.dordedor.zigzag.domain.model

import app.annotation.deprecation.DeprecatedApi

@DeprecatedApi(message = "확장된 개념의 DdpProductCardGroupInput을 사용하세요.", replaceWith = "DdpProductCardGroupInput")
data class DdpProductCardGroupFilterInput(
    val filterList: List<String>? = null,
    val selectionId: String? = null,
    val subSelectionId: String? = null,
    val sortingId: String? = null,
    val subFilterIdList: List<String>? = null,
)
