/*
 * Groups a list of DDP components with an optional after string, which may be null.
 */
package com.dordedor.zigzag.domain.model

data class DDPItemListInfo(
    val itemList: List<DDPComponent>,
    val after: String?
)
