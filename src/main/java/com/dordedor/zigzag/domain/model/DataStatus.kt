/*
 * Models a load that is either still pending or finished carrying data.
 */
package com.dordedor.zigzag.domain.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
sealed class DataStatus {

    @StabilityInferred(parameters = 1)
    object Loading : DataStatus()

    /**
     * T belongs to Complete only, so a plain DataStatus check yields data typed as Any?.
     */
    @StabilityInferred(parameters = 1)
    data class Complete<out T>(val data: T) : DataStatus()
}
