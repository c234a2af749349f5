/*
 * Lists button actions as Identifiable values whose id and toString are the entry name in
 * lowercase, so SHARE_KAKAO becomes "share_kakao". The id is computed once per entry with Kotlin's
 * locale-independent lowercase(), and toString lowercases that id again with Locale.US, so both
 * give the same text for these ASCII names. Blank lines and comments group the entries, but the
 * grouping carries no meaning in code.
 */
package app.analytics

import com.dordedor.zigzag.service.Identifiable
import java.util.Locale

enum class ButtonAction : Identifiable {
    CLOSE,
    SHOP_HOME,
    BACK,
    DONE,
    LATER,
    DISMISS,
    DISMISS_7DAYS,
    ZIGZAG_HOME,

    SHARE,
    COPY_URL,
    SHARE_KAKAO,
    SHARE_INSTAGRAM,

    SEE_ALL,
    SEE_MORE,
    SEE_MORE_REVIEW,
    SEE_MORE_SHOP_REVIEW,

    RANKING_CRITERIA,

    CONFIRM,
    BLUR,
    AGREE,
    ISSUE_COUPON,
    CANCEL,
    GENERATE,
    URL,
    LOGIN,
    SIGNUP,

    REVIEW_ALL,

    DELETE,
    DELETE_ALL,
    RESET,
    RESTART,

    KEYWORD,
    CATEGORY,

    START,
    SKIP,
    CHECK,
    NEXT,
    PLAY_AUDIO,

    MY_PICK_COUPON_ENTRY,

    SHOP_COLLECTION_DISPLAY_IMAGE,

    CAROUSEL_MORE,

    ///
    /// 계정 통합
    ///
    ACCOUNT_INTEGRATED_KAKAO,
    ACCOUNT_INTEGRATED_KAKAO_CLOSE,

    ACCOUNT_INTEGRATED_APPLE,
    ACCOUNT_INTEGRATED_FACEBOOK,
    ACCOUNT_INTEGRATED_GOOGLE,
    ACCOUNT_INTEGRATED_TOSS,

    /// 연결끊기
    DISABLE_ACCOUNT_INTEGRATED_KAKAO,
    /**
     * The disconnect entries repeat the five providers of the ACCOUNT_INTEGRATED_ entries with a
     * DISABLE_ prefix, so each gets its own id such as "disable_account_integrated_toss".
     */
    DISABLE_ACCOUNT_INTEGRATED_APPLE,
    DISABLE_ACCOUNT_INTEGRATED_GOOGLE,
    DISABLE_ACCOUNT_INTEGRATED_FACEBOOK,
    DISABLE_ACCOUNT_INTEGRATED_TOSS,

    CART,

    /**
     * The bare provider entries are separate from the ACCOUNT_INTEGRATED_ ones: KAKAO gives
     * "kakao" while ACCOUNT_INTEGRATED_KAKAO gives "account_integrated_kakao".
     */
    KAKAO,
    APPLE,
    FACEBOOK,
    GOOGLE,
    TOSS,

    EMAIL,
    CONTACT,
    FIND_EMAIL,
    FIND_PASSWORD,
    SET_PASSWORD,

    ACTION,
    KEY_IN,
    AUTO_KEY_IN,

    SEARCH_FORM,

    HAMBURGER,

    FAQ,
    NOTICES,

    LOGIN_SIGNUP,

    EXTRA_MENU,
    RECENTLY_VIEWED_ITEMS,
    REPLY_POSTED,

    POINT,
    COUPON,
    MILEAGE,

    REVIEW,
    REVIEWER_PROFILE,
    PROFILE_EDIT,

    FEEDBACK_TOOLTIP_CLOSE,

    WRITE_REVIEW_RE_REPLY,
    WRITER_ABUSE_REPORT,
    CONTENTS_ABUSE_REPORT,

    REVIEWER_RANKING_TUTORIAL_DETAIL,
    RATING,

    WRITE_MORE,

    TOP_ENTRY,

    BOTTOM_ENTRY,

    MY_ORDERS,

    MY_NOTIFICATION,
    MEMBERSHIP,

    WRITE,
    CAMERA,

    Z_REVIEW_TAB,
    SHOP_REVIEW_TAB,
    REVIEW_DETAIL,
    REVIEW_REPLY,
    SEE_MORE_REPLY,
    SEE_MORE_RE_REPLY,
    ABUSE_REPORT, //신고하기
    ABUSE_REPORT_DONE, //신고하기 완료
    REVIEW_ALARM,
    REVIEW_OPEN,
    IMAGE_UPLOAD_CANCEL,
    IMAGE_UPLOAD_DONE,

    MY_CUSTOM_FILTER, // 마이커스텀

    ADD_INFO,
    ADD_HASHTAG, // 해시태그 추가
    DELETE_HASHTAG, // 해시태그 삭제
    SEE_GUIDE, // 가이드 보기

    GUIDE,
    APPLY,

    TAG_ICON,
    SEARCH,
    SEARCH_ICON,
    SEARCH_BAR,
    FILTER_ICON,
    CATEGORY_BEST_DETAIL,
    FOLDER,

    SAVED_PRODUCT_IN_SHOP_BTN,
    EDIT_BTN,

    FOLDER_MOVE_POPUP_CANCEL,
    FOLDER_MOVE_POPUP_ACCEPT,

    IMAGE_SEARCH_ICON,
    RETRY,
    ALBUM_DROPBOX,
    PRODUCT,

    SHOP_ADD_REQUEST,

    VIEW_PRODUCT,
    VIEW_MORE,
    VIEW_DETAIL,
    REPORT,

    UPLOAD,

    ARCHIVED_STORIES,
    ADD_PRODUCT,
    ADD_TEXT,

