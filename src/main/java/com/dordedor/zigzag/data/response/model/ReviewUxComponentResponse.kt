/*
 * Gives each review UX component response an integer position and a ReviewUxComponentType.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.domain.model.review.ReviewUxComponentType

interface ReviewUxComponentResponse {
    val position: Int

    val type: ReviewUxComponentType
}
