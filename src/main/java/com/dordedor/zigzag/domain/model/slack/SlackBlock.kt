/*
 * Models a Slack block, a section by default; the factory makes a header with plain text.
 */
package com.dordedor.zigzag.domain.model.slack

data class SlackBlock(
    val type: String = "section",
    val text: SlackBlockText? = null,
    val fields: List<SlackBlockText>? = null
) {
    companion object {
        fun makeHeaderBlock(text: String) = SlackBlock(
            type = "header",
            text = SlackBlockText(type = "plain_text", text = text)
        )
    }
}
