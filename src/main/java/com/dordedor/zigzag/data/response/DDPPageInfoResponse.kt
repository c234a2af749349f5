/*
 * Wraps one DDPPageInfo in ddpPageInfo, as a plain class, not a data class.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.DDPPageInfo

class DDPPageInfoResponse(
    val ddpPageInfo: DDPPageInfo
)
