/*
 * Turns a global navigation page response into the domain GlobalNavigationPage. mapResponse reads
 * the nested page data and keeps the title, quick menu list and banner as they are. It sends each
 * department category through toDepartmentCategory, which in turn converts that category's related
 * items with toGNPItem. The mapper holds no state, so its methods can be called in any order.
 */
package com.dordedor.zigzag.data.response.mapper

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.data.model.GNPGridCategoryResponse
import com.dordedor.zigzag.data.model.GNPItemResponse
import com.dordedor.zigzag.data.model.GNPResponse
import com.dordedor.zigzag.data.model.mapper.ResponseMapper
import com.dordedor.zigzag.domain.model.GNPItem
import com.dordedor.zigzag.domain.model.GlobalNavigationPage

@StabilityInferred(parameters = 1)
class GNPMapper : ResponseMapper<GNPResponse, GlobalNavigationPage> {
    /**
     * Copies every field of a grid category response into GNPGridCategory one to one. The when has
     * no else branch, so a new subtype of GNPItemResponse needs its own branch here before this
     * compiles.
     */
    private fun toGNPItem(response: GNPItemResponse): GNPItem = when (response) {
        is GNPGridCategoryResponse -> GNPItem.GNPGridCategory(
            id = response.id,
            type = response.type,
            displayId = response.displayId,
            title = response.title,
            icon = response.icon,
            landingUrl = response.landingUrl,
            itemList = response.itemList,
            ubl = response.ubl
        )
    }

    private fun toDepartmentCategory(
        response: GNPResponse.GNPDepartmentCategoryResponse
    ) = run {
        val label = response.buttonLabel
        val mainCategoryList = response.mainCategoryList
        // An item read as null (a type the app has no model for) is dropped; the others keep
        // their order.
        val relatedItemList = response.relatedItemList.mapNotNull { it?.let(::toGNPItem) }
        val ubl = response.ubl

        GlobalNavigationPage.GNPDepartmentCategory(
            buttonLabel = label,
            mainCategoryList = mainCategoryList,
            relatedItemList = relatedItemList,
            ubl = ubl
        )
    }

    override fun mapResponse(data: GNPResponse) = run {
        val pageData = data.data
        val pageTitle = pageData.pageTitle
        val quickMenuList = pageData.quickMenuList
        // Department categories keep the response order, and an empty list gives an empty
        // departmentCategoryList.
        val departmentCategories = pageData.departmentCategoryList.map { toDepartmentCategory(it) }

        GlobalNavigationPage(
            title = pageTitle,
            quickMenuList = quickMenuList,
            departmentCategoryList = departmentCategories,
            quickMenuBanner = pageData.quickMenuBanner
        )
    }
}
