package com.dordedor.zigzag.presentation.ui.shops.bookmark

/**
 * 북마크한 경우에만 비슷한 샵 다이얼로그를 띄웁니다.
 *
 * @param isBookmarked 북마크 여부
 * @param fragment 다이얼로그를 띄울 프래그먼트
 */
internal suspend fun toggleBookmarkCoroutine(
    isBookmarked: Boolean,
    fragment: BookmarkFragment,
    analyticsLabel: String
) {
    // Removing a bookmark shows nothing; the dialog uses the child fragment manager, tying it to
    // this fragment.
    if (isBookmarked) {
        BookmarkFragment.getSimilarShopViewModelOf(fragment)
            .show(
                fragmentManager = fragment.childFragmentManager,
                analyticsLabel = analyticsLabel,
            )
    }
}
