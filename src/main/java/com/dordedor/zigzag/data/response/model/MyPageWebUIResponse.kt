/*
 * Wraps the non-null list of WebUi items for the my-page web UI.
 */
package com.dordedor.zigzag.data.response.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.domain.model.WebUi

@StabilityInferred(parameters = 0)
data class MyPageWebUIResponse(
    val itemList: List<WebUi>,
)
