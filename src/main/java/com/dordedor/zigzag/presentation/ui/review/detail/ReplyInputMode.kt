package com.dordedor.zigzag.presentation.ui.review.detail

/**
 * Exactly one mode holds at a time; NewReplyMode carries no data, and the others name a target reply.
 */
public sealed class ReplyMode {
    public data object NewReplyMode : ReplyMode()

    public data class ReReplyMode(public val replyId: String, public val displayName: String) : ReplyMode()

    /**
     * parentReplyId is nullable here, unlike the fields of ReReplyMode.
     */
    public data class UpdateMode(public val replyId: String, public val parentReplyId: String?) : ReplyMode()
}
