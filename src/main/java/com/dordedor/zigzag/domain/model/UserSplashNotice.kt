/*
 * Holds a notice of one of three statuses, with an id, title, body and bottom buttons; each button
 * pairs text and an optional link with an index, action and bold flag.
 */
package com.dordedor.zigzag.domain.model

data class UserSplashNotice(
    val noticeStatus: NoticeStatus,
    val noticeId: String,
    val title: String,
    val body: String,
    val bottomButtons: List<ActionButton>
) {
    enum class NoticeStatus {
        UPDATE_NOTICE, UPDATE_FORCE, SYSTEM_CHECK
    }

    data class ActionButton(
        val message: String,
        val link: String?,
        val index: Int,
        val action: SplashActionStatus,
        val isBold: Boolean
    )

    enum class SplashActionStatus {
        NORMAL,
        TERMINATE_APP,
        APP_UPDATE
    }
}
