/*
 * Holds the extra menu entries read from the myPageExtraMenu field.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.mypage.ExtraMenuInfo

data class MyPageExtraMenuResponse(
    val myPageExtraMenu: List<ExtraMenuInfo>
)
