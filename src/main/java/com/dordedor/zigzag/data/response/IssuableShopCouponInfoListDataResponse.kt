/*
 * Wraps an IssuableShopCouponInfoList under the issuableShopCouponInfoList key of a response
 * payload.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.IssuableShopCouponInfoList

data class IssuableShopCouponInfoListDataResponse(
    val issuableShopCouponInfoList: IssuableShopCouponInfoList,
)
