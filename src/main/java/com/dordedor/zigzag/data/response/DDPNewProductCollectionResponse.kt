/*
 * Wraps one DDPComponent.DdpBookmarkShopNewItemsEntry in the ddpBookmarkNewItemsEntry property.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.DDPComponent

data class DDPNewProductCollectionResponse(
    val ddpBookmarkNewItemsEntry: DDPComponent.DdpBookmarkShopNewItemsEntry
)
