/*
 * Maps a DDPProductCard to a UxGoodsCard by handing the work entirely to the card's
 * convertToUxGoodsCard call.
 */
package com.dordedor.zigzag.domain.model.mapper

import com.dordedor.zigzag.component.domain.model.DDPProductCard
import com.dordedor.zigzag.component.domain.model.UxGoodsCard

class DDPProductCardToUxProductCardMapper : Mapper<DDPProductCard, UxGoodsCard> {
    override fun mapToModel(from: DDPProductCard): UxGoodsCard = from.convertToUxGoodsCard()
}
