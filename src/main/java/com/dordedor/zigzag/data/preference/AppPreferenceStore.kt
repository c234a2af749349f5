/*
 * Keeps the app's small persistent flags, timestamps, string sets and per-topic subscription
 * states in a preferences DataStore managed through AsyncPreferenceStore. Items are read as Flows
 * and written by suspend setters. A reader and the setter for the same item use the same key
 * helper with the same PreferenceKey entry, so both address one stored value. Setters that take a
 * nullable value map null to a fixed value before writing. A file that cannot be read is logged
 * and replaced with empty preferences.
 */
package com.dordedor.zigzag.data.preference

import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.dordedor.zigzag.preference.async.AsyncPreferenceStore
import com.dordedor.zigzag.service.log.CrashLogger
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import kotlinx.coroutines.flow.Flow

/**
 * The corruption handler is built inside the superclass call, where instance members cannot be
 * used yet, so it calls the companion's handleCorruption.
 */
class AppPreferenceStore(private val context: Context) : AsyncPreferenceStore(
    context,
    ReplaceFileCorruptionHandler { handleCorruption(it) }
) {

    // Entry names identify stored values: where a key is built from name, as for KAKAO_PROVIDER_ID
    // and TIARA_CAMPAIGN_ID, renaming an entry points the store at a different stored value, while
    // reordering entries changes nothing there.
    private enum class PreferenceKey {
        IS_SHOWN_RANKING_GUIDE,
        IS_CHECKED_TALK_LOUNGE_REWARD_GUIDE,
        IS_SHOWN_PHOTO_BLUR_BOTTOM_SHEET_GUIDE,
        IS_SHOWN_AI_REGENERATION_BOTTOM_SHEET,
        IS_SHOWN_RANKING_BOTTOM_SHEET_GUIDE,
        TALK_LOUNGE_PICK_ONE_TOOLTIP_CLOSE_DATE,
        REVIEW_LIST_RANKING_TOOLTIP_EXPIRED_DATE,
        REVIEW_BOTTOM_SHEET_WEB_VIEW_EXPIRED_DATE,
        REVIEW_REPLY_ALARM_BOTTOM_SHEET_EXPIRED_DATE,
        MY_PAGE_ENTERED_NEW_LINK_SET,
        RECENT_SEARCH_EPICK_HASHTAG_SET,
        IS_SKIPPED_EPICK_UPLOAD_PHOTO_GUIDE,
        SKIPPED_EPICK_UPLOAD_PRODUCT_GUIDE_DATE,
        DYNAMIC_SPLASH_DATA_SET,
        DEPARTMENT_FILTER_INFO_SET,
        IS_SHOWN_PHOTO_REVIEW_ZOOM_GUIDE_BANNER,
        HAS_EVER_DENIED_NOTIFICATION_PERMISSION,
        SHOULD_PLAY_PHOTO_REVIEW_ANIMATION,
        POPUP_HIDE_UNTIL_DATE,
        ZIGZIN_WEEKEND_START_AT,
        TIARA_CAMPAIGN_ID,
        TIARA_DRY_RUN,
        KAKAO_PROVIDER_ID,
        IS_THIRD_PROVIDE_AGREED,
        SKIP_VIEW_POPUP_EXPIRED_DATE,
    }

    companion object {

        /**
         * ReplaceFileCorruptionHandler writes the returned empty Preferences in place of the
         * unreadable file, so after a corruption no value stored earlier remains. A null message
         * becomes an empty string, so the logged text is then just "corruptionHandler : ".
         */
        private fun handleCorruption(it: CorruptionException): Preferences {
            CrashLogger.logNonFatalMessage("corruptionHandler : ${it.message.orEmpty()}")
            return emptyPreferences()
        }
    }

    // Each property is built once, at construction after the superclass is set up, so every
    // collector of a property gets the same Flow object; the functions further down build a new
    // Flow on each call instead.
    val rankingGuideShown: Flow<Boolean> = value(booleanKey(PreferenceKey.IS_SHOWN_RANKING_GUIDE))
    val photoBlurBottomSheetGuideShown: Flow<Boolean> = value(booleanKey(PreferenceKey.IS_SHOWN_PHOTO_BLUR_BOTTOM_SHEET_GUIDE))
    val aiRegenerationBottomSheetShown: Flow<Boolean> = value(booleanKey(PreferenceKey.IS_SHOWN_AI_REGENERATION_BOTTOM_SHEET))
    val rankingBottomSheetGuideShown: Flow<Boolean> = value(booleanKey(PreferenceKey.IS_SHOWN_RANKING_BOTTOM_SHEET_GUIDE))
    val talkLoungeRewardGuideChecked: Flow<Boolean> = value(booleanKey(PreferenceKey.IS_CHECKED_TALK_LOUNGE_REWARD_GUIDE))
    val talkLoungePickOneTooltipCloseDate: Flow<Long> = value(longKey(PreferenceKey.TALK_LOUNGE_PICK_ONE_TOOLTIP_CLOSE_DATE))
    val reviewBottomSheetWebViewExpiredDate: Flow<Long> = value(longKey(PreferenceKey.REVIEW_BOTTOM_SHEET_WEB_VIEW_EXPIRED_DATE))
    val reviewListRankingTooltipExpiredDate: Flow<Long> = value(longKey(PreferenceKey.REVIEW_LIST_RANKING_TOOLTIP_EXPIRED_DATE))
    val reviewReplyAlarmBottomSheetExpiredDate: Flow<Long> = value(longKey(PreferenceKey.REVIEW_REPLY_ALARM_BOTTOM_SHEET_EXPIRED_DATE))
    /** Server time (ms) until which the app exit popup is not shown; 0 until the user skips it. */
    val skipViewPopupExpiredDate: Flow<Long> = value(longKey(PreferenceKey.SKIP_VIEW_POPUP_EXPIRED_DATE))
    // This entry is read through longKey, and its setter below writes through longKey too; both
    // sides have to keep the same type for this entry.
    val skippedEpickUploadPhotoGuide: Flow<Long> = value(longKey( PreferenceKey.IS_SKIPPED_EPICK_UPLOAD_PHOTO_GUIDE))
    val skippedEpickUploadProductGuideDate: Flow<Long> = value(longKey( PreferenceKey.SKIPPED_EPICK_UPLOAD_PRODUCT_GUIDE_DATE))
    // No setter here adds or removes a single element; callers pass the complete set they want
    // stored.
    val recentSearchEpickHashtagSet: Flow<Set<String>> = value(stringSetKey(PreferenceKey.RECENT_SEARCH_EPICK_HASHTAG_SET))
    val myPageEnteredNewLinkSet: Flow<Set<String>> = value(stringSetKey(PreferenceKey.MY_PAGE_ENTERED_NEW_LINK_SET))
    val dynamicSplashDataSet: Flow<Set<String>> = value(stringSetKey(PreferenceKey.DYNAMIC_SPLASH_DATA_SET))
    val departmentFilterInfoSet: Flow<Set<String>> = value(stringSetKey(PreferenceKey.DEPARTMENT_FILTER_INFO_SET))
    val photoReviewZoomGuideBannerShown: Flow<Boolean> = value(booleanKey(PreferenceKey.IS_SHOWN_PHOTO_REVIEW_ZOOM_GUIDE_BANNER))
    val photoReviewAnimationShouldPlay: Flow<Boolean> = value(booleanKey(PreferenceKey.SHOULD_PLAY_PHOTO_REVIEW_ANIMATION))
    val hasEverDeniedNotificationPermission: Flow<Boolean> = value(booleanKey(PreferenceKey.HAS_EVER_DENIED_NOTIFICATION_PERMISSION))
    val zigzinWeekendStartAt: Flow<Long> = value(longKey(PreferenceKey.ZIGZIN_WEEKEND_START_AT))

    // Every setter hands its key and value to the superclass set and returns what that call
    // returns; the non-null setters pass the value on without checking or changing it.
    suspend fun setTalkLoungeRewardGuideChecked(value: Boolean): Preferences {
        return set(booleanKey(PreferenceKey.IS_CHECKED_TALK_LOUNGE_REWARD_GUIDE), value)
    }

    suspend fun setDepartmentFilterInfoSet(value: Set<String>): Preferences {
        return set(stringSetKey(PreferenceKey.DEPARTMENT_FILTER_INFO_SET), value)
    }

    suspend fun setDynamicSplashDataSet(value: Set<String>): Preferences {
        return set(stringSetKey(PreferenceKey.DYNAMIC_SPLASH_DATA_SET), value)
    }

    suspend fun setHasEverDeniedNotificationPermission(value: Boolean): Preferences {
        return set(booleanKey(PreferenceKey.HAS_EVER_DENIED_NOTIFICATION_PERMISSION), value)
    }

    suspend fun setPhotoReviewZoomGuideBannerShown(value: Boolean): Preferences {
        return set(booleanKey(PreferenceKey.IS_SHOWN_PHOTO_REVIEW_ZOOM_GUIDE_BANNER), value)
    }

    suspend fun setMyPageEnteredNewLinkSet(value: Set<String>): Preferences {
        return set(stringSetKey(PreferenceKey.MY_PAGE_ENTERED_NEW_LINK_SET), value)
    }

    suspend fun setRecentSearchEpickHashtagSet(value: Set<String>): Preferences {
        return set(stringSetKey(PreferenceKey.RECENT_SEARCH_EPICK_HASHTAG_SET), value)
    }

    suspend fun setReviewBottomSheetWebViewExpiredDate(value: Long): Preferences {
        return set(longKey(PreferenceKey.REVIEW_BOTTOM_SHEET_WEB_VIEW_EXPIRED_DATE), value)
    }

    suspend fun setReviewListRankingTooltipExpiredDate(value: Long): Preferences {
        return set(longKey(PreferenceKey.REVIEW_LIST_RANKING_TOOLTIP_EXPIRED_DATE), value)
    }

    suspend fun setSkipViewPopupExpiredDate(value: Long): Preferences {
        return set(longKey(PreferenceKey.SKIP_VIEW_POPUP_EXPIRED_DATE), value)
    }

    suspend fun setReviewReplyAlarmBottomSheetExpiredDate(value: Long): Preferences {
        return set(longKey(PreferenceKey.REVIEW_REPLY_ALARM_BOTTOM_SHEET_EXPIRED_DATE), value)
    }

    suspend fun setPhotoReviewAnimationShouldPlay(value: Boolean): Preferences {
        return set(booleanKey(PreferenceKey.SHOULD_PLAY_PHOTO_REVIEW_ANIMATION), value)
    }

    suspend fun setAiRegenerationBottomSheetShown(value: Boolean): Preferences {
        return set(booleanKey(PreferenceKey.IS_SHOWN_AI_REGENERATION_BOTTOM_SHEET), value)
    }

    suspend fun setPhotoBlurBottomSheetGuideShown(value: Boolean): Preferences {
        return set(booleanKey(PreferenceKey.IS_SHOWN_PHOTO_BLUR_BOTTOM_SHEET_GUIDE), value)
    }

    suspend fun setRankingBottomSheetGuideShown(value: Boolean): Preferences {
        return set(booleanKey(PreferenceKey.IS_SHOWN_RANKING_BOTTOM_SHEET_GUIDE), value)
    }

    suspend fun setRankingGuideShown(value: Boolean): Preferences {
        return set(booleanKey(PreferenceKey.IS_SHOWN_RANKING_GUIDE), value)
    }

    suspend fun setTalkLoungePickOneTooltipCloseDate(value: Long): Preferences {
        return set(longKey(PreferenceKey.TALK_LOUNGE_PICK_ONE_TOOLTIP_CLOSE_DATE), value)
    }

    suspend fun setZigzinWeekendStartAt(value: Long): Preferences {
        return set(longKey(PreferenceKey.ZIGZIN_WEEKEND_START_AT), value)
    }

    suspend fun setSkippedEpickUploadProductGuideDate(value: Long): Preferences {
        return set(longKey(PreferenceKey.SKIPPED_EPICK_UPLOAD_PRODUCT_GUIDE_DATE), value)
    }

    suspend fun setSkippedEpickUploadPhotoGuide(value: Long): Preferences {
        return set(longKey(PreferenceKey.IS_SKIPPED_EPICK_UPLOAD_PHOTO_GUIDE), value)
    }

    /** Kakao provider id of the logged-in account (AccountService); null, on logout, stores an empty id. */
    suspend fun setKakaoProviderId(value: String?): Preferences {
        // The key is built directly from the entry name with stringPreferencesKey and an empty
        // second argument, the same way campaignIdFlow builds its key.
        return set(Key(stringPreferencesKey(PreferenceKey.KAKAO_PROVIDER_ID.name), ""), value.orEmpty())
    }

    /** Third-party provision agreement of the logged-in account; null (unknown or logged out) stores false. */
    suspend fun setThirdProvideAgreed(value: Boolean?): Preferences {
        // True and false are stored as given and only null is turned into false, so a stored false
        // looks the same whether it came from false or from null.
        return set(booleanKey(PreferenceKey.IS_THIRD_PROVIDE_AGREED), value ?: false)
    }

    /** Date until which the home popup stays hidden; null (a new login or a logout) stores 0, shown again. */
    suspend fun setPopupHideUntilDate(value: Long?): Preferences {
        // For example, 1700 is stored as 1700 and null as 0L; any non-null Long, negative
        // included, is written unchanged.
        return set(longKey(PreferenceKey.POPUP_HIDE_UNTIL_DATE), value ?: 0L)
    }

    /** Campaign id given to the Tiara tracker; empty until one is stored. */
    fun campaignIdFlow(): Flow<String> = value(Key(stringPreferencesKey(PreferenceKey.TIARA_CAMPAIGN_ID.name), ""))

    /** Whether the Tiara tracker only pretends to send; false until stored. */
    fun dryRunFlow(): Flow<Boolean> = value(booleanKey(PreferenceKey.TIARA_DRY_RUN))

    /** Whether the FCM topic is subscribed, kept per topic under its own key; false until stored. */
    fun getSubscriptionTopicStatusFlow(topic: String): Flow<Boolean> = value(subscriptionTopicKey(topic))

    // Writes under the same key that getSubscriptionTopicStatusFlow reads, for example topic
    // "sale" becomes "FCM_TOPIC_sale". Topic names are used as given, so "Sale" and "sale" are
    // separate entries.
    suspend fun setSubscriptionTopicStatus(topic: String, value: Boolean): Preferences {
        return set(subscriptionTopicKey(topic), value)
    }

    // The prefix keeps topic keys apart from the PreferenceKey entries.
    private fun subscriptionTopicKey(topic: String): Key<Boolean> =
        Key(booleanPreferencesKey("FCM_TOPIC_$topic"), false)
}
