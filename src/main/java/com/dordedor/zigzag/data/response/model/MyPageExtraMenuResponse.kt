/*
 * Carries the list of extra menu entries found under myPageExtraMenu in the reply.
 */
package com.dordedor.zigzag.data.response.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.domain.model.mypage.ExtraMenuInfo

@StabilityInferred(parameters = 0)
data class MyPageExtraMenuResponse(
    val myPageExtraMenu: List<ExtraMenuInfo>,
)
