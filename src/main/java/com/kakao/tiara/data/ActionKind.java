package com.kakao.tiara.data;

/**
 * Kinds of tracked user action. Location shares its name with an ActionType constant, but the two
 * are separate values in separate enums. UsagePage and the App entries carry English comments or
 * none.
 */
public enum ActionKind {
    /***
     * 결제 시작
     */
    BeginCheckout,
    /***
     * 결제 완료
     */
    Purchase,
    /***
     * 결제 취소
     */
    PurchaseCancel,
    /***
     * 장바구니 담기
     */
    AddToCart,
    /***
     * 장바구니 조회
     */
    ViewCart,
    /***
     * 상품 조회
     */
    ViewContent,
    /***
     * 상품 목록 조회
     */
    ViewContentList,
    /***
     * 구매 후기 조회
     */
    ViewReview,
    /***
     * 상품 클릭
     */
    ClickContent,
    /***
     * 특정 위치 진입
     */
    Location,
    /***
     * 좋아요
     */
    Like,
    /***
     * 공유하기
     */
    Share,
    /***
     * 평가하기
     */
    Rate,
    /***
     * 작성
     */
    Write,
    /***
     * 리뷰 쓰기
     */
    WriteReview,
    /***
     * 댓글 쓰기
     */
    WriteComment,
    /***
     * 검색어 입력
     */
    Search,
    /***
     * 검색결과 조회
     */
    ViewSearchResults,
    /***
     * 회원 가입
     */
    CompleteRegistration,
    /***
     * 그룹 가입
     */
    JoinGroup,
    /***
     * 비디오 재생
     */
    PlayVideo,
    /***
     * 음악 재생
     */
    PlayMusic,
    /***
     * 오디오 재생
     */
    PlayAudio,
    UsagePage,
    /***
     * App install
     */
    AppInstall,
    /***
     * App update
     */
    AppUpdate,
    /***
     * App launch
     */
    AppLaunch,
    /***
     * App exit
     */
    AppExit,
}
