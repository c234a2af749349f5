/*
 * Forwards remote image loads flagged as too wide or oversized to Slack. sendImageViolation
 * filters each report and pushes it into a buffered shared flow. When reporting is enabled, a
 * collector started in init turns each item into a header-plus-text message, sends it through the
 * repository and logs any failure. All work runs on a background scope whose SupervisorJob stops
 * one failed child from cancelling the rest.
 */
package com.dordedor.zigzag.util

import com.dordedor.zigzag.domain.model.slack.SlackBlock
import com.dordedor.zigzag.domain.model.slack.SlackBlockText
import com.dordedor.zigzag.domain.model.slack.SlackMessage
import com.dordedor.zigzag.domain.repository.SlackRepository
import com.orhanobut.logger.Logger
import app.obdeno.model.ImageSource
import app.obdeno.model.ImageStatus
import app.obdeno.model.ViolationImageInfo
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

class SlackMessageSender(private val repository: SlackRepository) {

    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    /**
     * The extra buffer of 100 lets emit return without waiting while a send is in progress.
     */
    private val violations = MutableSharedFlow<ViolationImageInfo>(extraBufferCapacity = 100)

    // Reporting is only active for the production build flavor
    private val isProductionFlavor by lazy { "production" == "BETA".lowercase(Locale.ROOT) }

    /**
     * The same isEnabled check also guards sendImageViolation, so when reporting is disabled,
     * nothing is collected or emitted.
     */
    init {
        if (isEnabled()) {
            setupImageViolationSequentialSender()
        }
    }

    fun sendImageViolation(violationImageInfo: ViolationImageInfo) {
        if (isEnabled()
            && violationImageInfo.imageLoadInfo.dataSource == ImageSource.REMOTE
            && isWarningType(violationImageInfo.imageLoadInfo.imageStatus)
        ) {
            // Emitting from a launched coroutine keeps this function non-suspending for callers.
            scope.launch { violations.emit(violationImageInfo) }
        }
    }

    private fun buildSlackMessage(violationImageInfo: ViolationImageInfo): SlackMessage {
        val headerBlock = SlackBlock.makeHeaderBlock(imageViolationTitle)

        val loadInfo = violationImageInfo.imageLoadInfo
        val status = loadInfo.imageStatus
        val contentLengthText = loadInfo.contentLengthText
        // A missing original size is shown as "Unknown" in the text line, after the status and
        // content length.
        val imagePath = loadInfo.originalImageSize ?: "Unknown"
        val screen = violationImageInfo.screenName
        val url = loadInfo.url

        val textBlock = SlackBlockText(
            text = "$status, $contentLengthText, $imagePath\n*Screen:* $screen\n*URL:* $url"
        )
        val contactInfoBlock = SlackBlock(text = textBlock)

        return SlackMessage(
            blocks = listOf(headerBlock, contactInfoBlock)
        )
    }

    private fun isEnabled() = isProductionFlavor

    private fun isWarningType(status: ImageStatus): Boolean =
        setOf(
            ImageStatus.WARNING_OVER_WIDTH,
            ImageStatus.WARNING_OVER_SIZE_STATIC,
            ImageStatus.WARNING_OVER_SIZE_ANIMATED
        ).contains(status)

    private suspend fun sendImageViolationToSlack(violationImageInfo: ViolationImageInfo) {
        if (!isEnabled()) {
            return
        }

        // Building and sending both sit inside runCatching, so a failure is logged and does not
        // end the collecting flow.
        runCatching {
            val message = buildSlackMessage(violationImageInfo)
            repository.sendMessage("", message)
        }.onFailure { e ->
            Logger.e(e, "Error on sending slack message")
        }
    }

    private fun setupImageViolationSequentialSender() {
        // flatMapLatest runs each send in its own inner flow and cancels one still running when
        // the next violation arrives.
        violations.flatMapLatest { violationImageInfo ->
            flow {
                sendImageViolationToSlack(violationImageInfo)
                emit(Unit)
            }
        }.launchIn(scope)
    }

    companion object {
        private const val imageViolationTitle = "🚨 Image Violation"
    }
}
