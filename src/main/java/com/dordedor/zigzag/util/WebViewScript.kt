/*
 * Builds JavaScript snippets that the app runs in a WebView to call functions on
 * window.zigzagHandler or window.zpayHandler. Most snippets first check that the handler object
 * exists and that the member is a function, so on a page without it they do nothing. Values reach
 * the script either as Gson output, which gives JSON literals that are also valid JavaScript, or
 * interpolated as they are. The functions only return strings; the caller evaluates them.
 * @JvmStatic lets Java callers use them as static methods.
 */
package com.dordedor.zigzag.util

import com.dordedor.zigzag.domain.model.ContactInfo
import com.dordedor.zigzag.domain.model.JsSavedProductStatus
import com.dordedor.zigzag.domain.model.NotiStatus
import com.dordedor.zigzag.presentation.model.js.AdPopcornFrontCallbackData
import com.dordedor.zigzag.presentation.model.js.JsTopicNotificationStatus
import com.dordedor.zigzag.presentation.model.js.JsUserNotificationStatus
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import app.annotation.deprecation.DeprecatedApi
import java.util.Locale
import kotlin.jvm.JvmStatic

object WebViewScript {
    const val closeWindowScript: String = "window.close()"

    /**
     * const val cannot call trimIndent, so these snippets keep their leading spaces and newlines,
     * which JavaScript ignores.
     */
    const val backHandlerScript: String = """
        if (window.zigzagHandler && typeof window.zigzagHandler.handleBackClick == 'function') { 
            window.zigzagHandler.handleBackClick(); 
        }
    """

    /**
     * Same guarded pattern as backHandlerScript, aimed at zpayHandler instead of zigzagHandler.
     */
    const val zpayBackHandlerScript: String = """
        if (window.zpayHandler && typeof window.zpayHandler.handleBackClick == 'function') { 
            window.zpayHandler.handleBackClick(); 
        }
    """
    /**
     * Same check as zpayBackHandlerScript, but it calls handleCloseClick.
     */
    const val zpayCloseHandlerScript: String = """
        if (window.zpayHandler && typeof window.zpayHandler.handleCloseClick == 'function') { 
            window.zpayHandler.handleCloseClick(); 
        }
    """

    /**
     * Unlike the guarded snippets, this calls window.zigzag.gm() directly, so the page must define
     * it.
     */
    const val gmScript: String = "window.zigzag.gm()"

    @JvmStatic
    fun appNotificationStatusScript(status: NotiStatus): String {
        // Locale.US keeps lowercasing the same on every device locale. A constant named ON would
        // be sent as 'on'. Enum names cannot hold quotes, so the single-quoted literal stays
        // intact.
        val value = status.name.lowercase(Locale.US)
        return """
        if (window.zigzagHandler && typeof window.zigzagHandler.onAppNotificationStatus == 'function') { 
            window.zigzagHandler.onAppNotificationStatus('$value'); 
        }
    """.trimIndent()
    }

    @DeprecatedApi(message = "ZigzagUmdWebViewScript.onSaveShopList 로 전환")
    @JvmStatic
    fun bookmarkStatusScript(status: Map<String, Boolean>): String {
        // Gson turns the map into a JSON object, e.g. mapOf("s1" to true) becomes {"s1":true}; an
        // empty map gives {}.
        return """
        if (window.zigzagHandler && typeof window.zigzagHandler.onBookmarkStatus == 'function') {
            window.zigzagHandler.onBookmarkStatus(${Gson().toJson(status)});
        }
    """.trimIndent()
    }

    /**
     * 광고 적립 완료 시 콜백
     */
    @JvmStatic
    fun completeRewardVideoScript(adPopcornFrontCallbackData: AdPopcornFrontCallbackData): String {
        // snake_case 를 위해 GsonBuilder 를 사용
        val gson =
            GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()

        // With this naming policy, a field named rewardAmount would be emitted as reward_amount.
        return """
        if (window.zigzagHandler && typeof window.zigzagHandler.onCompleteRewardVideo == 'function') { 
            window.zigzagHandler.onCompleteRewardVideo(${gson.toJson(adPopcornFrontCallbackData)});
        }
    """.trimIndent()
    }

