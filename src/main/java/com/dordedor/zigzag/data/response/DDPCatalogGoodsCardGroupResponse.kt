/*
 * Wraps one non-null bookmark product card group component under ddpBookmarkProductCardGroup.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.DDPComponent

data class DDPCatalogGoodsCardGroupResponse(
    val ddpBookmarkProductCardGroup: DDPComponent.DdpBookmarkProductCardGroup
)
