/*
 * Describes each GraphQL request the app sends as one value type. Every subclass carries the
 * request's arguments as constructor properties and lists string resource ids for the operation
 * text and any extra pieces sent with it. toRequestBody looks each id up through the Koin-provided
 * QueryResources, joins the texts in array order, and wraps the result together with the query
 * object itself in a GraphRequestBody. Requests without arguments are singleton objects and the
 * rest are data classes, whose equality depends only on their own arguments. Koin has to be
 * started before the first request is built, because the lookup helper resolves its dependency
 * when it is first touched.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.model.AppWebViewLogInput
import com.dordedor.zigzag.data.model.AuthorizeMobileTokenInput
import com.dordedor.zigzag.data.model.ConnectAppleUserAccountInput
import com.dordedor.zigzag.data.model.ConnectAppleWithAuthInput
import com.dordedor.zigzag.data.model.ConnectFacebookUserAccountInput
import com.dordedor.zigzag.data.model.ConnectFacebookWithAuthInput
import com.dordedor.zigzag.data.model.ConnectGoogleUserAccountInput
import com.dordedor.zigzag.data.model.ConnectGoogleWithAuthInput
import com.dordedor.zigzag.data.model.ConnectKakaoInput
import com.dordedor.zigzag.data.model.ConnectKakaoUserAccountInput
import com.dordedor.zigzag.data.model.CreateBrazeUserInput
import com.dordedor.zigzag.data.model.DeleteUserAccountInput
import com.dordedor.zigzag.data.model.IssueIxmerioCouponInput
import com.dordedor.zigzag.data.model.IssueIxmerioCouponPackInput
import com.dordedor.zigzag.data.model.LoginAppleInput
import com.dordedor.zigzag.data.model.LoginFacebookInput
import com.dordedor.zigzag.data.model.LoginGoogleInput
import com.dordedor.zigzag.data.model.LoginInput
import com.dordedor.zigzag.data.model.LoginKakaoInput
import com.dordedor.zigzag.data.model.MarkUserNotificationAsReadInput
import com.dordedor.zigzag.data.model.OrderStatus
import com.dordedor.zigzag.data.model.RequestUserAccountPasswordResetInput
import com.dordedor.zigzag.data.model.ReviewOptionDetail
import com.dordedor.zigzag.data.model.SendMobileAuthenticationTokenInput
import com.dordedor.zigzag.data.model.SignUpAppleInput
import com.dordedor.zigzag.data.model.SignupFacebookInput
import com.dordedor.zigzag.data.model.SignupGoogleInput
import com.dordedor.zigzag.data.model.SignupInput
import com.dordedor.zigzag.data.model.UmdProductIdentifiersInput
import com.dordedor.zigzag.data.model.UmdProductInfoInput
import com.dordedor.zigzag.data.model.UmdSavedProductPosition
import com.dordedor.zigzag.data.model.UpdateUserLocaleInput
import com.dordedor.zigzag.data.model.UserLocaleDefaultCodeInput
import com.dordedor.zigzag.data.model.VerifyMobileAuthenticationTokenInput
import com.dordedor.zigzag.data.request.GraphRequestBody
import com.dordedor.zigzag.domain.model.GoodsFilterOptionInput
import com.dordedor.zigzag.domain.model.LocaleCodeType
import com.dordedor.zigzag.domain.model.ShopFilterType
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

sealed class GraphQueries(@Transient val queryResIds: IntArray) {

    /**
     * Builds the text anew on each call and caches nothing, so every call resolves every id again
     * through Resources.
     */
    fun toRequestBody(): GraphRequestBody {
        // Texts are appended back to back with no separator, so any whitespace between pieces must
        // come from the resource strings. For GetUserAccountQuery the result is the
        // query_get_user_account text followed directly by the fragment_user_account text.
        val query = buildString {
            queryResIds.forEach { resId ->
                append(Resources.getQuery(resId))
            }
        }

        // The query object itself is handed over next to the joined text, so its properties go
        // with it while the transient id array stays out of serialized output.
        return GraphRequestBody(query, this)
    }

    /**
     * Shared lookup for all subclasses. As a Kotlin object it is created once, on first access,
     * and that is when queryResources is resolved.
     */
    object Resources : KoinComponent {
        /**
         * Koin's get throws if Koin has not been started or no QueryResources is registered. That
         * failure surfaces from the first toRequestBody call as an object-initialisation error,
         * and later accesses to Resources fail as well.
         */
        private val queryResources = get<QueryResources>()
        /**
         * Pure delegation: how an id maps to text, and what happens for an unknown id, is up to
         * QueryResources.
         */
        fun getQuery(resId: Int): String {
            return queryResources.getQuery(resId)
        }
    }

    /**
     * Only pageId is required. Every other argument is nullable and passed through unchanged, so
     * leaving a filter unset means passing null.
     */
    data class RecommendPageInfoQuery(val pageId: String, val categoryId: Int?, val sortingId: Int?, val ageFilterId: Int?, val after: String?, val baseShopId: String?): GraphQueries(intArrayOf(R.string.query_recommend_page_info))
    data class SearchResultPageQuery(val pageId: String, val after: String?, val goodsFilterOption: GoodsFilterOptionInput?, val filterIdList: List<String>?): GraphQueries(intArrayOf(R.string.query_search_result_page))
    /**
     * Requests without arguments are objects: there is one shared instance, and it carries no
     * properties besides the inherited transient id array.
     */
    object OnBoardingStyleCategoryListQuery : GraphQueries(intArrayOf(R.string.query_style_group_list_categorized_ui))
    object OnBoardingStyleListQuery : GraphQueries(intArrayOf(R.string.query_style_group_list_grid_ui))
    data class OnBoardingShopListQuery(val productIdList: List<String>): GraphQueries(intArrayOf(R.string.query_style_group_shop_list_ui))
    object GetSavedProductFolderListQuery : GraphQueries(intArrayOf(R.string.guery_get_saved_product_folder_list))
    data class CrateSavedProductFolderQuery(val folderName: String): GraphQueries(intArrayOf(R.string.mutation_create_umd_saved_product_folder))
    data class RemoveSavedProductFolderQuery(val folderId: String?, val folderName: String): GraphQueries(intArrayOf(R.string.mutation_remove_umd_saved_product_folder))
    data class RenameSavedProductFolderQuery(val folderId: String?, val folderName: String, val name: String): GraphQueries(intArrayOf(R.string.mutation_rename_umd_saved_product_folder))
    /**
     * fromIndex and toIndex are sent as given; nothing here checks them against the folder count
     * or against each other.
     */
    data class ReorderSavedProductFolderQuery(val fromIndex: Int, val toIndex: Int): GraphQueries(intArrayOf(R.string.mutation_reorder_umd_saved_product_folder))
    data class GetSavedProductListQuery(val folderId: String?, val endCursor: String?): GraphQueries(intArrayOf(R.string.query_saved_product_list))
    object GetShopListOnSavedProductQuery : GraphQueries(intArrayOf(R.string.query_shop_list_on_saved_product))
    data class GetSavedProductListByShopQuery(val shopId: String, val endCursor: String?): GraphQueries(intArrayOf(R.string.query_saved_product_list_by_shop))
    /**
     * folderId defaults to null while folderName has no default, so a caller can name the target
     * folder without knowing its id. MoveSavedProductFolderQuery uses the same pairing.
     */
    data class CreateSavedProductQuery(val productIds: UmdProductIdentifiersInput, val folderId: String? = null, val folderName: String): GraphQueries(intArrayOf(R.string.mutation_save_umd_product))
    data class RemoveSavedProductQuery(val productInfo: UmdProductInfoInput): GraphQueries(intArrayOf(R.string.mutation_remove_umd_saved_product))
    /**
     * position defaults to UmdSavedProductPosition.TOP, so a caller that passes only productInfo
     * still sends an explicit position.
     */
    data class MoveToTopSavedProductQuery(val productInfo: UmdProductInfoInput, val position: UmdSavedProductPosition = UmdSavedProductPosition.TOP): GraphQueries(intArrayOf(R.string.mutation_move_to_top_umd_saved_product))
    data class MoveSavedProductFolderQuery(val productInfo: UmdProductInfoInput, val folderId: String? = null, val folderName: String): GraphQueries(intArrayOf(R.string.mutation_move_umd_saved_product_folder))

    /**
     * filter is non-null but may be empty; endCursor may be null and is passed through unchanged.
     */
    data class GetUmdSavedShopListQuery(val filter: List<ShopFilterType>, val endCursor: String?): GraphQueries(intArrayOf(R.string.query_umd_saved_shop_list))
    data class SaveUmdShopQuery(val shopId: String): GraphQueries(intArrayOf(R.string.mutation_save_umd_shop))
    data class RemoveUmdSavedShopQuery(val shopId: String): GraphQueries(intArrayOf(R.string.mutation_remove_umd_saved_shop))
    data class ReorderUmdSavedShopQuery(val fromIndex: Int, val toIndex: Int): GraphQueries(intArrayOf(R.string.mutation_reorder_umd_saved_shop))
    data class UpdateLastItemsDateQuery( val shopId: String): GraphQueries(intArrayOf(R.string.mutation_update_last_items_date))

    data class GetShopTagListQuery(val shopId: String): GraphQueries(intArrayOf(R.string.query_umd_shop_tag_list))
    data class GetShopTagUpdateInfoQuery(val shopId: String): GraphQueries(intArrayOf(R.string.query_umd_shop_tag_update_info))
    object GetUmdShopTagWithCountListQuery: GraphQueries(intArrayOf(R.string.query_umd_shop_tag_count_list))
    data class GetUmdTaggedShopListQuery(val tag: String): GraphQueries(intArrayOf(R.string.query_umd_tagged_shop_list))
    data class UpdateUmdShopTagListQuery(val shopId: String, val tagList: List<String>): GraphQueries(intArrayOf(R.string.mutation_update_umd_shop_tag_list))
    object GetAgeRecommendedKeywordInfoQuery: GraphQueries(intArrayOf(R.string.query_age_recommended_keyword_info))
    data class RemoveUmdShopTagListQuery(val tagList: List<String>): GraphQueries(intArrayOf(R.string.mutation_remove_umd_shop_tag_list))

    data class MarkUserNotificationAsReadInputQuery(val input: MarkUserNotificationAsReadInput): GraphQueries(intArrayOf(R.string.mutation_mark_user_notification_as_read))

    /**
     * Both arguments are nullable and forwarded as they are; nothing here requires a campaign key
     * before the request is built.
     */
    data class CreateLiveCommerceSessionTokenQuery(val campaignKey: String?, val username: String?): GraphQueries(intArrayOf(R.string.live_commerce_create_session_token))
    data class FetchLiveCommerceSharingInfoQuery(val campaignKey: String?): GraphQueries(intArrayOf(R.string.live_commerce_fetch_sharing_info))
    data class IssueLiveCommerceCouponQuery(val input: IssueIxmerioCouponInput): GraphQueries(intArrayOf(R.string.mutation_live_commerce_issue_coupon))
    data class IssueLiveCommerceCouponPackQuery(val input: IssueIxmerioCouponPackInput): GraphQueries(intArrayOf(R.string.mutation_live_commerce_issue_coupon_pack))

    /**
     * Only productId is required; hasAttachment and optionDetailList may be null and are passed
     * through as given.
     */
    data class ReviewProductTotalCount(
        val productId: String,
        val hasAttachment: Boolean?,
        val optionDetailList: List<ReviewOptionDetail>?
    ): GraphQueries(intArrayOf(R.string.query_review_total_count))
    // region 회원가입/로그인 관련 쿼리
    data class LoginQuery(
        val input: LoginInput
    ): GraphQueries(intArrayOf(R.string.query_login))

    data class FindUserAccountEmailByMobileTelQuery(
        val mobileTel : String
    ): GraphQueries(intArrayOf(R.string.query_find_user_account_email_by_mobile_tel))
    
    data class SendMobileAuthenticationTokenQuery(
        val input : SendMobileAuthenticationTokenInput
    ): GraphQueries(intArrayOf(R.string.mutation_send_mobile_authentication_token))

    data class AuthorizeMobileTokenQuery(
        val input: AuthorizeMobileTokenInput
    ): GraphQueries(intArrayOf(R.string.mutation_authorize_mobile_token))

    data class VerifyMobileAuthenticationToken(
        val input: VerifyMobileAuthenticationTokenInput
    ): GraphQueries(intArrayOf(R.string.mutation_verify_mobile_authentication_token))

    data class SignUpQuery(
        val input : SignupInput,
    ): GraphQueries(intArrayOf(R.string.mutation_signup))

    data class DeleteUserAccountQuery(
        val input : DeleteUserAccountInput,
    ): GraphQueries(intArrayOf(R.string.mutation_delete_user_account))

    object ActivateInactiveAccountQuery: GraphQueries(intArrayOf(R.string.mutation_active_inactive_user_account))

    data class UpdateUserAccountQuery(
        val mobileTel : String,
    ): GraphQueries(intArrayOf(R.string.mutation_update_user_account_mobile_tel))

    data class RequestUserAccountPasswordResetQuery(
        val input: RequestUserAccountPasswordResetInput
    ): GraphQueries(intArrayOf(R.string.mutation_request_user_account_password_reset))

    /**
     * Two ids: the operation text, then the fragment_user_account text. If an operation spreads a
     * fragment, GraphQL requires its definition in the same document, so removing the second id
     * from a request that uses it makes the document invalid.
     */
    object GetUserAccountQuery: GraphQueries(
        intArrayOf(
            R.string.query_get_user_account,
            R.string.fragment_user_account
        )
    )

    object LogoutQuery: GraphQueries(
        intArrayOf(R.string.mutation_logout)
    )
    // endregion 회원가입/로그인 관련 쿼리

    data class LoginKakaoQuery(val input: LoginKakaoInput): GraphQueries(
        intArrayOf(R.string.mutation_login_with_kakao)
    )

    /**
     * Among the social-login requests, ConnectKakaoQuery and the Apple, Google and Facebook login,
     * signup and connect mutations append fragment_user_account. LoginKakaoQuery and every
     * Connect…UserAccountQuery send the mutation text alone. Editing that shared fragment resource
     * changes every request that appends it, GetUserAccountQuery included.
     */
    data class ConnectKakaoQuery(val input: ConnectKakaoInput): GraphQueries(
        intArrayOf(R.string.mutation_connect_with_kakao, R.string.fragment_user_account)
    )

    data class ConnectKakaoUserAccountQuery(val input: ConnectKakaoUserAccountInput): GraphQueries(
        intArrayOf(R.string.mutation_connect_with_kakao_user_account)
    )

    data class LoginAppleQuery(val input: LoginAppleInput): GraphQueries(
        intArrayOf(R.string.mutation_login_with_apple, R.string.fragment_user_account)
    )

    data class SignUpAppleQuery(val input: SignUpAppleInput): GraphQueries(
        intArrayOf(R.string.mutation_signup_apple, R.string.fragment_user_account)
    )

    data class ConnectAppleQuery(val input: ConnectAppleWithAuthInput): GraphQueries(
        intArrayOf(R.string.mutation_connect_with_apple, R.string.fragment_user_account)
    )

    data class ConnectAppleUserAccountQuery(val input: ConnectAppleUserAccountInput): GraphQueries(
        intArrayOf(R.string.mutation_connect_with_apple_user_account)
    )

    data class LoginGoogleQuery(val input: LoginGoogleInput): GraphQueries(
        intArrayOf(R.string.mutation_login_with_google, R.string.fragment_user_account)
    )

    data class ConnectGoogleUserAccountQuery(val input: ConnectGoogleUserAccountInput): GraphQueries(
        intArrayOf(R.string.mutation_connect_with_google_user_account)
    )

    data class ConnectGoogleQuery(val input: ConnectGoogleWithAuthInput): GraphQueries(
        intArrayOf(R.string.mutation_connect_with_google, R.string.fragment_user_account)
    )

    data class SignupGoogleQuery(val input: SignupGoogleInput): GraphQueries(
        intArrayOf(R.string.mutation_signup_google, R.string.fragment_user_account)
    )

    data class LoginFacebookQuery(val input: LoginFacebookInput): GraphQueries(
        intArrayOf(R.string.mutation_login_with_facebook, R.string.fragment_user_account)
    )

    data class SignupFacebookQuery(val input: SignupFacebookInput): GraphQueries(
        intArrayOf(R.string.mutation_signup_facebook, R.string.fragment_user_account)
    )

    data class ConnectFacebookUserAccountQuery(val input: ConnectFacebookUserAccountInput): GraphQueries(
        intArrayOf(R.string.mutation_connect_with_facebook_user_account)
    )

    data class ConnectFacebookQuery(val input: ConnectFacebookWithAuthInput): GraphQueries(
        intArrayOf(R.string.mutation_connect_with_facebook, R.string.fragment_user_account)
    )

    data class SendWebViewStatusLog(val input: AppWebViewLogInput): GraphQueries(
        intArrayOf(R.string.mutation_send_app_webview_log)
    )

    data class UpdateUserLocale(val input: UpdateUserLocaleInput): GraphQueries(
        intArrayOf(R.string.mutation_update_user_locale)
    )

    /**
     * type may be null and is forwarded unchanged; GetUserLocaleQuery treats defaultAosCodes the
     * same way.
     */
    data class GetLocaleCodeListQuery(val type: LocaleCodeType?): GraphQueries(
        intArrayOf(R.string.query_locale_code_list)
    )

    data class GetUserLocaleQuery(val defaultAosCodes: UserLocaleDefaultCodeInput?): GraphQueries(
        intArrayOf(R.string.query_user_locale)
    )

    object GetSearchPopularKeyword: GraphQueries(
        intArrayOf(R.string.query_search_popular_keyword)
    )

    /**
     * shopIdList may be empty; scene is a required string passed through unchanged.
     */
    data class SimilarStoreRecommendationQuery(val shopIdList: List<String>, val scene: String): GraphQueries(
        intArrayOf(R.string.query_similar_shop_list))

    object EPickProfileQuery: GraphQueries(
        intArrayOf(R.string.query_epick_profile)
    )

    data class CreateBrazeUserMutation(
        val input: CreateBrazeUserInput
    ): GraphQueries(
        intArrayOf(R.string.mutation_create_braze_user)
    )

    /**
     * Six texts are joined in order: the operation first, then five fragment texts. All three
     * arguments may be null.
     */
    data class GetStoreHomeInfo(val shopId: String?, val categoryId: Int?, val sortingItemId: Int?):
        GraphQueries(intArrayOf(
            R.string.query_shop_ux_info,
            R.string.fragment_shop_ux_button,
            R.string.fragment_shop_ux_image,
            R.string.fragment_shop_ux_product,
            R.string.fragment_shop_ux_text,
            R.string.fragment_shop_ux_product_card_item
        ))

    object GetCurrentMyPickCouponSetInfo: GraphQueries(
        intArrayOf(
            R.string.query_current_my_pick_coupon_set_info
        ))

    /**
     * Four ids: the operation, then three fragments. The last of these, fragment_product_info, is
     * also appended by the claim list queries below. GraphQL rejects a document that defines the
     * same fragment name twice, so each fragment id may appear at most once in an array.
     * isExcludeExchangeOrder is the only non-null argument.
     */
    data class GetZpayOderListWithTotalCountQuery(
        val filterStatusList: List<OrderStatus>?,
        val shippingStatusList: List<OrderStatus>?,
        val afterShipmentStatusList: List<OrderStatus>?,
        val claimStatusList: List<OrderStatus>?,
        val isExcludeExchangeOrder: Boolean
    ) : GraphQueries(
        intArrayOf(
            R.string.query_zpay_order_list_with_total_count,
            R.string.fragment_exchange_new_order_item,
            R.string.fragment_order_item_list,
            R.string.fragment_product_info
        )
    )

    /**
     * Appends only fragment_product_info. Unlike the order variant, this request takes no
     * filterStatusList and no isExcludeExchangeOrder.
     */
    data class GetZpayClaimListWithTotalCountQuery(
        val shippingStatusList: List<OrderStatus>?,
        val afterShipmentStatusList: List<OrderStatus>?,
        val claimStatusList: List<OrderStatus>?,
    ) : GraphQueries(
        intArrayOf(
            R.string.query_zpay_claim_list_with_total_count,
            R.string.fragment_product_info,
        )
    )

    /**
     * Sends the same four texts as GetZpayOderListWithTotalCountQuery, but takes a single status
     * list and lastId, both of which may be null.
     */
    data class GetZpayOrderListQuery(
        val statusList: List<OrderStatus>?,
        val lastId: String?
    ) : GraphQueries(
        intArrayOf(
            R.string.query_zpay_order_list,
            R.string.fragment_exchange_new_order_item,
            R.string.fragment_order_item_list,
            R.string.fragment_product_info
        )
    )

    /**
     * Takes only lastId, which may be null, and appends the same single fragment as the claim
     * count query.
     */
    data class GetZpayClaimListQuery(
        val lastId: String?
    ) : GraphQueries(
        intArrayOf(
            R.string.query_zpay_claim_list,
            R.string.fragment_product_info
        )
    )

    /**
     * HasUpdateOrder and CheckedUpdateOrderQuery take no arguments, so each is a single shared
     * object whose body is just its operation text.
     */
    object HasUpdateOrder: GraphQueries(intArrayOf(R.string.query_has_update_order))

    object CheckedUpdateOrderQuery: GraphQueries(intArrayOf(R.string.mutation_checked_update_order))

    /**
     * catalogProductId is a non-null Int, unlike the String ids used by most other requests here.
     */
    data class GetRelatedProductListQuery(
        val catalogProductId: Int
    ): GraphQueries(
        intArrayOf(
            R.string.query_related_product_list
        )
    )
}
