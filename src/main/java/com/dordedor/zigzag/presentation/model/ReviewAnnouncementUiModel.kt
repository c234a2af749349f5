package com.dordedor.zigzag.presentation.model

import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject

/**
 * An announcement of the review list: a notice whose link opens a page. [isLinkLoading] is set while
 * a loading link is being opened. Its taps reach the list screen as [Action]s.
 */
data class ReviewAnnouncementUiModel(
    val id: String,
    val url: String,
    val logObject: LogObject? = null,
    val logExtraData: HashMap<LogExtraKey, Any>? = null,
    val isLinkLoading: Boolean = false,
) {
    /** A plain link tap. */
    val linkClick: Action.LinkClick get() = Action.LinkClick(url)

    /** A link tap that is logged with the announcement's log object before the link opens. */
    val loggingLinkClick: Action.LoggingLinkClick get() = Action.LoggingLinkClick(url, logObject, logExtraData)

    /** A link tap that marks the announcement as loading until the link is open. */
    val loadingLinkClick: Action.LoadingLinkClick get() = Action.LoadingLinkClick(id, url)

    sealed interface Action {
        val url: String

        data class LinkClick(override val url: String) : Action

        data class LoggingLinkClick(
            override val url: String,
            val logObject: LogObject?,
            val logExtraData: HashMap<LogExtraKey, Any>?,
        ) : Action

        data class LoadingLinkClick(val id: String, override val url: String) : Action
    }
}
