package com.dordedor.zigzag.domain.model

/**
 * 검색 결과로 나타나는 쇼핑몰 데이터.
 *
 * @property name 쇼핑몰 이름
 * @property category 쇼핑몰의 카테고리명.
 * @property ageList 쇼핑몰의 나이대 배열.
 * @property styleList 쇼핑몰의 스타일 배열.
 * @property aliasList 쇼핑몰의 별칭 배열. [isMatched]에서 검색어와 비교됨.
 * @property typicalImageUrl 쇼핑몰을 나타내는 이미지 URL.
 * @property bookmarkCount 현재 쇼핑몰을 북마크로 추가한 유저 수.
 * @property bookmarked 사용자가 해당 쇼핑몰을 북마크로 추가했는지 여부.
 * @property state 쇼핑몰의 상태.
 * @property deleteAction 쇼핑몰의 탈퇴 액션 타입. [isDisabled] 판단에 사용됨.
 */
data class SearchedShop(
    override val shopId: String,
    override val name: String,
    override val mainDomain: String,
    val category: String?,
    val styleList: List<ShopStyle>,
    val ageList: List<String>,
    val aliasList: List<String>?,
    val typicalImageUrl: String,
    val bookmarkCount: Int,
    val bookmarked: Boolean,
    val isFreeShipping: Boolean,
    val isBrand: Boolean,
    val isZpay: Boolean,
    val state: ShopState,
    val deleteAction: ShopDeleteAction
) : ShopEntity, ShopIdentifiable {
    /**
     * Disabled if force-removed, or if the popup action applies while the shop is in deletion
     * request or stopped state; POPUP with any other state stays enabled.
     */
    val isDisabled: Boolean
        get() = deleteAction == ShopDeleteAction.FORCED_REMOVE
                || (deleteAction == ShopDeleteAction.POPUP && (state == ShopState.DELETION_REQUEST || state == ShopState.STOPPED))

    fun isMatched(keyword: String): Boolean {
        // Hyphens are stripped only from mainDomain, so "my-shop" matches keyword "myshop" but not
        // "my-shop". A null aliasList never matches.
        return name == keyword || mainDomain.replace("-", "") == keyword || aliasList?.contains(keyword) == true
    }
}
