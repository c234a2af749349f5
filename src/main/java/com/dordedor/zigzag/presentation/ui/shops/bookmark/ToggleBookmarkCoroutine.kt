package com.dordedor.zigzag.presentation.ui.shops.bookmark

import com.dordedor.zigzag.presentation.ui.similar_shop.SimilarShopDialogManager
import org.koin.android.ext.android.get

/**
 * 북마크한 경우에만 비슷한 샵 다이얼로그를 띄웁니다.
 *
 * @param isBookmarked 북마크 여부
 * @param fragment 다이얼로그를 띄울 프래그먼트
 * @param shopId 비슷한 샵을 찾을 샵 ID
 */
internal suspend fun toggleBookmarkCoroutine(
    isBookmarked: Boolean,
    fragment: BookmarkFragment,
    shopId: String
) {
    // Removing a bookmark shows nothing; the dialog uses the child fragment manager, tying it to
    // this fragment.
    if (isBookmarked) {
        fragment.get<SimilarShopDialogManager>()
            .showIfNeeded(
                fragmentManager = fragment.childFragmentManager,
                shopId = shopId,
            )
    }
}
