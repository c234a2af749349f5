/*
 * Holds a search goods group made of a required content header, which is already a domain type,
 * and a goods carousel kept in response form.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.component.data.model.UxComponentResponse
import com.dordedor.zigzag.component.data.model.UxGoodsCarouselResponse
import com.dordedor.zigzag.component.data.model.UxItemType
import com.dordedor.zigzag.domain.model.UxSearchFormContentHeader

data class UxSearchGoodsGroupResponse(
    override val type: UxItemType,
    val searchContentHeader: UxSearchFormContentHeader,
    val goodsCarousel: UxGoodsCarouselResponse,
) : UxComponentResponse
