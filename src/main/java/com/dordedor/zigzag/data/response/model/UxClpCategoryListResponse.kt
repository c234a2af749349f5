/*
 * Converts a category-list UX component response into the domain UxClpCategoryList. It does this
 * by copying id, name, alias, landingUrl and isAll from each top-level item and from each of its
 * direct sub-categories.
 */
package com.dordedor.zigzag.data.response.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.component.data.model.UxComponentResponse
import com.dordedor.zigzag.component.data.model.UxItemType
import com.dordedor.zigzag.domain.model.UxClpCategory
import com.dordedor.zigzag.domain.model.UxClpCategoryList

@StabilityInferred(parameters = 0)
internal data class UxClpCategoryListResponse(
    override val type: UxItemType,
    val categoryList: List<UxClpCategoryItemResponse>,
) : UxComponentResponse {
    /**
     * Items keep their list order. A null subCategoryList stays null and an empty one becomes an
     * empty list, so the two cases stay distinct.
     */
    fun toDomain(): UxClpCategoryList {
        return UxClpCategoryList(
            categoryList.map { response ->
                UxClpCategory(
                    id = response.id,
                    name = response.name,
                    alias = response.alias,
                    subCategoryList = response.subCategoryList?.map {
                        // Sub-categories get subCategoryList forced to null, so only two levels
                        // survive. An entry nested under a sub-category is not carried into the
                        // domain model.
                        UxClpCategory(
                            id = it.id,
                            name = it.name,
                            alias = it.alias,
                            subCategoryList = null,
                            landingUrl = it.landingUrl,
                            isAll = it.isAll,
                        )
                    },
                    landingUrl = response.landingUrl,
                    isAll = response.isAll,
                )
            }
        )
    }

    @StabilityInferred(parameters = 0)
    data class UxClpCategoryItemResponse(
        val id: String,
        val name: String,
        val alias: String? = null,
        val subCategoryList: List<UxClpCategoryItemResponse>? = null,
        val landingUrl: String? = null,
        val isAll: Boolean? = null,
    )
}