    ACTIVATE,
    CHECK_REWARD,
    REFRESH,
    ALL_CATEGORY,
    VIEW_COUPON,
    COUPON_DOWNLOAD,
    ROI,
    SELLER_COUPON,
    REWARDED_QUESTION,
    REWARD_POINT_CANCEL,
    REWARD_MILEAGE_CANCEL,
    REWARD_POINT_EDIT,
    REWARD_MILEAGE_EDIT,
    PHOTO_UPLOAD,
    REMOVE,
    ADD_ITEM,
    CREATE_POLL,
    SELECT_MULTIPLE,
    EDIT,
    SAVE,
    PICK_ONE,
    ADD_POINT,
    REWARD_POINT,
    REWARD_MILEAGE,

    GO_TO_DAILY_MISSION,

    RECENT_BROWSED_PRODUCT,
    PAID_PRODUCT,
    SAVED_PRODUCT,
    SEARCH_PRODUCT,

    OPEN_DROPDOWN,

    TO_TOP,
    TO_BOTTOM,

    ////// notification //////
    ALARM_ON,
    ALARM_OFF,
    NOTIFICATION,

    FLOATING_BUTTON,
    DROPPED_PRICE,
    DROPPED_PRICE_ALARM,

    START_SELF_CERTIFICATION,
    RESET_SELF_CERTIFICATION,

    CATALOG_VIEW_TYPE,

    EDIT_SHIPPING_ADDRESS,
    SELECT_STYLE_TAG,
    CHECK_MY_POST,
    VIEW_ALL,
    VIEW_ALL_PRODUCT,
    // 비밀번호 재설정
    RESET_PASSWORD,
    CONNECT_ACCOUNT,
    CREATE_ACCOUNT,
    HOME,
    SEND,
    RESEND,
    CONTINUE,
    GO_TO_LOGIN,
    SIMILAR_CATALOG_BTN,

    NOT_INTERESTED, // 관심 없어요
    INAPPROPRIATE, // 부적절해요
    UNDO_NOT_INTERESTED, // 관심 없어요 취소

    LOGIN_EMAIL, //       이메일 로그인으로 계속하기
    EXIT,
    ON_GOING,
    SIGN_UP,  //     회원가입
    LOGIN_TEL_NUMBER,   // 전화번호로 로그인
    /**
     * SCROLL_TOP ("scroll_top") is distinct from TO_TOP ("to_top") declared earlier, because every
     * entry gets its own id.
     */
    SCROLL_TOP, // 위로가기
    SELECTED_HOME,
    CLEAR_TAG,

    ZPAY_BROWSER_CART,

    SELECT_PHOTO, // - 사진 선택
    DELETE_PRODUCT_PIN_TAG, // - 선택한 상품 핀 삭제
    DELETE_PRODUCT_LIST, // - 전체 상품 삭제
    DELETE_PHOTO, // - 선택한 사진 삭제
    UPLOAD_EXIT,
    UPLOAD_WRITE_LATER,
    UPLOAD_WRITE_CLOSE,
    ADD_PHOTO,

    WRITE_NOTICE_SEE_MORE,

    SHOP_INFO,
    SEE_MORE_SHOP_INFO,
    SHOP_GRADE_INFO,

    SAVE_PRODUCT,

    DOWN,
    UP,

    TIMER,
    BEFORE_GET_COUPON,
    AFTER_USE_COUPON,
    EXPIRE_COUPON,

    SUBTAB_REVIEW,

    // 판매종료상품 삭제하기
    DELETE_SOLDOUT_PRODUCT,
    /**
     * The bottom-sheet variants of the sold-out deletion flow have their own ids, for example
     * "delete_soldout_product_cancel_bottomsheet".
     */
    DELETE_SOLDOUT_PRODUCT_BOTTOMSHEET,
    DELETE_SOLDOUT_PRODUCT_CANCEL_BOTTOMSHEET,
    DELETE_SOLDOUT_PRODUCT_CONFIRM, // 삭제 확인
    DELETE_SOLDOUT_PRODUCT_RETRY,

    IMAGE_SEARCH_OPEN_BUTTON,
    IMAGE_SEARCH_SHARE,

    CONSENT_PRIVACY,
    PHOTO_REVIEW_GALLERY,
    NEXT_REVIEW,
    GALLERY,
    YES,
    NO,

    THUMBNAIL,

    SAVE_PRODUCT_NOTIFICATION_YES,

    SHOP_INFO_MORE,
    SHOP_INFO_DETAIL,

    ONLY_PHOTO_VIDEO_FILTER, // 사진/영상만 보기

    ////// onboarding //////
    ONBOARDING_HOME5_0_SIGNUP,
    /**
     * Digits and underscores inside names are kept, so this id is
     * "onboarding_home5_0_reject_signup".
     */
    ONBOARDING_HOME5_0_REJECT_SIGNUP,

    ////// android //////
    ANDROID_NAVIGATE_BACK,
    /**
     * The ANDROID_ prefix stays in the id, which gives "android_navigate_to_main".
     */
    ANDROID_NAVIGATE_TO_MAIN,
    /** The open-chat floating button (FaqActivity), logged as "chat". */
    CHAT,
    /**
     * The semicolon closes the entry list so that the member declarations below can follow, and
     * new entries go above it.
     */
    ;

    /**
     * The id comes from name, so renaming an entry changes its id. Near-duplicates stay distinct:
     * SIGNUP gives "signup", SIGN_UP gives "sign_up" and LOGIN_SIGNUP gives "login_signup".
     */
    override val id: String = name.lowercase()

    /**
     * Lowercasing an id that is already lowercase changes nothing here, so DISMISS_7DAYS prints
     * "dismiss_7days".
     */
    override fun toString(): String = id.lowercase(Locale.US)
}
