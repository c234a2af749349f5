/*
 * Builds a MyPageCouponMenu by copying the new-coupon flag from the response's user data and the
 * issued total from its coupon box, without transformation.
 */
package com.dordedor.zigzag.data.model.mapper

import com.dordedor.zigzag.data.response.model.MyPageCouponMenuResponse
import com.dordedor.zigzag.domain.model.mypage.MyPageCouponMenu

class MyPageCouponMenuMapper: ResponseMapper<MyPageCouponMenuResponse, MyPageCouponMenu> {

    override fun mapResponse(data: MyPageCouponMenuResponse): MyPageCouponMenu {
        return MyPageCouponMenu(
            existNewCoupon = data.userData.existNewCoupon,
            issuedCouponTotalCount = data.couponBox.totalCount
        )
    }
}
