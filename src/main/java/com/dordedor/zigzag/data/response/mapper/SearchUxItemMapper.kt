/*
 * Maps a list of search UX component responses to UxItems through PageInfoUxMapper.toItem. Any
 * response for which toItem returns null is dropped, and the rest keep their order.
 */
package com.dordedor.zigzag.data.response.mapper

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.component.data.model.UxComponentResponse
import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.domain.model.mapper.Mapper

@StabilityInferred(parameters = 1)
class SearchUxItemMapper(
    private val pageInfoUxMapper: PageInfoUxMapper
) : Mapper<List<UxComponentResponse>, List<UxItem>> {
    override fun mapToModel(from: List<UxComponentResponse>): List<UxItem> {
        return from.mapNotNull {
            pageInfoUxMapper.toItem(it)
        }
    }
}
