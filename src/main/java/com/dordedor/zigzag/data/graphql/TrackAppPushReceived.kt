/*
 * Holds a push-received tracking input and passes the base class its mutation string resource id.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.model.TrackAppPushReceivedInput

data class TrackAppPushReceived(
    val input: TrackAppPushReceivedInput,
): GraphResGraphQueries(R.string.mutation_track_app_push_received)
