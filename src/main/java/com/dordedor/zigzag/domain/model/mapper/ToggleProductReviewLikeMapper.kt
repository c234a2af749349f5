/*
 * Maps a graph response by returning its toggleProductReviewLike field as the model, with no
 * conversion or null handling added.
 */
package com.dordedor.zigzag.domain.model.mapper

import com.dordedor.zigzag.data.response.ToggleProductReviewLikeData
import com.dordedor.zigzag.data.response.ToggleProductReviewLikeInfo

class ToggleProductReviewLikeMapper : GraphResponseMapper<ToggleProductReviewLikeData, ToggleProductReviewLikeInfo> {
    override fun dataToModel(data: ToggleProductReviewLikeData): ToggleProductReviewLikeInfo {
        return data.toggleProductReviewLike
    }
}
