/*
 * Wraps one non-null ShopUxNewProductCollectionList as the payload's only field.
 */
package com.dordedor.zigzag.data.response

data class ShopUxNewProductCollectionDataResponse(
    val shopUxNewProductCollectionList: ShopUxNewProductCollectionList
)
