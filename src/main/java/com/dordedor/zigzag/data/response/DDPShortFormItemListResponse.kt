/*
 * Carries the list of DDPShorFormItem components returned in one response.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.DDPComponent

data class DDPShortFormItemListResponse(
    val uxShortFormItemList: List<DDPComponent.DDPShorFormItem>
)
