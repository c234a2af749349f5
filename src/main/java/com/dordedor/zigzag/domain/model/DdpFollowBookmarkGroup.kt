/*
 * Wraps a nullable list of DDPComponent values, so null and empty stay distinct.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.DDPComponent

data class DdpFollowBookmarkGroup (
    val componentList: List<DDPComponent>?
)
