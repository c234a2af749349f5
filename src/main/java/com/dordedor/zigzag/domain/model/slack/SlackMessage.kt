/*
 * A list of blocks, with link and media previews off by default.
 */
package com.dordedor.zigzag.domain.model.slack

data class SlackMessage(
    val blocks: List<SlackBlock>,
    val unfurlLinks: Boolean = false,
    val unfurlMedia: Boolean = false,
)
