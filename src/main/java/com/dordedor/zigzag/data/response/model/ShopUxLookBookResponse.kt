/*
 * Look book response component that converts into the domain UxLookBook, with the image URL list
 * becoming imageList.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.component.domain.model.UxButton
import com.dordedor.zigzag.domain.model.UxLookBook

data class ShopUxLookBookResponse(
    override val type: ShopUxComponentType,
    val imageUrlList: List<String>,
    val title: String,
    val actionButton: UxButton?,
) : ShopUxComponentResponse {

    /**
     * The type field is not carried into the domain model, and a null actionButton passes through
     * unchanged.
     */
    override fun toDomain(): UxLookBook {
        return UxLookBook(
            title = title,
            imageList = imageUrlList,
            actionButton = actionButton,
        )
    }

}
