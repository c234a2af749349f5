/*
 * Wraps one MyPageMileage that may be null, so callers must handle its absence.
 */
package com.dordedor.zigzag.data.response.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.domain.model.mypage.MyPageMileage

@StabilityInferred(parameters = 1)
data class MyPageMileageResponse(
    val myPageMileage: MyPageMileage?,
)