    /**
     * 연락처 목록 반환 콜백
     */
    @JvmStatic
    fun contactListScript(list: List<ContactInfo>): String {
        // Serialized as a JSON array of ContactInfo objects keyed by their field names; an empty
        // list gives [].
        return """
        if (window.zigzagHandler && typeof window.zigzagHandler.onContactList == 'function') { 
            window.zigzagHandler.onContactList(${Gson().toJson(list)}); 
        }
    """.trimIndent()
    }

    /**
     * 연락처 접근 부여 여부 반환 콜백
     */
    @JvmStatic
    fun contactUsageScript(granted: Boolean): String {
        // Wrapped in a map so the web side receives an object, e.g. {"granted":false}, not a bare
        // boolean.
        val result = mapOf("granted" to granted)
        return """
        if (window.zigzagHandler && typeof window.zigzagHandler.onContactUsage == 'function') { 
            window.zigzagHandler.onContactUsage(${Gson().toJson(result)}); 
        }
    """.trimIndent()
    }

    /**
     * 업데이트된 이픽 포스트 id 반환 콜백
     */
    @JvmStatic
    fun epickUpdatedScript(postId: String): String {
        // toJson turns the id into a quoted, escaped string literal, so 123 is passed as "123" and
        // embedded quotes cannot end the call.
        return """
        if (window.zigzagHandler && typeof window.zigzagHandler.onEPickUpdated == 'function') { 
            window.zigzagHandler.onEPickUpdated(${Gson().toJson(postId)}); 
        }
    """.trimIndent()
    }

    /**
     * 상품 컬럼 수 반환 콜백
     */
    @JvmStatic
    fun goodsColumnCountScript(count: Int): String {
        // The Int is inserted as a numeric literal, e.g. onGoodsColumnCount(2).
        return """
        if (window.zigzagHandler && typeof window.zigzagHandler.onGoodsColumnCount == 'function') { 
            window.zigzagHandler.onGoodsColumnCount($count);
        }
    """.trimIndent()
    }

    /**
     * 상품 이미지 가로 대비 높이 비율 반환 콜백
     */
    @JvmStatic
    fun goodsImageHeightRatioScript(ratio: Float): String {
        // Float.toString gives a JavaScript-readable number, e.g. 1.5f becomes 1.5 and 1f becomes
        // 1.0.
        return """
        if (window.zigzagHandler && typeof window.zigzagHandler.onGoodsImageHeightRatio == 'function') { 
            window.zigzagHandler.onGoodsImageHeightRatio($ratio); 
        }
    """.trimIndent()
    }

    /**
     * 카카오뱅크 설치 여부 반환 콜백
     */
    @JvmStatic
    fun kakaoBankInstalledScript(installed: Boolean): String {
        // The result is an object literal with a single-quoted key, valid in JavaScript though not
        // in JSON, e.g. {'result': true}.
        return """
        if (window.zigzagHandler && typeof window.zigzagHandler.onIsInstalledKakaoBank == 'function') { 
            window.zigzagHandler.onIsInstalledKakaoBank({'result': ${installed}}); 
        }
    """.trimIndent()
    }

    /**
     * Off Gif 설정 값 반환 콜백
     */
    @JvmStatic
    fun offGifScript(isOff: Boolean): String {
        // The boolean is passed bare as true or false, not wrapped in an object.
        return """
        if (window.zigzagHandler && typeof window.zigzagHandler.onIsOffGif == 'function') { 
            window.zigzagHandler.onIsOffGif(${isOff}); 
        }
    """.trimIndent()
    }

    /**
     * 웹의 zigzagHandler.onMessage(message, targetOrigin) 호출 스크립트
     */
    @JvmStatic
    fun zigzagMessageScript(
        message: String,
        targetOrigin: String
    ): String {
        // Both strings go through toJson, so quotes or line breaks inside them stay inside the
        // string literals.
        return """
        if (window.zigzagHandler && typeof window.zigzagHandler.onMessage == 'function') { 
            window.zigzagHandler.onMessage(${Gson().toJson(message)}, ${Gson().toJson(targetOrigin)}); 
        }
    """.trimIndent()
    }

