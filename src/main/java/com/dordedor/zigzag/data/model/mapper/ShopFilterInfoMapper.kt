/*
 * Builds a ShopFilterInfo from response data, taking the default category as the selected one.
 */
package com.dordedor.zigzag.data.model.mapper

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.data.response.model.ShopFilterInfoData
import com.dordedor.zigzag.domain.model.ShopFilterInfo
import com.dordedor.zigzag.domain.model.ShopFilterOption
import com.dordedor.zigzag.domain.model.mapper.Mapper

@StabilityInferred(parameters = 1)
class ShopFilterInfoMapper : Mapper<ShopFilterInfoData, ShopFilterInfo> {
    private fun ShopFilterInfoData.toShopFilterInfo(): ShopFilterInfo {
        // Only defaultCategory is read, and selectedOption always starts as ShopFilterOption with
        // both arguments null.
        return ShopFilterInfo(
            selectedCategory = defaultCategory,
            selectedOption = ShopFilterOption(null, null),
        )
    }

    /**
     * Delegates to the extension, giving a new ShopFilterInfo on each call.
     */
    override fun mapToModel(from: ShopFilterInfoData): ShopFilterInfo {
        return from.toShopFilterInfo()
    }
}
