/*
 * Builds a MyPageReviewMenu from the reviewable-info list in the response, taking its total count
 * and badge title directly.
 */
package com.dordedor.zigzag.data.model.mapper

import com.dordedor.zigzag.data.response.model.MyPageReviewMenuResponse
import com.dordedor.zigzag.domain.model.mypage.MyPageReviewMenu

class MyPageReviewMenuMapper : ResponseMapper<MyPageReviewMenuResponse, MyPageReviewMenu> {

    override fun mapResponse(data: MyPageReviewMenuResponse): MyPageReviewMenu {
        // The mileage, point and raffle maxima come from the list's own aggregate getters and are
        // not computed here.
        with(data) {
            return MyPageReviewMenu(
                reviewableTotalCount = uxReviewableInfoList.totalCount,
                reviewNotificationBadgeTitle = uxReviewableInfoList.reviewNotificationBadgeTitle,
                reviewMaxMileage = uxReviewableInfoList.getTotalMaxMileage(),
                reviewMaxPoint = uxReviewableInfoList.getTotalMaxPoint(),
                totalMaxRaffleCount = uxReviewableInfoList.getTotalMaxRaffleCount(),
            )
        }
    }
}
