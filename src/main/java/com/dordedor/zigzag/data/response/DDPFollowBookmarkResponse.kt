/*
 * Wraps a follow-bookmark group whose component list is nullable, so consumers must handle null as
 * well as empty.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.DDPComponent

data class DDPFollowBookmarkResponse(
    val ddpFollowBookmarkGroup: DDPFollowBookmarkGroup
) {
    data class DDPFollowBookmarkGroup(
        val componentList: List<DDPComponent>?
    )
}