    /**
     * 웹의 zpayHandler.onMessage(message, targetOrigin) 호출 스크립트
     */
    @JvmStatic
    fun zpayMessageScript(
        message: String,
        targetOrigin: String
    ): String {
        // Same encoding as zigzagMessageScript, but it calls zpayHandler.onMessage.
        return """
        if (window.zpayHandler && typeof window.zpayHandler.onMessage == 'function') { 
            window.zpayHandler.onMessage(${Gson().toJson(message)}, ${Gson().toJson(targetOrigin)}); 
        }
    """.trimIndent()
    }

    /**
     * 오퍼월 거래 건의 리워드 합계를 반환 콜백
     */
    @JvmStatic
    fun offerwallAvailableRewardScript(reward: Int?): String {
        // A null reward becomes the text null in the template, so the web handler receives
        // JavaScript null; 300 is passed as 300.
        return """
        if (window.zigzagHandler && typeof window.zigzagHandler.onOfferwallAvailableReward == 'function') { 
            window.zigzagHandler.onOfferwallAvailableReward($reward); 
        }
    """.trimIndent()
    }

    /**
     * 뷰티 성분 열기 콜백
     */
    @JvmStatic
    fun openBeautyIngredientScript(type: String, index: Int): String {
        // Any Throwable while building the JSON makes this return an empty string, not a script.
        return try {
            // Gson renders this as {"type":"…","index":3}; type is escaped as a JSON string.
            val jsonParam = JsonObject().apply {
                addProperty("type", type)
                addProperty("index", index)
            }
            """
                if (window.zigzagHandler && typeof window.zigzagHandler.onOpenBeautyIngredient == 'function') {
                    window.zigzagHandler.onOpenBeautyIngredient((${Gson().toJson(jsonParam)}));
                }
            """.trimIndent()
        } catch (_: Throwable) {
            ""
        }
    }

    /**
     * 사진 선택 결과를 콜백하기 위한 자바스크립트
     */
    @JvmStatic
    fun photoPickerListScript(list: List<String>): String {
        // The selected photo strings arrive on the web side as a JSON array of strings.
        return """
        if (window.zigzagHandler && typeof window.zigzagHandler.onPhotoPickerList == 'function') { 
            window.zigzagHandler.onPhotoPickerList(${Gson().toJson(list)}); 
        }
    """.trimIndent()
    }

    /**
     * 상품 선택 결과 콜백
     */
    @JvmStatic
    fun productPickerListScript(jsonString: String): String {
        // jsonString is inserted verbatim, so it must already be a valid JavaScript expression
        // such as a JSON object or array.
        return """
        if (window.zigzagHandler && typeof window.zigzagHandler.onProductPickerList == 'function') { 
            window.zigzagHandler.onProductPickerList($jsonString); 
        }
    """.trimIndent()
    }

    /**
     * 상품 리뷰 목록 필터 결과 콜백
     */
    @JvmStatic
    fun productReviewFilterScript(filter: String): String {
        // filter is inserted verbatim, so it must already be a JavaScript expression; plain text
        // would be read as an identifier.
        return """
        if (window.zigzagHandler && typeof window.zigzagHandler.onProductReviewListFilter == 'function') { 
            window.zigzagHandler.onProductReviewListFilter($filter); 
        }
    """.trimIndent()
    }

    /**
     * 저장된 상품 상태 전달
     */
    @DeprecatedApi(message = "ZigzagUmdWebViewScript.onSaveProduct 로 전환")
    @JvmStatic
    fun savedProductStatusScript(status: List<JsSavedProductStatus>): String {
        // Each JsSavedProductStatus becomes one object in a JSON array.
        return """
        if (window.zigzagHandler && typeof window.zigzagHandler.onSavedProductStatus == 'function') { 
            window.zigzagHandler.onSavedProductStatus(${Gson().toJson(status)}); 
        }
    """.trimIndent()
    }

