/*
 * Describes one grid-category component that implements GNPItemResponse, so it can appear wherever
 * items of that interface type are listed, such as a department's related items.
 */
package com.dordedor.zigzag.data.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.domain.model.GNPComponentType
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.ux.UxCommonButton
import com.dordedor.zigzag.shared_model.ux.UxCommonImage
import com.dordedor.zigzag.shared_model.ux.UxCommonText

/**
 * Only id, icon and ubl may be null; type, displayId, title, landingUrl and itemList must always
 * be present.
 */
@StabilityInferred(parameters = 0)
data class GNPGridCategoryResponse(
    override val id: String?,
    override val type: GNPComponentType,
    val displayId: String,
    val title: UxCommonText,
    val icon: UxCommonImage?,
    val landingUrl: String,
    val itemList: List<UxCommonButton>,
    val ubl: UxUbl?,
) : GNPItemResponse
