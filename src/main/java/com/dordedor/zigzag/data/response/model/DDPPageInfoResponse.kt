/*
 * Wraps a DDPPageInfo; as a plain class it has no data-class equals or copy.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.domain.model.DDPPageInfo

class DDPPageInfoResponse(val ddpPageInfo: DDPPageInfo)