    /**
     * 저장된 샵 목록 전달
     */
    @DeprecatedApi(message = "ZigzagUmdWebViewScript.onSaveShopList 로 전환")
    @JvmStatic
    fun savedShopListScript(shopList: List<String>): String {
        // Shop strings are sent as a JSON array of quoted strings.
        return """
        if (window.zigzagHandler && typeof window.zigzagHandler.onSavedShopList == 'function') { 
            window.zigzagHandler.onSavedShopList(${Gson().toJson(shopList)}); 
        }
    """.trimIndent()
    }

    /**
     * statusbar 높이 반환 콜백
     */
    @JvmStatic
    fun statusbarHeightScript(height: Int): String {
        // Height goes in as the bare Int value.
        return """
        if (window.zigzagHandler && typeof window.zigzagHandler.onStatusbarHeight == 'function') { 
            window.zigzagHandler.onStatusbarHeight($height);
        }
    """.trimIndent()
    }

    /**
     * 토픽 알림 수신여부 콜백
     */
    @JvmStatic
    fun topicNotificationStatusScript(status: JsTopicNotificationStatus): String {
        // The status is serialized as a JSON object from its field names.
        return """
        if (window.zigzagHandler && typeof window.zigzagHandler.onTopicNotificationStatus == 'function') { 
            window.zigzagHandler.onTopicNotificationStatus(${Gson().toJson(status)}); 
        }
    """.trimIndent()
    }

    /**
     * 유저 계정 정보 반환 콜백
     */
    @JvmStatic
    fun userAccountScript(
        kakaoAppUserId: String?,
        thirdProvideAgree: Boolean?
    ): String {
        // Null becomes a bare null; any other id becomes a quoted, escaped string.
        val kakaoAppUserIdStr = if (kakaoAppUserId == null) "null" else Gson().toJson(kakaoAppUserId)
        // The elvis result is Any, so the template prints true, false or null.
        val thirdProvideAgreeStr = thirdProvideAgree ?: "null"
        // The object uses single-quoted keys, e.g. {'kakaoAppUserId': "u1", 'thirdProvideAgree':
        // null}, which is valid JavaScript but not JSON.
        val param = """
            {
                'kakaoAppUserId': ${kakaoAppUserIdStr},
                'thirdProvideAgree': ${thirdProvideAgreeStr}
            }
        """.trimIndent()
        // A one-line guard, but param keeps its line breaks inside the call, which JavaScript
        // accepts.
        return "if (window.zigzagHandler && typeof window.zigzagHandler.onUserAccount == 'function') { window.zigzagHandler.onUserAccount($param); }"
    }

    /**
     * 유저 계정 목록 반환 콜백
     */
    @JvmStatic
    fun userAccountListScript(accountList: List<String>): String {
        // Account strings are sent as a JSON array.
        return """
        if (window.zigzagHandler && typeof window.zigzagHandler.onUserAccountList == 'function') { 
            window.zigzagHandler.onUserAccountList(${Gson().toJson(accountList)}); 
        }
    """.trimIndent()
    }

    /**
     * 유저 알림 수신여부 콜백
     */
    @JvmStatic
    fun userNotificationStatusScript(status: JsUserNotificationStatus): String {
        // Serialized like topicNotificationStatusScript, but from JsUserNotificationStatus.
        return """
        if (window.zigzagHandler && typeof window.zigzagHandler.onUserNotificationStatus == 'function') { 
            window.zigzagHandler.onUserNotificationStatus(${Gson().toJson(status)}); 
        }
    """.trimIndent()
    }

    /**
     * 스크롤 Visibility가 변했을 때 콜백
     */
    @JvmStatic
    fun nativeScrollVisibilityScript(isVisible: Boolean): String {
        // The member checked and called is nativeScrollVisibility, with no "on" prefix. Any
        // Throwable yields an empty string.
        return try {
            // The argument reaches the web side as {"isVisible":true} or {"isVisible":false}.
            val jsonParam = JsonObject().apply {
                addProperty("isVisible", isVisible)
            }
            """
                if (window.zigzagHandler && typeof window.zigzagHandler.nativeScrollVisibility == 'function') {
                    window.zigzagHandler.nativeScrollVisibility(${Gson().toJson(jsonParam)});
                }
            """.trimIndent()
        } catch (_: Throwable) {
            ""
        }
    }
}
