package com.dordedor.zigzag.presentation.ui.review.detail

/**
 * Exactly one mode holds at a time; ReplyMode carries no data, and the others name a target reply.
 */
public sealed class ReplyInputMode {
    public data object ReplyMode : ReplyInputMode()

    public data class ReReplyMode(public val replyId: String, public val profileName: String) : ReplyInputMode()

    /**
     * parentReplyId is nullable here, unlike the fields of ReReplyMode.
     */
    public data class UpdateMode(public val replyId: String, public val parentReplyId: String?) : ReplyInputMode()
}
