/*
 * Wraps an optional mileage model that stays null when the payload omits it.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.mypage.MyPageMileage

data class MyPageMileageResponse(
    val myPageMileage: MyPageMileage?,
)
