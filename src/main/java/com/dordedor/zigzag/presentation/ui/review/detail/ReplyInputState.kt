/*
 * Holds the reply input's mode and text, which default to an empty new reply.
 */
package com.dordedor.zigzag.presentation.ui.review.detail

public data class ReplyInputState(val inputMode: ReplyMode = ReplyMode.NewReplyMode, val contents: String = "") {
}
