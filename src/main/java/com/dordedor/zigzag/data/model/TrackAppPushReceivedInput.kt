/*
 * Wraps a CrJson payload for tracking a received app push.
 */
package com.dordedor.zigzag.data.model

import com.dordedor.zigzag.log.model.CrJson

data class TrackAppPushReceivedInput(
    val payload: CrJson,
)
