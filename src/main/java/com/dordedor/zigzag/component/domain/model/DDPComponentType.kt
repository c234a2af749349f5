package com.dordedor.zigzag.component.domain.model

/**
 * isComposable defaults to false. Only entries that pass true report true, such as the bookmark,
 * shop list, special exhibition, beta tester and image/title/description ones.
 */
enum class DDPComponentType(
    val isComposable: Boolean = false,
) {
    /**
     * UNKNOWN is declared first, so it holds ordinal 0. Inserting entries anywhere but the end
     * shifts the ordinal of every later entry. Renaming one changes its name, and valueOf with the
     * old name then throws.
     */
    UNKNOWN,

    ROLLING_IMAGE_BANNER, // 자동 슬라이딩 배너
    SELECTED_ROLLING_BANNER,
    GRID_CATEGORY, // 그리드 카테고리
    GRID_QUICK_MENU, // 그리드 퀵메뉴

    PROMOTION_ALIGNED_BANNER, // 프로모션 정렬 배너
    SEARCH, // 검색창

    // 카탈로그 캐러셀 시리즈: 이미지 / 기본
    CATALOG_CAROUSEL_ICON, // 아이콘 카탈로그 캐러셀
    CATALOG_CAROUSEL_BASIC_A, // 기본. 태그만
    CATALOG_CAROUSEL_BASIC_B, // 기본. (오른쪽 상단에)태그, bg aspect : 1.5
    CATALOG_CAROUSEL_BASIC_C, // 기본. aspect : 1.5
    CATALOG_CAROUSEL_BASIC_AUTO, // 기본. 태그만
    CATALOG_CAROUSEL_BASIC_B_AUTO, // 기본. (오른쪽 상단에)태그, bg aspect : 1.5
    CATALOG_CAROUSEL_IMAGE, // 이미지
    CATALOG_CAROUSEL_IMAGE_VERTICAL, // (세로형 roundedRect) 이미지 텍스트 그룹
    CATALOG_CAROUSEL_IMAGE_VERTICAL_V2, // (세로형 roundedRect) 이미지 텍스트 그룹, bg ImageCarousel
    CATALOG_CAROUSEL_IMAGE_VERTICAL_GROUP, // (세로형 rounded) 이미지 텍스트 그룹

    ZIGZIN_RECOMMEND_CAROUSEL,

    // 카탈로그 캐러셀 : 홈 탭 용도
    CATALOG_HOME_CAROUSEL_IMAGE_VERTICAL_GROUP, // (세로형 rounded) 이미지 텍스트 그룹 -> 홈 탭 용도
    CATALOG_MDS_PICK_GROUP, // MD's Pick 전용 이미지 텍스트 컴포넌트

    DDP_CALENDAR_CATALOG, // 캘린더

    BEAUTY_PRODUCT_RECOMMEND_GROUP, // 뷰티 상품 추천
    PRODUCT_RECOMMEND_GROUP, // 상품 추천 그룹

    SINGLE_BANNER, // 1구 배너

    TEXT_BAND_BANNER, // 텍스트 밴드 배너

    CATALOG_CAROUSEL_RANKING, // 랭킹 리스트

    QUICK_MENU_GRID_CIRCLE, // 퀵메뉴 그리드 (circle style)
    QUICK_MENU_CIRCLE, // 퀵메뉴 (circle style)
    QUICK_MENU_CIRCLE_BASIC, // 퀵메뉴 (circle style), 기본
    QUICK_MENU_GRID, // 그리드 퀵메뉴
    QUICK_MENU_GRID_2X3, // 퀵메뉴, 3열2행
    HOME_QUICK_MENU, // 홈 전용 퀵메뉴

    PRODUCT_CARD_GROUP, // 상품카드 그룹

    STICKY_PRODUCT_CARD_GROUP, // sticky product card group component

    SELECTED_PRODUCT_RECOMMEND_GROUP, // 선택형 상품추천그룹 component type

    BUSINESS_INFORMATION, // 사업자 정보

    // 이미지 캐러셀 컴포넌트
    IMAGE_CAROUSEL,

    // 이미지 + 텍스트 캐러셀 컴포넌트
    IMAGE_TEXT_CAROUSEL,

    // 라이브 탭 - 라이브 티징 컴포넌트
    LIVE_TEASING_GROUP,

    // 라이브 탭 - 라이브 베네핏 컴포넌트
    LIVE_BENEFIT_GROUP,

    // 라이브 탭 - 알림 배너 컴포넌트
    LIVE_ALARM_BANNER_GROUP,

    // 라이브 탭 - 라이브 캘린더 컴포넌트
    LIVE_CALENDAR_GROUP,

    DEPARTMENT_ENTRY_MENU,

    // 북마크 신상 영역 컴포넌트.
    BOOKMARK_SHOP_NEW_ITEMS_ENTRY(isComposable = true),

    // 저장한 샵 영역 컴포넌트.
    BOOKMARK_SHOPS_CAROUSEL(isComposable = true),
    /**
     * This entry and the two below also set isComposable to true, like the carousel above.
     */
    BOOKMARK_SHOPS_LIST_ENTRY(isComposable = true),
    BOOKMARK_SHOPS_LIST(isComposable = true),
    RECOMMEND_SHOP_LIST(isComposable = true),

    // 롤링형 밴드형 배너
    ROLLING_BAND_BANNER,

    BOOKMARK_SHOPS_PRODUCTS_GROUP, // 저장한 샵 상품군

    SHORT_FORM_GROUP_V2,

    STORY_SHOP_INFO_CAROUSEL,

    STORY_SHOP_INFO_CAROUSEL_EMPTY,

    /**
     * Ranking Recommend Shop Carousel
     */
    RANKING_RECOMMEND_SHOP_CAROUSEL,

    /**
     * 카탈로그 데일리딜 캐러셀
     */
    CATALOG_CAROUSEL_DAILY_DEAL,

    /**
     * 추천 카탈로그 "이미지 + 텍스트그룹" 컴포넌트
     */
    SELECTED_RECOMMEND_CATALOG_GROUP,
    /**
     * 선택형 추천 상품카드 그룹 컴포넌트
     */
    SELECTED_PRODUCT_CARD_GROUP,

    /**
     * 캐러셀 형 셀렉티드 캐러셀
     */
    SELECTED_CATALOG_CAROUSEL,

    /**
     * 브랜드 셀렉티드
     */
    SELECTED_BRAND,

    /**
     * 타임딜 캐러셀
     */
    CATALOG_HOME_CAROUSEL_TIME_DEAL,

    /**
     * 칩 버튼 캐러셀
     */
    CHIP_BUTTON_CAROUSEL,

    /**
     * 기획전 컴포넌트
     */
    SPECIAL_EXHIBITION(isComposable = true),

    /**
     * 브랜드 타임딜 컴포넌트
     */
    BRAND_TIME_DEAL,

    /**
     * 베타 테스터 안내 배너
     */
    BETA_TESTER(isComposable = true),

    /**
     * 추천 스토어 그룹
     */
    MAIN_HOME_RECOMMEND_STORE_GROUP,

    /**
     * 카탈로그 스토어 컬렉션 캐러셀
     */
    CATALOG_STORE_COLLECTION_CAROUSEL,

    /**
     * 이 값은 개발용도로만 사용됩니다
     */
    DEBUG_ERROR,

    /**
     * 카테고리 그룹
     */
    CATEGORY_GROUP,

    /**
     * 프로모션 플로팅 배너
     */
    PROMOTION_FLOATING_BANNER,

    /**
     * 이미지/타이틀/설명 캐러셀
     */
    IMAGE_AND_TITLE_DESC_CAROUSEL(isComposable = true),
}
