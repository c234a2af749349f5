/*
 * Holds a block's text, read as Slack markdown unless type changes.
 */
package com.dordedor.zigzag.domain.model.slack

data class SlackBlockText(
    val type: String = "mrkdwn",
    val text: String
)
