/*
 * Turns the GraphQL answer for the home brand ranking's category chips into a UxCategory:
 * mapToModel unwraps the response and hands the top-level chip list to toFilters, which calls
 * itself on each chip's children.
 */
package mapper

import com.dordedor.zigzag.data.response.HomeBrandRankingCategoryResponse
import com.dordedor.zigzag.data.response.UxItemFilterResponse
import com.dordedor.zigzag.domain.model.Filter
import com.dordedor.zigzag.domain.model.UxCategory
import com.dordedor.zigzag.extension.unwrapData
import com.pelribex.network.core.graphql.GraphResponse

/**
 * Maps the home brand ranking's category chips. Chips without an id are dropped; a missing name
 * reads as empty and a missing selected flag as false.
 */
class BrandRankingCategoryMapper {

    fun mapToModel(response: GraphResponse<HomeBrandRankingCategoryResponse>): UxCategory {
        // unwrapData either returns the data or throws, so a failed query never yields an empty
        // category.
        val category = response.unwrapData().uxBrandRankingCategory
        return UxCategory(
            fixed = category.fixed ?: false,
            items = category.filterItemList.toFilters(),
        )
    }

    /**
     * Chips are filtered before they are indexed, so position counts only the kept chips. For
     * example, ids [5, null, 7] give positions 0 and 1. Children are numbered from 0 within their
     * own list.
     */
    private fun List<UxItemFilterResponse>.toFilters(): List<Filter> =
        filter { it.id != null }.mapIndexed { index, filter ->
            Filter(
                id = filter.id ?: 0,
                strId = filter.strId,
                name = filter.name.orEmpty(),
                selected = filter.selected ?: false,
                description = filter.description,
                children = filter.children?.toFilters(),
                imageUrl = filter.imageUrl,
                position = index,
                log = filter.log,
                key = filter.key,
                style = filter.style,
                ubl = filter.ubl,
            )
        }
}
