/*
 * Models the rows of a list of the user's review replies: a loading footer, a reply row and a
 * notification-setting row. Each row is tied to its own layout through BaseBindingModel and
 * compared through the DiffItem contract. The reply row works out its display text from its
 * MyReviewUserReply every time a getter is read, and it reads strings through
 * ResourceUtils.resourceProvider. That provider must therefore be ready before these getters run.
 */
package com.dordedor.zigzag.presentation.model

import androidx.annotation.LayoutRes
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.MyReviewUserReply
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.util.ResourceUtils
import com.dordedor.zigzag.util.TextFormatValidator
import resource.getResourceString

sealed class MyReviewListItemUIModel(
    @LayoutRes val layoutRes: Int,
) : BaseBindingModel(layoutRes), ItemDiffCallback.DiffItem {

    override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean {
        // Only two reply rows are compared by reply id; any other pairing, such as a footer with a
        // reply, is left to the parent's rule.
        return if (this is MyReviewReplyUIModel && other is MyReviewReplyUIModel) {
            this.data.id == other.data.id
        } else {
            super.areItemsTheSame(other)
        }
    }

    /**
     * As an object, every loading footer is the same single instance.
     */
    object LoadingFooterUIModel : MyReviewListItemUIModel(R.layout.view_item_footer_loading)

    data class MyReviewReplyUIModel(
        val data: MyReviewUserReply,
    ) : MyReviewListItemUIModel(R.layout.my_review_reply_list_item) {

        /**
         * This is recomputed on each read, with 999 passed as the cap to
         * TextFormatValidator.formatCount.
         */
        val totalReplyCountLabel: String
            get() = TextFormatValidator.formatCount(
                data.review.totalReplyCount,
                MAX_REPLY_COUNT,
            )

        val replyContentText: String
            get() = when {
                data.review.isAbuseReported -> ResourceUtils.resourceProvider.getResourceString(R.string.my_review_reply_content_reported)
                data.review.isDeleted -> ResourceUtils.resourceProvider.getResourceString(R.string.my_review_reply_content_deleted)
                else -> data.review.contents
            }

        val userNameText: String
            get() {
                // The user's own reply gets a fixed label, while any other reply puts the
                // reviewer's profile name into a format string.
                return if (data.review.isMine) {
                    ResourceUtils.resourceProvider.getResourceString(R.string.my_review_reply_user_name_my_written)
                } else {
                    ResourceUtils.resourceProvider.getString(
                        R.string.my_review_reply_user_name_desc,
                        data.review.reviewer.profile.profileName
                            .let { profileName ->
                                // Long names are cut and end with an ellipsis
                                if (profileName.length > PROFILE_NAME_MAX_LENGTH) {
                                    // For example, the 7-character name "abcdefg" becomes
                                    // "abcde...", while a name of exactly 5 characters is kept
                                    // whole.
                                    profileName.substring(0, PROFILE_NAME_MAX_LENGTH) + ELLIPSIS
                                } else {
                                    profileName
                                }
                            }
                    )
                }
            }

        /**
         * This is true only when deleteMessage is both non-null and non-empty.
         */
        val hasDeleteMessage: Boolean
            get() = data.deleteMessage.isNullOrEmpty().not()

        val isRequestedUserAllowed: Boolean
            get() = with(data.review.requestedUser) {
                // A missing requested user is allowed. The user's own account is allowed even if
                // reported, because isMine is checked before isAbuseReported.
                when {
                    this == null -> true
                    this.isMine -> true
                    this.isAbuseReported -> false
                    else -> true
                }
            }
    }

    data class NotificationSettingUIModel(
        val agreed: Boolean,
        val isLoading: Boolean = false,
    ) : MyReviewListItemUIModel(R.layout.my_review_reply_notification_setting) {

        data class ReplyNotificationAgreed(val agreed: Boolean)

        /**
         * A new wrapper is built on each read, but equal agreed values give equal wrappers, since
         * it is a data class.
         */
        val replyNotificationAgreed: ReplyNotificationAgreed
            get() = ReplyNotificationAgreed(agreed = agreed)
    }

    companion object {

        private const val MAX_REPLY_COUNT = 999
        private const val PROFILE_NAME_MAX_LENGTH = 5
        private const val ELLIPSIS = "..."
    }
}
